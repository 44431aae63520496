/*
 * Wires one SqliteEventStore into both a ContextScheduler and an EventPersister, and persists each
 * event through its own MultiRoleHolder. It then queries the events table in _id order and has
 * another MultiRoleHolder turn the rows into PersistedEvent objects for printing.
 */
package example;

import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;

import app.core.MultiRoleHolder;

import encoding.Encoding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import persistence.PersistedEvent;
import persistence.SqliteEventStore;
import persistence.StoreConfig;

import priority.Priority;

import runtime.EventPersister;

import scheduling.ContextScheduler;
import scheduling.SchedulerConfig;

import transport.EncodedPayload;
import transport.EventBuilder;
import transport.TransportContext;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stores two events of one transport context through perform(), loads them back through the
 * kind-8 apply and prints them. The README tells how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // 10 << 20 evaluates to 10,485,760 (10 × 1,048,576) and is the first StoreConfig value.
        SqliteEventStore store = new SqliteEventStore(context, new StoreConfig(10 << 20, 1024));
        // The scheduler uses the same store as the persister and names the example.UploadService
        // component.
        ContextScheduler scheduler = new ContextScheduler(context, store, new SchedulerConfig(new ComponentName(context, "example.UploadService"), 30000));
        EventPersister persister = new EventPersister(store, scheduler);
        TransportContext transportContext = new TransportContext("example-backend", Priority.DEFAULT, null);
        String[][] events = {{"greetings", "hello"}, {"farewells", "goodbye"}};
        for (String[] event : events) {
            EventBuilder builder = new EventBuilder(0);
            builder.transportName = event[0];
            builder.eventMillis = System.currentTimeMillis();
            // The bytes come from the platform default charset here and are decoded with the same
            // charset when printed, so the text round-trips.
            builder.payload = new EncodedPayload(new Encoding("text"), event[1].getBytes());
            builder.metadata = new HashMap();
            // Each event gets a new holder over the shared persister and transport context, and
            // perform() writes it into the store.
            new MultiRoleHolder(persister, transportContext, builder.build(), 19).perform();
        }
        ArrayList loaded = new ArrayList();
        // Ordering by _id returns the rows in the order they were stored, so greetings comes
        // before farewells.
        Cursor cursor = store.getDatabase().query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, null, null, null, null, "_id");
        new MultiRoleHolder(store, loaded, transportContext, 8).apply(cursor);
        // apply has read every row into loaded by now, so the cursor and then the database can be
        // closed before printing.
        cursor.close();
        store.getDatabase().close();
        for (Object item : loaded) {
            PersistedEvent persisted = (PersistedEvent) item;
            // Expected output is greetings: hello, then farewells: goodbye.
            System.out.println(persisted.event.transportName + ": " + new String(persisted.event.payload.bytes));
        }
    }
}
