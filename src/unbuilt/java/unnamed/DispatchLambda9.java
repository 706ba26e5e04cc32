/*
 * Implements one Function1 whose byte tag selects one of many behaviours, each combining the
 * single stored payload with the argument passed to invoke. Most branches run a side effect and
 * return Unit. Branches 16, 24 and 26 return Booleans, and others return values built from the
 * argument. Two constructors fix the tag at 7 or 17 and keep only one of their two arguments.
 * Branch 14 creates new instances of this class to walk a node tree recursively.
 */
package unnamed;

import android.media.MediaFormat;
import android.os.CancellationSignal;
import android.util.Log;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.auth.providers.DigestAuthProvider;
import io.ktor.client.plugins.contentnegotiation.ContentTypeMergeStrategy;
import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.http.CodecsKt;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.auth.HttpAuthHeader;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class DispatchLambda9 implements Function1 {
    public final byte tag;
    public final Object payload;

    /**
     * Fixes tag 7, the analytics-event branch. The RoomController argument is not stored.
     */
    public DispatchLambda9(RoomController roomController, MediaSessionHelper helper) {
        this.tag = 7;
        this.payload = helper;
    }

    public DispatchLambda9(byte tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Fixes tag 17, the edit-command description branch. current becomes the payload and holder is
     * not stored.
     */
    public DispatchLambda9(TextEditCommand current, HandlerHolder holder) {
        this.tag = 17;
        this.payload = current;
    }

    @Override
    public final Object invoke(Object arg) {
        byte tag = this.tag;
        // Default result for the branches that break out of the switch (16 and 24) and fall
        // through to the final return.
        boolean result = true;
        int index = 0;
        // Stays null unless branch 6 logs; the unmatched-level path in branch 6 returns it as
        // null.
        Unit unit = null;
        Object payload = this.payload;
        switch (tag) {
            case 0:
                return CodecsKt.b((StringBuilder) payload, (Byte) arg);
            case 1:
                {
                    ComposableBlock content = (ComposableBlock) payload;
                    DialogHost host = (DialogHost) arg;
                    // The content is wrapped in a new composable block before it is passed to show
                    // with default arguments.
                    ComposableWrapperLambda wrapper = new ComposableWrapperLambda(content, (byte) 1);
                    DialogHost.show$default(host, null, new ComposableBlock(1133344404, true, wrapper), 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CancellationSignal signal = (CancellationSignal) payload;
                    // A non-null throwable cancels the signal. Normal completion (null) leaves it
                    // alone.
                    if ((Throwable) arg != null) {
                        signal.cancel();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                return ContentTypeMergeStrategy.Companion.b((ContentTypeHolder) payload, (ContentType) arg);
            case 4:
                {
                    JoinFailureListener listener = (JoinFailureListener) payload;
                    JoinError error = (JoinError) arg;
                    // A null listener makes this a no-op. Otherwise the error is reported on a
                    // coroutine launched in the current session scope.
                    if (listener != null) {
                        Coroutines.launch$default(SessionScopes.current(), null, null, new JoinFailureBlock(listener, error, null, (byte) 25), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    MeetingController controller = (MeetingControllerImpl) payload;
                    JoinError error = (JoinError) arg;
                    MeetingLog meetingLog = MeetingLog.INSTANCE;
                    AppLog.report("Controller::switchToConnectedMeeting - join failed: " + error);
                    // The failure is logged first and then forwarded to the controller.
                    controller.onJoinFailed(error);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    PageLogContext context = (PageLogContext) payload;
                    PageLogEntry entry = (PageLogEntry) arg;
                    String tagText = (String) context.tag;
                    PageLogLevel level = entry.level;
                    String levelName = level.name().toLowerCase(Locale.ROOT);
                    String text = PageLogFormatter.format(entry.text);
                    String detail = entry.detail;
                    // Builds "page <level>: <text>" followed by a suffix from the tag and the
                    // detail. The detail is truncated to 32 before it is used, and a null detail
                    // is passed as null.
                    String message = StringConcat.concat("page ", levelName, ": ", text, PageLogFormatter.suffix(detail != null ? StringLimits.truncate(32, detail) : null, tagText));
                    // Each level maps to a log severity: the first level ordinal logs at DEBUG,
                    // the second at INFO, and the third and fourth both at WARN.
                    switch (PageLogSwitch.$SwitchMap$unnamed$PageLogLevel[level.ordinal()]) {
                        case 1:
                            {
                                Logger logger = Logger.INSTANCE;
                                String line = "[Room] ".concat(message);
                                Logger.log(LogLevel.DEBUG, line, null);
                                break;
                            }
                        case 2:
                            {
                                Logger logger = Logger.INSTANCE;
                                String line = "[Room] ".concat(message);
                                Logger.log(LogLevel.INFO, line, null);
                                break;
                            }
                        case 3:
                        case 4:
                            {
                                Logger logger = Logger.INSTANCE;
                                String line = "[Room] ".concat(message);
                                Logger.log(LogLevel.WARN, line, null);
                                break;
                            }
                        default:
                            WhenErrors.noWhenBranchMatched();
                            return unit;
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                }
            case 7:
                {
                    MediaSessionHelper helper = (MediaSessionHelper) payload;
                    RawAnalyticsEvent event = (RawAnalyticsEvent) arg;
                    Regex pattern = AnalyticsValidation.NAME_PATTERN;
                    String name = event.name;
                    AnalyticsEvent validated;
                    // An event whose name fails the pattern becomes null and is dropped without
                    // being logged.
                    if (!pattern.d(name)) {
                        validated = null;
                    } else {
                        // Keep valid keys only, cap string values and drop non-finite numbers
                        Map stringParams = event.stringParams;
                        if (stringParams == null) {
                            stringParams = EmptyMapHolder.INSTANCE;
                        }
                        LinkedHashMap validStrings = new LinkedHashMap<>();
                        // Only string parameters whose key matches the pattern are kept. Insertion
                        // order is preserved through LinkedHashMap.
                        for (Map.Entry entry : (Set<Map.Entry>) stringParams.entrySet()) {
                            if (pattern.d((CharSequence) entry.getKey())) {
                                validStrings.put(entry.getKey(), entry.getValue());
                            }
                        }
                        LinkedHashMap truncatedStrings = new LinkedHashMap<>(MapsKt.mapCapacity(validStrings.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) validStrings.entrySet()) {
                            // Each kept string value is capped with truncate(200, value).
                            truncatedStrings.put(entry.getKey(), StringLimits.truncate(200, (String) entry.getValue()));
                        }
                        Map numberParams = event.numberParams;
                        if (numberParams == null) {
                            numberParams = EmptyMapHolder.INSTANCE;
                        }
                        LinkedHashMap validNumbers = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) numberParams.entrySet()) {
                            String key = (String) entry.getKey();
                            double doubleValue = ((Number) entry.getValue()).doubleValue();
                            // The comparison is false for NaN and both infinities, so those values
                            // are dropped. For example, a key with value 1e308 is kept, while the
                            // same key with Double.POSITIVE_INFINITY is removed.
                            if (pattern.d(key) && Math.abs(doubleValue) <= Double.MAX_VALUE) {
                                validNumbers.put(entry.getKey(), entry.getValue());
                            }
                        }
                        validated = new AnalyticsEvent(name, truncatedStrings, validNumbers);
                    }
                    if (validated != null) {
                        // Only a validated event is sent, on a coroutine launched in the analytics
                        // scope.
                        Coroutines.launch$default(AnalyticsScope.INSTANCE, null, null, new EventLogBlock(helper, validated, null, (byte) 5), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ValueState state = (ValueState) payload;
                    ((LayerScope) arg).setAlpha(((Number) state.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ResponseReader reader = (ResponseReader) payload;
                    LazyValue lazyResource = reader.lazyResource;
                    Throwable error = (Throwable) arg;
                    // A non-null error is passed to the sink as a FailureSignal before cleanup.
                    if (error != null) {
                        reader.sink.fail(new FailureSignal(error));
                    }
                    // The resource is closed only if it was already created, so cleanup never
                    // forces the lazy value into existence just to close it.
                    if (lazyResource.isInitialized()) {
                        ((CloseableResource) lazyResource.getValue()).close();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                return DefaultClientSSESession.a((DefaultClientSSESession) payload, (Throwable) arg);
            case 11:
                return DefaultResponseValidationKt.a((HttpClientConfig) payload, (HttpCallValidatorConfig) arg);
            case 12:
                return DigestAuthProvider.a((HttpAuthHeader.Parameterized) payload, (HeadersBuilder) arg);
            case 13:
                {
                    SourceState source = (SourceState) payload;
                    // The argument is ignored; any call marks the source finished.
                    source.finished = true;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    TraversalContext context = (TraversalContext) payload;
                    TraversalNode node = (TraversalNode) arg;
                    TraverseAction action;
                    // A detached node skips its whole subtree.
                    if (!node.getNode().isAttached()) {
                        action = TraverseAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        TraversalNode child = node.childNode;
                        if (child != null) {
                            // The child is visited by a new visitor that shares the same context.
                            // Its descendants are walked only if that visit returns
                            // ContinueTraversal.
                            DispatchLambda9 visitor = new DispatchLambda9((byte) 14, context);
                            if (visitor.invoke(child) == TraverseAction.ContinueTraversal) {
                                NodeTraversal.traverseDescendants(child, visitor);
                            }
                        }
                        // Both links are cleared after the child has been processed, so a later
                        // traversal does not revisit it.
                        node.childNode = null;
                        node.anchor = null;
                        action = TraverseAction.ContinueTraversal;
                    }
                    return action;
                }
            case 15:
                {
                    DragHandler handler = (DragHandler) payload;
                    PointerChange change = (PointerChange) arg;
                    // The low 32 bits of the packed position change are reinterpreted as a float
                    // and passed to the handler. The change is consumed after the handler runs.
                    handler.invoke(change, Float.intBitsToFloat((int) (PointerMath.positionChange(change, false) & 0xffffffffL)));
                    change.consume();
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    NodePredicate predicate = (NodePredicate) payload;
                    TreeNode node = (TreeNode) arg;
                    // Nodes that are not LayoutTreeNode leave result at true. Layout nodes take
                    // the predicate's answer.
                    if (node instanceof LayoutTreeNode) {
                        result = (Boolean) predicate.invoke(node);
                    }
                    break;
                }
            case 17:
                {
                    TextEditCommand current = (TextEditCommand) payload;
                    TextEditCommand command = (TextEditCommand) arg;
                    // Uses a reference comparison, so only the payload's own instance gets the " >
                    // " marker. For example, with three commands logged, only the current one
                    // starts with " > " and the others are indented by three spaces.
                    String prefix = current == command ? " > " : "   ";
                    int length;
                    int cursor;
                    String label;
                    String description;
                    // Text commands report only the text length and the cursor, not the text
                    // itself, for example "CommitTextCommand(text.length=5, newCursorPosition=1)".
                    if (command instanceof CommitTextEdit) {
                        CommitTextEdit commit = (CommitTextEdit) command;
                        length = commit.content.text.length();
                        cursor = commit.newCursorPosition;
                        label = "CommitTextCommand(text.length=";
                        description = StringConcat.concat(label, length, ", newCursorPosition=", cursor, ")");
                    } else if (!(command instanceof SetComposingTextEdit)) {
                        if (command instanceof ComposingRegionEdit) {
                            description = ((ComposingRegionEdit) command).toString();
                        } else if (command instanceof SurroundingDeleteEdit) {
                            description = ((SurroundingDeleteEdit) command).toString();
                        } else if (command instanceof CodePointDeleteEdit) {
                            description = ((CodePointDeleteEdit) command).toString();
                        } else if (command instanceof SelectionEdit) {
                            description = ((SelectionEdit) command).toString();
                        } else if (command instanceof FinishComposingEdit) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof DeleteAllEdit) {
                            description = "DeleteAllCommand()";
                        } else {
                            Class type = command.getClass();
                            String simpleName = Reflect.FACTORY.kotlinClass(type).simpleName();
                            // Unrecognised commands are named by their Kotlin simple name, or by a
                            // placeholder when there is none.
                            description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                        }
                    } else {
                        SetComposingTextEdit composing = (SetComposingTextEdit) command;
                        length = composing.content.text.length();
                        cursor = composing.newCursorPosition;
                        label = "SetComposingTextCommand(text.length=";
                        description = StringConcat.concat(label, length, ", newCursorPosition=", cursor, ")");
                    }
                    return prefix.concat(description);
                }
            case 18:
                {
                    TrackWriter writer = (TrackWriter) payload;
                    MediaFormat format = (MediaFormat) arg;
                    // The new track index is stored before startIfReady runs, so the holder sees
                    // this track as added when it decides whether to start.
                    writer.trackIndex = writer.muxerHolder.muxer.addTrack(format);
                    writer.muxerHolder.startIfReady();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    IntCallback callback = (IntCallback) payload;
                    long packed = ((PackedInts) arg).packed;
                    // The low 32 bits go to the callback, and the result keeps the high half with
                    // the low half zeroed. For example, packed 0x0000000500000007 calls
                    // callback(7) and returns 0x0000000500000000.
                    callback.invoke((int) (packed & 0xffffffffL));
                    long updated = (long) (int) (packed >> 32) << 32 | Integer.valueOf(0).intValue() & 0xffffffffL;
                    return new PackedInts(updated);
                }
            case 20:
                {
                    IntCallback callback = (IntCallback) payload;
                    long packed = ((PackedInts) arg).packed;
                    // Same as branch 19: low half to the callback, then the low half is cleared.
                    callback.invoke((int) (packed & 0xffffffffL));
                    long updated = (long) (int) (packed >> 32) << 32 | Integer.valueOf(0).intValue() & 0xffffffffL;
                    return new PackedInts(updated);
                }
            case 21:
                {
                    IntHandler handler = (IntHandler) payload;
                    PackedInts value = (PackedInts) arg;
                    // The high 32 bits go to the handler, and the result zeroes the high half
                    // while keeping the low half. For example, 0x0000000500000007 calls handler(5)
                    // and returns 0x0000000000000007.
                    handler.invoke((int) (value.packed >> 32));
                    long updated = (long) Integer.valueOf(0).intValue() << 32 | (int) (value.packed & 0xffffffffL) & 0xffffffffL;
                    return new PackedInts(updated);
                }
            case 22:
                {
                    IntHandler handler = (IntHandler) payload;
                    PackedInts value = (PackedInts) arg;
                    // Same as branch 21: high half to the handler, then the high half is cleared.
                    handler.invoke((int) (value.packed >> 32));
                    long updated = (long) Integer.valueOf(0).intValue() << 32 | (int) (value.packed & 0xffffffffL) & 0xffffffffL;
                    return new PackedInts(updated);
                }
            case 23:
                {
                    SharedStateHolder holder = (SharedStateHolder) payload;
                    // Returns a new ScopeLambda bound to the holder; the argument is ignored.
                    return new ScopeLambda((byte) 12, holder);
                }
            case 24:
                {
                    LongBounds bounds = (ClosedLongBounds) payload;
                    Number size = ((SizedItem) arg).size;
                    if (size != null) {
                        long longValue = size.longValue();
                        long first = bounds.first;
                        // An inclusive range check. With first 10 and last 20, a size of 15 or 20
                        // breaks out with result true. A size of 21 or a null size sets result to
                        // false.
                        if (longValue <= bounds.last && first <= longValue) {
                            break;
                        }
                    }
                    result = false;
                    break;
                }
            case 25:
                {
                    EventSink sink = (EventSink) payload;
                    String text = (String) arg;
                    sink.send(new TextEvent(text));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    NameRegistry registry = (NameRegistry) payload;
                    String name = (String) arg;
                    // True only if the name is already in the registry's names.
                    return registry.names.contains(name);
                }
            case 27:
                {
                    SessionDataSerializer serializer = (SessionDataSerializer) payload;
                    DataCorruptionException exception = (DataCorruptionException) arg;
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                    // On corrupted session data a warning is logged and a fresh SessionData is
                    // returned. That SessionData holds a newly generated value and two null
                    // fields.
                    return new SessionData(serializer.generator.create(null), null, null);
                }
            case 28:
                {
                    ListenerArray listeners = (ListenerArray) payload;
                    Object[] items = listeners.items;
                    int size = listeners.size;
                    // Only the first size entries are reset, not the whole backing array.
                    for (; index < size; index++) {
                        ((Resettable) items[index]).reset();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TypefaceResolver resolver = (TypefaceResolver) payload;
                    ResolveRequest request = (ResolveRequest) arg;
                    FontWeightValue weight = request.weight;
                    int style = request.style;
                    int synthesis = request.synthesis;
                    // Resolves again with the first request field set to null, keeping the weight,
                    // style and synthesis. The resolved value is returned.
                    return resolver.resolve(new ResolveRequest(null, weight, style, synthesis)).getValue();
                }
        }
        // Reached only by branches 16 and 24.
        return result;
    }
}
