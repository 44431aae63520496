// Stand-in for androidx.lifecycle: a lifecycle owner.
package androidx.lifecycle;

public interface u_2 {
}
