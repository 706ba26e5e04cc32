/*
 * Packs fourteen three-argument suspend lambdas into one class, selected by the variant byte.
 * invoke builds a fresh instance of the same variant and fills first and second from its two
 * arguments or from values captured in the receiving instance. It then runs invokeSuspend on that
 * instance with Unit. invokeSuspend does the whole job without suspending: pairing values,
 * building result objects, filtering lists, merging stored preferences, updating shared state or
 * launching coroutines. Any throwable escaping invokeSuspend is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SuspendTaskLambda3 extends SuspendLambdaBase implements SuspendFunction {

    /**
     * Picks the behaviour in both invoke and invokeSuspend; values 0 to 12 have their own cases,
     * and every other value, including 13, takes the default branch.
     */
    public final byte variant;
    /**
     * first and second hold either the two call arguments or values captured when the lambda was
     * created, depending on the variant; invokeSuspend casts them to the types its case expects.
     */
    public Object first;
    public Object second;

    /**
     * Captures only second; used by variants 5 and 7, where first is filled from a call argument
     * afterwards.
     */
    public SuspendTaskLambda3(Object second, ResumableContinuation6 continuation, byte variant) {
        super(3, continuation);
        this.variant = variant;
        this.second = second;
    }

    /**
     * Leaves first and second null so invoke can set them from its arguments before running.
     */
    public SuspendTaskLambda3(int arity, ResumableContinuation6 continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    /**
     * Captures both values; used by variants 4, 6, 11 and 13, whose bodies ignore the call
     * arguments.
     */
    public SuspendTaskLambda3(Object first, Object second, ResumableContinuation6 continuation, byte variant) {
        super(3, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Account2 account2 = (Account2) obj;
                PluginState pluginState = (PluginState) obj2;
                ResumableContinuation6 resumableContinuation6 = (ResumableContinuation6) obj3;
                // A new instance per call means the receiving lambda, which may be invoked again,
                // never has its own first and second overwritten.
                SuspendTaskLambda3 suspendTaskLambda3 = new SuspendTaskLambda3(3, resumableContinuation6, (byte) 0);
                suspendTaskLambda3.first = account2;
                suspendTaskLambda3.second = pluginState;
                return suspendTaskLambda3.invokeSuspend(Unit.INSTANCE);
            case 1:
                InternalState2 internalState2 = (InternalState2) obj;
                TokenResult tokenResult = (TokenResult) obj2;
                ResumableContinuation6 resumableContinuation62 = (ResumableContinuation6) obj3;
                SuspendTaskLambda3 suspendTaskLambda32 = new SuspendTaskLambda3(3, resumableContinuation62, (byte) 1);
                suspendTaskLambda32.first = internalState2;
                suspendTaskLambda32.second = tokenResult;
                return suspendTaskLambda32.invokeSuspend(Unit.INSTANCE);
            case 2:
                Result result = (Result) obj;
                ListItem listItem = (ListItem) obj2;
                ResumableContinuation6 resumableContinuation63 = (ResumableContinuation6) obj3;
                SuspendTaskLambda3 suspendTaskLambda33 = new SuspendTaskLambda3(3, resumableContinuation63, (byte) 2);
                suspendTaskLambda33.first = result;
                suspendTaskLambda33.second = listItem;
                return suspendTaskLambda33.invokeSuspend(Unit.INSTANCE);
            case 3:
                List list = (List) obj;
                ProfileRef profileRef = (ProfileRef) obj2;
                ResumableContinuation6 resumableContinuation64 = (ResumableContinuation6) obj3;
                SuspendTaskLambda3 suspendTaskLambda34 = new SuspendTaskLambda3(3, resumableContinuation64, (byte) 3);
                suspendTaskLambda34.first = list;
                suspendTaskLambda34.second = profileRef;
                return suspendTaskLambda34.invokeSuspend(Unit.INSTANCE);
            case 4:
                FlowEmitter flowEmitter = (FlowEmitter) obj;
                Throwable throwable = (Throwable) obj2;
                ResumableContinuation6 resumableContinuation65 = (ResumableContinuation6) obj3;
                // Both arguments are unused; the captured repository and group id are copied into
                // the new instance.
                return new SuspendTaskLambda3((GroupRepository) this.first, (GroupId) this.second, resumableContinuation65, (byte) 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                OptionalFields optionalFields = (OptionalFields) obj;
                RequestInfo requestInfo = (RequestInfo) obj2;
                ResumableContinuation6 resumableContinuation66 = (ResumableContinuation6) obj3;
                // The captured AtomicState is carried over while the OptionalFields argument
                // becomes first; the RequestInfo argument is not used.
                SuspendTaskLambda3 suspendTaskLambda35 = new SuspendTaskLambda3((AtomicState) this.second, resumableContinuation66, (byte) 5);
                suspendTaskLambda35.first = optionalFields;
                return suspendTaskLambda35.invokeSuspend(Unit.INSTANCE);
            case 6:
                SerializerCompanionHolder serializerCompanionHolder = (SerializerCompanionHolder) obj;
                RequestInfo requestInfo2 = (RequestInfo) obj2;
                ResumableContinuation6 resumableContinuation67 = (ResumableContinuation6) obj3;
                // Neither argument is used; the captured state holder and sink are copied over.
                return new SuspendTaskLambda3((AtomicState) this.first, (EventSink) this.second, resumableContinuation67, (byte) 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                TaskScope taskScope = (TaskScope) obj;
                MapDelegate mapDelegate = (MapDelegate) obj2;
                ResumableContinuation6 resumableContinuation68 = (ResumableContinuation6) obj3;
                // The captured DelegateHolder is carried in second and the MapDelegate argument
                // becomes first; the TaskScope is not used.
                SuspendTaskLambda3 suspendTaskLambda36 = new SuspendTaskLambda3((DelegateHolder) this.second, resumableContinuation68, (byte) 7);
                suspendTaskLambda36.first = mapDelegate;
                return suspendTaskLambda36.invokeSuspend(Unit.INSTANCE);
            case 8:
                List list2 = (List) obj;
                Collection collection = (Collection) obj2;
                ResumableContinuation6 resumableContinuation69 = (ResumableContinuation6) obj3;
                SuspendTaskLambda3 suspendTaskLambda37 = new SuspendTaskLambda3(3, resumableContinuation69, (byte) 8);
                suspendTaskLambda37.first = list2;
                suspendTaskLambda37.second = collection;
                return suspendTaskLambda37.invokeSuspend(Unit.INSTANCE);
            case 9:
                PrefsSource prefsSource = (PrefsSource) obj;
                PrefsData prefsData = (PrefsData) obj2;
                ResumableContinuation6 resumableContinuation610 = (ResumableContinuation6) obj3;
                SuspendTaskLambda3 suspendTaskLambda38 = new SuspendTaskLambda3(3, resumableContinuation610, (byte) 9);
                suspendTaskLambda38.first = prefsSource;
                suspendTaskLambda38.second = prefsData;
                return suspendTaskLambda38.invokeSuspend(Unit.INSTANCE);
            case 10:
                Pair pair = (Pair) obj;
                ValueHolder valueHolder = (ValueHolder) obj2;
                ResumableContinuation6 resumableContinuation611 = (ResumableContinuation6) obj3;
                SuspendTaskLambda3 suspendTaskLambda39 = new SuspendTaskLambda3(3, resumableContinuation611, (byte) 10);
                suspendTaskLambda39.first = pair;
                suspendTaskLambda39.second = valueHolder;
                return suspendTaskLambda39.invokeSuspend(Unit.INSTANCE);
            case 11:
                FlowEmitter flowEmitter2 = (FlowEmitter) obj;
                Throwable throwable2 = (Throwable) obj2;
                ResumableContinuation6 resumableContinuation612 = (ResumableContinuation6) obj3;
                return new SuspendTaskLambda3((ShareLinkViewModel) this.first, (String) this.second, resumableContinuation612, (byte) 11).invokeSuspend(Unit.INSTANCE);
            case 12:
                EventSession eventSession = (EventSession) obj;
                Map map = (Map) obj2;
                ResumableContinuation6 resumableContinuation613 = (ResumableContinuation6) obj3;
                SuspendTaskLambda3 suspendTaskLambda310 = new SuspendTaskLambda3(3, resumableContinuation613, (byte) 12);
                suspendTaskLambda310.first = eventSession;
                suspendTaskLambda310.second = map;
                return suspendTaskLambda310.invokeSuspend(Unit.INSTANCE);
            default:
                FlowEmitter flowEmitter3 = (FlowEmitter) obj;
                Throwable throwable3 = (Throwable) obj2;
                ResumableContinuation6 resumableContinuation614 = (ResumableContinuation6) obj3;
                // Any variant outside 0 to 12 lands here and produces a variant 13 instance from
                // the captured repository and string; the emitter and throwable are not used.
                return new SuspendTaskLambda3((SyncRepository) this.first, (String) this.second, resumableContinuation614, (byte) 13).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every case runs inside this try, so a failure from any step leaves through sneakyThrow
        // unchanged.
        try {
            switch (this.variant) {
                case 0:
                    Account2 account2 = (Account2) this.first;
                    PluginState pluginState = (PluginState) this.second;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows if the resume value is a failure result; invoke
                    // always passes Unit, so on that path it returns normally, and each case
                    // repeats this check.
                    ResultKt.throwOnFailure(obj);
                    return TuplesKt.to(account2, pluginState);
                case 1:
                    InternalState2 internalState2 = (InternalState2) this.first;
                    TokenResult tokenResult = (TokenResult) this.second;
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Only an AuthResult carries a session id; any other token, or a null id,
                    // yields NoChange.
                    AuthResult authResult = tokenResult instanceof AuthResult ? (AuthResult) tokenResult : null;
                    String str = authResult != null ? authResult.sessionId : null;
                    if (str != null) {
                        EventSession eventSession = internalState2.session;
                        Object sessionId = eventSession != null ? eventSession.id : null;
                        // The event is built only when the state's session id equals the token's
                        // id. For example, session "s1" with token "s1" gives a PiEvent, while
                        // token "s2" gives NoChange.
                        if (sessionId != null && sessionId.equals(str)) {
                            Long l = internalState2.startedAt;
                            // Missing start, end and duration values are reported as 0L rather
                            // than null.
                            long longValue = l != null ? l.longValue() : 0L;
                            Long l2 = internalState2.endedAt;
                            long longValue2 = l2 != null ? l2.longValue() : 0L;
                            Long l3 = internalState2.duration;
                            return new PiEvent(internalState2.session, longValue, longValue2, l3 != null ? l3.longValue() : 0L, internalState2.status, internalState2.source, internalState2.details);
                        }
                    }
                    return NoChange.INSTANCE;
                case 2:
                    Result result = (Result) this.first;
                    ListItem listItem = (ListItem) this.second;
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    return TuplesKt.to(result, listItem);
                case 3:
                    List list = (List) this.first;
                    ProfileRef profileRef = (ProfileRef) this.second;
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    return new ProfileBundle(list, profileRef);
                case 4:
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    GroupRepository groupRepository = (GroupRepository) this.first;
                    GroupId groupId = (GroupId) this.second;
                    // Two coroutines are started, one on the repository's scope and one on its
                    // state repository's scope. Neither is awaited, so the lambda returns Unit at
                    // once while they run.
                    CoroutineBuildersKt.launch(groupRepository.scope, null, null, new MultiSuspendLambda(groupRepository, groupId, null, (byte) 27), 3);
                    GroupStateRepository groupStateRepository = groupRepository.stateRepository;
                    groupStateRepository.getClass();
                    groupId.getClass();
                    CoroutineBuildersKt.launch(groupStateRepository.scope, null, null, new SuspendWorker(groupStateRepository, groupId, null, (byte) 13), 3);
                    return Unit.INSTANCE;
                case 5:
                    OptionalFields optionalFields = (OptionalFields) this.first;
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    String str2 = optionalFields.link;
                    // A link is kept only if WebAllowList accepts it; a rejected or missing link
                    // becomes null.
                    String str3 = (str2 == null || !WebAllowList.INSTANCE.isAllowed(str2)) ? null : str2;
                    ((AtomicState) this.second).compareAndSet(null, new TreeLinkState(str3, optionalFields.details));
                    // The compareAndSet(null, ...) just above stores the state only when none is
                    // held yet. It runs before this check, so a rejected link can still leave a
                    // state with a null link before BAD_PARAMS is thrown.
                    if (optionalFields.link != null && str3 == null) {
                        int code = NativeScreenException.DEFAULT_CODE;
                        throw new NativeScreenException(ErrorCode.BAD_PARAMS, "Expected a public tree link.", null);
                    }
                    return new SerializerCompanionHolder();
                case 6:
                    CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Reads the TreeLinkState held in the captured AtomicState; a null link is
                    // reported as BAD_PARAMS instead of being emitted.
                    String str4 = ((TreeLinkState) ((AtomicState) this.first).getValue()).link;
                    if (str4 == null) {
                        int code2 = NativeScreenException.DEFAULT_CODE;
                        throw new NativeScreenException(ErrorCode.BAD_PARAMS, "No public tree link yet.", null);
                    }
                    ((EventSink) this.second).emit(str4);
                    // The link has already been emitted to the sink when the empty holder is
                    // returned.
                    return new SerializerCompanionHolder();
                case 7:
                    MapDelegate mapDelegate = (MapDelegate) this.first;
                    CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Replaces the holder's delegate with a new MapDelegateTask wrapping the
                    // MapDelegate argument, then returns Unit.
                    ResultKt.throwOnFailure(obj);
                    ((DelegateHolder) this.second).delegate = new MapDelegateTask(mapDelegate, null, (byte) 5);
                    return Unit.INSTANCE;
                case 8:
                    List list2 = (List) this.first;
                    Collection collection = (Collection) this.second;
                    CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    ArrayList arrayList = new ArrayList();
                    // Keeps list order and drops each user whose id, wrapped in ItemId, is in the
                    // collection. Ids 1, 2, 3 checked against a collection holding ItemId(2) leave
                    // users 1 and 3. Matching relies on ItemId equality, and each element is cast
                    // to UserInfo.
                    for (Object obj3 : (Iterable) list2) {
                        if (!collection.contains(new ItemId(((UserInfo) obj3).id))) {
                            arrayList.add(obj3);
                        }
                    }
                    return arrayList;
                case 9:
                    PrefsSource prefsSource = (PrefsSource) this.first;
                    PrefsData prefsData = (PrefsData) this.second;
                    CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Names already present in prefsData are collected first so that stored
                    // preferences never overwrite them.
                    Iterable keySet = (Iterable) prefsData.asMap().keySet();
                    ArrayList arrayList2 = new ArrayList(ListSizeHelper.sizeOrDefault(keySet, 10));
                    for (Tag2 tag2 : (Iterable<Tag2>) keySet) {
                        arrayList2.add(tag2.name);
                    }
                    Set set = prefsSource.keys;
                    Map<String, ?> all = prefsSource.sharedPreferences.getAll();
                    all.getClass();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry<String, ?> entry : all.entrySet()) {
                        // A null key set on the source takes every stored preference; otherwise
                        // only the listed keys are taken.
                        if (set != null ? set.contains((String) entry.getKey()) : true) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        Object key = entry2.getKey();
                        Object value = entry2.getValue();
                        // Set values are passed through CollectionsKt.H0 before merging; all other
                        // values are kept as they are.
                        if (value instanceof Set) {
                            value = CollectionsKt.H0((Iterable) value);
                        }
                        linkedHashMap2.put(key, value);
                    }
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                    // Entries whose name already exists in prefsData are dropped. For example,
                    // stored a=true and b="x", with a already present, leave only b.
                    for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        if (!arrayList2.contains((String) entry3.getKey())) {
                            linkedHashMap3.put(entry3.getKey(), entry3.getValue());
                        }
                    }
                    PrefsData prefsData2 = prefsData.toMutableCopy();
                    // Each remaining value is keyed by its runtime type: Boolean through
                    // NameMapper.booleanKey, String through NameMapper.stringKey, and Float,
                    // Integer, Long or Set through a plain Tag2. A value of any other type is
                    // skipped.
                    for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                        String str5 = (String) entry4.getKey();
                        Object value2 = entry4.getValue();
                        if (value2 instanceof Boolean) {
                            prefsData2.setUnchecked(NameMapper.booleanKey(str5), value2);
                        } else if (value2 instanceof Float) {
                            prefsData2.setUnchecked(new Tag2(str5), value2);
                        } else if (value2 instanceof Integer) {
                            prefsData2.setUnchecked(new Tag2(str5), value2);
                        } else if (value2 instanceof Long) {
                            prefsData2.setUnchecked(new Tag2(str5), value2);
                        } else if (value2 instanceof String) {
                            prefsData2.setUnchecked(NameMapper.stringKey(str5), value2);
                        } else if (value2 instanceof Set) {
                            prefsData2.setUnchecked(new Tag2(str5), (Set) value2);
                        }
                    }
                    return prefsData2.toFrozenCopy();
                case 10:
                    Pair pair = (Pair) this.first;
                    ValueHolder valueHolder2 = (ValueHolder) this.second;
                    CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Only the second component of the pair is kept, paired with the holder; the
                    // first component is discarded.
                    return TuplesKt.to(pair.b, valueHolder2);
                case 11:
                    CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    ShareLinkViewModel shareLinkViewModel = (ShareLinkViewModel) this.first;
                    String str6 = (String) this.second;
                    // As in variant 4, two coroutines are launched on separate scopes and not
                    // awaited. The string is null-checked only before the second launch, after the
                    // first has already started.
                    CoroutineBuildersKt.launch(shareLinkViewModel.scope, null, null, new EncodeBitmapTask(shareLinkViewModel, str6, null, (byte) 6), 3);
                    ItemSyncStore itemSyncStore = shareLinkViewModel.syncStore;
                    itemSyncStore.getClass();
                    str6.getClass();
                    CoroutineBuildersKt.launch(itemSyncStore.scope, null, null, new TaskStateMachine(itemSyncStore, str6, null, (byte) 23), 3);
                    return Unit.INSTANCE;
                case 12:
                    EventSession eventSession2 = (EventSession) this.first;
                    Map map = (Map) this.second;
                    CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // A null session or a null map yields null; otherwise the map's contents are
                    // never read, and only its presence matters.
                    if (eventSession2 != null && map != null) {
                        String str8 = eventSession2.title;
                        // Null text fields become empty strings and a null timestamp becomes 0L,
                        // so UserInfo never receives null for these values.
                        if (str8 == null) {
                            str8 = "";
                        }
                        String str9 = eventSession2.subtitle;
                        if (str9 == null) {
                            str9 = "";
                        }
                        String str10 = eventSession2.description;
                        if (str10 == null) {
                            str10 = "";
                        }
                        String str11 = eventSession2.caption;
                        if (str11 == null) {
                            str11 = "";
                        }
                        Long l4 = eventSession2.timestamp;
                        return new UserInfo(eventSession2.id, str8, str9, str10, str11, eventSession2.category, eventSession2.source, eventSession2.target, eventSession2.label, eventSession2.attributes, eventSession2.payload, l4 != null ? l4.longValue() : 0L);
                    }
                    return null;
                default:
                    CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    SyncRepository syncRepository = (SyncRepository) this.first;
                    String str16 = (String) this.second;
                    // Same pattern as variant 11, using the sync repository and its view model:
                    // both launches are left running, and the lambda returns Unit immediately.
                    CoroutineBuildersKt.launch(syncRepository.scope, null, null, new EncodeBitmapTask(syncRepository, str16, null, (byte) 7), 3);
                    SyncViewModel syncViewModel = syncRepository.viewModel;
                    syncViewModel.getClass();
                    str16.getClass();
                    CoroutineBuildersKt.launch(syncViewModel.scope, null, null, new TaskStateMachine(syncViewModel, str16, null, (byte) 25), 3);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, as Kotlin code may throw checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the same object is thrown. Because this
        // method never returns, the RuntimeException return type only lets the caller's throw
        // statement compile.
        throw (T) thrown;
    }
}
