/*
 * Multi-role bridge object. Two untyped slots, primary and secondary, are filled by whichever
 * constructor runs, and each instance method casts them back to the types it needs, so an instance
 * supports only the methods that match the constructor that built it. A mismatch fails at the cast
 * or with a null slot. The roles cover Firebase message delivery (intent decoding, then either an
 * executor-run callable or a bound service), registrar discovery from service metadata,
 * extension-field writing driven by an entry iterator, TextPaint cursor queries, batched buffer
 * edits, a de-duplicating track list with a JSON event upload over HttpURLConnection, file locking
 * and listener fan-out. The only static state is a ServiceBinder that is created once under lock
 * and then shared by every bindAndDeliver call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Base64;
import android.util.Log;
import android.view.animation.Animation;

import androidx.cardview.widget.CardView;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.GZIPOutputStream;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public class ServiceBridge implements AppSetIdClient, SerializerLookup, FloatValueListener, NodeProvider, CursorBoundaryFinder, TextRunCursorSource {
    public static ServiceBridge instance;
    /**
     * Created lazily inside the lock by bindAndDeliver and reused by every later call, whichever
     * instance makes it.
     */
    public static ServiceBinder binderCache;
    public static final Object lock;
    public Object primary;
    public Object secondary;

    static {
        lock = new Object();
    }

    public ServiceBridge() {
    }

    public ServiceBridge(String name, AppAnalysis analysis, AnalysisOptions options) {
        this.secondary = name;
        this.primary = analysis;
    }

    /**
     * Plain pair constructor; takeUpTo uses it to build a scratch copy holding a track list in
     * primary and a key set in secondary.
     */
    public ServiceBridge(Object first, Object second) {
        this.secondary = second;
        this.primary = first;
    }

    public ServiceBridge(UploadConfig config, ErrorLogger2 logger) {
        this.primary = config;
        this.secondary = logger;
    }

    /**
     * Kind 20 builds the registry read by forEachListener: a map from key to listener set, with a
     * ReentrantLock guarding it. Any other kind gives a bare Object and an empty LinkedHashMap.
     */
    public ServiceBridge(byte kind) {
        switch (kind) {
            case 20:
                this.primary = new HashMap<>();
                this.secondary = new ReentrantLock();
                break;
            default:
                this.primary = new Object();
                this.secondary = new LinkedHashMap<>();
                break;
        }
    }

    public ServiceBridge(BridgeTarget target) {
        this.secondary = target;
        this.primary = target;
    }

    /**
     * Selector 1 prepares handleMessage, with a Config in secondary serving as its executor.
     * Selector 17 loads stored recent emoji and replaces primary with the preferences object. Any
     * other value sets up the single-thread executor used by getAppSetIdInfo and a daily scheduled
     * task.
     */
    public ServiceBridge(Context context, byte i) {
        this.primary = context;
        switch (i) {
            case 1:
                this.secondary = new Config((byte) 2);
                break;
            case 17:
                SharedPreferences sharedPref = context.getSharedPreferences(
                        "androidx.emoji2.emojipicker.preferences",
                        0
                );
                this.primary  = sharedPref;
                String str = sharedPref.getString("pref_key_recent_emoji", null);
                ArrayList<Object> list;
                if (str != null) {
                    // The stored string goes to StringsKt.c0 with a comma delimiter, and a missing
                    // preference or a null result leaves an empty list.
                    List<?> strList = StringsKt.c0(str, new String[]{","}, 0, 6);
                    if (strList != null) {
                        list = new ArrayList<>((Collection<?>) strList);
                    } else {
                        list = new ArrayList<>();
                    }
                } else {
                    list = new ArrayList<>();
                }
                this.secondary = list;
                break;
            default:
                ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
                this.secondary = Executors.newSingleThreadExecutor();
                this.primary = context;
                // The period of 86400 seconds is 24 hours, and the initial delay of 0 makes the
                // first run start at once.
                scheduler.scheduleAtFixedRate(new DispatchRunnable((byte) 27, this), 0L, 86400L, TimeUnit.SECONDS);
                break;
        }

    }

    public ServiceBridge(Context context, NodeConfigSource source) {
        // The application context is stored rather than the given one, so the bridge does not hold
        // on to a shorter-lived context such as an activity.
        this.primary = context.getApplicationContext();
        this.secondary = source;
    }

    /**
     * Sets up resolveCached: primary is the factory that builds serializers and secondary is the
     * per-class cache.
     */
    public ServiceBridge(Function1 factory) {
        this.primary = factory;
        this.secondary = new ConcurrentHashMap<>();
    }

    public ServiceBridge(Animation animation) {
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Primes the cursor for writeFieldsUntil. Primary is the entry iterator and secondary holds
     * the current entry, or stays null when the field map is empty, which writeFieldsUntil treats
     * as nothing left to write.
     */
    public ServiceBridge(NodeKey key) {
        LazySet entrySet = ((LazySet) key.fieldSet.fields.entrySet());
        this.primary = entrySet.iterator();
        if (((Iterator<? extends Object>) this.primary).hasNext()) {
            this.secondary = (Map.Entry) ((Iterator<? extends Object>) this.primary).next();
        }
    }

    public static final SharedPreferences getAppSetPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /**
     * Uses commit rather than apply, so the write is synchronous and its result can be checked. A
     * false result is logged and turned into AppSetStorageException for the caller.
     */
    public static final void storeLastUsedTime(Context context) throws AppSetStorageException {
        final SharedPreferences prefs = getAppSetPreferences(context);
        if (!prefs.edit().putLong(
                "app_set_id_last_used_time",
                System.currentTimeMillis()
        ).commit()) {
            Log.e(
                    "AppSet",
                    String.valueOf(context.getPackageName()).length() != 0 ? "Failed to store app set ID last used time for App ".concat(String.valueOf(context.getPackageName())) : new String("Failed to store app set ID last used time for App ")
            );
            throw new AppSetStorageException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Delivers a message intent through the shared ServiceBinder. The foreground path returns
     * Tasks.c(-1) at once without waiting for delivery. The background path returns the send task
     * chained with a Config and a DispatchingCallback.
     */
    public static Task bindAndDeliver(Context context, Intent intent, boolean foreground) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceBinder binder = ServiceBridge.binderCache;
        Object lockObject = lock;
        // The null check is repeated inside the lock so that two threads arriving together still
        // create only one ServiceBinder.
        synchronized (lockObject) {
            ServiceBinder cache = binderCache;
            if (cache == null) {
                binder = new ServiceBinder(context);
                binderCache = binder;
            } else {
                binder = cache;
            }
        }
        if (foreground) {
            // The wakeful path runs only when MultiPurposeHolder allows a wake lock for this
            // context; otherwise the intent is simply sent.
            if (MultiPurposeHolder.getInstance()
                    .canUseWakeLock(context)) {
                Object wakeLockGuard = IntentHelper.LOCK;
                synchronized (wakeLockGuard) {
                    IntentHelper.initialize(context);
                    // The extra is read before it is set to true, so an intent that already
                    // carries the mark does not acquire the wake lock a second time.
                    boolean alreadyWakeful = intent.getBooleanExtra(
                            "com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false
                    );
                    intent.putExtra(
                            "com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            true
                    );
                    if (!alreadyWakeful) {
                        IntentHelper.wakeLock.acquire();
                    }
                    // The TaggedHandler receives the same intent, so it sees the wakeful mark that
                    // was just set.
                    binder.sendIntent(intent)
                            .j(new TaggedHandler((byte) 22, intent));
                }
            } else {
                binder.sendIntent(intent);
            }
            return Tasks.c(-1);
        }
        return binder.sendIntent(intent)
                .d(new Config((byte) 2), new DispatchingCallback((byte) 18));
    }

    /**
     * Writes each pending extension entry whose field number is below n, advancing the shared
     * iterator as it goes. Entries at or above n stay queued for a later call, so calls must come
     * with rising n to interleave extensions with regular fields. Example: pending numbers 3, 7
     * and 12 with n = 10 writes 3 and 7 and leaves entry 12 in secondary.
     */
    public final void writeFieldsUntil(int n, CodedSizes output) {

        while (((Map.Entry) this.secondary) != null && ((ParamRecord) ((Map.Entry) this.secondary).getKey()).number < n) {
            ParamRecord key = (ParamRecord) ((Map.Entry) this.secondary).getKey();
            Object value = ((Map.Entry) this.secondary).getValue();
            ExtensionFieldSet defaultSet = ExtensionFieldSet.DEFAULT_INSTANCE;
            RawParameterInfo type = key.type;
            short number = key.number;
            // A repeated field writes one tag plus one value for each list element, rather than
            // one tag for the whole list.
            if (key.repeated) {
                Iterator iterator2 = ((List) value).iterator();
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    // Group values are framed by a start-group tag (wire type 3) and an end-group
                    // tag (wire type 4) around the nested message, following the protobuf wire
                    // format.
                    if (type == RawParameterInfo.GROUP) {
                        SerializableBase base = (SerializableBase) next;
                        output.writeTag(number, 3);
                        base.writeTo(output);
                        output.writeTag(number, 4);
                    } else {
                        output.writeTag(number, type.wireType);
                        ExtensionFieldSet.writeElement(output, type, next);
                    }
                }
            } else if (type == RawParameterInfo.GROUP) {
                SerializableBase base = (SerializableBase) value;
                output.writeTag(number, 3);
                base.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, type.wireType);
                ExtensionFieldSet.writeElement(output, type, value);
            }
            // Advances to the next entry, or sets null when the iterator is exhausted, so the loop
            // condition ends the walk.
            if (((Iterator) this.primary).hasNext()) {
                this.secondary = (Map.Entry) ((Iterator) this.primary).next();
                continue;
            } else {
                this.secondary = null;
                continue;
            }
        }
    }

    @Override
    public final ValueSerializer resolveCached(TypedDeclaration declaration) {
        ConcurrentHashMap concurrentMap = (ConcurrentHashMap) this.secondary;
        Class type = ActivityKind.getJavaClass(declaration);
        Object cached = concurrentMap.get(type);
        if (cached == null) {
            cached = new CachedSerializer(
                    (ValueSerializer) ((Function1) this.primary)
                            .invoke(declaration)
            );
            Object existing = concurrentMap.putIfAbsent(type, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        return ((CachedSerializer) cached).serializer;
    }

    @Override
    public void setFloatValue(int n, float n1) {
    }

    /**
     * Each track yields two keys: its id prefixed with "id:", and "ta:" followed by the
     * lower-cased title and artist joined by "|". The track is added only if neither key has been
     * seen. Example: a track titled "Song" by "Band" is rejected after one titled "song" by
     * "band", even when their ids differ.
     */
    public final void addUnique(MediaTrack track) {
        LinkedHashSet strSet = (LinkedHashSet<String>) this.secondary;
        track.getClass();

        Iterable strArray = CollectionUtils2.asIterable(new String[]{
                StringBuilderHelper.withPrefix(track.id, "id:"),
                "ta:" + track.title.toLowerCase(Locale.ROOT) + "|" + track.artist.name.toLowerCase(Locale.ROOT)
        });
        if (!(strArray instanceof Collection) || !((Collection) strArray).isEmpty()) {

            for (String str : (Iterable<String>) strArray) {
                if (strSet.contains(str)) {
                    return;
                }
            }
        }

        // Both keys are recorded, so a later track that matches on either the id or the title and
        // artist is caught.
        ListUtils.addAll(strSet, strArray);
        ((ArrayList<Object>) this.primary).add(track);
    }

    public final void addAllUnique(List arrayList) {
        Iterator<MediaTrack> it = ((List<MediaTrack>) arrayList).iterator();
        while (it.hasNext()) {
            addUnique(it.next());
        }
    }

    /**
     * Applies every edit in order to the buffer and returns a new SelectionState built from the
     * result. If any edit throws, the error message reports the buffer length, composition and
     * selection and lists the whole batch, with the failing edit passed to FailedEditFormatter.
     */
    public final SelectionState applyEdits(List list) {
        PackedTextRange keptSelection = null;
        BufferEdit edit = null;
        try {
            int size = ((Collection) list).size();
            edit = null;
            for (int i = 0; i < size; i++) {
                // The current edit is kept outside the loop so the catch block knows which command
                // failed.
                edit = (BufferEdit) list.get(i);
                edit.applyTo((EditBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int length = ((CodedSizes) ((EditBuffer) this.secondary).text).getLength();
            PackedTextRange composition = ((EditBuffer) this.secondary).getComposition();
            EditBuffer failedBuffer = (EditBuffer) this.secondary;
            String selectionText = PackedTextRange.describe(TextRanges.pack(failedBuffer.selectionStart, failedBuffer.selectionEnd));
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + selectionText + "):");
            builder.append('\n');
            CollectionsKt.V((Iterable) list, builder, "\n", null, null, new FailedEditFormatter(edit, this), 60);
            throw new RuntimeException(builder.toString(), e);
        }
        EditableText text = new EditableText(((CodedSizes) ((EditBuffer) this.secondary).text).toString());
        EditBuffer buffer = (EditBuffer) this.secondary;
        long selectionValue = TextRanges.pack(buffer.selectionStart, buffer.selectionEnd);
        PackedTextRange currentSelection = new PackedTextRange(selectionValue);
        // A forward previous selection keeps the buffer's new selection as it is. Otherwise the
        // new range is re-packed from max to min: buffer selection 2..5 becomes (5, 2).
        if (!PackedTextRange.isReversed(((SelectionState) this.primary).selection)) {
            keptSelection = currentSelection;
        }
        // a previously reversed selection stays reversed
        long selection = keptSelection != null ? keptSelection.packedValue
                : TextRanges.pack(PackedTextRange.getMax(selectionValue), PackedTextRange.getMin(selectionValue));
        PackedTextRange composition = ((EditBuffer) this.secondary).getComposition();
        SelectionState state = new SelectionState(text, selection, composition);
        this.primary = state;
        return state;
    }

    /**
     * Synchronized, and schedules an immediate run (delay 0) only while the pending set holds
     * something; with an empty set the call does nothing.
     */
    public final synchronized void flush() {
        if (!((CopyOnWriteArraySet) this.primary).isEmpty()) {
            ((FlushScheduler) this.secondary).schedule(0L);
        }
    }

    @Override
    public final Task getAppSetIdInfo() {
        ResultCallback2 callback = new ResultCallback2();
        ((ExecutorService) this.secondary).execute(
                new CallbackRunnable(this, false, callback, (byte) 29)
        );
        return callback.task;
    }

    public final boolean isSet(int n) {
        return ((SparseBooleanSet) this.primary).bits.get(n);
    }

    @Override
    public final int getPrecedingBoundary(int n) {
        int cursor = (
                (TextPaint) this.secondary).getTextRunCursor(
                (CharSequence) this.primary,
                0,
                ((CharSequence) this.primary).length(),
                false,
                n,
                0
        );
        return cursor != -1 && ((TextPaint) this.secondary).getTextRunCursor(
                (CharSequence) this.primary,
                0,
                ((CharSequence) this.primary).length(),
                false,
                cursor,
                0
        ) != -1 ? cursor : -1;
    }

    @Override
    public final int getFollowingBoundary(int n) {
        int cursor = ((TextPaint) this.secondary).getTextRunCursor(
                (CharSequence) this.primary,
                0,
                ((CharSequence) this.primary).length(),
                false,
                n,
                2
        );
        return cursor != -1 && ((TextPaint) this.secondary).getTextRunCursor(
                (CharSequence) this.primary,
                0,
                ((CharSequence) this.primary).length(),
                false,
                cursor,
                2
        ) != -1 ? cursor : -1;
    }

    @Override
    public final NodeHandle getNode() {
        return new ContextNode((Context) this.primary, ((NodeConfigSource) this.secondary).getConfiguration());
    }

    /**
     * An IOException is logged and not thrown. Because createNewFile's result is not checked, a
     * marker that already exists counts the same as a new one.
     */
    public final void createMarkerFile() {
        String markerName = (String) this.primary;
        try {
            ((ProviderFn) this.secondary).getFile(markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
        }
    }

    @Override
    public final int getTextRunEnd(int n) {
        return ((TextPaint) this.secondary).getTextRunCursor((CharSequence) this.primary, 0, ((CharSequence) this.primary).length(), false, n, 2);
    }

    public final void notifyListeners(ListenerEvent event) {
        synchronized (event) {
        }
        // Delivery is posted to the handler's thread; when no handler is set, the event is not
        // delivered at all.
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new EventRunnable(this, event, (byte) 11));
        }
    }

    @Override
    public final int getTextRunStart(int n) {
        return ((TextPaint) this.secondary).getTextRunCursor((CharSequence) this.primary, 0, ((CharSequence) this.primary).length(), false, n, 0);
    }

    /**
     * Reads the meta-data of the service given by the delegate's payload class; flag 128 is
     * PackageManager.GET_META_DATA. A missing PackageManager, missing service info or unknown
     * component is logged and ends in an empty list rather than an exception.
     */
    public final ArrayList discoverComponents() {
        ArrayList list = new ArrayList();
        TaggedDelegate delegate = (TaggedDelegate) this.secondary;
        Context context = (Context) this.primary;
        Class serviceClass = (Class) delegate.payload;
        BaseBundle metadata = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClass), 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", serviceClass + " has no service info.");
                } else {
                    metadata = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        List registrarNames;
        if (metadata == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            registrarNames = Collections.EMPTY_LIST;
        } else {
            ArrayList names = new ArrayList<>();
            registrarNames = names;
            for (String key : metadata.keySet()) {
                // A key qualifies only if its value equals the registrar marker and it carries the
                // prefix. Example: key "com.google.firebase.components:a.b.FooRegistrar" yields
                // "a.b.FooRegistrar".
                if ("com.google.firebase.components.ComponentRegistrar".equals(metadata.get(key))
                        && key.startsWith("com.google.firebase.components:")) {
                    // strip the "com.google.firebase.components:" prefix
                    names.add(key.substring(31));
                }
            }
        }
        for (String name : (List<String>) registrarNames) {
            list.add(new RegistrarReference((byte) 0, name));
        }
        return list;
    }

    /**
     * HttpURLConnection.getInputStream throws on error status codes such as 4xx, so this falls
     * back to the error stream and the server's error body can still be read.
     */
    public final InputStream getResponseStream(HttpURLConnection connection) {
        try {
            InputStream stream = connection.getInputStream();
            stream.getClass();
            return stream;
        } catch (IOException e) {
            ((ErrorLogger2) this.secondary).warn("Failed to get input stream, falling back to error stream: " + e.getMessage());
            InputStream errorStream = connection.getErrorStream();
            errorStream.getClass();
            return errorStream;
        }
    }

    /**
     * The outer check reads the concurrent map without locking; the inner check under this
     * object's monitor makes each file parse at most once. A file is marked as loaded only after
     * all of its entries are stored, so a parse failure throws IllegalStateException and a later
     * call tries again.
     */
    public final MetadataSource loadFile(String fileName) {
        if (!((ConcurrentHashMap<String, String>) this.secondary).containsKey(fileName)) {
            synchronized (this) {
                if (!((ConcurrentHashMap<String, String>) this.secondary).containsKey(fileName)) {
                    Collection collection;
                    try {
                        collection = MetadataReader.read(
                                ResourceLoader.open(fileName)
                        );
                    } catch (IllegalArgumentException e) {
                        throw new IllegalStateException("Failed to read file ".concat(fileName), e);
                    } catch (IllegalStateException e2) {
                        throw new IllegalStateException("Failed to read file ".concat(fileName), e2);
                    }
                    for (RegionMetadata metadata : (Collection<RegionMetadata>) collection) {
                        RequestContext context = (RequestContext) this.primary;
                        MetadataStore regionStore = (MetadataStore) context.regionStore;
                        // Entries whose extracted key equals "001" go to the non-geographic store;
                        // every other entry goes to the region store.
                        if (!((String) ((ValueExtractor) regionStore.keyProvider).extract(metadata)).equals("001")) {
                            regionStore.add(metadata);
                            continue;
                        }
                        ((MetadataStore) context.nonGeographicStore).add(metadata);
                    }
                    ((ConcurrentHashMap<String, String>) this.secondary).put(fileName, fileName);
                }
            }
        }
        return (RequestContext) this.primary;
    }

    /**
     * Does nothing if a channel is already held. Otherwise it creates the parent directories and
     * opens the file with FileOutputStream, which truncates it, then blocks in FileChannel.lock
     * until it gets the lock. Any failure closes the channel, clears the slot and is rethrown as
     * IllegalStateException.
     */
    public final void lockFile() throws IOException {
        String string  = (String) this.primary;
        if (((FileChannel) this.secondary) == null) {
            try {
                File file = new File(string);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable e) {
                if (((FileChannel) this.secondary) != null) {
                    ((FileChannel) this.secondary).close();
                }
                this.secondary = null;
                throw new IllegalStateException(LanguageQualifier.join("Unable to lock file: '", string, "'."), e);
            }
        }
    }

    /**
     * The listener set for obj is read under the ReentrantLock and passed through
     * CollectionsKt.C0, and the callbacks run only after the lock is released. An exception from
     * one listener is swallowed so the remaining listeners still run.
     */
    public final void forEachListener(Object obj, Function1 function1) {
        List list;
        ReentrantLock reentrantLock  = (ReentrantLock) this.secondary;
        reentrantLock .lock();
        try {
            Set set = (Set) ((HashMap<Object, Set<Object>>) this.primary).get(obj);
            if (set != null) {
                list = CollectionsKt.C0(set);
            } else {
                list = null;
            }
        } finally {
            reentrantLock .unlock();
        }
        if (list != null) {
            for (Object listener : list) {
                try {
                    function1.invoke(listener);
                } catch (Exception ignored) {
                }
            }
        }
    }

    public final Task handleMessage(Intent intent) {
        // A Base64 payload under "gcm.rawData64" is decoded into a byte[] extra named "rawData"
        // and the original extra is removed, so later handling reads only the byte form.
        String rawData = intent.getStringExtra("gcm.rawData64");
        if (rawData != null) {
            intent.putExtra("rawData", Base64.decode(rawData, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.primary;
        Config executor = (Config)this.secondary;
        boolean targetsOreo = context.getApplicationInfo().targetSdkVersion >= 26;
        boolean foreground = (intent.getFlags() & 268435456) != 0;
        // Apps targeting below API 26, or intents whose flags have bit 0x10000000 set, are handled
        // through the Config executor with IntentCallable followed by IntentContinuation. Other
        // intents go to bindAndDeliver. Example: target 33 with the bit clear calls bindAndDeliver
        // with foreground false.
        return (!targetsOreo || foreground) ? Tasks.a(executor, new IntentCallable(context, intent, (byte) 2)).e(executor, new IntentContinuation(context, intent, foreground)) : bindAndDeliver(context, intent, foreground);
    }

    /**
     * Turns expected failures into status responses instead of exceptions: a malformed URL gives
     * 400, a failure to open the connection gives 500, a failed read gives 408, and any other
     * exception gives 500 with its message. The connect timeout is 15 seconds and the read timeout
     * 20 seconds.
     */
    public final HttpResponse2 executeRequest(HttpRequestSpec request) {
        URL url;
        String urlString = request.url;
        ErrorLogger2 logger = (ErrorLogger2) this.secondary;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            logger.error("Attempted to use malformed url: " + urlString + ", error: " + e.getMessage());
            return new HttpResponse2(
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    null,
                    EmptyHeaders.INSTANCE,
                    "Malformed URL"
            );
        }

        HttpURLConnection connection;
        try {
            // FirebasePerfUrlConnection.instrument wraps the connection so performance monitoring
            // can record the request.
            URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection = (HttpURLConnection) openConnection;
        } catch (IOException e2) {
            logger.error("Failed to open connection: " + e2.getMessage());
            return new HttpResponse2(
                    HttpURLConnection.HTTP_INTERNAL_ERROR,
                    null,
                    EmptyHeaders.INSTANCE,
                    "Connection failed"
            );
        }

        HttpResponse2 response;
        try {
            connection.setRequestMethod(request.method.name());
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            connection.setDoInput(true);

            for (Map.Entry entry : (Set<Map.Entry>) HttpRequestSpec.DEFAULT_HEADERS.entrySet()) {
                connection.setRequestProperty(
                        (String) entry.getKey(),
                        (String) entry.getValue()
                );
            }
            // Request headers are set after the defaults, so a request header with the same name
            // replaces the default value.
            for (Map.Entry entry2 : (Set<Map.Entry>) request.headers.entrySet()) {
                connection.setRequestProperty(
                        (String) entry2.getKey(),
                        (String) entry2.getValue()
                );
            }

            if (request.body != null) {
                connection.setDoOutput(true);
                byte[] compressed = null;
                // The body is compressed into memory before any output is opened, so a gzip
                // failure can still fall back to the plain body. Content-Encoding is set only
                // after compression succeeds.
                if (request.gzip) {
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        GZIPOutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream);
                        try {
                            StreamWriter.writeAll((Iterable) request.body, gzipStream);
                        } catch (Throwable t) {
                            ComposeSliderUtils.closeFinally(gzipStream, t);
                            throw t;
                        }
                        gzipStream.close();
                        compressed = byteArrayOutputStream.toByteArray();
                        connection.setRequestProperty("Content-Encoding", "gzip");
                    } catch (Exception e3) {
                        logger.warn("Gzip compression failed, sending uncompressed: " + e3.getMessage());
                        compressed = null;
                    }
                }

                OutputStream output = connection.getOutputStream();
                try {
                    if (compressed != null) {
                        output.write(compressed, 0, compressed.length);
                    } else {
                        StreamWriter.writeAll((Iterable) request.body, output);
                    }
                } catch (Throwable t) {
                    ComposeSliderUtils.closeFinally(output, t);
                    throw t;
                }
                ComposeSliderUtils.closeFinally(output, null);
            }

            // getResponseCode sends the request if it has not been sent yet, so status and message
            // are read before the body.
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            InputStream stream = null;
            String responseString;

            try {
                stream = getResponseStream(connection);
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                try {
                    responseString = DispatchBase.readText(reader);
                } catch (Throwable t) {
                    ComposeSliderUtils.closeFinally(reader, t);
                    throw t;
                }
                reader.close();
            } catch (IOException e4) {
                logger.error("Failed to read response from server: " + e4.getMessage());
                response = new HttpResponse2(
                        HttpURLConnection.HTTP_CLIENT_TIMEOUT,
                        null,
                        EmptyHeaders.INSTANCE,
                        "Request timeout"
                );
                if (stream != null) {
                    stream.close();
                }
                return response;
            } catch (Throwable t) {
                if (stream != null) {
                    stream.close();
                }
                throw t;
            }
            stream.close();
            Map<String, List<String>> headersMap = new LinkedHashMap<>();

            // HttpURLConnection reports the status line under a null key, which is skipped; a null
            // value list becomes EmptyValues.INSTANCE.
            for (Map.Entry entry3 : connection.getHeaderFields().entrySet()) {
                String key = (String) entry3.getKey();
                List value = (List) entry3.getValue();
                if (key != null) {
                    if (value == null) {
                        value = EmptyValues.INSTANCE;
                    }
                    headersMap.put(key, value);
                }
            }

            response = new HttpResponse2(responseCode, responseString, headersMap, responseMessage);
        } catch (Exception e5) {
            logger.error("Request failed: " + e5.getClass().getName() + ": " + e5.getMessage());
            response = new HttpResponse2(
                    HttpURLConnection.HTTP_INTERNAL_ERROR,
                    null,
                    EmptyHeaders.INSTANCE,
                    "Request failed: " + e5.getMessage()
            );
        } finally {
            // Runs on every path after the connection opens, including the early 408 return, so
            // the connection is always disconnected once it exists.
            connection.disconnect();
        }
        return response;
    }

    /**
     * Stores the four values in the card's d rect, then passes each value added to the matching
     * side of its c rect to CardView.a. Example: c.left 4 and n 8 give a left value of 12.
     */
    public final void setCardPadding(int n, int n2, int n3, int n4) {
        ((CardView) this.secondary).d.set(n, n2, n3, n4);
        CardView cardView = (CardView) this.secondary;
        Rect rect = cardView.c;
        CardView.a(cardView, ((CardView) this.secondary).c.left + n, rect.top + n2, rect.right + n3, rect.bottom + n4);
    }

    /**
     * Works on a scratch copy of the list and key set, so this instance is left unchanged. The
     * count is checked before each add, so at most n new tracks are accepted, and rejected
     * duplicates do not use up the quota. The result is CollectionsKt.N applied to the merged list
     * and its starting size.
     */
    public final List takeUpTo(int n, List list) {
        list.getClass();
        ServiceBridge merged = new ServiceBridge(
                new ArrayList<Object>((Collection<?>) this.primary),
                CollectionsKt.G0((LinkedHashSet<Object>) this.secondary)
        );
        int size2 = ((ArrayList<Object>) merged.primary).size();
        for (MediaTrack track : (List<MediaTrack>) list) {
            if (((ArrayList<Object>) merged.primary).size() - size2 >= n) {
                break;
            }
            merged.addUnique(track);
        }
        return CollectionsKt.N((List<?>) merged.primary, size2);
    }

    /**
     * Builds the request JSON by concatenation: str is inserted as-is as the events value, and
     * str2, when present, becomes the sdk field of request_metadata. The upload time is UTC with
     * milliseconds, the endpoint depends on the configured region, and the body is posted with
     * gzip enabled.
     */
    public final UploadResponse uploadEvents(String str, String str2) {
        str.getClass();
        String url = ((UploadConfig) this.primary).region == DataRegion.EU ? "https://api.eu.amplitude.com/2/httpapi" : "https://api2.amplitude.com/2/httpapi";
        BackendRegistry ds = ListConverter.create();
        long currentTimeMillis = System.currentTimeMillis();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = dateFormat.format(new Date(currentTimeMillis));
        format.getClass();
        ds.add("{\"api_key\":\"YOUR_API_KEY\",\"client_upload_time\":\"" + (format + "\",\"events\":"));
        ds.add(str);
        if (str2 != null) {
            ds.add(",\"request_metadata\":{\"sdk\":" + str2 + "}");
        }
        ds.add("}");
        BackendRegistry ds2 = ListConverter.build(ds);
        HttpResponse2 response = executeRequest(
                new HttpRequestSpec(
                        url,
                        HttpVerb.POST,
                        null,
                        ds2,
                        true,
                        100
                )
        );
        int code = response.code;
        String body = response.body;
        HttpStatusGroup success = HttpStatusGroup.SUCCESS;
        kotlin.ranges.a successRange = success.range;
        int successStart = successRange.a;
        // Ranges are inclusive at both ends and are tested in a fixed order: success, bad request,
        // payload too large, too many requests, then timeout. A code in none of these ranges
        // becomes a FailedResponse built from the parsed body.
        if (code <= successRange.b && successStart <= code) {
            return new SuccessResponse(success);
        }
        kotlin.ranges.a badRequestRange = HttpStatusGroup.BAD_REQUEST.range;
        int badRequestStart = badRequestRange.a;
        if (code <= badRequestRange.b && badRequestStart <= code) {
            return new BadRequestResponse(ResponseParser.parse(body));
        }
        kotlin.ranges.a tooLargeRange = HttpStatusGroup.PAYLOAD_TOO_LARGE.range;
        int tooLargeStart = tooLargeRange.a;
        if (code <= tooLargeRange.b && tooLargeStart <= code) {
            return new PayloadTooLargeResponse(ResponseParser.parse(body));
        }
        kotlin.ranges.a tooManyRange = HttpStatusGroup.TOO_MANY_REQUESTS.range;
        int tooManyStart = tooManyRange.a;
        if (code <= tooManyRange.b && tooManyStart <= code) {
            return new TooManyRequestsResponse(ResponseParser.parse(body));
        }
        HttpStatusGroup timeout = HttpStatusGroup.TIMEOUT;
        kotlin.ranges.a timeoutRange = timeout.range;
        int timeoutStart = timeoutRange.a;
        return (code <= timeoutRange.b && timeoutStart <= code) ? new TimeoutResponse(timeout) : new FailedResponse(ResponseParser.parse(body));
    }

    /**
     * The lookup key is the filter's prefix joined directly to str, wrapped in a MemberSignature
     * and paired with this bridge in a new holder.
     */
    public final MultiPurposeHolder newInstanceFor(NameFilter filter, String str) {
        filter.getClass();
        Object obj = MultiPurposeHolder.DEFAULT;
        String prefix = filter.getPrefix();
        prefix.getClass();
        String concat = prefix.concat(str);
        MemberSignature memberSignature = new MemberSignature(concat);
        return new MultiPurposeHolder(this, memberSignature);
    }
}
