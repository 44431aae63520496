/*
 * Bundles many unrelated small roles into one class whose behaviour is picked by which constructor
 * filled the three untyped slots and which method is then called. The methods apply, b, get and
 * toString switch on the kind fixed at construction, and the other methods simply cast the slots
 * to the types they need. The event-store path runs from perform, which wraps the store, context
 * and event in a new holder and hands it to store.inTransaction; that holder's apply writes the
 * event rows, and a kind-8 holder's apply reads them back. Other roles cover reflective socket
 * calls, lifecycle dispatch, pooling of update ops, accessibility dispatch and a lazily built
 * shared loader. A method called on a holder built by a different constructor fails with a
 * ClassCastException or NullPointerException when it reads the slots.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ResultCallback;

import channels.MessageChannel;

import checks.NullChecks;

import codec.StandardCodec;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Ag;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Dd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.E0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.E2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Ee;
import com.google.android.gms.internal.mlkit_vision_digital_ink.J0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.L_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.M_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Mg;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Pa;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Pg;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Q0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.S0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.S4;
import com.google.android.gms.internal.mlkit_vision_digital_ink.T5;
import com.google.android.gms.internal.mlkit_vision_digital_ink.T_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.X_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Yg;
import com.google.android.gms.internal.mlkit_vision_digital_ink.a1;
import com.google.android.gms.internal.mlkit_vision_digital_ink.de;
import com.google.android.gms.internal.mlkit_vision_digital_ink.l5;
import com.google.android.gms.internal.mlkit_vision_digital_ink.m_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.nd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.od;
import com.google.android.gms.internal.mlkit_vision_digital_ink.p5;
import com.google.android.gms.internal.mlkit_vision_digital_ink.pd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.q0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.r5;
import com.google.android.gms.internal.mlkit_vision_digital_ink.t3;
import com.google.android.gms.internal.mlkit_vision_digital_ink.tg;
import com.google.android.gms.internal.mlkit_vision_digital_ink.yg;
import com.google.android.gms.internal.mlkit_vision_digital_ink.zg;

import common.MessageHandler;
import common.NamedThreadFactory;
import common.ObjectHolder;
import common.WrappedExecutor;

import encoding.Encoding;
import encoding.Transformer;

import engine.LoaderState;
import engine.TaskCallable;

import inject.InstanceFactory;
import inject.Provider;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.AccessibilityBridge;

import listeners.ResultListener;

import messaging.Messenger;

import model.DownloadableModel;

import modelfiles.DownloadedModel;
import modelfiles.ModelFileManager;

import persistence.Bucket;
import persistence.EventStore;
import persistence.Function;
import persistence.PersistedEvent;
import persistence.SqliteEventStore;
import persistence.StoreConfig;

import plugin.MethodResult;

import policy.Policies;

import pool.SimplePool;

import priority.PriorityMapping;

import providers.LazyProvider;

import registry.ComponentRegistry;

import runtime.BackendRegistry;
import runtime.EventPersister;
import runtime.StorageFactory;

import scheduling.ContextScheduler;
import scheduling.SchedulerConfig;
import scheduling.SchedulerSetup;
import scheduling.WorkScheduler;

import storage.UriBuilder;

import support.Delegate;

import sync.CriticalSection;

import tasks.Continuation;
import tasks.Task;
import tasks.TaskExecutors;

import telemetry.LogEventBuilder;
import telemetry.ModelLogger;

import timing.Ticker;

import transport.EncodedPayload;
import transport.Event;
import transport.EventBuilder;
import transport.EventTransport;
import transport.TransportContext;
import transport.TransportService;

import updates.UpdateOp;

import util.Checks;
import util.Supplier;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

/**
 * The interfaces are implemented side by side; only the one that matches the constructor used
 * gives meaningful results on a given instance.
 */
