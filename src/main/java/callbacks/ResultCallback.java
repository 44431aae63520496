/*
 * Callback contract that receives either a Boolean outcome or the exception that prevented one.
 */
package callbacks;

public interface ResultCallback {
    void onResult(Boolean bool);

    void onError(Exception exc);
}
