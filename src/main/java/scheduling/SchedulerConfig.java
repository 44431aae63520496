/*
 * Names the target job service component and the minimum delay, in milliseconds, before each job
 * may run.
 */
package scheduling;

import android.content.ComponentName;

public class SchedulerConfig {
    public final ComponentName jobService;
    public final long delayMs;

    public SchedulerConfig(ComponentName jobService, long delayMs) {
        this.jobService = jobService;
        this.delayMs = delayMs;
    }
}
