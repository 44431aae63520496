/*
 * Keeps transport events in SQLite. The constructor opens the database and creates its tables if
 * they are missing. findContextId resolves a TransportContext to its transport_contexts row.
 * inTransaction runs caller work atomically on that same connection. Events point to their context
 * through context_id, event_payloads holds payload pieces keyed by event id and sequence number,
 * and event_metadata holds name and value pairs for each event.
 */
package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import encoding.Encoding;

import priority.PriorityMapping;

import transport.TransportContext;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Events live in the database file "events.db", in the four tables created here.
 */
public class SqliteEventStore implements EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");
    public final StoreConfig config;
    private final SQLiteDatabase database;

    public SqliteEventStore(Context context, StoreConfig config) {
        this.config = config;
        // MODE_PRIVATE keeps the file to this app. The CREATE statements use IF NOT EXISTS, so
        // reopening an existing file leaves its rows intact.
        this.database = context.openOrCreateDatabase("events.db", Context.MODE_PRIVATE, null);
        this.database.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
        this.database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL, inline BOOLEAN NOT NULL)");
        this.database.execSQL("CREATE TABLE IF NOT EXISTS event_payloads (event_id INTEGER NOT NULL, sequence_num INTEGER NOT NULL, bytes BLOB NOT NULL, PRIMARY KEY (event_id, sequence_num))");
        this.database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
    }

    public SQLiteDatabase getDatabase() {
        return this.database;
    }

    /**
     * Extras are compared in the Base64 form in which they are stored.
     */
    public static Long findContextId(SQLiteDatabase database, TransportContext transportContext) {
        // Arguments go in the order of the placeholders. For example, backendA at HIGHEST gives
        // backendA and 2, plus the Base64 form of extras when extras is present.
        ArrayList args = new ArrayList(Arrays.asList(transportContext.backendName, String.valueOf(PriorityMapping.toValue(transportContext.priority))));
        if (transportContext.extras != null) {
            args.add(Base64.encodeToString(transportContext.extras, 0));
        }
        // In SQL, = never matches NULL, so null extras need the is null form and then supply no
        // third argument.
        String selection = "backend_name = ? and priority = ? and extras " + (transportContext.extras == null ? "is null" : "= ?");
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection, (String[]) args.toArray(new String[0]), null, null, null);
        try {
            // Only the first matching row's id is read; null means no row exists yet for this
            // context.
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Writes made by function commit only if apply returns normally. An exception skips
     * setTransactionSuccessful, so endTransaction rolls everything back and the exception
     * propagates to the caller.
     */
    public Object inTransaction(Function function) {
        this.database.beginTransaction();
        try {
            Object result = function.apply(this.database);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }
}
