/*
 * Tests the model-download roles of MultiRoleHolder. One role maps a file group to a
 * DownloadedModel while logging a telemetry status. Another answers a MethodResult once the
 * registry's ModelFileManager reports the model, and a third builds a download exception from a
 * result code. Every logged event lands in logger.sink, and the anonymous MethodResult writes each
 * answer into answers as text, so the checks compare plain strings.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Dd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.T5;
import com.google.android.gms.internal.mlkit_vision_digital_ink.a1;
import com.google.android.gms.internal.mlkit_vision_digital_ink.m_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.pd;
import common.ObjectHolder;
import java.util.ArrayList;
import java.util.List;
import model.DownloadableModel;
import modelfiles.DownloadedModel;
import modelfiles.ModelFileManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plugin.MethodResult;
import registry.ComponentRegistry;
import telemetry.LogEventBuilder;
import telemetry.ModelLogger;

@RunWith(RobolectricTestRunner.class)
public class ModelDownloadTest {
    private final ModelLogger logger = new ModelLogger();
    private final ModelFileManager manager = new ModelFileManager("source", logger);
    private final DownloadableModel model = new DownloadableModel("latin");
    private final List<String> answers = new ArrayList<>();
    /**
     * Success is recorded as success followed by the value, and an error as code, message and
     * details; missing details print as null.
     */
    private final MethodResult result = new MethodResult() {
        @Override
        public void success(Object value) {
            answers.add("success " + value);
        }

        @Override
        public void error(String code, String message, Object details) {
            answers.add(code + " " + message + " " + details);
        }
    };

    private Object then(m_2 group) {
        // Each call builds a fresh holder with a new a1 and returns the result of then for the
        // group.
        return new MultiRoleHolder(manager, model, new a1(), 5).then(group).result;
    }

    private T5 lastStatus() {
        // Reads the status of the most recent event in the sink.
        return ((LogEventBuilder) logger.sink.get(logger.sink.size() - 1)).status;
    }

    @Test
    public void thenGivesTheDownloadedModelAndLogsItsStatus() {
        m_2 group = new m_2(m_2.Status.DOWNLOADED);
        DownloadedModel downloaded = (DownloadedModel) then(group);
        assertEquals("source", downloaded.source);
        assertSame(group, downloaded.fileGroup);
        LogEventBuilder event = (LogEventBuilder) logger.sink.get(0);
        // The event is expected to carry type 314, the DOWNLOADED status and the same model
        // object.
        assertEquals(314, event.eventType);
        assertEquals(T5.DOWNLOADED, event.status);
        assertSame(model, event.model);
    }

    @Test
    public void thenGivesNothingForANullOrUndownloadedGroupAndThrowsPastTheKnownStatuses() {
        // A null group gives null and logs GET_DOWNLOADED_FILES_NULL_RESULT.
        assertNull(then(null));
        assertEquals(T5.GET_DOWNLOADED_FILES_NULL_RESULT, lastStatus());
        // Pending, failed and partial groups give null and log the T5 status with the same name.
        for (m_2.Status status : List.of(m_2.Status.PENDING, m_2.Status.FAILED, m_2.Status.PARTIAL)) {
            assertNull(then(new m_2(status)));
            assertEquals(T5.valueOf(status.name()), lastStatus());
        }
        // UNKNOWN has no matching status, so then throws, but it still logs first. That makes 5
        // events: one for null, three from the loop and one for UNKNOWN.
        assertThrows(RuntimeException.class, () -> then(new m_2(m_2.Status.UNKNOWN)));
        assertEquals(5, logger.sink.size());
    }

    private MultiRoleHolder answer(DownloadableModel remoteModel) {
        ComponentRegistry registry = new ComponentRegistry();
        // The registry hands the manager back for DownloadableModel lookups, and the holder
        // reaches the registry through an ObjectHolder.
        registry.components.put(DownloadableModel.class, manager);
        return new MultiRoleHolder(new ObjectHolder(registry), result, remoteModel);
    }

    @Test
    public void onResultAnswersAtOnceOrAfterTheDownloadOnTheMainExecutor() {
        // Of these two onResult calls, one answers at once and the other only after the main
        // looper runs. So one answer is seen before idle() and two after it.
        answer(model).onResult(false);
        manager.fileGroups.put("latin", new m_2(m_2.Status.DOWNLOADED));
        answer(model).onResult(true);
        assertEquals(List.of("success success"), answers);
        shadowOf(Looper.getMainLooper()).idle();
        // onError answers with the code error, the exception's toString as the message and null
        // details.
        answer(model).onError(new IllegalStateException("down"));
        assertEquals(List.of("success success", "success success", "error java.lang.IllegalStateException: down null"), answers);
        // A null remote model is rejected with a NullPointerException whose message names
        // RemoteModel.
        assertEquals("RemoteModel cannot be null", assertThrows(NullPointerException.class, () -> answer(null).onResult(true)).getMessage());
    }

    @Test
    public void onResultAnswersAFailedDownloadFromTheFailureListener() {
        // An UNKNOWN group makes the transform throw, as in the then tests. The answer therefore
        // comes from the failure path: a RuntimeException with no message, whose toString is its
        // class name alone.
        manager.fileGroups.put("latin", new m_2(m_2.Status.UNKNOWN));
        answer(model).onResult(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error java.lang.RuntimeException null"), answers);
    }

    @Test
    public void toResultUsesTheGivenMessageOrTheCodeAndStoresItBack() {
        Throwable cause = new IllegalStateException();
        // With no message given, toResult builds one from the code, stores it back in second and
        // keeps the cause; a given message is used as it is.
        MultiRoleHolder holder = new MultiRoleHolder(pd.DOWNLOAD_FAILED, null, cause, 14);
        Dd exception = holder.toResult();
        assertEquals("Download result code: DOWNLOAD_FAILED", exception.getMessage());
        assertEquals(exception.getMessage(), holder.second);
        assertSame(cause, exception.getCause());
        assertEquals("given", new MultiRoleHolder(pd.DOWNLOAD_FAILED, "given", cause, 14).toResult().getMessage());
    }
}
