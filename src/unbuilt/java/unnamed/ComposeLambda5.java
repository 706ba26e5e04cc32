/*
 * Bundles many small three-argument callbacks into one class. The constructor stores two captured
 * values and a kind byte, and invoke switches on that byte to run one body, either inline or
 * through one of the private helper methods. Most bodies are UI content callbacks that take a
 * ComposeContext and an Integer of change flags. They use those flags and shouldRun to decide
 * whether to emit anything, and call skipRest when they don't. Those bodies cache lambdas and
 * helper objects with getRemembered and remember, rebuilding them when a captured value changes,
 * and open and close a group or node around each branch. Some kinds instead measure a layout,
 * dispatch to a coroutine context, run a reducer, submit a search or compute a snap offset, and
 * return that result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each instance acts as exactly one callback, chosen at construction by kind. first and second
 * mean different things per kind, and each body casts them to the types it expects. Pairing a kind
 * with the wrong captured values therefore fails with a ClassCastException on the first call.
 */
public final class ComposeLambda5 implements ComposeFunction3 {
    // Selects which lambda body invoke runs.
    public final byte kind;
    /**
     * Its type depends on kind: the back stack for kind 17, a Float ratio for kind 15, a title
     * String for kind 28, a Function1 for many others.
     */
    public final Object first;
    /**
     * Cast per kind like first. Kinds 3 and 20 treat a null here as a normal case that changes
     * what is rendered, not as an error.
     */
    public final Object second;

    /**
     * Stores callback in first and captured in second, the reverse of the parameter order. Bodies
     * that read first as a Function1 get the callback from this form.
     */
    public ComposeLambda5(Object captured, Function1 callback, byte kind) {
        this.kind = kind;
        second = captured;
        first = callback;
    }

