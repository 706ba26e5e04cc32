/*
 * Holds two untyped slots, primary and secondary, whose contents depend on the kind byte fixed at
 * construction, and each interface method casts the slots to the types it expects. Each
 * constructor fills the slots for particular kinds. The IBinder constructor wraps a binder for
 * messaging, the Context constructor builds a telemetry client or an app set client with a
 * process-wide store, and the byte constructor makes paired maps or a registry and buffer. Methods
 * cast to unrelated types, so an instance only works through the methods that match the slot types
 * its kind put in place. Only get and accept branch on kind themselves.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebMessagePort;

import androidx.compose.ui.graphics.Canvas;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class TaggedHolder implements PlaybackListener2, TextBoundaryLookup, CanvasState, PackValueProvider,
        PackValueSource, TwoArgCallback, ViewFactory2, Flushable2, OnCompleteListener, AppSetIdClient {

    /**
     * Chooses the slot layout and the branch taken in get and accept; it is final and never
     * changes after construction.
     */
    public final byte kind;

    /**
     * Not final because getFrameworkPort caches the converted port here on its first call.
     */
    public Object primary;
    public Object secondary;

    /**
     * General constructor: the caller must place in the slots the types that the methods used with
     * this kind will cast them to.
     */
    public TaggedHolder(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Accepts only the two descriptors checked below, and afterwards exactly one slot is non-null:
     * primary for a plain Messenger, secondary for the compat wrapper.
     */
    public TaggedHolder(IBinder target) throws RemoteException {
        this.kind = 16;
        String descriptor = target.getInterfaceDescriptor();
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            primary = new Messenger(target);
            secondary = null;
        } else if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            secondary = new com.google.android.gms.cloudmessaging.zzd(target);
            primary = null;
        } else {
            Log.w("MessengerIpcClient",
                    "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
            // Any other descriptor, including a null one, is logged and rejected with
            // RemoteException, so no holder with both slots empty is returned.
            throw new RemoteException();
        }
    }

    public TaggedHolder(DrawScopeState drawScope) {
        this.kind = 5;
        this.secondary = drawScope;
        // secondary is assigned first, before this holder is handed to the adapter that
        // getTransform later returns.
        this.primary = new DeezerMediaAdapter((byte) 27, this);
    }

    public TaggedHolder(KeyedSource source, String key) {
        this.kind = 12;
        this.primary = key;
        this.secondary = source;
    }

    public TaggedHolder(BoundsCallback callback) {
        this.kind = 2;
        this.primary = callback;
        // Scratch state shared by findViewWithinBounds and isViewWithinBounds, which overwrite all
        // of its bounds and flags on every check.
        BoundFlagState state = new BoundFlagState();
        state.flags = 0;
        this.secondary = state;
    }

    public TaggedHolder(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                // For kind 18 the counter starts at -1, beside a telemetry client created with the
                // vision label.
                this.secondary = new AtomicLong(-1L);
                primary = TelemetryClients.create(context, new TelemetryOptions("mlkit:vision"));
                return;
            default:
                {
                    ApiAvailability availability = ApiAvailability.DEFAULT;
                    primary = new AppSetClient(context, availability);
                    AppSetIdStore store;
                    // one shared store per process
                    synchronized (AppSetIdStore.class) {
                        store = AppSetIdStore.instance;
                        if (store == null) {
                            // Built from the application context, so the process-wide instance
                            // does not hold on to whatever context the caller passed.
                            store = new AppSetIdStore(context.getApplicationContext(), (byte) 0);
                            AppSetIdStore.instance = store;
                        }
                    }
                    this.secondary = store;
                    return;
                }
        }
    }

    public TaggedHolder(TransportStreamExtractor extractor) {
        this.kind = 0;
        this.secondary = extractor;
        // A four-byte scratch reader that onEvent refills with each four-byte entry of the table
        // it parses.
        this.primary = new BitReader(new byte[4], 4);
    }

    public TaggedHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 3 leaves both slots null.
            case 3:
                return;
            case 8:
                // Weak keys let entries drop once a key is otherwise unreachable; failPending
                // locks each map object while copying it, which is the same lock these
                // synchronized wrappers use.
                primary = Collections.synchronizedMap(new WeakHashMap<>());
                secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 19:
                // Sorted maps, so dispatch calls handlers in ascending key order.
                primary = new TreeMap<>();
                secondary = new TreeMap<>();
                return;
            default:
                primary = new KindedRegistry((byte) 17);
                secondary = new SizedBuffer(16);
                return;
        }
    }

    /**
     * Kind 6 applies a session update bundle to the pack registry and returns whether it was
     * handled; every other kind builds a ServiceBinding from a lazily provided service and a
     * lazily wrapped context.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 6:
                {
                    PackSessionRegistry registry = (PackSessionRegistry) this.primary;
                    Bundle bundle = (Bundle) this.secondary;
                    int sessionId = bundle.getInt("session_id");
                    Boolean handled;
                    // A session id of 0 counts as no session and yields FALSE without touching the
                    // registry.
                    if (sessionId == 0) {
                        handled = Boolean.FALSE;
                    } else {
                        HashMap sessions = registry.sessions;
                        LazyProvider serviceProvider = registry.serviceProvider;
                        Integer sessionKey = sessionId;
                        boolean known = sessions.containsKey(sessionKey);
                        // Only the new-session branch uses this flag: each chunk starts ready
                        // unless its intent is null, and the flag is reset after every chunk so
                        // one null intent marks only its own chunk.
                        boolean delivered = true;
                        if (known) {
                            PackState pack = registry.getSession(sessionId).pack;
                            String packName = pack.name;
                            int status = bundle.getInt(BundleKeys.packKey("status", packName));
                            int previousStatus = pack.status;
                            // A stale update leaves the stored status alone and repeats the
                            // terminal action for the status already recorded: 4 calls
                            // notifyCompleted, 5 calls notifyFailed and 6 calls removePacks, while
                            // any other stored status does nothing.
                            if (PackStatus.isStaleUpdate(previousStatus, status)) {
                                PackSessionRegistry.logger.log("Found stale update for session %s with status %d.",
                                        sessionKey, previousStatus);
                                int currentStatus = pack.status;
                                if (currentStatus == 4) {
                                    ((PackServiceClient) serviceProvider.get()).notifyCompleted(sessionId, packName);
                                } else if (currentStatus == 5) {
                                    ((PackServiceClient) serviceProvider.get()).notifyFailed(sessionId);
                                } else if (currentStatus == 6) {
                                    ((PackServiceClient) serviceProvider.get()).removePacks(
                                            Arrays.asList(new String[]{packName}));
                                }
                            } else {
                                // A fresh update replaces the stored status; statuses 4, 5 and 6
                                // queue a session task and report the pack finished, and any other
                                // status only refreshes chunk readiness.
                                pack.status = status;
                                if (status != 5 && status != 6 && status != 4) {
                                    for (SliceState slice : (ArrayList<SliceState>) pack.slices) {
                                        List intents = bundle.getParcelableArrayList(
                                                BundleKeys.sliceKey("chunk_intents", packName, slice.id));
                                        if (intents != null) {
                                            // Chunks are only ever set ready here, never cleared;
                                            // intent i maps to chunk i, so an intent list longer
                                            // than the slice's chunk list makes get throw.
                                            for (int index = 0; index < intents.size(); index++) {
                                                if (intents.get(index) != null
                                                        && ((Intent) intents.get(index)).getData() != null) {
                                                    ((ChunkState) slice.chunks.get(index)).ready = true;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    registry.execute(new SessionTask((byte) 12, sessionId, registry));
                                    registry.packStore.onPackFinished(packName);
                                }
                            }
                        } else {
                            // Unknown session: only the first pack name is read, and a missing or
                            // empty list throws PackSessionException.
                            List packNames = bundle.getStringArrayList("pack_names");
                            if (packNames == null || packNames.isEmpty()) {
                                throw new PackSessionException("Session without pack received.");
                            }
                            String packName = (String) packNames.get(0);
                            long packVersion = bundle.getLong(BundleKeys.packKey("pack_version", packName));
                            String versionTag = bundle.getString(BundleKeys.packKey("pack_version_tag", packName), "");
                            int status = bundle.getInt(BundleKeys.packKey("status", packName));
                            long totalBytes = bundle.getLong(BundleKeys.packKey("total_bytes_to_download", packName));
                            List sliceIds = bundle.getStringArrayList(BundleKeys.packKey("slice_ids", packName));
                            ArrayList slices = new ArrayList<>();
                            for (Iterator iterator = (sliceIds == null ? Collections.EMPTY_LIST
                                    : sliceIds).iterator(); iterator.hasNext();) {
                                String sliceId = (String) iterator.next();
                                List intents = bundle.getParcelableArrayList(
                                        BundleKeys.sliceKey("chunk_intents", packName, sliceId));
                                ArrayList chunks = new ArrayList<>();
                                if (intents == null) {
                                    intents = Collections.EMPTY_LIST;
                                }
                                // For example, intents [a, null, b] give chunks whose ready flags
                                // are true, false, true.
                                for (Intent intent : (List<Intent>) intents) {
                                    if (intent == null) {
                                        delivered = false;
                                    }
                                    ChunkState chunk = new ChunkState();
                                    chunk.ready = delivered;
                                    chunks.add(chunk);
                                    delivered = true;
                                }
                                String uncompressedHashSha256 = bundle.getString(
                                        BundleKeys.sliceKey("uncompressed_hash_sha256", packName, sliceId));
                                long uncompressedSize = bundle.getLong(
                                        BundleKeys.sliceKey("uncompressed_size", packName, sliceId));
                                int patchFormat = bundle.getInt(BundleKeys.sliceKey("patch_format", packName, sliceId), 0);
                                SliceState slice;
                                // A non-zero patch format takes precedence and stores compression
                                // format 0; otherwise the compression format is read and the patch
                                // format stays 0.
                                if (patchFormat != 0) {
                                    slice = new SliceState(sliceId, uncompressedHashSha256, uncompressedSize, chunks, 0,
                                            patchFormat);
                                } else {
                                    int compressionFormat = bundle.getInt(
                                            BundleKeys.sliceKey("compression_format", packName, sliceId), 0);
                                    slice = new SliceState(sliceId, uncompressedHashSha256, uncompressedSize, chunks,
                                            compressionFormat, 0);
                                }
                                slices.add(slice);
                                delivered = true;
                            }
                            PackState pack = new PackState(packName, packVersion, status, totalBytes, slices, versionTag);
                            PackSession session = new PackSession(sessionId, bundle.getInt("app_version_code"), pack);
                            // Stored under its id, so later bundles with the same id take the
                            // known-session path.
                            registry.sessions.put(sessionId, session);
                        }
                        // Both known and new sessions report TRUE, including a stale update that
                        // changed nothing.
                        handled = Boolean.TRUE;
                    }
                    return handled;
                }
            default:
                {
                    // Default kind: primary resolves the service on demand, and the context in
                    // secondary is wrapped in a pair and a second lazy provider for the binding.
                    Object service = ((LazyProvider) this.primary).get();
                    ServiceContext context = (ServiceContext) this.secondary;
                    TaggedPair pair = new TaggedPair((byte) 27, context);
                    LazyProvider lazyPair = new LazyProvider(pair);
                    return new ServiceBinding((ProvidedService) service, lazyPair);
                }
        }
    }

    /**
     * Sends one request per kind over the remote client's service, with the callback wrapped as
     * the listener binder; any throwable, checked or not, leaves through rethrow unwrapped.
     */
    @Override
    public final void accept(Object target, Object callback) {
        try {
            switch (this.kind) {
                case 9:
                    {
                        ApiClient api = (ApiClient) this.primary;
                        ResultCallback2 source = (ResultCallback2) callback;
                        RemoteClient client = (ModuleInstallRemoteClient) target;
                        ModuleInstallCallback listener = new ModuleInstallCallback(api, source, (byte) 0);
                        ServiceProxy service = (ModuleInstallService) client.getService();
                        ApiFeatureRequest request = (ApiFeatureRequest) this.secondary;
                        // For kind 9 the listener binder goes into the parcel before the request,
                        // and the call is sent one-way with code 1, so no reply is read.
                        Parcel parcel = service.obtainAndWriteInterfaceToken();
                        int tag = ModuleInstallParcels.classTag;
                        parcel.writeStrongBinder(listener);
                        ModuleInstallParcels.writeParcelable(parcel, request);
                        service.transactOneway(parcel, 1);
                        return;
                    }
                case 13:
                    {
                        ApiClient api = (ApiClient) this.primary;
                        ResultCallback2 source = (ResultCallback2) callback;
                        RemoteClient client = (CloudMessagingRemoteClient) target;
                        RegisterCallback listener = new RegisterCallback(api, source);
                        Context context = api.context;
                        int versionCode = 0;
                        // The app's own version code is stored into the request before the request
                        // is written into the parcel.
                        try {
                            versionCode = PackageManagerWrappers.of(context)
                                    .getPackageInfo(0, context.getPackageName()).versionCode;
                        } catch (PackageManager.NameNotFoundException e) {
                            // the version code stays 0
                        }
                        RegisterRequest request = (RegisterRequest) this.secondary;
                        request.f = versionCode;
                        CloudMessagingService service = (CloudMessagingService) client.getService();
                        ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
                        Parcelable.Creator<ApiMetadata> creator = ApiMetadata.CREATOR;
                        ApiMetadata metadata = new ApiMetadata(options, false);
                        metadata.c = false;
                        boolean metadataFlag = metadata.c;
                        ApiMetadata finalMetadata = new ApiMetadata(metadata.a, true);
                        finalMetadata.c = metadataFlag;
                        Parcel data = Parcel.obtain();
                        data.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                        int tag = CloudMessagingParcels.classTag;
                        data.writeStrongBinder(listener);
                        // Both parcels are recycled in the finally block, so they are returned to
                        // the pool even when transact or readException throws.
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                        data.writeInt(1);
                        finalMetadata.writeToParcel(data, 0);
                        Parcel reply = Parcel.obtain();
                        try {
                            service.remote.transact(1, data, reply, 0);
                            reply.readException();
                        } finally {
                            data.recycle();
                            reply.recycle();
                        }
                        return;
                    }
                default:
                    {
                        ResultCallback2 source = (ResultCallback2) callback;
                        RemoteClient client = (RequestRemoteClient) target;
                        int feature = Shared.FEATURE;
                        Environment listener = new Environment(source);
                        ServiceProxy service = (RequestService) client.getService();
                        // For this kind secondary holds the string array and primary the name
                        // written ahead of it.
                        String[] values = (String[]) this.secondary;
                        String name = (String) this.primary;
                        Parcel parcel = service.createRequest();
                        ParcelWriter.writeBinder(parcel, listener);
                        parcel.writeString(name);
                        parcel.writeInt(0);
                        parcel.writeStringArray(values);
                        parcel.writeByteArray(null);
                        service.sendRequest(parcel, 1);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as is, so callers see a RemoteException itself
            // rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads a program table section from the clock source: each four-byte entry whose first 16
     * bits are non-zero supplies a 13-bit stream id, and each id not yet in the reader map gets a
     * new section reader and raises remainingPmtCount.
     */
    @Override
    public void onEvent(ClockSource clockSource) {
        BitReader bitArray = (BitReader) primary;
        TransportStreamExtractor tsReader = (TransportStreamExtractor) secondary;
        SparseArray streamReaders = tsReader.payloadReaders;

        // Returns early unless the first byte is 0 and the next byte has its top bit set; the
        // second byte is read only when the first is 0, and both reads consume input.
        if (clockSource.readUnsignedByte() != 0 || (clockSource.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        clockSource.skipBytes(6);
        // Each four bytes left form one entry, and integer division drops any shorter tail: 10
        // bytes left give 2 entries.
        int pmtCount = clockSource.bytesLeft() / 4;
        for (int i = 0; i < pmtCount; i++) {
            clockSource.readBytes(bitArray.data, 0, 4);
            bitArray.setPosition(0);
            int pid = bitArray.readBits(16);
            bitArray.skipBits(3);
            // For a zero value the remaining 13 bits are skipped, so no reader is added for that
            // entry.
            if (pid == 0) {
                bitArray.skipBits(13);
            } else {
                int electedPid = bitArray.readBits(13);
                if (streamReaders.get(electedPid) == null) {
                    // Ids that already have a reader are left alone, so a repeated entry does not
                    // count twice in remainingPmtCount.
                    streamReaders.put(electedPid, new SectionBuffer(new EventCounter(tsReader, electedPid)));
                    tsReader.remainingPmtCount++;
                }
            }
        }
        // The reader at key 0 is removed after the loop, whether or not any entries were found.
        streamReaders.remove(0);
    }

    /**
     * Empty, so calling it has no effect on this holder.
     */
    @Override
    public final void init(TimestampOffset adjuster, ExtractorSink output, TrackIdSource idGenerator) {}

    @Override
    public void perform() {
        // primary holds the API client and secondary the icon request; the request is submitted
        // with true and a fresh callback.
        RemoteApiClient null2ApiClient = (RemoteApiClient) primary;
        IconRequest null2IconRequest = (IconRequest) secondary;
        try {
            null2ApiClient.submit(null2IconRequest, true,
                    new ResultCallback2());
        } catch (RemoteException e) {
            // a failed request is ignored
        }

    }

    @Override
    public ClipScope getTransform() {
        // Returns the adapter built in the DrawScopeState constructor.
        return (DeezerMediaAdapter) primary;
    }

    /**
     * No graphics layer is held: this getter always returns null and the setter below discards its
     * argument.
     */
    @Override
    public EncoderConfig getGraphicsLayer() {
        return null;
    }

    @Override
    public void setGraphicsLayer(EncoderConfig config) {
    }

    @Override
    public void setCanvas(Canvas frameHandler) {
        // getClass serves as a null check, throwing NullPointerException before the shared params
        // are touched; setDensity and setLayoutDirection do the same.
        frameHandler.getClass();
        // The canvas, density, direction and size accessors all read and write the same params
        // object of the draw scope in secondary, so values set here are what the draw scope holds.
        InnerContentView innerContentView = ((DrawScopeState) secondary).params;
        innerContentView.canvas = frameHandler;
    }

    @Override
    public Canvas getCanvas() {
        InnerContentView innerContentView = ((DrawScopeState) secondary).params;
        return innerContentView.canvas;
    }

    @Override
    public void setDensity(Density2 density2) {
        density2.getClass();
        InnerContentView innerContentView = ((DrawScopeState) secondary).params;
        innerContentView.density = density2;
    }

    @Override
    public Density2 getDensity() {
        InnerContentView innerContentView = ((DrawScopeState) secondary).params;
        return innerContentView.density;
    }

    @Override
    public void setLayoutDirection(LayoutDirection layoutDirection) {
        layoutDirection.getClass();
        InnerContentView innerContentView = ((DrawScopeState) secondary).params;
        innerContentView.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        InnerContentView innerContentView = ((DrawScopeState) secondary).params;
        return innerContentView.layoutDirection;
    }

    @Override
    public void setSize(long size) {
        InnerContentView innerContentView = ((DrawScopeState) secondary).params;
        innerContentView.size = size;
    }

    @Override
    public long getSize_NH_jbRc() {
        InnerContentView innerContentView = ((DrawScopeState) secondary).params;
        return innerContentView.size;
    }

    /**
     * Chains a continuation that holds this holder onto the client's task using the default
     * settings; the task must be a TaskImpl or the cast throws.
     */
    @Override
    public Task getAppSetIdInfo() {
        Task appSetIdInfo = ((AppSetClient) this.primary).getAppSetIdInfo();
        TaskContinuation continuation = new TaskContinuation((byte) 13, this);
        TaskImpl task = (TaskImpl) appSetIdInfo;
        task.getClass();
        return task.continueOn(Defaults2.defaultSettings, continuation);
    }

    /**
     * Walks breaks from the iterator in secondary until the character just before a break is not
     * whitespace, or returns -1 when breaks run out. With breaks 2, 4, 6 in "ab  cd", start 0
     * gives 2 and start 2 skips 4, which follows a space, to give 6.
     */
    @Override
    public int nextWordEnd(int cursorIndex) {
        CharSequence cursorSequence = (CharSequence) this.primary;
        CodedSizes octetsReader = (CodedSizes) this.secondary;
        do {
            cursorIndex = octetsReader.following(cursorIndex);
            if (cursorIndex == -1) {
                return -1;
            }
        }
        while (Character.isWhitespace(cursorSequence.charAt(cursorIndex - 1)));

        return cursorIndex;
    }

    /**
     * Walks back through breaks until the character at the break itself is not whitespace, so the
     * result is the index of a word's first character.
     */
    @Override
    public int previousWordStart(int cursorIndex) {
        CharSequence cursorSequence = (CharSequence) this.primary;
        CodedSizes octetsReader = (CodedSizes) this.secondary;
        do {
            cursorIndex = octetsReader.preceding(cursorIndex);
            if (cursorIndex == -1) {
                return -1;
            }
        }
        while (Character.isWhitespace(cursorSequence.charAt(cursorIndex)));

        return cursorIndex;
    }

    /**
     * A break at 0 has no character before it to test, so it returns -1 instead of reading index
     * -1.
     */
    @Override
    public int previousWordEnd(int cursorIndex) {
        CharSequence cursorSequence = (CharSequence) this.primary;
        CodedSizes octetsReader = (CodedSizes) this.secondary;
        do {
            cursorIndex = octetsReader.preceding(cursorIndex);
            if (cursorIndex == -1 || cursorIndex == 0) {
                return -1;
            }
        }
        while (Character.isWhitespace(cursorSequence.charAt(cursorIndex - 1)));

        return cursorIndex;
    }

    /**
     * A break at the sequence end has no character to test, so it returns -1 instead of reading
     * past the end.
     */
    @Override
    public int nextWordStart(int cursorIndex) {
        CharSequence cursorSequence = (CharSequence) this.primary;
        CodedSizes octetsReader = (CodedSizes) this.secondary;
        do {
            cursorIndex = octetsReader.following(cursorIndex);
            if (cursorIndex == -1 || cursorIndex == cursorSequence.length()) {
                return -1;
            }
        }
        while (Character.isWhitespace(cursorSequence.charAt(cursorIndex)));

        return cursorIndex;
    }

    /**
     * Creates a child of the scope in primary and binds the name in secondary to the given value
     * in that child.
     */
    @Override
    public final ScriptScope createScope(ScriptValue value) {
        ScriptScope scope = ((ScriptScope) primary).newChild();
        scope.define((String) secondary, value);
        return scope;
    }

    /**
     * Whatever the task's outcome, removes the source from the registry's pending sources under
     * the registry lock.
     */
    @Override
    public final void onComplete(Task task) {
        TaskRegistry registry = (TaskRegistry) this.primary;
        ResultCallback2 source = (ResultCallback2) this.secondary;
        synchronized (registry.lock) {
            registry.pendingSources.remove(source);
        }
    }

    /**
     * Walks child indices from fromIndex toward toIndex, excluding toIndex. It returns the first
     * child that matches preferredFlags at once, else the last child that matched acceptableFlags,
     * else null, and a flags value of 0 turns its test off.
     */
    public final View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundFlagState state = (BoundFlagState) this.secondary;
        BoundsCallback callback = (BoundsCallback) this.primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        // If toIndex equals fromIndex the loop never runs and null is returned.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = callback.getChildAt(fromIndex);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            state.parentStart = parentStart;
            state.parentEnd = parentEnd;
            state.childStart = childStart;
            state.childEnd = childEnd;
            if (preferredFlags != 0) {
                state.flags = preferredFlags;
                if (state.matches()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                state.flags = acceptableFlags;
                if (state.matches()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * Converts the boundary port through the shared converter on the first call and caches the
     * result in primary, so later calls return the same port.
     */
    public final WebMessagePort getFrameworkPort() {
        WebMessagePort port = (WebMessagePort) this.primary;
        if (port == null) {
            TaggedPair converterHolder = WebkitAdapters.converter;
            // secondary must be a java.lang.reflect.Proxy instance, or getInvocationHandler throws
            // IllegalArgumentException.
            InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebMessagePortBoundaryInterface) secondary);
            port = (WebMessagePort) ((WebkitToCompatConverterBoundaryInterface) converterHolder.value)
                    .convertWebMessagePort(invocationHandler);
            this.primary = port;
        }
        return port;
    }

    /**
     * Fills the same scratch state as findViewWithinBounds but with one fixed flag set, and
     * returns whatever matches reports for it.
     */
    public final boolean isViewWithinBounds(View view) {
        BoundFlagState state = (BoundFlagState) this.secondary;
        BoundsCallback callback = (BoundsCallback) this.primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        state.parentStart = parentStart;
        state.parentEnd = parentEnd;
        state.childStart = childStart;
        state.childEnd = childEnd;
        state.flags = 24579;
        return state.matches();
    }

    /**
     * Copies both maps under their own locks, then fails entries outside the locks so callbacks
     * cannot block the maps or change them mid-iteration. With all false only entries whose value
     * is TRUE are failed, and every value must be a non-null Boolean to unbox. Sources receive a
     * StatusException built from status, and no entry is removed from either map.
     */
    public final void failPending(boolean all, Status status) {
        Map pendingResults = (Map) this.primary;
        HashMap resultsCopy;
        synchronized (pendingResults) {
            resultsCopy = new HashMap<>(pendingResults);
        }
        Map pendingSources = (Map) this.secondary;
        HashMap sourcesCopy;
        synchronized (pendingSources) {
            sourcesCopy = new HashMap<>(pendingSources);
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultsCopy.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((BasePendingResult) entry.getKey()).c(status);
        }
        for (Map.Entry entry : (Set<Map.Entry>) sourcesCopy.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((ResultCallback2) entry.getKey()).setException(new StatusException(status));
        }
    }

    /**
     * Runs each primary handler in ascending key order on a wrapper of the holder, cloning the
     * event before each call. A string result that parses to 2, or any result that gives -1 such
     * as a non-string, restores that snapshot, undoing only that handler's changes. The secondary
     * handlers then run with no rollback, and their parsed codes are discarded.
     */
    public final void dispatch(ScriptScope scope, EventHolder holder) {
        ValueWrapper wrapped = new ValueWrapper(holder);
        TreeMap handlers = (TreeMap) this.primary;
        for (Integer key : (Set<Integer>) handlers.keySet()) {
            EventData snapshot = ((EventData) holder.event).clone();
            ScriptValue result = ((ScriptFunction) handlers.get(key)).call(scope, Collections.singletonList(wrapped));
            int code;
            if (result instanceof StringValue) {
                code = ResultCodes.parse(((StringValue) result).value);
            } else {
                code = -1;
            }
            if (code != 2 && code != -1) {
                continue;
            }
            // roll the event back to its state before this handler
            holder.event = snapshot;
        }
        TreeMap followUpHandlers = (TreeMap) this.secondary;
        for (Integer key : (Set<Integer>) followUpHandlers.keySet()) {
            ScriptValue result = ((ScriptFunction) followUpHandlers.get(key)).call(scope, Collections.singletonList(wrapped));
            if (result instanceof StringValue) {
                ResultCodes.parse(((StringValue) result).value);
            }
        }
    }

    /**
     * The cast to T is erased, so checked throwables pass without a throws clause; the return type
     * only lets callers write throw rethrow(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
