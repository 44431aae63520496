/*
 * Hands back the work on a model's file group as a Task, looking the group up by model name in the
 * inherited fileGroups map.
 */
package modelfiles;

import app.core.MultiRoleHolder;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Pa;
import com.google.android.gms.internal.mlkit_vision_digital_ink.a1;

import model.DownloadableModel;

import tasks.Task;

import telemetry.ModelLogger;

public class ModelFileManager extends Pa {
    public ModelFileManager(Object source, ModelLogger logger) {
        super(source, logger);
    }

    /**
     * The model's file group goes through then() of a holder of this manager, the model and a
     * started stopwatch. An exception on the way fails the task.
     */
    public Task submit(DownloadableModel model) {
        try {
            return new MultiRoleHolder(this, model, new a1(), 5).then(this.fileGroups.get(model.name));
        } catch (RuntimeException e) {
            Task failedTask = new Task();
            failedTask.setException(e);
            return failedTask;
        }
    }
}
