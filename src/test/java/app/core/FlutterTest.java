/*
 * Checks three roles of MultiRoleHolder under Robolectric. The singleton loader shares its
 * LoaderState executor, whose threads are numbered in sequence. The executor pair sends work
 * either to a background service or to the main looper. The accessibility channel registers its
 * own handler and forwards semantics actions to FlutterJNI, whose calls are read back from
 * ShadowLog.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import common.MessageHandler;
import engine.LoaderState;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.AccessibilityBridge;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import tasks.TaskExecutors;

@RunWith(RobolectricTestRunner.class)
public class FlutterTest {
    @Test
    public void getInstanceSharesOnePoolOfNamedThreads() throws Exception {
        MultiRoleHolder loader = MultiRoleHolder.getInstance();
        assertSame(loader, MultiRoleHolder.getInstance());
        // first is expected to be the LoaderState; it shares its executor with third and holds a
        // FlutterJNI before it is initialized.
        LoaderState state = (LoaderState) loader.first;
        assertSame(state.executor, loader.third);
        assertNotNull(state.jni);
        assertFalse(state.initialized);
        // Each task waits on the latch until the other has started, so the pool must run both at
        // once on two different threads.
        CountDownLatch together = new CountDownLatch(2);
        Future<String>[] names = new Future[2];
        for (int i = 0; i < 2; i++) {
            names[i] = state.executor.submit(() -> {
                together.countDown();
                together.await(5, TimeUnit.SECONDS);
                return Thread.currentThread().getName();
            });
        }
        // The counter in the names depends on threads made before this point, so only the step of
        // one is checked: flutter-worker-7 for the first task means flutter-worker-8 for the
        // second.
        int firstCount = Integer.parseInt(names[0].get().replace("flutter-worker-", ""));
        assertEquals("flutter-worker-" + (firstCount + 1), names[1].get());
    }

    @Test
    public void executorsRunInTheBackgroundOrOnTheMainLooper() throws Exception {
        ExecutorService service = Executors.newSingleThreadExecutor();
        Thread worker = service.submit(Thread::currentThread).get();
        MultiRoleHolder executors = new MultiRoleHolder(service);
        Map<String, Thread> ran = new ConcurrentHashMap<>();
        executors.executeInBackground(() -> ran.put("background", Thread.currentThread()));
        ((Executor) executors.third).execute(() -> ran.put("adapter", Thread.currentThread()));
        TaskExecutors.MAIN.execute(() -> ran.put("main", Thread.currentThread()));
        // An empty task queued behind the background put, and waited on, drains the single-thread
        // service, so the put has already run.
        service.submit(() -> null).get();
        // Main-looper posts wait until idle(), so only the background entry is present here.
        assertEquals(Map.of("background", worker), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ran.get("adapter"));
        assertSame(Looper.getMainLooper().getThread(), ran.get("main"));
    }

    @Test
    public void accessibilityChannelRegistersItsHandlerAndDispatchesToTheEngine() {
        Map<String, MessageHandler> handlers = new HashMap<>();
        MultiRoleHolder channel = new MultiRoleHolder(handlers::put, new FlutterJNI());
        // The handler stored under flutter/accessibility points back at the channel itself.
        assertSame(channel, handlers.get("flutter/accessibility").target);
        channel.dispatchAction(3, AccessibilityBridge.Action.TAP);
        channel.dispatchActionWithArgs(4, AccessibilityBridge.Action.SET_TEXT, "text");
        // Log entries come in call order: index 0 is the TAP and index 1 is the SET_TEXT with its
        // text argument.
        assertEquals("dispatchSemanticsAction 3 TAP", ShadowLog.getLogsForTag("FlutterJNI").get(0).msg);
        assertEquals("dispatchSemanticsAction 4 SET_TEXT text", ShadowLog.getLogsForTag("FlutterJNI").get(1).msg);
    }
}
