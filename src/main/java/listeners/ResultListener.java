/*
 * Turns a finished Task into a MethodResult reply. Task runs this listener on the listener's
 * executor once the task's outcome matches the listener.
 */
package listeners;

import plugin.MethodResult;

import tasks.Task;

/**
 * Kind 3 answers a successful task with "success", kind 4 a failed one with its exception.
 */
public class ResultListener {
    public final MethodResult result;
    public final int kind;

    public ResultListener(MethodResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    public void onComplete(Task task) {
        switch (this.kind) {
            case 3:
                this.result.success("success");
                break;
            // Any kind other than 3 reports an error, which needs task.exception to be set, or
            // toString throws NullPointerException.
            default:
                this.result.error("error", task.exception.toString(), null);
        }
    }
}
