/*
 * Exercises MultiRoleHolder kinds 23 to 26 under Robolectric. The tests store futures and look
 * them up by key, check the failure when the map holder is kind 25, and build the configured store
 * and its store-and-executor pair.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Ag;
import com.google.android.gms.internal.mlkit_vision_digital_ink.E2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Ee;
import com.google.android.gms.internal.mlkit_vision_digital_ink.J0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Pg;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Q0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.S0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.T_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Yg;
import com.google.android.gms.internal.mlkit_vision_digital_ink.de;
import com.google.android.gms.internal.mlkit_vision_digital_ink.l5;
import com.google.android.gms.internal.mlkit_vision_digital_ink.nd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.p5;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.StorageFactory;

@RunWith(RobolectricTestRunner.class)
public class DownloadFuturesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Single worker thread passed to the future map and to the kind-24 pair.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    private static Q0_2 submit(MultiRoleHolder futureMap, String key) throws Exception {
        // Waits at most 5 seconds, so a hang fails the test with TimeoutException instead of
        // stalling the run.
        return (Q0_2) futureMap.submitDownload(key).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void submitDownloadFindsEachStoredFutureByKey() throws Exception {
        MultiRoleHolder futureMap = new MultiRoleHolder(executor);
        Yg first = new Yg();
        Yg second = new Yg();
        // Kind-26 holders put each future into futureMap under its key, and zza() is expected to
        // return l5.g after storing.
        assertSame(l5.g, new MultiRoleHolder(futureMap, "first", first, 26).zza());
        assertSame(l5.g, new MultiRoleHolder(futureMap, "second", second, 26).zza());
        assertSame(first, submit(futureMap, "first").a());
        assertSame(second, submit(futureMap, "second").a());
        // A key that was never stored yields a Q0_2 whose c() is false, not an exception.
        assertFalse(submit(futureMap, "unknown").c());
    }

    @Test
    public void zzaReturnsAFailedFutureWhenThereIsNoMap() {
        // With a kind-25 holder as the map, zza does not throw; the failure arrives from get() as
        // an ExecutionException wrapping a NullPointerException.
        p5 failed = new MultiRoleHolder(new MultiRoleHolder(25), "key", new Yg(), 26).zza();
        assertTrue(assertThrows(ExecutionException.class, failed::get).getCause() instanceof NullPointerException);
    }

    private MultiRoleHolder config(Q0_2 instanceId) {
        Ag ag = new Ag(null, new StorageFactory(context, null));
        // The nd lambda returns the given instance id each time it is asked.
        return new MultiRoleHolder(ag, new E2_2(0, context), (nd) () -> instanceId, 23);
    }

    @Test
    public void configBuildsTheStoreUnderTheInstanceFileName() {
        T_2 store = (T_2) config(new S0_2("a1b2")).b();
        String base = "android://" + context.getPackageName() + "/files/mdd_pds_config/LoggingState";
        // The instance id S0_2 of a1b2 appends _a1b2 to both the file name and the monitor name,
        // while J0_2.f leaves the bare LoggingState path.
        assertEquals(base + "_a1b2", store.config.uri.toString());
        assertSame(de.u(), store.config.schema);
        assertFalse(store.config.flag);
        assertEquals("gms_icing_mdd_network_usage_monitor_a1b2", ((StorageFactory) store.config.options.factory).networkUsageMonitor);
        assertEquals(base, ((T_2) config(J0_2.f).b()).config.uri.toString());
    }

    @Test
    public void pairHoldsTheConfiguredStoreAndTheExecutor() {
        // Ee::new and the executor lambda feed kind 24, whose b() pairs the config's store with
        // that same executor.
        Pg pair = (Pg) new MultiRoleHolder(config(J0_2.f), (nd) Ee::new, (nd) () -> executor, 24).b();
        assertTrue(pair.storage.config.uri.toString().endsWith("/mdd_pds_config/LoggingState"));
        assertSame(executor, pair.executor);
    }
}