public class MultiRoleHolder implements Provider, CriticalSection, ResultCallback, Function, Continuation, od, S4 {
    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    public static MultiRoleHolder sharedInstance;
    /**
     * Set once by each constructor; apply, b, get and toString branch on it, and any value not
     * listed in a switch takes that switch's default branch.
     */
    public final int kind;
    /**
     * The slot types differ per role; for example, the kind-9 holder built in perform keeps the
     * SqliteEventStore in first, the TransportContext in second and the Event in third.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * A null set becomes the empty set; otherwise the entries are copied into a new HashSet, so
     * later changes to the caller's set do not reach first.
     */
    public MultiRoleHolder(Set set, String str, String str2) {
        this.kind = 15;
        if (set == null) {
            set = Collections.EMPTY_SET;
        } else {
            set = Collections.unmodifiableSet(set);
        }
        this.second = str2;
        this.third = Policies.DEFAULT;
        HashSet hashSet = new HashSet(set);
        this.first = Collections.unmodifiableSet(hashSet);
    }

    /**
     * Builds a kind-10 holder whose first slot is a LoaderState sharing the same cached thread
     * pool that is also stored in third.
     */
    public static MultiRoleHolder getInstance() {
        if (sharedInstance == null) {
            Delegate delegate = new Delegate(17);
            NamedThreadFactory threadFactory = new NamedThreadFactory(1);
            threadFactory.count = 0;
            ExecutorService service = Executors.newCachedThreadPool(threadFactory);
            FlutterJNI jni = new FlutterJNI();
            LoaderState state = new LoaderState();
            // The loader state begins uninitialized, with the JNI handle and executor already
            // attached.
            state.initialized = false;
            state.jni = jni;
            state.executor = service;
            MultiRoleHolder holder = new MultiRoleHolder(10);
            holder.first = state;
            holder.second = delegate;
            holder.third = service;
            sharedInstance = holder;
        }
        return sharedInstance;
    }

