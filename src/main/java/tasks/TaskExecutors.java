/*
 * Shared executor that posts to the main looper, as every non-zero ExecutorAdapter kind does.
 */
package tasks;

import app.core.ExecutorAdapter;

public class TaskExecutors {
    public static final ExecutorAdapter MAIN = new ExecutorAdapter(1, null);
}
