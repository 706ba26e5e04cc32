/*
 * Packs many two-argument callbacks into one Function2 class. Each instance holds a kind byte and
 * two captured objects, and invoke switches on kind to cast them and run one body. Most bodies
 * treat p1 as a Composer, ignore p2, and forward the captured pair to a composable with flags from
 * BitMaskUtils.changedBits. Other bodies read p2 as a changed mask and either run content or skip
 * the current group, or they filter semantics nodes, fill a context array, pass codec buffers to a
 * consumer, or build a ChatFeature. Case 4 measures through a new kind-5 instance, so those two
 * bodies work as a pair.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.compose.ui.platform.AndroidComposeView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {
    // Selects which of the bodies sharing this class runs.
    public final byte kind;
    /**
     * First captured value, usually the receiver or first argument of the body. Its runtime type
     * must match the cast the current kind applies, or invoke throws ClassCastException: kind 15
     * expects a CoroutineContext array and kind 16 a MutableInt, for example.
     */
    public final Object target;
    /**
     * Second captured value, cast per kind in the same way. In most Composer bodies it is the
     * callback or data passed as the composable's second argument.
     */
    public final Object extra;

    public ActionDispatcher(Object obj, Object obj2, int i, byte kind) {
        this.kind = kind;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Case 4 builds its kind-5 child with this form, passing the content lambda as target and the
     * sized scope as extra.
     */
    public ActionDispatcher(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Every body returns Unit except two: case 4 returns what the measure policy produces, and
     * case 9 returns a new ChatFeature. The casts of p1 and p2 follow the kind, so a caller must
     * pass the argument types that kind expects.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Passes the flags from changedBits(9); kinds 14, 20, 26 to 28 and the default also
            // use 9, kind 11 uses 7, kind 13 uses 73, kind 23 uses 65, and the rest use 1.
            case 0: {
                ChatReducer reducer = (ChatReducer) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(9);
                ReducerBinder.bind(reducer, (Function0) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                SeenFilter seenFilter = (SeenFilter) target;
                NodeChangeCollector collector = (NodeChangeCollector) extra;
                // Here p1 is an index and p2 the node. A node whose semanticsId is already in seen
                // emits nothing, so the same node delivered again produces no event.
                int i = (Integer) p1;
                SemanticsNode node = (SemanticsNode) p2;
                if (!seenFilter.seen.contains(node.semanticsId)) {
                    collector.emit(i, node);
                    // Each newly emitted node also offers one Unit on the collector's channel, so
                    // listeners get one signal per new node.
                    collector.channel.trySend_JP2dKIU(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Cases 2, 3, 6, 7, 8, 10, 11, 12, 24 and 25 share this shape: cast target and extra,
            // ignore p2, and forward both with the composer and the flags.
            case 2: {
                Modifier2 mod = (Modifier2) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(1);
                LabelComposables.draw(mod, (ContentSpec) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                ButtonColors colors = (ButtonColors) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(1);
                PageComponents.showPageCount(colors, (Function0) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                MeasurePolicy measurePolicy = (MeasurePolicy) target;
                ComposableLambda content = (ComposableLambda) extra;
                MeasureScope measureScope = (MeasureScope) p1;
                Constraints constraints = (Constraints) p2;
                // The scope pairs the measure scope with constraints.value and reaches the content
                // as its receiver through the kind-5 child built below.
                BoxScopeWithSize scope = new BoxScopeWithSize(measureScope, constraints.value);
                Unit unit = Unit.INSTANCE;
                ActionDispatcher dispatcher = new ActionDispatcher(content, scope, (byte) 5);
                // The child is wrapped in a ComposableLambda with a fixed key and true, and
                // composed through withContent with Unit. Whatever withContent returns is measured
                // by measurePolicy against the same constraints value.
                ComposableLambda instance = new ComposableLambda(-431986394, true, dispatcher);
                return measurePolicy.measure(measureScope, measureScope.withContent(unit, instance), constraints.value);
            }
            case 5: {
                ComposableLambda content = (ComposableLambda) target;
                BoxScopeWithSize scope = (BoxScopeWithSize) extra;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Shared skip test, repeated in cases 17, 19, 21 and 22. needsSkip is false only
                // when the two low bits equal 2, and only bit 0 is passed on: changed = 2 gives
                // (0, false) and changed = 3 gives (1, true). From these, shouldExecute picks
                // between running the body and skipping the group.
                boolean needsSkip = (changed & 3) != 2;
                changed = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, needsSkip)) {
                    // The content receives the sized scope, the composer, and 0 as its own changed
                    // mask.
                    content.invoke(scope, impl, Integer.valueOf(0));
                } else {
                    impl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier2 mod = (Modifier2) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(1);
                ChatComposablesKt2.Avatar(mod, (UserInfo) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                StringResource text = (StringResource) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(1);
                ItemListComposables.ClickableText(text, (Function0) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                ChatParticipant participant = (ChatParticipant) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(1);
                MenuSections.MenuHeader(participant, (Function0) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                ClickState store = (ClickState) target;
                EntryPoint stateEmitter = (EntryPoint) extra;
                ComponentProvider2 deps = (ComponentProvider2) p1;
                CoroutineScope scope = (CoroutineScope) p2;
                // Calling getClass() on a null reference throws NullPointerException, so these
                // four calls reject a null argument or captured value before anything is built.
                deps.getClass();
                scope.getClass();
                store.getClass();
                stateEmitter.getClass();
                // The navigator starts with a single item: the ROOT screen with StoreKind.NONE and
                // 2. It is held in a persistent list that Messages wraps, and SwipeState joins the
                // captured store and emitter to it.
                NavigatorItem[] items = new NavigatorItem[] { new NavigatorItem(Screens.ROOT, StoreKind.NONE, 2) };
                ListBase list = ColorUtils.persistentListOf(items);
                Messages executor = new Messages(list);
                SwipeState emitter = new SwipeState(store, stateEmitter, executor);
                // deps must be an AppComponent or the cast throws. The realtime sync, request
                // processor, remote repository and select bridge all come from it, and the
                // repository is wrapped in a kind-1 RemoteBinder.
                AppComponent component = (AppComponent) deps;
                FeedRealtimeSync realtime = component.createFeedRealtimeSync();
                RequestProcessor api = component.provideRequestProcessor();
                SharedHolder remote = component.provideRemoteRepository();
                RemoteBinder actions = new RemoteBinder(remote, (byte) 1);
                SelectBridge scopes = component.provideSelectBridge();
                return new ChatFeature(scope, emitter, realtime, api, actions, scopes);
            }
            case 10: {
                Modifier2 mod = (Modifier2) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(1);
                ChipComposables.ChipItem(mod, (GroupId) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier2 mod = (Modifier2) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(7);
                MediaTrackComposables.drawTrack(mod, (MediaTrack) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                ToolSource viewModel = (ToolSource) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(1);
                ComposeSourcePickerComposables.drawGridContent(viewModel, (Function1) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                CollageRecapState state = (CollageRecapState) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(73);
                RecapComposables2.WallRecapEntry(state, (ViewExisting) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                CollageRecapState state = (CollageRecapState) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(9);
                RecapComposables2.WallRecapButton(state, (RecapButtonConfig) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                CoroutineContext[] arr = (CoroutineContext[]) target;
                MutableInt refs = (MutableInt) extra;
                Unit unit = (Unit) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // Writes at the current counter and then increments it: after n calls, slots 0 to
                // n-1 are filled and refs.element is n. The array must have room for every element
                // folded through, or the write throws ArrayIndexOutOfBoundsException.
                arr[refs.element++] = element;
                return Unit.INSTANCE;
            }
            case 16: {
                MutableInt state = (MutableInt) target;
                FrameConsumer consumer = (FrameConsumer) extra;
                ByteBuffer buffer = (ByteBuffer) p1;
                MediaCodec.BufferInfo info = (MediaCodec.BufferInfo) p2;
                int index = state.element;
                // A negative stored index drops the call. Index 0 or above passes the buffer and
                // its info to the consumer together with that index.
                if (index >= 0) {
                    consumer.consume(index, buffer, info);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                AndroidComposeView view = (AndroidComposeView) target;
                ComposableLambda block = (ComposableLambda) extra;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean needsSkip = (changed & 3) != 2;
                changed = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, needsSkip)) {
                    // setContent runs only when shouldExecute allows it, and receives
                    // AndroidComposeView's $stable value as its last argument.
                    int reusedGroup = AndroidComposeView.$stable;
                    ViewHost.setContent(view, block, impl, reusedGroup);
                } else {
                    impl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ComposeHost host = (ComposeHost) target;
                Composer composer = (Composer) p1;
                int reused = BitMaskUtils.changedBits(1);
                // Here the captured host is the receiver of render rather than an argument; the
                // RenderSpec comes from extra.
                host.render((RenderSpec) extra, composer, reused);
                return Unit.INSTANCE;
            }
            case 19: {
                StateFlags flags = (StateFlags) target;
                OnboardingViewModel viewModel = (OnboardingViewModel) extra;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean needsSkip = (changed & 3) != 2;
                changed = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, needsSkip)) {
                    FilterType variant;
                    // Variant table: a nonzero mergedFriendsVariant forces PREVIEW. Otherwise
                    // splitviewInbox 0 and 3 give SHARE, and every other value, including 1, 2 and
                    // negatives, gives PREVIEW.
                    if (flags.mergedFriendsVariant != 0) {
                        variant = FilterType.PREVIEW;
                    } else {
                        int inboxType = flags.splitviewInbox;
                        if (inboxType != 0) {
                            if (inboxType != 1) {
                                if (inboxType != 2) {
                                    variant = (inboxType != 3) ? FilterType.PREVIEW : FilterType.SHARE;
                                } else {
                                    variant = FilterType.PREVIEW;
                                }
                            } else {
                                variant = FilterType.PREVIEW;
                            }
                        } else {
                            variant = FilterType.SHARE;
                        }
                    }
                    FilterType startupVariant = FilterType.INTRO;
                    // (1 & 2) is 0, so endVariant always equals the variant chosen above, while
                    // the start is fixed at INTRO.
                    FilterType endVariant = (1 & 2) != 0 ? FilterType.SHARE : variant;
                    OnboardingFandomsParams params = new OnboardingFandomsParams(startupVariant, endVariant);
                    // Each callback is rebuilt only when viewModel is a different instance or
                    // nothing is remembered yet (the EMPTY marker); otherwise the stored one is
                    // reused. The submit step (kind 9) and the changeFandom step (kind 10) run in
                    // the same order on each pass.
                    boolean composerChanged = impl.changedInstance(viewModel);
                    Object nextState = impl.rememberedValue();
                    if (composerChanged || nextState == ComposerEmpty.EMPTY) {
                        nextState = new OnboardingAction(viewModel, (byte) 9);
                        impl.updateRememberedValue(nextState);
                    }
                    Function0 submit = (Function0) nextState;
                    composerChanged = impl.changedInstance(viewModel);
                    nextState = impl.rememberedValue();
                    if (composerChanged || nextState == ComposerEmpty.EMPTY) {
                        nextState = new OnboardingAction(viewModel, (byte) 10);
                        impl.updateRememberedValue(nextState);
                    }
                    Function0 changeFandom = (Function0) nextState;
                    ChatSplitViewKt.SplitChatHost(params, submit, changeFandom, impl, 0);
                } else {
                    impl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                CreateGroupState state = (CreateGroupState) target;
                String label = (String) extra;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(9);
                GroupCreationKt.CreateGroupButton(state, label, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                Iterable list = (ArrayList) target;
                ReflectiveCall call = (ReflectiveCall) extra;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean needsSkip = (changed & 3) != 2;
                changed = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, needsSkip)) {
                    int itemIndex = 0;
                    for (Object flag : list) {
                        int nextIndex = itemIndex + 1;
                        // itemIndex turns negative only after int overflow past Integer.MAX_VALUE
                        // items, and that case goes to throwIndexOverflow. If the helper returns,
                        // throw null still raises NullPointerException.
                        if (itemIndex < 0) {
                            ArrayUtils2.throwIndexOverflow();
                            throw null;
                        }
                        FeatureFlagData item = (FeatureFlagData) flag;
                        // Every item except the first gets a divider above it, so three flags
                        // yield two dividers. The two branches open groups with different keys,
                        // and endGroup closes whichever one was opened.
                        if (itemIndex > 0) {
                            impl.startGroup(1072951893);
                            DebugMenuComponents.showDivider(false, impl, 6);
                        } else {
                            impl.startGroup(-1098201814);
                        }
                        impl.endGroup(false);
                        // The row key joins the fixed prefix with the flag's title, so a title of
                        // Dark mode gives "Feature flags › Dark mode".
                        String key = "Feature flags › ".concat(item.info.meta.title);
                        // The update callback, a kind-11 DispatchAction2 over call and item, is
                        // rebuilt when call has changed, item is a different instance, or nothing
                        // is remembered.
                        boolean composerChanged = impl.changed(call);
                        composerChanged |= impl.changedInstance(item);
                        Object nextState = impl.rememberedValue();
                        if (composerChanged || nextState == ComposerEmpty.EMPTY) {
                            nextState = new DispatchAction2(call, item, (byte) 11);
                            impl.updateRememberedValue(nextState);
                        }
                        Function0 update = (Function0) nextState;
                        DebugMenuComponents.showFlagRow(item, key, update, impl, 0, 0);
                        itemIndex = nextIndex;
                    }
                } else {
                    impl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                TextContextMenuState state = (TextContextMenuState) target;
                ContextMenuDelegate delegate = (ContextMenuDelegate) extra;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean needsSkip = (changed & 3) != 2;
                changed = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(changed, needsSkip)) {
                    // The property reference to state's data is rebuilt only when state changes.
                    // Its current value is read on every pass and handed to the menu with 64 as
                    // the flags.
                    boolean composerChanged = impl.changed(state);
                    Object nextState = impl.rememberedValue();
                    if (composerChanged || nextState == ComposerEmpty.EMPTY) {
                        nextState = ReflectionFactory.createReference(new ReferenceImpl(0, state, TextContextMenuState.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 17));
                        impl.updateRememberedValue(nextState);
                    }
                    ContextMenuData data = (ContextMenuData) ((ReadableState) nextState).getValue();
                    ContextMenuData defaultData = ContextMenuData.DEFAULT;
                    ContextMenuComposables.showContextMenu(delegate, data, impl, 64);
                } else {
                    impl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ContextMenuDelegate comp = (ContextMenuDelegate) target;
                Composer c = (Composer) p1;
                // Unlike case 22, the menu data is captured directly in extra instead of being
                // read through a state reference.
                ContextMenuComposables.showContextMenu(comp, (ContextMenuData) extra, c, BitMaskUtils.changedBits(65));
                return Unit.INSTANCE;
            }
            case 24: {
                List links = (List) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(1);
                EntityQueries.ExpandableSheet(links, (Function0) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 25: {
                Brush brush = (Brush) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(1);
                ComposeContentKt.SurfaceContainer(brush, (Function0) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 26: {
                MutableStateHolder state = (MutableStateHolder) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(9);
                DialogContentKt.ExpandedContent(state, (Function1) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 27: {
                FandomsPickerData data = (FandomsPickerData) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(9);
                FandomsPickerContent.render(data, (Function1) extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 28: {
                FindFriendsState state = (FindFriendsState) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(9);
                SuggestionsUi.ContactRows(state, (Function1) extra, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, including negative byte values, lands here.
            default: {
                FriendRequestState state = (FriendRequestState) target;
                Composer composer = (Composer) p1;
                int flags = BitMaskUtils.changedBits(9);
                ProfileComposables.showRequests(state, (Function1) extra, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