    /**
     * Sends exactly one log event before it branches, so the timing and status are recorded even
     * when the file group is null or was not downloaded.
     */
    @Override
    public Task then(Object obj) {
        m_2 fileGroup = (m_2) obj;
        Log.i("MddModelManager", "getDownloadedFilesForModel(): started");
        Log.i("MddModelManager", "getDownloadedFilesForModel(): acquired result.");
        // A null file group picks J0_2.f; otherwise the state is built from the group's y() value.
        Q0_2 downloadState = fileGroup == null ? J0_2.f : new S0_2(fileGroup.y());
        Pa modelManager = (ModelFileManager) this.first;
        // The duration is read from third in milliseconds at this point, so it covers the work
        // done before the callback, not the logging below.
        long elapsedMs = ((a1) this.third).a(TimeUnit.MILLISECONDS);
        ModelLogger logger = (ModelLogger) modelManager.e;
        logger.getClass();
        // The status comes from statusByResult keyed by downloadState.a(), but only when
        // downloadState.c() is true; a false c() or a missing key falls back to
        // GET_DOWNLOADED_FILES_NULL_RESULT.
        T5 status = downloadState.c() ? (T5) ModelLogger.statusByResult.get(downloadState.a()) : null;
        if (status == null) {
            status = T5.GET_DOWNLOADED_FILES_NULL_RESULT;
        }
        LogEventBuilder eventBuilder = new LogEventBuilder(logger.sink, 314);
        eventBuilder.setStatus(status);
        eventBuilder.setModel((DownloadableModel) this.second);
        eventBuilder.setDurationMs(elapsedMs);
        eventBuilder.send();
        // A null group still completes the task successfully, with a null result rather than a
        // failure.
        if (fileGroup == null) {
            Log.e("MddModelManager", "getDownloadedFilesForModel(): Resulting file group empty.");
            Task emptyTask = new Task();
            emptyTask.setResult(null);
            return emptyTask;
        }
        // Only ordinal 1 yields a DownloadedModel. Ordinals 0, 2 and 3 reach the error log and a
        // null result; for example, ordinal 3 fails the checks for 0, 1 and 2, then matches 3 and
        // skips the throw. Any other ordinal throws.
        int ordinal = fileGroup.y().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                DownloadedModel downloadedModel = new DownloadedModel(modelManager.c, fileGroup);
                Task modelTask = new Task();
                modelTask.setResult(downloadedModel);
                return modelTask;
            } else if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new RuntimeException(null, null);
                }
            }
        }
        Log.e("MddModelManager", "getDownloadedFilesForModel(): Resulting file not correctly downloaded. State: " + fileGroup.y().f);
        Task failedTask = new Task();
        failedTask.setResult(null);
        return failedTask;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // Walks every remaining cursor row and turns it into a PersistedEvent. The columns are
            // read by index in the order 0 id, 1 transport name, 2 event time, 3 uptime, 4
            // encoding, 5 inline payload, 6 code and 7 inline flag, so a query with a different
            // column order breaks this code. The cursor is advanced but not closed here.
            case 8:
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder(0);
                    builder.metadata = new HashMap();
                    String transportName = cursor.getString(1);
                    // A null transport name aborts the whole read with an exception, even if
                    // earlier rows were already added to second.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    // A null encoding column falls back to SqliteEventStore.DEFAULT_ENCODING for
                    // both inline and chunked payloads.
                    if (inline) {
                        String string = cursor.getString(4);
                        builder.payload = new EncodedPayload(string == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(string), cursor.getBlob(5));
                    } else {
                        String string2 = cursor.getString(4);
                        Encoding payloadEncoding = string2 == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(string2);
                        // Chunks are ordered by sequence_num, which matches the 1-based numbering
                        // used when the event was written.
                        Cursor query = ((SqliteEventStore) this.first).getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            // The blobs are summed first so a single array of exact size is
                            // allocated; chunks of 100, 100 and 40 bytes give 240 bytes, copied at
                            // offsets 0, 100 and 200.
                            while (query.moveToNext()) {
                                byte[] blob = query.getBlob(0);
                                chunks.add(blob);
                                totalLength += blob.length;
                            }
                            bytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            query.close();
                        }
                        builder.payload = new EncodedPayload(payloadEncoding, bytes);
                    }
                    // A null code column leaves the builder's code unset.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    // Every event in the batch shares the one TransportContext held in third.
                    PersistedEvent persistedEvent = new PersistedEvent(eventId, (TransportContext) this.third, builder.build());
                    ((ArrayList) this.second).add(persistedEvent);
                }
                return null;
            default:
                // Writes one event and returns its row id, or -1 when the store is full. The
                // context row is reused when one exists and inserted otherwise, and the payload
                // goes inline or into chunks before the metadata rows are added.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SqliteEventStore store = (SqliteEventStore) this.first;
                // The size is measured on the store's own database as page count times page size;
                // for example, 1000 pages of 4096 bytes give 4,096,000 bytes. At or above
                // maxStorageSizeBytes, nothing is written.
                long databaseSize = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                StoreConfig config = store.config;
                if (databaseSize >= config.maxStorageSizeBytes) {
                    return -1L;
                }
                TransportContext transportContext = (TransportContext) this.second;
                Long contextId = SqliteEventStore.findContextId(database, transportContext);
                if (contextId == null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.backendName);
                    // A newly inserted context starts with next_request_ms 0, and its extras are
                    // stored as Base64 text only when they are present.
                    contentValues.put("priority", PriorityMapping.toValue(transportContext.priority));
                    contentValues.put("next_request_ms", 0);
                    byte[] extras = transportContext.extras;
                    if (extras != null) {
                        contentValues.put("extras", Base64.encodeToString(extras, Base64.DEFAULT));
                    }
                    contextId = database.insert("transport_contexts", null, contentValues);
                }
                Event event = (Event) this.third;
                EncodedPayload payload = event.payload;
                byte[] payloadBytes = payload.bytes;
                int length = payloadBytes.length;
                int maxBlobSize = config.maxBlobSizeBytes;
                // Payloads exactly at maxBlobSizeBytes still count as inline.
                boolean inlinePayload = length <= maxBlobSize;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", contextId);
                contentValues2.put("transport_name", event.transportName);
                contentValues2.put("timestamp_ms", event.eventMillis);
                contentValues2.put("uptime_ms", event.uptimeMillis);
                contentValues2.put("payload_encoding", payload.encoding.name);
                contentValues2.put("code", event.code);
                contentValues2.put("num_attempts", 0);
                contentValues2.put("inline", inlinePayload);
                // Chunked events keep an empty array in the payload column, so the reader must
                // follow the inline flag instead of the column contents.
                byte[] storedPayload = new byte[0];
                if (inlinePayload) {
                    storedPayload = payloadBytes;
                }
                contentValues2.put("payload", storedPayload);
                long insert = database.insert("events", null, contentValues2);
                if (!inlinePayload) {
                    // payloads above the inline limit are split into numbered chunks
                    int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
                    for (int sequence = 1; sequence <= chunkCount; sequence++) {
                        byte[] copyOfRange = Arrays.copyOfRange(payloadBytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payloadBytes.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", insert);
                        contentValues3.put("sequence_num", sequence);
                        contentValues3.put("bytes", copyOfRange);
                        database.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each metadata entry becomes its own row tied to the new event id; keys and
                // values are cast to String.
                for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", insert);
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, contentValues4);
                }
                return insert;
        }
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 24:
                T_2 fileStorage = (T_2) ((nd) this.first).b();
                Ee ee = (Ee) ((nd) this.second).b();
                Executor executor = (Executor) ((nd) this.third).b();
                return new Pg(fileStorage, executor);
            default:
                // A URI under module mdd_pds_config is built, with its file name derived from the
                // instance id. The StorageFactory held in ag.h then creates storage from the
                // config, which also carries a second StorageFactory wrapped in X_2. The result is
                // passed to t3.f before it is returned.
                Context context = ((E2_2) this.second).h();
                Q0_2 instanceId = (Q0_2) ((nd) this.third).b();
                Ag ag = (Ag) this.first;
                ag.getClass();
                UriBuilder uriBuilder = new UriBuilder(context, 2);
                uriBuilder.setModule("mdd_pds_config");
                uriBuilder.setFileName(yg.o("LoggingState", instanceId));
                Uri uri = uriBuilder.build();
                L_2 configBuilder = M_2.a();
                configBuilder.b(uri);
                configBuilder.a(de.u());
                configBuilder.c(false);
                StorageFactory storageFactory = new StorageFactory(context.getApplicationContext(), (r5) ag.g);
                storageFactory.networkUsageMonitor = yg.q("gms_icing_mdd_network_usage_monitor", instanceId);
                zg zgInstance = new zg(3);
                storageFactory.monitorFactory = new E2_2(3, zgInstance);
                configBuilder.e(new X_2(storageFactory));
                M_2 builtConfig = configBuilder.d();
                StorageFactory factory = (StorageFactory) ag.h;
                T_2 result = factory.create(builtConfig);
                t3.f(result);
                return result;
        }
    }

    /**
     * second must hold the FlutterJNI given to the kind-28 constructor.
     */
    public void dispatchAction(int nodeId, AccessibilityBridge.Action action) {
        ((FlutterJNI) this.second).dispatchSemanticsAction(nodeId, action);
    }

    public void dispatchActionWithArgs(int nodeId, AccessibilityBridge.Action action, Serializable serializable) {
        ((FlutterJNI) this.second).dispatchSemanticsAction(nodeId, action, serializable);
    }

    /**
     * first is the WrappedExecutor set by the ExecutorService constructor.
     */
    public void executeInBackground(Runnable runnable) {
        ((WrappedExecutor) this.first).execute(runnable);
    }

    @Override
    public Object perform() {
        EventPersister persister = (EventPersister) this.first;
        SqliteEventStore store = (SqliteEventStore) persister.store;
        store.getClass();
        TransportContext transportContext = (TransportContext) this.second;
        Event event = (Event) this.third;
        Log.d("TransportRuntime.SQLiteEventStore", "Storing event with priority=" + transportContext.priority + ", name=" + event.transportName + " for destination " + transportContext.backendName);
        ((Long) store.inTransaction(new MultiRoleHolder(store, transportContext, event, 9))).getClass();
        persister.scheduler.schedule(transportContext, 1, false);
        return null;
    }

    /**
     * Returns position unchanged. The loop only dereferences each op from start onward, so a null
     * entry throws a NullPointerException.
     */
    public int offsetPosition(int position, int start) {
        ArrayList ops = (ArrayList) this.third;
        int size = ops.size();
        while (start < size) {
            ((UpdateOp) ops.get(start)).getClass();
            start++;
        }
        return position;
    }

    @Override
    public Object get() {
        // Kind 4 builds a TransportService from three providers held in the slots; every other
        // kind builds a ContextScheduler from a context instance, a lazily provided EventStore and
        // a SchedulerConfig.
        switch (this.kind) {
            case 4:
                return new TransportService(new Delegate(12), new Ticker(12), (BackendRegistry) ((StorageFactory) this.first).get(), (WorkScheduler) ((EventBuilder) this.second).get(), (SchedulerSetup) ((MessageChannel) this.third).get());
            default:
                return new ContextScheduler((Context) ((InstanceFactory) this.first).instance, (EventStore) ((LazyProvider) this.second).get(), (SchedulerConfig) ((Supplier) this.third).get());
        }
    }

    /**
     * A null first accepts any return type. Null is returned for every mismatch rather than an
     * exception.
     */
    public Method getMethod(Class cls) {
        // second holds the method name and third the parameter types, as in the reflective invoke
        // helpers below.
        String methodName = (String) this.second;
        Class[] parameterTypes = (Class[]) this.third;
        try {
            // Class.getMethod searches public members, including inherited ones; when none
            // matches, NoSuchMethodException is thrown, which is caught below.
            Method method = cls.getMethod(methodName, parameterTypes);
            // only public methods whose return type fits the expected one, if any
            if ((method.getModifiers() & Modifier.PUBLIC) != 0) {
                Class returnType = (Class) this.first;
                if (returnType == null || returnType.isAssignableFrom(method.getReturnType())) {
                    return method;
                }
            }
            return null;
        } catch (NoSuchMethodException unused) {
            return null;
        }
    }

    public View getChildAt(int index) {
        // first must be an ObjectHolder whose target is a RecyclerView; the index is passed
        // through unchecked.
        return ((RecyclerView) ((ObjectHolder) this.first).target).getChildAt(index);
    }

    public int getChildCount() {
        return ((RecyclerView) ((ObjectHolder) this.first).target).getChildCount();
    }

    public EventTransport createTransport(Encoding payloadEncoding, Transformer transformer) {
        // Only encodings in first are accepted; for any other encoding, the error message lists
        // the supported set.
        if (((Set) this.first).contains(payloadEncoding)) {
            return new EventTransport((TransportContext) this.second, payloadEncoding, transformer, (TransportService) this.third);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", payloadEncoding, this.first));
    }

    /**
     * Kind 0 holds a main-thread Handler, a WrappedExecutor over the given service and an
     * ExecutorAdapter that refers back to this holder.
     */
    public MultiRoleHolder(ExecutorService executorService) {
        this.kind = 0;
        this.second = new Handler(Looper.getMainLooper());
        this.third = new ExecutorAdapter(0, this);
        this.first = new WrappedExecutor(executorService);
    }

    /**
     * Calls the named public method on the socket and fails with an AssertionError when it is
     * missing or not accessible.
     */
    public Object invoke(SSLSocket socket, Object... args) {
        Method method = getMethod(socket.getClass());
        if (method == null) {
            throw new AssertionError("Method " + this.second + " not supported for object " + socket);
        }
        try {
            return method.invoke(socket, args);
        } catch (IllegalAccessException e) {
            AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
            assertionError.initCause(e);
            throw assertionError;
        } catch (InvocationTargetException e) {
            // sneakyThrow never returns; writing throw here only tells the compiler the method
            // ends. The InvocationTargetException itself propagates, not its target.
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike invoke, a missing method or an access failure is ignored silently, so the call is a
     * no-op on sockets without the method.
     */
    public void invokeOptional(SSLSocket socket, Object... args) {
        try {
            Method method = getMethod(socket.getClass());
            if (method == null) {
                return;
            }
            try {
                method.invoke(socket, args);
            } catch (IllegalAccessException unused) {
            }
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            // Runtime exceptions from the target are rethrown unwrapped; checked ones are wrapped
            // in an AssertionError with the original as cause.
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }

    @Override
    public void onResult(Boolean bool) {
        MethodResult result = (MethodResult) this.first;
        if (!bool) {
            result.success("success");
            return;
        }
        ComponentRegistry componentRegistry = (ComponentRegistry) ((ObjectHolder) this.third).target;
        componentRegistry.getClass();
        DownloadableModel remoteModel = (DownloadableModel) this.second;
        // Checked before submission, so a null model fails here instead of inside the registry.
        Checks.checkNotNull(remoteModel, "RemoteModel cannot be null");
        Task task = componentRegistry.get(DownloadableModel.class).submit(remoteModel);
        ResultListener successListener = new ResultListener(result, 3);
        ExecutorAdapter executor = TaskExecutors.MAIN;
        task.addSuccessListener(executor, successListener);
        task.addFailureListener(executor, new ResultListener(result, 4));
    }

    @Override
    public void onError(Exception exc) {
        ((MethodResult) this.first).error("error", exc.toString(), null);
    }

    /**
     * Runs the previously posted runnable directly before posting the new one, so the earlier
     * event is delivered before the later one.
     */
    public void postDispatch(Lifecycle.Event event) {
        LifecycleRegistry target = (LifecycleRegistry) this.first;
        DispatchRunnable pending = (DispatchRunnable) this.third;
        if (pending != null) {
            pending.run();
        }
        DispatchRunnable next = new DispatchRunnable(target, event);
        this.third = next;
        ((Handler) this.second).postAtFrontOfQueue(next);
    }

    /**
     * Returns each op to the pool in first, then empties the list. Ops beyond the pool's capacity
     * are dropped; for example, a pool of 30 that already holds 30 entries keeps none of the new
     * ops.
     */
    public void recycleOps(ArrayList ops) {
        int size = ops.size();
        for (int index = 0; index < size; index++) {
            UpdateOp op = (UpdateOp) ops.get(index);
            op.getClass();
            SimplePool opPool = (SimplePool) this.first;
            opPool.getClass();
            NullChecks.checkParameter(op, "instance");
            int poolSize = opPool.size;
            int position = 0;
            Object[] items = opPool.items;
            // A linear identity scan over the filled part of the pool; finding the same op throws
            // IllegalStateException and leaves ops not yet cleared.
            while (true) {
                if (position < poolSize) {
                    if (items[position] == op) {
                        throw new IllegalStateException("Already in the pool!");
                    }
                    position++;
                } else {
                    if (poolSize < items.length) {
                        items[poolSize] = op;
                        opPool.size = poolSize + 1;
                    }
                    break;
                }
            }
        }
        ops.clear();
    }

    /**
     * Builds a callable bound to this holder and the key, then wraps it in a second TaskCallable
     * with q0_2.b()'s result. The wrapped callable goes to the object in first.g.g, together with
     * the executor from second. The getClass calls throw early if any of these is null.
     */
    public p5 submitDownload(String key) {
        Mg.l("%s: submitting request for in-progress download future with key: %s", key);
        TaskCallable callable = new TaskCallable(3, this, key);
        E2_2 inner = (E2_2) ((E2_2) this.first).g;
        inner.getClass();
        E0_2 e0 = q0_2.b();
        TaskCallable wrapped = new TaskCallable(1, e0, callable);
        tg futures = (tg) inner.g;
        futures.getClass();
        Executor executor = (Executor) this.second;
        executor.getClass();
        return futures.o(new E2_2(futures, wrapped), executor);
    }

    /**
     * The message in second is filled only when none was set; a code named X gives "Download
     * result code: X". A Dd is then built from this holder.
     */
    public Dd toResult() {
        pd resultCode = (pd) this.first;
        resultCode.getClass();
        if (this.second == null) {
            this.second = "Download result code: " + resultCode.name();
        }
        return new Dd(this);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                // Kind 12 prints the bucket followed by the size of the hidden list.
                return ((Bucket) this.second).toString() + ", hidden list:" + ((ArrayList) this.third).size();
            // Kind 18 prints the class name and every name=value pair from the entry chain.
            // Entries are kind-17 holders, with the name in first, the value in second and the
            // next entry in third.
            case 18: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.first);
                builder.append('{');
                // The walk starts after the head node, because the head is an empty placeholder
                // created by the String constructor.
                MultiRoleHolder entry = (MultiRoleHolder) ((MultiRoleHolder) this.second).third;
                String separator = "";
                while (entry != null) {
                    Object value = entry.second;
                    builder.append(separator);
                    String name = (String) entry.first;
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }
                    // Wrapping the array lets deepToString handle any array type, including
                    // primitive ones; the outer brackets are then cut off. For example, int[]{1,2}
                    // gives "[[1, 2]]", from which "[1, 2]" is appended.
                    if (value != null && value.getClass().isArray()) {
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    entry = (MultiRoleHolder) entry.third;
                    separator = ", ";
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public p5 zza() {
        String key = (String) this.second;
        MultiRoleHolder futureMap = (MultiRoleHolder) this.first;
        Yg future = (Yg) this.third;
        try {
            HashMap hashMap = (HashMap) futureMap.third;
            hashMap.size();
            hashMap.put(key, future);
            return l5.g;
        } catch (Exception e) {
            // Any failure is logged and returned as a failed result instead of being thrown.
            Mg.j(e, "%s: Failed to add download future (%s) to map", "DownloadFutureMap", key);
            return t3.r(e);
        }
    }

    /**
     * All three slots stay null until the caller fills them, as getInstance does.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;
    }

    public MultiRoleHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiRoleHolder(ObjectHolder holder, MethodResult result, DownloadableModel remoteModel) {
        this.kind = 7;
        this.third = holder;
        this.first = result;
        this.second = remoteModel;
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this constructor must run
     * on a thread that has one.
     */
    public MultiRoleHolder(LifecycleOwner owner) {
        this.kind = 16;
        this.first = new LifecycleRegistry(owner);
        this.second = new Handler();
    }

    /**
     * second keeps the head node for toString, which starts reading at head.third; third starts at
     * the same node.
     */
    public MultiRoleHolder(String className) {
        this.kind = 18;
        MultiRoleHolder head = new MultiRoleHolder(17);
        this.second = head;
        this.third = head;
        this.first = className;
    }

    public MultiRoleHolder(float[] fArr, float[] fArr2, long[] jArr) {
        this.kind = 2;
        int length = fArr.length;
        // Both float arrays must have the same length; the long array may be null, but when
        // present it must match that length too.
        Checks.checkArgument(length == fArr2.length && (jArr == null || length == jArr.length));
        this.first = fArr;
        this.second = fArr2;
        this.third = jArr;
    }

    public MultiRoleHolder(ObjectHolder holder) {
        this.kind = 12;
        this.first = holder;
        this.second = new Bucket();
        this.third = new ArrayList();
    }

    /**
     * The pool holds at most 30 update ops; recycleOps drops any ops beyond that.
     */
    public MultiRoleHolder(Supplier supplier) {
        this.kind = 11;
        this.first = new SimplePool(30);
        this.second = new ArrayList();
        this.third = new ArrayList();
        new Delegate(15, this);
    }

    /**
     * The handler is attached after the channel is created on the accessibility channel name with
     * the standard codec; the JNI handle is kept for the dispatch methods.
     */
    public MultiRoleHolder(Messenger messenger, FlutterJNI flutterJNI) {
        this.kind = 28;
        MessageHandler handler = new MessageHandler(22, this);
        MessageChannel channel = new MessageChannel(messenger, "flutter/accessibility", StandardCodec.INSTANCE, null, 13);
        this.first = channel;
        channel.setHandler(handler);
        this.second = flutterJNI;
    }

    public MultiRoleHolder(Executor executor) {
        this.kind = 27;
        // first holds an E2_2 with kind 24, third the key-to-future map that zza writes into, and
        // second the executor that submitDownload passes on.
        this.first = new E2_2(24);
        this.third = new HashMap();
        this.second = executor;
    }

    public MultiRoleHolder() {
        // The queue is a ConcurrentLinkedQueue, so it allows concurrent adds and polls without
        // outside locking.
        this.kind = 29;
        this.first = new ConcurrentLinkedQueue<>();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as is, and the declared
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