    /**
     * Keeps argument order, first to first and second to second. Overload resolution picks the
     * other constructor whenever the second argument's static type is Function1, and that
     * constructor swaps the two values. Callers passing a Function1 second must therefore expect
     * it to end up in first.
     */
    public ComposeLambda5(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 17 renders the screen for one back-stack entry. first is the back stack whose pop and
     * navigation lambdas are bound here, and second supplies the group used by the create and
     * view-existing routes. firstArg is the NavigatorItem, secondArg the composer and thirdArg the
     * change flags. Each route type opens its own group, builds its remembered callbacks, calls
     * one screen function and closes the group.
     */
    private final Object renderScreenContent(Object firstArg, Object secondArg, Object thirdArg) {
        MessageState2 backStack = (MessageState2) this.first;
        Group group = ((GroupInfoParams) this.second).group;
        NavigatorItem item = (NavigatorItem) firstArg;
        ComposeContext context = (ComposeContext) secondArg;
        int flags = (Integer) thirdArg;
        // When bits 2 and 4 are both clear, the caller has not recorded whether item changed, so
        // it is checked here. Bit 8 selects changedInstance over changed, and the result sets bit
        // 4 for changed or bit 2 for unchanged. Example: flags 0 with an unchanged item becomes 2.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? ((ComposeContextImpl) context).changed(item)
                    : ((ComposeContextImpl) context).changedInstance(item)) ? 4 : 2;
        }
        // 0x13 keeps bits 1, 2 and 16. Only the exact pattern 18 (bit 16 and the unchanged bit 2
        // set, bit 1 clear) yields false. Example: flags 18 gives 18, so nothing renders; flags 20
        // gives 16, so render stays true.
        boolean render = (flags & 0x13) != 18;
        int forceBit = flags & 1;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        // Bit 1 and render go to shouldRun. The body is skipped through skipRest only when
        // shouldRun returns false.
        if (composer.shouldRun(forceBit, render)) {
            // Casting a null screen succeeds in Java, so a missing screen gets past this line and
            // is caught by the null check just below.
            RouteState route = (RouteState) item.screen;
            ViewStore store = item.store;
            Objects.checkIndex(0, 7);
            // A null screen is rejected: invalidBranch is called with this method's group key and
            // whatever it returns is thrown.
            if (route == null) {
                throw StartRestartGroup.invalidBranch(composer, 1052478510, false);
            }
            boolean isWall = route instanceof Wall;
            // Each cache check compares against this marker by identity. A match means nothing is
            // stored yet at that point, so a new value is built and remembered.
            EmptyMarker empty = ComposerCompanion.empty;
            if (isWall) {
                // Each route branch uses its own group key. Keep every startGroup paired with the
                // endGroup(false) at the end of the same branch, including in any new route
                // branch.
                composer.startGroup(1052478926);
                GroupInfoParams params = ((Wall) route).params;
                // The five callbacks below all bind backStack, and each is rebuilt only when
                // backStack's instance changed or nothing was cached. getRemembered takes no key,
                // so cached values are matched only by the order in which they are read. Keep
                // these pairs in the same order and count on every run.
                boolean changedOpen = composer.changedInstance(backStack);
                Object cachedOpen = composer.getRemembered();
                if (changedOpen || cachedOpen == empty) {
                    cachedOpen = new ForwardLambda(backStack, (byte) 8);
                    composer.remember(cachedOpen);
                }
                Function1 onOpen = (Function1) cachedOpen;
                boolean changedShow = composer.changedInstance(backStack);
                Object cachedShow = composer.getRemembered();
                if (changedShow || cachedShow == empty) {
                    cachedShow = new ShowLambda(backStack, (byte) 3);
                    composer.remember(cachedShow);
                }
                Function0 onShow = (Function0) cachedShow;
                boolean changedForward = composer.changedInstance(backStack);
                Object cachedForward = composer.getRemembered();
                if (changedForward || cachedForward == empty) {
                    cachedForward = new ForwardLambda(backStack, (byte) 9);
                    composer.remember(cachedForward);
                }
                Function1 onForward = (Function1) cachedForward;
                boolean changedSelect = composer.changedInstance(backStack);
                Object cachedSelect = composer.getRemembered();
                if (changedSelect || cachedSelect == empty) {
                    cachedSelect = new ForwardLambda(backStack, (byte) 10);
                    composer.remember(cachedSelect);
                }
                Function1 onSelect = (Function1) cachedSelect;
                boolean changedPop = composer.changedInstance(backStack);
                Object cachedPop = composer.getRemembered();
                if (changedPop || cachedPop == empty) {
                    PopReference pop = new PopReference(0, backStack, MessageState2.class, "pop", "pop()V", 0, (byte) 12);
                    composer.remember(pop);
                    cachedPop = pop;
                }
                GroupWallContentKt.GroupWallPanel(store, params, onOpen, onShow, onForward, onSelect, (Function0) cachedPop,
                        composer, 64);
                composer.endGroup(false);
            } else if (route instanceof CreateNewRoute) {
                composer.startGroup(1052493920);
                // CreateNewAction is built fresh on every rendering pass from the group in second;
                // only the pop reference is cached.
                CreateNewAction action = new CreateNewAction(group);
                boolean changedPop = composer.changedInstance(backStack);
                Object cachedPop = composer.getRemembered();
                if (changedPop || cachedPop == empty) {
                    cachedPop = new PopReference(0, backStack, MessageState2.class, "pop", "pop()V", 0, (byte) 13);
                    composer.remember(cachedPop);
                }
                RecapComposables2.RecapItem(store, action, (Function0) cachedPop, composer, 64);
                composer.endGroup(false);
            } else if (route instanceof ViewExistingRoute) {
                composer.startGroup(1052499580);
                // The view-existing action combines the group, the route's recap and a fixed
                // chat-management section.
                ViewExisting action = new ViewExisting(group, ((ViewExistingRoute) route).recap, ChatSection.CHAT_MANAGEMENT);
                boolean changedPop = composer.changedInstance(backStack);
                Object cachedPop = composer.getRemembered();
                if (changedPop || cachedPop == empty) {
                    cachedPop = new PopReference(0, backStack, MessageState2.class, "pop", "pop()V", 0, (byte) 14);
                    composer.remember(cachedPop);
                }
                RecapComposables2.RecapItem(store, action, (Function0) cachedPop, composer, 64);
                composer.endGroup(false);
            } else if (route instanceof ThreadRoute) {
                composer.startGroup(1052509050);
                String threadId = ((ThreadRoute) route).threadId;
                WidgetKind widgetKind = WidgetKind.THREAD;
                boolean changedPop = composer.changedInstance(backStack);
                Object cachedPop = composer.getRemembered();
                if (changedPop || cachedPop == empty) {
                    PopReference pop = new PopReference(0, backStack, MessageState2.class, "pop", "pop()V", 0, (byte) 15);
                    composer.remember(pop);
                    cachedPop = pop;
                }
                // The thread route passes no third argument; the thread id and widget kind come
                // straight from the route and an enum constant.
                ScreenRoutes.RouteWithDefaults(threadId, widgetKind, null, (Function0) cachedPop, composer, 432, 0);
                composer.endGroup(false);
            } else if (route instanceof MediaRoute) {
                composer.startGroup(1052515735);
                GroupMediaFullscreenParams params = ((MediaRoute) route).params;
                boolean changedForward = composer.changedInstance(backStack);
                Object cachedForward = composer.getRemembered();
                if (changedForward || cachedForward == empty) {
                    cachedForward = new ForwardLambda(backStack, (byte) 11);
                    composer.remember(cachedForward);
                }
                Function1 onForward = (Function1) cachedForward;
                boolean changedDismiss = composer.changedInstance(backStack);
                Object cachedDismiss = composer.getRemembered();
                if (changedDismiss || cachedDismiss == empty) {
                    cachedDismiss = new DismissLambda(backStack, (byte) 2);
                    composer.remember(cachedDismiss);
                }
                Function1 onDismiss = (Function1) cachedDismiss;
                // ModelSupplier captures nothing from this scope, so it is created on the first
                // run only and kept with no changed check.
                Object cachedSupplier = composer.getRemembered();
                if (cachedSupplier == empty) {
                    cachedSupplier = new ModelSupplier((byte) 15);
                    composer.remember(cachedSupplier);
                }
                Function0 supplier = (Function0) cachedSupplier;
                boolean changedPop = composer.changedInstance(backStack);
                Object cachedPop = composer.getRemembered();
                if (changedPop || cachedPop == empty) {
                    cachedPop = new PopReference(0, backStack, MessageState2.class, "pop", "pop()V", 0, (byte) 10);
                    composer.remember(cachedPop);
                }
                VoiceRecordingComposablesKt.MessageBubbleHost(store, params, onForward, onDismiss, supplier, (Function0) cachedPop,
                        composer, 24640);
                composer.endGroup(false);
            } else {
                // A route outside the six handled types ends here and throws, the same way a null
                // route does.
                if (!(route instanceof EntryRoute)) {
                    throw StartRestartGroup.invalidBranch(composer, 1052478510, false);
                }
                composer.startGroup(1052527143);
                EntryPoint entry = ((EntryRoute) route).entry;
                boolean changedForward = composer.changedInstance(backStack);
                Object cachedForward = composer.getRemembered();
                if (changedForward || cachedForward == empty) {
                    cachedForward = new ForwardLambda(backStack, (byte) 12);
                    composer.remember(cachedForward);
                }
                Function1 onForward = (Function1) cachedForward;
                boolean changedPop = composer.changedInstance(backStack);
                Object cachedPop = composer.getRemembered();
                if (changedPop || cachedPop == empty) {
                    PopReference pop = new PopReference(0, backStack, MessageState2.class, "pop", "pop()V", 0, (byte) 11);
                    composer.remember(pop);
                    cachedPop = pop;
                }
                ComposeLayouts2.LayoutWithBack(entry, onForward, (Function0) cachedPop, composer, 8);
                composer.endGroup(false);
            }
        } else {
            // When shouldRun declines, skipRest is called and the method still returns Unit.
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19 shows a full-width retry control when the observed load state is FAILED. Any other
     * value, including null, shows a loading indicator instead. The retry reference binds
     * services.config and is rebuilt when that instance changes.
     */
    private final Object renderRetryButton(Object firstArg, Object secondArg, Object thirdArg) {
        ServiceBundle services = (ServiceBundle) this.first;
        ObservableValue loadState = (MutableObservable) this.second;
        ComposeContext context = (ComposeContext) secondArg;
        int flags = (Integer) thirdArg;
        // 0x11 keeps bits 1 and 16. Only the pattern 16 (bit 16 set, bit 1 clear) yields false.
        // Example: flags 17 gives 17, so the body renders.
        boolean render = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldRun(forceBit, render)) {
            // The state is read inside the rendering branch, so each run that renders sees its
            // current value.
            LoadState value = (LoadState) loadState.getValue();
            LoadState failed = LoadState.FAILED;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            if (value == failed) {
                composer.startGroup(-1294936132);
                UiModifier buttonModifier = Backgrounds.background(FillModifiers.fillWidth(modifier, 1.0F),
                        AlignmentValues.backgroundColor, BasicShapes.rectangle);
                RoomPageModel page = services.config;
                boolean changed = composer.changedInstance(page);
                Object cached = composer.getRemembered();
                if (changed || cached == ComposerCompanion.empty) {
                    // The reference names the config object's retry method and is stored before
                    // being assigned back to cached.
                    PopReference retry = new PopReference(0, page, RoomPageModel.class, "retry", "retry()V", 0, (byte) 18);
                    composer.remember(retry);
                    cached = retry;
                }
                SettingsComposables.ConditionalContent(buttonModifier, true, null, (Function0) cached, composer, 432, 0);
                composer.endGroup(false);
            } else {
                // The loading branch uses a different group key from the failed branch, so
                // switching state swaps which group is emitted.
                composer.startGroup(-1294705988);
                LoadingVisuals.LoadingIndicator(FillModifiers.fillWidth(modifier, 1.0F), composer, 6);
                composer.endGroup(false);
            }
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20 passes ToolbarButton a flag and a remembered CallbackLambda around onDismiss. The
     * flag is true when the selected GroupId is null and false otherwise. The lambda is rebuilt
     * when changed reports onDismiss as different.
     */
    private final Object renderDismissHandler(Object firstArg, Object secondArg, Object thirdArg) {
        GroupId selected = (GroupId) this.second;
        Function1 onDismiss = (Function1) this.first;
        ComposeContext context = (ComposeContext) secondArg;
        int flags = (Integer) thirdArg;
        // isEmpty starts true, and only a non-null selection clears it. When shouldRun declines,
        // the value is never read.
        boolean isEmpty = true;
        boolean render = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldRun(forceBit, render)) {
            if (selected != null) {
                isEmpty = false;
            }
            boolean changed = composer.changed(onDismiss);
            Object cached = composer.getRemembered();
            if (changed || cached == ComposerCompanion.empty) {
                cached = new CallbackLambda(onDismiss, (byte) 17);
                composer.remember(cached);
            }
            SideEffectRunner.ToolbarButton(isEmpty, (Function0) cached, composer, 0);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21 draws a box centred in the receiving scope, sized and clipped from the two captured
     * dimension objects, with a background at alpha 0.1, and then an icon inside it. The box is
     * emitted directly as a layout node. Its measure policy, local map, key hash and modifier are
     * pushed through NodeUpdater before the child icon is drawn, and endGroup(true) closes the
     * node.
     */
    private final Object renderHeader(Object firstArg, Object secondArg, Object thirdArg) {
        AppColors dimens = (AppColors) this.first;
        AppDimens shapes = (AppDimens) this.second;
        StyleResolver box = (StyleResolver) firstArg;
        ComposeContext context = (ComposeContext) secondArg;
        int flags = (Integer) thirdArg;
        // Only the receiver box is checked here. Bit 8 plays no part, unlike in kind 17.
        if ((flags & 6) == 0) {
            flags |= ((ComposeContextImpl) context).changed(box) ? 4 : 2;
        }
        boolean render = (flags & 0x13) != 18;
        int forceBit = flags & 1;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldRun(forceBit, render)) {
            BoxAlignment center = FlagHolder.center;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier boxModifier = Backgrounds.background(
                    Clipping.clip(FillModifiers.size(box.align(modifier, center), dimens.iconBoxSize), shapes.cornerShape),
                    Color2.withAlpha(0.1F, Colors.fromArgb(4294967295L)), BasicShapes.rectangle);
            LayoutPolicy policy = BoxAlign.boxPolicy(center, false);
            // The composer's compositeKey is a long; Long.hashCode folds it to the int the node
            // stores.
            int keyHash = Long.hashCode(composer.compositeKey);
            LocalValues locals = composer.localMap();
            UiModifier materialized = ModifierUtils.materialize(composer, boxModifier);
            Function0 factory = LayoutNodeFactories.constructor;
            // The node opened here stays open while its properties are set and its icon child is
            // drawn. It is closed by the endGroup(true) below.
            composer.startNode();
            // A node is built from the factory only while inserting; otherwise the existing node
            // is reused and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            // Properties are set in this order: measure policy, local map, key hash, key-hash
            // applier, then modifier. Kind 10 uses the same sequence for both of its nodes.
            NodeUpdater.set(composer, policy, LayoutNodeFactories.setMeasurePolicy);
            NodeUpdater.set(composer, locals, LayoutNodeFactories.setLocalMap);
            NodeUpdater.set(composer, keyHash, LayoutNodeFactories.setKeyHash);
            NodeUpdater.applyKeyHash(composer, LayoutNodeFactories.keyHashApplier);
            NodeUpdater.set(composer, materialized, LayoutNodeFactories.setModifier);
            UiModifier iconModifier = FillModifiers.size(modifier, dimens.iconSize);
            IconImage.draw(Painters.load((IconAsset) IconAssets.headerIcon.getValue(), composer, 0), null, iconModifier,
                    Colors.fromArgb(4294967295L), composer, 3128, 0);
            composer.endGroup(true);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 gives ButtonRow a confirm callback wrapping onConfirm and a selector bound to the
     * visible state. The confirm wrapper is rebuilt whenever onConfirm changes. The Selector is
     * built on the first run only and reused after that, because its cache check looks only for
     * the empty marker.
     */
    private final Object renderFooterButtons(Object firstArg, Object secondArg, Object thirdArg) {
        Function1 onConfirm = (Function1) this.first;
        MutableObservable visible = (MutableObservable) this.second;
        ComposeContext context = (ComposeContext) secondArg;
        int flags = (Integer) thirdArg;
        boolean render = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldRun(forceBit, render)) {
            boolean changed = composer.changed(onConfirm);
            Object cachedConfirm = composer.getRemembered();
            EmptyMarker empty = ComposerCompanion.empty;
            if (changed || cachedConfirm == empty) {
                cachedConfirm = new CallbackLambda(onConfirm, (byte) 19);
                composer.remember(cachedConfirm);
            }
            Function0 confirm = (Function0) cachedConfirm;
            Object cachedSelector = composer.getRemembered();
            if (cachedSelector == empty) {
                cachedSelector = new Selector(visible, (byte) 9);
                composer.remember(cachedSelector);
            }
            ComposeWidgets2.ButtonRow(confirm, (Function0) cachedSelector, composer, 48);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23 draws the chips at full height through drawAvatarStack, using a remembered
     * LambdaDispatcher3 that binds onSelect and the chip list.
     */
    private final Object renderChipList(Object firstArg, Object secondArg, Object thirdArg) {
        ArrayList chips = (ArrayList) this.second;
        Function1 onSelect = (Function1) this.first;
        ComposeContext context = (ComposeContext) secondArg;
        int flags = (Integer) thirdArg;
        boolean render = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldRun(forceBit, render)) {
            UiModifier listModifier = FillModifiers.fillHeight(ModifierCompanion.INSTANCE, 1.0F);
            // The non-short-circuit | makes both change checks run on every pass, so neither is
            // skipped when the other already reports a change.
            boolean changed = composer.changed(onSelect) | composer.changedInstance(chips);
            Object cached = composer.getRemembered();
            if (changed || cached == ComposerCompanion.empty) {
                cached = new LambdaDispatcher3(onSelect, chips, (byte) 1);
                composer.remember(cached);
            }
            PatchUtil.drawAvatarStack(listModifier, chips, (Function0) cached, composer, 6);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24 finishes a search gesture and returns the submit decision as a boxed Boolean. In
     * every case the pending query is cleared, active is set to false and lastBounds is reset to
     * ZERO. Only after that is onSubmit called with a new SearchRequest, and only when submitting.
     */
    private final Object submitSearch(Object queryArg, Object positionArg, Object cancelledArg) {
        SearchState state = (SearchState) this.second;
        Function1 onSubmit = (Function1) this.first;
        String query = (String) queryArg;
        DurationValue position = (DurationValue) positionArg;
        boolean cancelled = (Boolean) cancelledArg;
        long positionValue = position.value;
        MutableObservable pending = state.pendingQuery;
        boolean submit;
        // The query is submitted only if it equals the pending query, the gesture was not
        // cancelled, and state.isVisible accepts the position value. A null pending value makes
        // equals return false, so nothing is submitted; a null query throws NullPointerException
        // here. Example: query "cat" with pending "cat", not cancelled and visible, submits;
        // pending "ca" does not.
        if (query.equals((String) ((SnapshotObservable) pending).getValue()) && !cancelled && state.isVisible(positionValue)) {
            submit = true;
        } else {
            submit = false;
        }
        ((SnapshotObservable) pending).setValue(null);
        MutableObservable active = state.active;
        Boolean inactive = Boolean.FALSE;
        ((SnapshotObservable) active).setValue(inactive);
        state.lastBounds = Rect2.ZERO;
        if (submit) {
            onSubmit.invoke(new SearchRequest(query));
        }
        return submit;
    }

    /**
     * Kind 25 casts the captured query to TrackListInfo to read its footer state. It then shows
     * LoadStateIndicator with a remembered RetryLambda around onRetry, rebuilt when onRetry
     * changes. A BaseQuery that is not a TrackListInfo fails the cast with ClassCastException.
     */
    private final Object renderDialog(Object firstArg, Object secondArg, Object thirdArg) {
        BaseQuery query = (BaseQuery) this.second;
        Function1 onRetry = (Function1) this.first;
        ComposeContext context = (ComposeContext) secondArg;
        int flags = (Integer) thirdArg;
        boolean render = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldRun(forceBit, render)) {
            FooterState footer = ((TrackListInfo) query).footer;
            boolean changed = composer.changed(onRetry);
            Object cached = composer.getRemembered();
            if (changed || cached == ComposerCompanion.empty) {
                cached = new RetryLambda(onRetry, (byte) 2);
                composer.remember(cached);
            }
            ChatComposablesKt2.LoadStateIndicator(footer, (Function0) cached, composer, 0);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26 shows nine icon sections in a fixed order. Each is height-limited between 0 and the
     * captured sectionHeight, and each reports picks to onPick.
     */
    private final Object renderIconGallery(Object firstArg, Object secondArg, Object thirdArg) {
        AppColors dimens = (AppColors) this.second;
        Function1 onPick = (Function1) this.first;
        ComposeContext context = (ComposeContext) secondArg;
        int flags = (Integer) thirdArg;
        boolean render = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldRun(forceBit, render)) {
            float height = dimens.sectionHeight;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            IconSection.show(FillModifiers.constrainHeight(modifier, 0.0F, height, 1), IconSpec1.INSTANCE, onPick, composer, 48, 0);
            IconSection.show(FillModifiers.constrainHeight(modifier, 0.0F, height, 1), IconSpec2.INSTANCE, onPick, composer, 48, 0);
            // Unlike its neighbours, the third section builds a new IconSpec3(null) on every run
            // and passes 0 instead of 48 as its flag argument.
            IconSection.show(FillModifiers.constrainHeight(modifier, 0.0F, height, 1), new IconSpec3(null), onPick, composer, 0, 0);
            IconSection.show(FillModifiers.constrainHeight(modifier, 0.0F, height, 1), IconSpec4.INSTANCE, onPick, composer, 48, 0);
            IconSection.show(FillModifiers.constrainHeight(modifier, 0.0F, height, 1), IconSpec5.INSTANCE, onPick, composer, 48, 0);
            IconSection.show(FillModifiers.constrainHeight(modifier, 0.0F, height, 1), IconSpec6.INSTANCE, onPick, composer, 48, 0);
            IconSection.show(FillModifiers.constrainHeight(modifier, 0.0F, height, 1), IconSpec7.INSTANCE, onPick, composer, 48, 0);
            IconSection.show(FillModifiers.constrainHeight(modifier, 0.0F, height, 1), IconSpec8.INSTANCE, onPick, composer, 48, 0);
            IconSection.show(FillModifiers.constrainHeight(modifier, 0.0F, height, 1), IconSpec9.INSTANCE, onPick, composer, 48, 0);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27 picks which bound a snapping list settles on and returns it as a Float. A fling with
     * positive velocity picks upper, and one with negative velocity keeps lower. On a slow drag,
     * the offset past an item edge decides: past a threshold it follows the drag direction;
     * otherwise the bound with the smaller magnitude wins.
     */
    private final Object computeSnapOffset(Object velocityArg, Object lowerArg, Object upperArg) {
        LayoutAxis axis = (LayoutAxis) this.first;
        ReadingDirection direction = (ReadingDirection) this.second;
        float velocity = (Float) velocityArg;
        float lower = (Float) lowerArg;
        float upper = (Float) upperArg;
        // forward starts from isBeyondEdge. It is flipped for horizontal layouts that are not left
        // to right, so the same swipe counts as the opposite direction in right-to-left reading.
        boolean forward = NodeLayout.isBeyondEdge(axis, velocity);
        Orientation2 orientation = axis.config().orientation;
        Orientation2 vertical = Orientation2.Vertical;
        // 0: slow drag, 1: fling forward, 2: fling backward
        int fling = 0;
        if (orientation != vertical && direction != ReadingDirection.Ltr) {
            if (!forward) {
                forward = true;
            } else {
                forward = false;
            }
        }
        int itemCount = axis.config().itemCount;
        float offset;
        // An empty list would divide by zero, so offset is forced to 0, which also makes the
        // fraction below 0.
        if (itemCount == 0) {
            offset = 0.0F;
        } else {
            offset = NodeLayout.extractSize(axis) / itemCount;
        }
        // fraction is what remains of offset after truncation toward zero, so it keeps offset's
        // sign. Example: 2.7 gives about 0.7, and -1.3 gives about -0.3.
        float fraction = offset - (int) offset;
        Density2 density = axis.density;
        // Speeds of at least dpToPx(400) count as flings. Because the test is written as !(abs <
        // limit), a NaN velocity also counts as a fling. Since NaN > 0 is false, it then takes the
        // backward case and keeps lower.
        if (!(Math.abs(velocity) < density.dpToPx(400.0F))) {
            if (velocity > 0.0F) {
                fling = 1;
            } else {
                fling = 2;
            }
        }
        if (fling == 0) {
            // More than half an item past the edge follows the drag direction: upper when forward,
            // lower otherwise. Example: fraction -0.6 with forward false returns lower.
            if (Math.abs(fraction) > 0.5F) {
                if (forward) {
                    lower = upper;
                }
            } else {
                float absOffset = Math.abs(offset);
                Density2 snapDensity = axis.density;
                SnapSpring spring = SnapConfig.defaultSpring;
                // The threshold is the smaller of dpToPx(56) and half the axis size, divided by
                // that size. Example: size 1000 with dpToPx(56) of 147 gives 0.147. An absOffset
                // of 0.2 then follows forward. An absOffset of 0.1 picks the bound with the
                // smaller magnitude, ties going to upper: lower -30 with upper 50 keeps -30.
                if (absOffset >= Math.abs(Math.min(snapDensity.dpToPx(56.0F), axis.size() / 2.0F) / axis.size()) ? forward
                        : !(Math.abs(lower) < Math.abs(upper))) {
                    lower = upper;
                }
            }
        } else if (fling != 1) {
            if (fling != 2) {
                lower = 0.0F;
            }
        } else {
            // A forward fling (positive velocity) settles on upper.
            lower = upper;
        }
        return lower;
    }

    /**
     * Kind 28 draws the captured title in bold at the owner's fontSize. Every other text option is
     * passed as null or zero along with fixed flag and mask arguments.
     */
    private final Object renderTitleText(Object firstArg, Object secondArg, Object thirdArg) {
        String title = (String) this.first;
        LifecycleOwner2 owner = (LifecycleOwner2) this.second;
        ComposeContext context = (ComposeContext) secondArg;
        int flags = (Integer) thirdArg;
        boolean render = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldRun(forceBit, render)) {
            TextComposable.RenderText(title, null, 0L, owner.fontSize, null, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196608, 0, 131030);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. The locals set before the switch are shared by the inline cases. Kinds
     * 17 and 19 through 28 delegate to the private methods above. Kind is a signed byte, so
     * negative values and any value above 28 fall to default, which renders a profile tab.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        byte kind = this.kind;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerCompanion.empty;
        // changedBit and unchangedBit are the 4 and 2 that some cases below use to record whether
        // the receiver changed.
        int changedBit = 4;
        int unchangedBit = 2;
        Object first = this.first;
        Object second = this.second;
        boolean enabled = true;
        boolean disabled = false;
        switch (kind) {
            // Kind 0 is a measure callback: firstArg is the measure scope, secondArg the child to
            // measure and thirdArg the constraints. During a lookahead pass where predicate
            // rejects the holder's current state, the layout reports 0 by 0. Otherwise it reports
            // the measured child's size. Either way, the child is placed by a DrawOperation.
            case 0:
                {
                    Function1 predicate = (Function1) first;
                    ListenerHolder holder = (ListenerHolder) second;
                    MeasureScope2 scope = (MeasureScope2) firstArg;
                    PlaceableNode placeable = ((Measurable2) secondArg).measure(((LayoutConstraints) thirdArg).value);
                    long size;
                    if (scope.isLookingAhead() && !(Boolean) predicate.invoke(((SnapshotObservable) holder.state).getValue())) {
                        size = 0L;
                    } else {
                        int width = placeable.width;
                        // Packs width into the high 32 bits and height into the low 32. Masking
                        // height with 0xffffffffL stops sign extension from a negative int
                        // overwriting the width. Example: width 300 and height 120 give (300 <<
                        // 32) | 120, which unpacks to 300 and 120 below.
                        size = placeable.height & 0xffffffffL | (long) width << 32;
                    }
                    return MeasureScope2.layout(scope, (int) (size >> 32), (int) (size & 0xffffffffL),
                            new DrawOperation(placeable, (byte) 2));
                }
            // Kind 1 draws a full-width compact label. Its scale is the box width divided by the
            // sum of contentWidth and sidePadding, both read from the local at defaultSpacing, and
            // kept within 0.3 to 1.0.
            case 1:
                {
                    SelectionMarker marker = (SelectionMarker) first;
                    String label = (String) second;
                    BoxScopeWithSize box = (BoxScopeWithSize) firstArg;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposeContextImpl) context).changed(box) ? 4 : 2;
                    }
                    boolean render = (flags & 0x13) != 18 ? true : disabled;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        float width = box.width();
                        LocalKey dimensionsKey = DimensionPresets.defaultSpacing;
                        // Example: width 180 with contentWidth 360 and sidePadding 40 gives 0.45.
                        // Width 500 gives 1.25, clamped to 1.0, and width 60 gives 0.15, raised to
                        // 0.3.
                        float scale = MathUtils.clamp(width / (((AppColors) composer.consume(dimensionsKey)).contentWidth
                                + ((AppColors) composer.consume(dimensionsKey)).sidePadding + 0.0F), 0.3F, 1.0F);
                        Composables.Label(FillModifiers.fillWidth(modifier, 1.0F), marker, label, scale, DetailLevel.COMPACT,
                                composer, 24582);
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 2 hands visitor, the second captured value and the coroutine context from
            // thirdArg to CalendarUiKt.dispatch, then returns Unit.
            case 2:
                {
                    NodeVisitor visitor = (NodeVisitor) first;
                    CalendarUiKt.dispatch(visitor, second, (CoroutineContext) thirdArg);
                    return Unit.INSTANCE;
                }
            // Kind 3 renders content with a flag that is true when no color is captured, plus a
            // remembered ClickLambda around onSelect. The lambda is rebuilt when onSelect changes.
            case 3:
                {
                    Color2 color = (Color2) second;
                    Function1 onSelect = (Function1) first;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    boolean render = (flags & 0x11) != 16;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        boolean noColor = color == null;
                        boolean changed = composer.changed(onSelect);
                        Object cached = composer.getRemembered();
                        if (changed || cached == empty) {
                            cached = new ClickLambda(onSelect, (byte) 1);
                            composer.remember(cached);
                        }
                        ContentRenderer.render(noColor, (Function0) cached, composer, 0);
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 4 shows the captured items as a MenuList wired to onSelect. Nothing is cached
            // here.
            case 4:
                {
                    List items = (List) second;
                    Function1 onSelect = (Function1) first;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    boolean render = (flags & 0x11) != 16;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        MenuSections.MenuList(items, onSelect, composer, 0);
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 5 is a reducer step. It copies the content state through ContentState.copy,
            // passing null and zero for the field arguments along with a fixed mask. It builds a
            // ReducerImpl around the provider cast to ComponentHost, and returns that reducer's
            // result for the context provider, copied state, transaction and locator. A provider
            // that is not a ComponentHost fails the cast.
            case 5:
                {
                    ContentState state = (ContentState) first;
                    ServiceLocator locator = (ServiceLocator) second;
                    ComponentProvider2 provider = (ComponentProvider2) firstArg;
                    CoroutineContextProvider contextProvider = (CoroutineContextProvider) secondArg;
                    Transaction transaction = (Transaction) thirdArg;
                    ComponentHost host = (ComponentHost) provider;
                    return (ReducerResult) new ReducerImpl((byte) 3, host)
                            .invoke(contextProvider, ContentState.copy(state, null, null, null, null, 0, null, 503), transaction,
                                    locator);
                }
            // Kind 6 shows the status of the captured sheet's content together with the onClick
            // callback, with no caching.
            case 6:
                {
                    SheetModel sheet = (SheetModel) first;
                    Function0 onClick = (Function0) second;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    boolean render = (flags & 0x11) != 16;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        SheetUi.StatusContent(sheet.content.status, onClick, composer, 0);
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 7 keeps one ContentBuilder for this call site, created on the first run only.
            // Its items are cleared before build fills it, so each rendering run shows just the
            // items added that time. Without the clear, every run would append another copy.
            case 7:
                {
                    Function1 build = (Function1) first;
                    SlotHolder slots = (SlotHolder) second;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    boolean render = (flags & 0x11) != 16;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        Object cached = composer.getRemembered();
                        if (cached == empty) {
                            cached = new ContentBuilder();
                            composer.remember(cached);
                        }
                        ContentBuilder builder = (ContentBuilder) cached;
                        builder.items.clear();
                        build.invoke(builder);
                        builder.render(slots, composer, 0);
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 8 renders the onboarding step held by the NavigatorItem, giving each step type
            // its own group. Most step types bind view-model actions through remembered
            // ActionLambda or StepCallback instances, rebuilt when the view model changes. The
            // last three provide a value through themeKey to a StepContainer. A null or unknown
            // step throws via invalidBranch.
            case 8:
                {
                    OnboardingViewModel viewModel = (OnboardingViewModel) first;
                    StateFlags stateFlags = (StateFlags) second;
                    NavigatorItem item = (NavigatorItem) firstArg;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    LocalKey themeKey = OnboardingLocals.theme;
                    // Same change probe as kind 17: bit 8 picks changedInstance, and bit 4 or bit
                    // 2 records the outcome.
                    if ((flags & 6) == 0) {
                        ComposeContextImpl composer = (ComposeContextImpl) context;
                        flags |= ((flags & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2;
                    }
                    boolean render = (flags & 0x13) != 18;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        OnboardingStep step = (OnboardingStep) item.screen;
                        Objects.checkIndex(0, 13);
                        if (step == null) {
                            throw StartRestartGroup.invalidBranch(composer, 1102874954, false);
                        }
                        // StepEmpty emits nothing between its group calls.
                        if (step instanceof StepEmpty) {
                            composer.startGroup(1102873083);
                            composer.endGroup(false);
                        } else if (step instanceof StepLoading) {
                            composer.startGroup(1102874196);
                            Spinner.show(FillModifiers.fillWidth(modifier, 1.0F), composer, 6);
                            composer.endGroup(false);
                        } else if (step instanceof StepError) {
                            composer.startGroup(1102877049);
                            // The error step is shown through a composable lambda created with its
                            // own key, wrapping a StepRenderer for this step.
                            ComposeUiKt.showWithState(
                                    ComposableLambdaFactory.create(-356492272, new StepRenderer(step, (byte) 0), composer),
                                    composer, 6);
                            composer.endGroup(false);
                        } else if (step instanceof StepChoice) {
                            composer.startGroup(1102883174);
                            boolean changedAccept = composer.changedInstance(viewModel);
                            Object cachedAccept = composer.getRemembered();
                            if (changedAccept || cachedAccept == empty) {
                                cachedAccept = new ActionLambda(viewModel, (byte) 0);
                                composer.remember(cachedAccept);
                            }
                            Function0 onAccept = (Function0) cachedAccept;
                            boolean changedDecline = composer.changedInstance(viewModel);
                            Object cachedDecline = composer.getRemembered();
                            if (changedDecline || cachedDecline == empty) {
                                cachedDecline = new ActionLambda(viewModel, (byte) 1);
                                composer.remember(cachedDecline);
                            }
                            ComposeHelpers2.ActionRow(onAccept, (Function0) cachedDecline, composer, 0);
                            composer.endGroup(false);
                        } else if (step instanceof StepProfile) {
                            composer.startGroup(1102889767);
                            // The ViewStore is created once, wrapped in StateWrapper and
                            // remembered. Unlike the callbacks around it, it has no changed check,
                            // so a view-model change does not rebuild it here.
                            Object cachedStore = composer.getRemembered();
                            if (cachedStore == empty) {
                                ViewStore newStore = new ViewStore();
                                StateWrapper wrapper = new StateWrapper(newStore);
                                composer.remember(wrapper);
                                cachedStore = wrapper;
                            }
                            ViewStore store = ((StateWrapper) cachedStore).value;
                            boolean changedNext = composer.changedInstance(viewModel);
                            Object cachedNext = composer.getRemembered();
                            if (changedNext || cachedNext == empty) {
                                cachedNext = new ActionLambda(viewModel, (byte) 2);
                                composer.remember(cachedNext);
                            }
                            Function0 onNext = (Function0) cachedNext;
                            boolean changedBack = composer.changedInstance(viewModel);
                            Object cachedBack = composer.getRemembered();
                            if (changedBack || cachedBack == empty) {
                                cachedBack = new ActionLambda(viewModel, (byte) 3);
                                composer.remember(cachedBack);
                            }
                            OnboardingComposables.RouteScreen(store, onNext, (Function0) cachedBack, composer, 6);
                            composer.endGroup(false);
                        } else if (step instanceof StepLogin) {
                            composer.startGroup(1102897213);
                            boolean changedName = composer.changedInstance(viewModel);
                            Object cachedName = composer.getRemembered();
                            if (changedName || cachedName == empty) {
                                cachedName = new StepCallback(viewModel, (byte) 0);
                                composer.remember(cachedName);
                            }
                            Function1 onName = (Function1) cachedName;
                            boolean changedBack = composer.changedInstance(viewModel);
                            Object cachedBack = composer.getRemembered();
                            if (changedBack || cachedBack == empty) {
                                cachedBack = new ActionLambda(viewModel, (byte) 4);
                                composer.remember(cachedBack);
                            }
                            LoginScreens.usernameEditor(onName, (Function0) cachedBack, composer, 0);
                            composer.endGroup(false);
                        } else if (step instanceof StepAvatar) {
                            composer.startGroup(1102903287);
                            boolean changedNext = composer.changedInstance(viewModel);
                            Object cachedNext = composer.getRemembered();
                            if (changedNext || cachedNext == empty) {
                                cachedNext = new ActionLambda(viewModel, (byte) 5);
                                composer.remember(cachedNext);
                            }
                            Function0 onNext = (Function0) cachedNext;
                            boolean changedBack = composer.changedInstance(viewModel);
                            Object cachedBack = composer.getRemembered();
                            if (changedBack || cachedBack == empty) {
                                cachedBack = new ActionLambda(viewModel, (byte) 6);
                                composer.remember(cachedBack);
                            }
                            AvatarPermissionUi.AvatarOnboardingScreen(onNext, (Function0) cachedBack, composer, 0);
                            composer.endGroup(false);
                        } else if (step instanceof StepDetails) {
                            composer.startGroup(1102909789);
                            boolean changedNext = composer.changedInstance(viewModel);
                            Object cachedNext = composer.getRemembered();
                            if (changedNext || cachedNext == empty) {
                                cachedNext = new ActionLambda(viewModel, (byte) 12);
                                composer.remember(cachedNext);
                            }
                            Function0 onNext = (Function0) cachedNext;
                            boolean changedBack = composer.changedInstance(viewModel);
                            Object cachedBack = composer.getRemembered();
                            if (changedBack || cachedBack == empty) {
                                cachedBack = new ActionLambda(viewModel, (byte) 13);
                                composer.remember(cachedBack);
                            }
                            DetailScreens.showMainScreen(onNext, (Function0) cachedBack, composer, 0);
                            composer.endGroup(false);
                        } else if (step instanceof StepLocation) {
                            composer.startGroup(1102916497);
                            // The location step passes its location plus a pick callback and a
                            // back action; the false and the trailing integers are fixed call-site
                            // arguments.
                            LocationBase location = ((StepLocation) step).location;
                            boolean changedPick = composer.changedInstance(viewModel);
                            Object cachedPick = composer.getRemembered();
                            if (changedPick || cachedPick == empty) {
                                cachedPick = new StepCallback(viewModel, (byte) 2);
                                composer.remember(cachedPick);
                            }
                            Function1 onPick = (Function1) cachedPick;
                            boolean changedBack = composer.changedInstance(viewModel);
                            Object cachedBack = composer.getRemembered();
                            if (changedBack || cachedBack == empty) {
                                cachedBack = new ActionLambda(viewModel, (byte) 14);
                                composer.remember(cachedBack);
                            }
                            PermissionUi.render(location, onPick, false, (Function0) cachedBack, composer, 8, 4);
                            composer.endGroup(false);
                        } else if (step instanceof InviteFriendsAction) {
                            composer.startGroup(1102924464);
                            StepContainer.render(themeKey.provides(((InviteFriendsAction) step).account),
                                    ComposableLambdaFactory.create(1676981534, new StepRenderer2(step, viewModel, (byte) 1), composer),
                                    composer, 48);
                            composer.endGroup(false);
                        } else if (step instanceof StepProgress) {
                            composer.startGroup(1102936150);
                            StepContainer.render(themeKey.provides(((StepProgress) step).value),
                                    ComposableLambdaFactory.create(-2047776972, new ActionDispatcher(stateFlags, viewModel, (byte) 19),
                                            composer),
                                    composer, 48);
                            composer.endGroup(false);
                        } else {
                            if (!(step instanceof StepFinish)) {
                                throw StartRestartGroup.invalidBranch(composer, 1102874954, false);
                            }
                            composer.startGroup(1102959826);
                            StepContainer.render(themeKey.provides(((StepFinish) step).value),
                                    ComposableLambdaFactory.create(1544594485, new StepRenderer2(step, viewModel, (byte) 0), composer),
                                    composer, 48);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 9 shows the expanded dialog content for the captured flow, wired to onSelect.
            case 9:
                {
                    CoroutineFlow flow = (CoroutineFlow) second;
                    Function1 onSelect = (Function1) first;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    boolean render = (flags & 0x11) != 16 ? true : disabled;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        DialogContentKt.ExpandedContent(flow, onSelect, composer, 8);
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 10 emits a row layout node holding a spacer of rowGap width and a circular box
            // of buttonSize that contains an icon. onClick is passed into the modifier chain of
            // that box. The row's setters are reused for the inner box. The two endGroup(true)
            // calls close the box node first and then the row node.
            case 10:
                {
                    AppColors dimens = (AppColors) first;
                    Function0 onClick = (Function0) second;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    boolean render = (flags & 0x11) != 16;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        RowMeasure rowPolicy = TextStyleHelper.rowPolicy(Arrangements.start, FlagHolder.centerVertically, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKey);
                        LocalValues locals = composer.localMap();
                        UiModifier rowModifier = ModifierUtils.materialize(composer, modifier);
                        Function0 factory = LayoutNodeFactories.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeSetter setPolicy = LayoutNodeFactories.setMeasurePolicy;
                        NodeUpdater.set(composer, rowPolicy, setPolicy);
                        ComposeNodeSetter setLocals = LayoutNodeFactories.setLocalMap;
                        NodeUpdater.set(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        ComposeNodeSetter setKeyHash = LayoutNodeFactories.setKeyHash;
                        NodeUpdater.set(composer, keyHashValue, setKeyHash);
                        KeyHashApplier applyKeyHash = LayoutNodeFactories.keyHashApplier;
                        NodeUpdater.applyKeyHash(composer, applyKeyHash);
                        ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
                        NodeUpdater.set(composer, rowModifier, setModifier);
                        Spacers.add(composer, FillModifiers.width(modifier, dimens.rowGap));
                        // The clipped, sized modifier and onClick go to
                        // androidx.compose.foundation.b.b, and its result becomes the inner box's
                        // modifier.
                        UiModifier buttonModifier = androidx.compose.foundation.b.b(
                                Clips.clip(FillModifiers.size(modifier, dimens.buttonSize), ClipShapes.circle), false, null, onClick,
                                15);
                        LayoutPolicy boxPolicy = BoxAlign.boxPolicy(FlagHolder.center, false);
                        int boxKeyHash = Long.hashCode(composer.compositeKey);
                        LocalValues boxLocals = composer.localMap();
                        UiModifier boxModifier = ModifierUtils.materialize(composer, buttonModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(composer, boxPolicy, setPolicy);
                        NodeUpdater.set(composer, boxLocals, setLocals);
                        NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(composer, boxModifier, setModifier);
                        UiModifier iconModifier = FillModifiers.size(modifier, dimens.smallIconSize);
                        IconImage.draw(Painters.load((IconAsset) IconAssets.buttonIcon.getValue(), composer, 0), null, iconModifier,
                                Colors.fromArgb(4294967295L), composer, 3128, 0);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 11 renders the friend-request step held by the NavigatorItem. Details binds
            // accept, decline and block BindingLambdas to onAction and the step. The list binds a
            // pass-through select and a close action. The promo and user-profile branches wrap
            // onAction in ClickLambdas, and FriendRequestEmpty emits an empty group. A null or
            // other step throws via invalidBranch.
            case 11:
                {
                    Function1 onAction = (Function1) first;
                    FriendRequestState state = (FriendRequestState) second;
                    NavigatorItem item = (NavigatorItem) firstArg;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    if ((flags & 6) == 0) {
                        // Written with negation, but the result matches the other kinds: unchanged
                        // sets bit 2, changed sets bit 4.
                        flags |= ((flags & 8) == 0 ? !((ComposeContextImpl) context).changed(item)
                                : !((ComposeContextImpl) context).changedInstance(item)) ? 2 : changedBit;
                    }
                    boolean render = (flags & 0x13) != 18;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        FriendRequestStep step = (FriendRequestStep) item.screen;
                        Objects.checkIndex(0, 6);
                        if (step == null) {
                            throw StartRestartGroup.invalidBranch(composer, 272572247, false);
                        }
                        if (step instanceof FriendRequestDetails) {
                            composer.startGroup(272573414);
                            UserInfo user = ((FriendRequestDetails) step).user;
                            // These BindingLambdas capture both onAction and step, so each is
                            // rebuilt when either changes. The | operator keeps both checks
                            // running.
                            boolean changedAccept = composer.changed(onAction) | composer.changedInstance(step);
                            Object cachedAccept = composer.getRemembered();
                            if (changedAccept || cachedAccept == empty) {
                                cachedAccept = new BindingLambda(onAction, step, (byte) 1);
                                composer.remember(cachedAccept);
                            }
                            Function0 onAccept = (Function0) cachedAccept;
                            boolean changedDecline = composer.changed(onAction) | composer.changedInstance(step);
                            Object cachedDecline = composer.getRemembered();
                            if (changedDecline || cachedDecline == empty) {
                                cachedDecline = new BindingLambda(onAction, step, (byte) 2);
                                composer.remember(cachedDecline);
                            }
                            Function0 onDecline = (Function0) cachedDecline;
                            boolean changedBlock = composer.changed(onAction) | composer.changedInstance(step);
                            Object cachedBlock = composer.getRemembered();
                            if (changedBlock || cachedBlock == empty) {
                                cachedBlock = new BindingLambda(onAction, step, (byte) 3);
                                composer.remember(cachedBlock);
                            }
                            ProfileComposables.showDetails(user, onAccept, onDecline, (Function0) cachedBlock, composer, 0);
                            composer.endGroup(false);
                        } else if (step instanceof FriendRequestList) {
                            composer.startGroup(272585321);
                            UserInfo user = ((FriendRequestList) step).user;
                            // The friends list comes from the captured state, not from the step,
                            // and is passed through uncached.
                            List friends = state.friends;
                            boolean changedSelect = composer.changed(onAction);
                            Object cachedSelect = composer.getRemembered();
                            if (changedSelect || cachedSelect == empty) {
                                cachedSelect = new PassThroughLambda(onAction, (byte) 3);
                                composer.remember(cachedSelect);
                            }
                            Function1 onSelect = (Function1) cachedSelect;
                            boolean changedClose = composer.changed(onAction) | composer.changedInstance(step);
                            Object cachedClose = composer.getRemembered();
                            if (changedClose || cachedClose == empty) {
                                cachedClose = new BindingLambda(onAction, step, (byte) 0);
                                composer.remember(cachedClose);
                            }
                            ProfileComposables.showList(user, friends, onSelect, (Function0) cachedClose, composer, 0);
                            composer.endGroup(false);
                        } else if (step instanceof FriendRequestPromo) {
                            composer.startGroup(272595211);
                            PromoData promo = ((FriendRequestPromo) step).promo;
                            EventKind source = EventKind.FRIEND_REQUEST_PROMO;
                            boolean changed = composer.changed(onAction);
                            Object cached = composer.getRemembered();
                            if (changed || cached == empty) {
                                cached = new ClickLambda(onAction, (byte) 26);
                                composer.remember(cached);
                            }
                            PromoCard.render(promo, source, (Function0) cached, composer, 56);
                            composer.endGroup(false);
                        } else if (step instanceof UserProfile) {
                            composer.startGroup(272602321);
                            String userId = ((UserProfile) step).userId;
                            WidgetKind source = WidgetKind.FRIEND_REQUEST_PROMO;
                            boolean changed = composer.changed(onAction);
                            Object cached = composer.getRemembered();
                            if (changed || cached == empty) {
                                cached = new ClickLambda(onAction, (byte) 27);
                                composer.remember(cached);
                            }
                            ScreenRoutes.RouteWithDefaults(userId, source, null, (Function0) cached, composer, 48, 4);
                            composer.endGroup(false);
                        } else {
                            if (!(step instanceof FriendRequestEmpty)) {
                                throw StartRestartGroup.invalidBranch(composer, 272572247, false);
                            }
                            composer.startGroup(272609253);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 12 shows an icon button whose action is a RefreshLambda binding onRefresh and
            // group, rebuilt when either changes.
            case 12:
                {
                    Function1 onRefresh = (Function1) first;
                    Group group = (Group) second;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    boolean render = (flags & 0x11) != 16;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        boolean changed = composer.changed(onRefresh) | composer.changedInstance(group);
                        Object cached = composer.getRemembered();
                        if (changed || cached == empty) {
                            cached = new RefreshLambda(onRefresh, group, (byte) 23);
                            composer.remember(cached);
                        }
                        ChatComposables.IconButton((Function0) cached, composer, 0);
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 13 renders one back-stack page: group info with open, dismiss, close and pop
            // callbacks, a group header, or a user profile route. The close callback comes
            // straight from second and is not cached. The rest bind backStack and are rebuilt when
            // its instance changes. A null or other page throws via invalidBranch.
            case 13:
                {
                    MessageState2 backStack = (MessageState2) first;
                    Function0 onClose = (Function0) second;
                    NavigatorItem item = (NavigatorItem) firstArg;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? ((ComposeContextImpl) context).changed(item)
                                : ((ComposeContextImpl) context).changedInstance(item)) ? 4 : unchangedBit;
                    }
                    boolean render = (flags & 0x13) != 18;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        PageEntry page = (PageEntry) item.screen;
                        ViewStore store = item.store;
                        Objects.checkIndex(0, 4);
                        if (page == null) {
                            throw StartRestartGroup.invalidBranch(composer, -1032776560, false);
                        }
                        if (page instanceof InfoData) {
                            composer.startGroup(-1032775272);
                            GroupInfoParams params = ((InfoData) page).params;
                            boolean changedOpen = composer.changedInstance(backStack);
                            Object cachedOpen = composer.getRemembered();
                            if (changedOpen || cachedOpen == empty) {
                                cachedOpen = new ForwardLambda(backStack, (byte) 4);
                                composer.remember(cachedOpen);
                            }
                            Function1 onOpen = (Function1) cachedOpen;
                            boolean changedDismiss = composer.changedInstance(backStack);
                            Object cachedDismiss = composer.getRemembered();
                            if (changedDismiss || cachedDismiss == empty) {
                                cachedDismiss = new DismissLambda(backStack, (byte) 0);
                                composer.remember(cachedDismiss);
                            }
                            Function1 onDismiss = (Function1) cachedDismiss;
                            boolean changedPop = composer.changedInstance(backStack);
                            Object cachedPop = composer.getRemembered();
                            if (changedPop || cachedPop == empty) {
                                PopReference pop = new PopReference(0, backStack, MessageState2.class, "pop", "pop()V", 0, (byte) 3);
                                composer.remember(pop);
                                cachedPop = pop;
                            }
                            ComposeScreens.renderScreenContent(store, params, onOpen, onDismiss, onClose, (Function0) cachedPop,
                                    composer, 0);
                            composer.endGroup(false);
                        } else if (page instanceof GroupRoute) {
                            composer.startGroup(-1032764406);
                            Group group = ((GroupRoute) page).group;
                            boolean changedPop = composer.changedInstance(backStack);
                            Object cachedPop = composer.getRemembered();
                            if (changedPop || cachedPop == empty) {
                                PopReference pop = new PopReference(0, backStack, MessageState2.class, "pop", "pop()V", 0, (byte) 4);
                                composer.remember(pop);
                                cachedPop = pop;
                            }
                            GroupScreens.GroupHeader(group, (Function0) cachedPop, composer, 0);
                            composer.endGroup(false);
                        } else {
                            if (!(page instanceof ProfileUserId)) {
                                throw StartRestartGroup.invalidBranch(composer, -1032776560, false);
                            }
                            composer.startGroup(-1032759950);
                            String userId = ((ProfileUserId) page).userId;
                            WidgetKind source = WidgetKind.INVITE_FRIENDS;
                            boolean changedPop = composer.changedInstance(backStack);
                            Object cachedPop = composer.getRemembered();
                            if (changedPop || cachedPop == empty) {
                                PopReference pop = new PopReference(0, backStack, MessageState2.class, "pop", "pop()V", 0, (byte) 5);
                                composer.remember(pop);
                                cachedPop = pop;
                            }
                            ScreenRoutes.RouteWithDefaults(userId, source, null, (Function0) cachedPop, composer, 432, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 14 fills the receiving box with a search field showing the captured query and
            // options.
            case 14:
                {
                    String query = (String) first;
                    SearchOptions options = (SearchOptions) second;
                    StyleResolver box = (StyleResolver) firstArg;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    if ((flags & 6) == 0) {
                        flags |= !((ComposeContextImpl) context).changed(box) ? 2 : changedBit;
                    }
                    boolean render = (flags & 0x13) != 18 ? true : disabled;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        SearchField.render(box.matchParentSize(modifier), query, null, null, null, options, null, null, composer,
                                24576, 204);
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 15 calls the captured content with one of two modifiers: one that forces the
            // captured aspect ratio, centred in the box, or one that simply fills the width. It
            // also forwards the receiver-change bits.
            case 15:
                {
                    Float ratio = (Float) first;
                    ContentLambda content = (ContentLambda) second;
                    BoxScopeWithSize box = (BoxScopeWithSize) firstArg;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    if ((flags & 6) == 0) {
                        flags |= !((ComposeContextImpl) context).changed(box) ? 2 : changedBit;
                    }
                    boolean render = (flags & 0x13) == 18 ? false : enabled;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        UiModifier contentModifier;
                        // Only force the aspect ratio when the box's own ratio differs noticeably.
                        if (ratio != null && !(Math.abs(box.width() / box.height() - ratio.floatValue()) < 0.15F)) {
                            UiModifier aligned = box.align(modifier, FlagHolder.center);
                            contentModifier = AspectRatioModifier.aspectRatio(ratio, aligned, false);
                        } else {
                            contentModifier = FillModifiers.fillWidth(modifier, 1.0F);
                        }
                        // flags & 0xe keeps bits 2, 4 and 8 and drops bit 1 and the higher bits
                        // before handing them to content.
                        content.invoke(box, contentModifier, composer, Integer.valueOf(flags & 0xe));
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 16 shows a navigation bar for the current sync context, with three SyncAction
            // callbacks bound to source and rebuilt when its instance changes.
            case 16:
                {
                    SyncSource source = (SyncSource) first;
                    ObservableValue contextState = (MutableObservable) second;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    boolean render = (flags & 0x11) != 16 ? true : disabled;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        // The sync context is read from the observable on each rendering pass and
                        // passed on as is.
                        SyncContext syncContext = (SyncContext) contextState.getValue();
                        boolean changedFirst = composer.changedInstance(source);
                        Object cachedFirst = composer.getRemembered();
                        if (changedFirst || cachedFirst == empty) {
                            cachedFirst = new SyncAction(source, (byte) 1);
                            composer.remember(cachedFirst);
                        }
                        Function0 onFirst = (Function0) cachedFirst;
                        boolean changedSecond = composer.changedInstance(source);
                        Object cachedSecond = composer.getRemembered();
                        if (changedSecond || cachedSecond == empty) {
                            cachedSecond = new SyncAction(source, (byte) 2);
                            composer.remember(cachedSecond);
                        }
                        Function0 onSecond = (Function0) cachedSecond;
                        boolean changedThird = composer.changedInstance(source);
                        Object cachedThird = composer.getRemembered();
                        if (changedThird || cachedThird == empty) {
                            cachedThird = new SyncAction(source, (byte) 3);
                            composer.remember(cachedThird);
                        }
                        BarComposablesKt.NavigationBar(syncContext, onFirst, onSecond, (Function0) cachedThird, composer, 8);
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                return renderScreenContent(firstArg, secondArg, thirdArg);
            // Kind 18 draws a progress element at 0.62 of the height, then one slot per DotStyle
            // entry. Each slot is sized to the box and given a time offset from
            // LoadingVisuals.offsets.
            case 18:
                {
                    Function0 onTap = (Function0) first;
                    Counter counter = (Counter) second;
                    BoxScopeWithSize box = (BoxScopeWithSize) firstArg;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    if ((flags & 6) == 0) {
                        flags |= !((ComposeContextImpl) context).changed(box) ? 2 : changedBit;
                    }
                    boolean render = (flags & 0x13) != 18;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        LoadingVisuals.renderProgress(FillModifiers.fillHeight(modifier, 0.62F), onTap, composer, 6);
                        Iterator iterator = DotStyle.entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only on int overflow, and that case is routed to
                            // throwIndexOverflow.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            DotStyle dot = (DotStyle) next;
                            List offsets = LoadingVisuals.offsets;
                            LoadingVisuals.renderSlot(dot,
                                    ((DurationValue) offsets.get((counter.current() + index) % offsets.size())).value, index,
                                    box.width(), box.height(), onTap, composer, 0);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                return renderRetryButton(firstArg, secondArg, thirdArg);
            case 20:
                return renderDismissHandler(firstArg, secondArg, thirdArg);
            case 21:
                return renderHeader(firstArg, secondArg, thirdArg);
            case 22:
                return renderFooterButtons(firstArg, secondArg, thirdArg);
            case 23:
                return renderChipList(firstArg, secondArg, thirdArg);
            case 24:
                return submitSearch(firstArg, secondArg, thirdArg);
            case 25:
                return renderDialog(firstArg, secondArg, thirdArg);
            case 26:
                return renderIconGallery(firstArg, secondArg, thirdArg);
            case 27:
                return computeSnapOffset(firstArg, secondArg, thirdArg);
            case 28:
                return renderTitleText(firstArg, secondArg, thirdArg);
            // Any other kind renders a profile tab for the item with the captured user id and
            // onSelect. Only an unrecorded receiver change is probed here, with changed rather
            // than changedInstance.
            default:
                {
                    ProfileFriendsState friendsState = (ProfileFriendsState) second;
                    Function1 onSelect = (Function1) first;
                    ItemKey2 item = (ItemKey2) firstArg;
                    ComposeContext context = (ComposeContext) secondArg;
                    int flags = (Integer) thirdArg;
                    if ((flags & 6) == 0) {
                        flags |= !((ComposeContextImpl) context).changed(item) ? 2 : changedBit;
                    }
                    boolean render = (flags & 0x13) == 18 ? false : enabled;
                    int forceBit = flags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) context;
                    if (composer.shouldRun(forceBit, render)) {
                        // flags & 0xe forwards bits 2, 4 and 8 to renderTab and drops the rest.
                        ProfileSectionsKt.renderTab(item, friendsState.userId, onSelect, composer, flags & 0xe);
                    } else {
                        composer.skipRest();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
