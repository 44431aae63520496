/*
 * Carries the attempt number, backend name, priority and extras of a context as job extras, and
 * delays each job by the configured minimum latency.
 */
package scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import persistence.EventStore;

import priority.PriorityMapping;

import transport.TransportContext;

import java.util.Arrays;
import java.util.Objects;

/**
 * Books one upload job per transport context with the JobScheduler. A pending job for the context
 * is kept unless force is set.
 */
public class ContextScheduler implements WorkScheduler {
    public final Context context;
    public final EventStore store;
    public final SchedulerConfig config;

    public ContextScheduler(Context context, EventStore store, SchedulerConfig config) {
        this.context = context;
        this.store = store;
        this.config = config;
    }

    @Override
    public void schedule(TransportContext transportContext, int attempt, boolean force) {
        JobScheduler jobScheduler = (JobScheduler) this.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int priority = PriorityMapping.toValue(transportContext.priority);
        // The job id depends only on the package, backend, priority and the content of extras, so
        // equal contexts always map to the same id. Arrays.hashCode gives 0 for null extras.
        int jobId = Objects.hash(this.context.getPackageName(), transportContext.backendName, priority, Arrays.hashCode(transportContext.extras));
        // Without force, an existing pending job for this id is kept, so repeated events for one
        // context leave a single booked job.
        if (!force && jobScheduler.getPendingJob(jobId) != null) {
            return;
        }
        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt("attemptNumber", attempt);
        bundle.putString("backendName", transportContext.backendName);
        bundle.putInt("priority", priority);
        if (transportContext.extras != null) {
            // Uses Base64 with flag 0, the same form in which findContextId matches stored extras.
            bundle.putString("extras", Base64.encodeToString(transportContext.extras, 0));
        }
        // Scheduling with an id that is already pending replaces that job in JobScheduler, which
        // is how force takes effect.
        jobScheduler.schedule(new JobInfo.Builder(jobId, this.config.jobService).setMinimumLatency(this.config.delayMs).setExtras(bundle).build());
    }
}
