/*
 * Drives the SQLite event store and the transport wiring through MultiRoleHolder kinds 3, 4, 6, 8,
 * 9 and 19. The tests cover inline and chunked payloads, refused writes when storage is full,
 * reading events back, one pending job per context, choosing encodings by name, and assembling a
 * TransportService.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.DatabaseUtils;
import channels.MessageChannel;
import encoding.Encoding;
import encoding.Transformer;
import inject.InstanceFactory;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.PersistedEvent;
import persistence.SqliteEventStore;
import persistence.StoreConfig;
import priority.Priority;
import providers.LazyProvider;
import runtime.BackendRegistry;
import runtime.EventPersister;
import runtime.StorageFactory;
import scheduling.ContextScheduler;
import scheduling.SchedulerConfig;
import scheduling.SchedulerSetup;
import scheduling.WorkScheduler;
import transport.EncodedPayload;
import transport.Event;
import transport.EventBuilder;
import transport.EventTransport;
import transport.TransportContext;
import transport.TransportService;
import util.Supplier;

@RunWith(RobolectricTestRunner.class)
public class EventStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * HIGHEST stores as priority 2, and the extras are stored Base64-encoded, which the first
     * test's query checks.
     */
    private final TransportContext first = new TransportContext("backendA", Priority.HIGHEST, new byte[]{1, 2});
    private final TransportContext second = new TransportContext("backendB", Priority.DEFAULT, null);
    /**
     * Allows 1 << 20, or 1048576, bytes of storage and 100 inline bytes, the limit probed with
     * payloads of 100, 101 and 250 bytes.
     */
    private SqliteEventStore store = new SqliteEventStore(context, new StoreConfig(1 << 20, 100));
    private final Transformer transformer = new Transformer() {
    };
    /**
     * Kind-3 factory that supports proto and json2; every transport it creates carries second.
     */
    private final MultiRoleHolder factory = new MultiRoleHolder(Set.of(new Encoding("proto"), new Encoding("json2")), second, null, 3);

    /**
     * size must be at least 1, or writing the last byte throws; the nonzero last byte lets byte
     * comparisons catch a truncated payload.
     */
    private static Event event(int size, Integer code) {
        EventBuilder builder = new EventBuilder(0);
        builder.transportName = "t" + size;
        builder.payload = new EncodedPayload(new Encoding("proto"), new byte[size]);
        builder.payload.bytes[size - 1] = 7;
        builder.code = code;
        builder.metadata = Map.of("key", "value");
        return builder.build();
    }

    private Object persist(TransportContext transportContext, Event event) {
        // The kind-9 holder is the Function run inside the transaction; it returns the new event
        // id as a Long, or -1L when the store is full.
        return store.inTransaction(new MultiRoleHolder(store, transportContext, event, 9));
    }

    private long count(String table, String selection) {
        return DatabaseUtils.queryNumEntries(store.getDatabase(), table, selection);
    }

    @Test
    public void persistReusesContextsKeepsPayloadsInlineUpToTheLimitAndChunksPastIt() {
        // 100 bytes equals maxBlobSizeBytes and stays inline, while 101 bytes is one past the
        // limit and goes to event_payloads.
        long atLimit = (Long) persist(first, event(100, 5));
        long pastLimit = (Long) persist(first, event(101, null));
        long chunked = (Long) persist(second, event(250, null));
        // Two context rows, not three, because the second event for first reuses its row.
        assertEquals(2, count("transport_contexts", null));
        assertEquals(1, count("transport_contexts", "priority = 2 and next_request_ms = 0 and extras = 'AQI=\n'"));
        assertEquals(1, count("events", "_id = " + atLimit + " and inline = 1 and length(payload) = 100"));
        assertEquals(1, count("events", "_id = " + pastLimit + " and inline = 0 and length(payload) = 0"));
        // 101 bytes are split into 2 payload rows and 250 bytes into 3 rows, numbered from 1.
        assertEquals(2, count("event_payloads", "event_id = " + pastLimit));
        assertEquals(3, count("event_payloads", "event_id = " + chunked + " and sequence_num between 1 and 3"));
        assertEquals(3, count("event_metadata", "name = 'key' and value = 'value'"));
    }

    @Test
    public void persistReturnsMinusOneAndWritesNothingWhenTheFileIsFull() {
        // Reassigned before persist runs, because persist reads the field; a storage cap of 1 byte
        // leaves no room for any write.
        store = new SqliteEventStore(context, new StoreConfig(1, 100));
        assertEquals(-1L, persist(first, event(1, null)));
        assertEquals(0, count("transport_contexts", null) + count("events", null));
    }

    @Test
    public void loadReadsInlineAndChunkedPayloadsBack() {
        long inline = (Long) persist(first, event(3, 9));
        persist(first, event(250, null));
        ArrayList events = new ArrayList();
        // The kind-8 holder, built with first, reads the cursor in _id order and appends one
        // PersistedEvent per row.
        new MultiRoleHolder(store, events, first, 8).apply(store.getDatabase().query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, null, null, null, null, "_id"));
        Event a = ((PersistedEvent) events.get(0)).event;
        Event b = ((PersistedEvent) events.get(1)).event;
        assertEquals(inline, ((PersistedEvent) events.get(0)).id);
        assertEquals("t3", a.transportName);
        assertEquals(new Encoding("proto"), a.payload.encoding);
        // A fresh event() call rebuilds the expected bytes, so the check compares content rather
        // than the stored array.
        assertArrayEquals(event(3, 9).payload.bytes, a.payload.bytes);
        assertEquals(Integer.valueOf(9), a.code);
        assertArrayEquals(event(250, null).payload.bytes, b.payload.bytes);
        assertNull(b.code);
    }

    @Test
    public void getBuildsAContextSchedulerAskingTheStoreOnce() {
        // A single-slot array serves as the counter, because a lambda can only capture effectively
        // final locals.
        int[] asked = {0};
        LazyProvider lazyStore = new LazyProvider(() -> {
            asked[0]++;
            return store;
        });
        SchedulerConfig config = new SchedulerConfig(new ComponentName(context, "Upload"), 1000);
        // Kind 6 builds a ContextScheduler from the context factory, the lazy store and the config
        // supplier.
        ContextScheduler scheduler = (ContextScheduler) new MultiRoleHolder(new InstanceFactory(context), lazyStore, (Supplier) () -> config, 6).get();
        assertSame(store, scheduler.store);
        assertSame(config, scheduler.config);
        assertSame(store, lazyStore.get());
        // Building the scheduler and the extra lazyStore.get() together asked the source only
        // once.
        assertEquals(1, asked[0]);
    }

    @Test
    public void performStoresTheEventAndKeepsOnePendingJobPerContext() {
        EventPersister persister = new EventPersister(store, new ContextScheduler(context, store, new SchedulerConfig(new ComponentName(context, "Upload"), 1000)));
        JobScheduler jobs = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Kind 19 stores the event and schedules its context, so the first run leaves one pending
        // job.
        new MultiRoleHolder(persister, first, event(3, null), 19).perform();
        assertEquals(1, jobs.getAllPendingJobs().size());
        new MultiRoleHolder(persister, first, event(3, null), 19).perform();
        new MultiRoleHolder(persister, second, event(3, null), 19).perform();
        assertEquals(3, count("events", null));
        // Three events but only two jobs: the repeat for first maps to the same job id, and only
        // second adds a new one.
        assertEquals(2, jobs.getAllPendingJobs().size());
    }

    @Test
    public void createTransportCarriesASupportedEncodingFoundByName() {
        // A new Encoding with the same name matches the set member, because equality is by name.
        EventTransport transport = factory.createTransport(new Encoding("proto"), transformer);
        assertSame(second, transport.transportContext);
        assertEquals(new Encoding("proto"), transport.encoding);
        assertSame(transformer, transport.transformer);
    }

    @Test
    public void createTransportRejectsAnUnsupportedEncodingNamingTheSupportedOnes() {
        // json is not in the set even though json2 is, because names must match exactly.
        String message = assertThrows(IllegalArgumentException.class, () -> factory.createTransport(new Encoding("json"), transformer)).getMessage();
        assertTrue(message, message.startsWith("json is not supported") && message.contains("proto") && message.contains("json2"));
    }

    @Test
    public void getAssemblesATransportServiceFromItsProviders() {
        BackendRegistry registry = new BackendRegistry();
        WorkScheduler scheduler = (context, attempt, force) -> {
        };
        SchedulerSetup setup = new SchedulerSetup();
        // Each provider-role object passes its value to kind 4: StorageFactory gives the registry,
        // EventBuilder the scheduler and MessageChannel the setup.
        TransportService built = (TransportService) new MultiRoleHolder(new StorageFactory(() -> registry), new EventBuilder(0, () -> scheduler), new MessageChannel(() -> setup, 0), 4).get();
        assertEquals(12, built.wallClock.kind);
        assertEquals(12, built.uptimeClock.kind);
        assertSame(registry, built.backendRegistry);
        assertSame(scheduler, built.scheduler);
        assertSame(setup, built.setup);
    }
}
