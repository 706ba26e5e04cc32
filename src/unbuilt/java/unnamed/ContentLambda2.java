/*
 * A single Function2 that runs one of many small callbacks, picked by caseId and fed by the two
 * captured objects, payload and context. Each call casts the captured values and the two call
 * arguments to the types its branch expects and then runs that branch. Most branches are
 * composable bodies: they take a Composer and a changed mask, then either call another composable
 * or drive the composer's groups, remembered slots and nodes directly. Other branches build a view
 * model or a state flow from a component provider and a coroutine context provider. Others measure
 * grid columns from constraints, or append pointer offsets to a list held in a MutableState. The
 * instance itself holds only final fields; all changing state lives in the captured objects and in
 * the composer's slot table.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambda whose body is selected by {@link #caseId}.
 */
public final class ContentLambda2 implements Function2 {
    /**
     * Set once at construction. Values 0 through 28 each select their own branch of invoke, and
     * every other byte value, negative ones included, reaches the default branch.
     */
    public final byte caseId;
    /**
     * First captured value. Each branch casts it to the type that branch needs, so a payload of
     * the wrong type only fails, with ClassCastException, when invoke runs that branch.
     */
    public final Object payload;
    /**
     * Second captured value, cast per branch like payload. In several composable branches it is
     * the content lambda or the callback handed on to the called composable.
     */
    public final Object context;

    /**
     * Generic constructor: the caller picks the branch through caseId, and must pass payload and
     * context objects whose types match that branch's casts.
     */
    public ContentLambda2(Object payload, Object context, byte caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Builds the same fields as the three-argument constructor.
     */
    public ContentLambda2(Object payload, Object context, int flags, byte caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Always selects branch 24, the four-column layout calculation, with the padding as payload
     * and the arrangement as context.
     */
    public ContentLambda2(PaddingValues paddingValues, Marker marker, GridArrangement gridArrangement) {
        this.caseId = (byte) 24;
        this.payload = paddingValues;
        this.context = gridArrangement;
    }

    /**
     * Runs the branch chosen by caseId. Composable and callback branches return Unit.INSTANCE.
     * Branches 8, 9, 11, 20, 22 and 24 return the object they build or measure, so callers must
     * treat the result according to the case they constructed.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int index;
        byte caseId = this.caseId;
        // Passed to stateInScope by branches 8 and 9 only.
        DefaultSpec defaultSpec = Defaults.value;
        // Sentinel returned by rememberedValue when a slot has never been written, which is how
        // each remember block below detects first composition.
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        Object context = this.context;
        Object payload = this.payload;
        Unit unit = null;
        switch (caseId) {
            case 0:
                SlotHolder slotHolder = (SlotHolder) payload;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of the changed mask and a flag telling whether its low two bits differ
                // from 2 go to shouldExecute. For p2 = 2 the flag is false, and when shouldExecute
                // then returns false the group keeps its previous content through skipToGroupEnd.
                boolean shouldExecute = composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2);
                if (shouldExecute) {
                    // Runs the held content with context as its argument and a changed mask of 0,
                    // so the content compares its own inputs itself.
                    slotHolder.content.invoke(context, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                DrawableResource drawableResource = (DrawableResource) payload;
                ComposableLambda composableLambda = (ComposableLambda) context;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // Wrapper branch: the caller's changed mask is unboxed but not used, and IconGrid
                // gets a fixed mask from changedFlags instead. A null or non-Integer p2 still
                // fails at the unboxing.
                IconGridKt.IconGrid(drawableResource, composableLambda, composer2, BitMaskUtils.changedFlags(49));
                return Unit.INSTANCE;
            case 2:
                IconContentData iconContentData = (IconContentData) payload;
                ComposableLambda composableLambda2 = (ComposableLambda) context;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                IconListKt.IconList(iconContentData, composableLambda2, composer3, BitMaskUtils.changedFlags(49));
                return Unit.INSTANCE;
            case 3:
                ComponentState componentState = (ComponentState) payload;
                // The selection state is read twice further down: once for the node's SET_STATE
                // update and once to build the chip group label.
                MutableState mutableState = componentState.selected;
                Function2 function2 = (Function2) context;
                Composer composer4 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer4;
                boolean shouldExecute2 = composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2);
                Applier applier = composerImpl2.applier;
                if (shouldExecute2) {
                    // This replace group is closed by the second endGroupWith at the end of the
                    // branch. The node group opened by createNode or useNode is closed by the
                    // first one.
                    composerImpl2.startReplaceGroup(-1929097511);
                    LayoutNodeApplier layoutNodeApplier = (LayoutNodeApplier) applier;
                    MapDelegate mapDelegate = layoutNodeApplier.mapDelegate;
                    View view = layoutNodeApplier.view;
                    boolean visibilityEnabled = layoutNodeApplier.visibilityEnabled;
                    // Reads the component's visible state on every execution of the branch, and
                    // changes the view's accessibility setting only when that state is true.
                    if (((Boolean) ((StateValue) componentState.visible).getValue()).booleanValue()) {
                        // Hides the view and its descendants from accessibility services.
                        view.setImportantForAccessibility(4);
                    }
                    Density2 density2 = (Density2) composerImpl2.consume(CompositionLocals.Density);
                    LayoutDirection layoutDirection = (LayoutDirection) composerImpl2.consume(CompositionLocals.LayoutDirection);
                    // The checks are joined with a non-short-circuit OR so every changed call
                    // runs. Each call consumes and updates its own slot, so stopping early would
                    // leave later slots unread and shift the slot order for the next composition.
                    boolean nodeInputsChanged = composerImpl2.changed(componentState) | composerImpl2.changedInstance(mapDelegate) | composerImpl2.changed(density2) | composerImpl2.changed(layoutDirection.ordinal());
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // The node factory is rebuilt only when one of its four inputs changed, or
                    // when the slot is still empty on first composition. Otherwise the stored
                    // factory is reused.
                    if (nodeInputsChanged || rememberedValue == emptyMarker) {
                        rememberedValue = new ApplyLayoutLambda(componentState, mapDelegate, density2, layoutDirection, (byte) 1);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    if (!(applier instanceof LayoutNodeApplier)) {
                        ComposeHelpers.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl2.endNode();
                    // While inserting, the node is created with the remembered factory. On
                    // recomposition the existing node is reused, and only the updates below reach
                    // it.
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(function0);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Density and layout direction are pushed to the node first, then the label
                    // and subtitle read from the component's state objects.
                    ComposeNodeUpdater.updateValueInline(composerImpl2, density2, Op.SET_DENSITY);
                    ComposeNodeUpdater.updateValueInline(composerImpl2, layoutDirection, Op.SET_LAYOUT_DIRECTION);
                    ComposeNodeUpdater.updateValueInline(composerImpl2, (String) ((StateValue) componentState.label).getValue(), Op.SET_TEXT);
                    ComposeNodeUpdater.updateValueInline(composerImpl2, (TextValue) ((StateValue) componentState.subtitle).getValue(), new SetterLambda(mapDelegate, (byte) 15));
                    if (((StateValue) componentState.error).getValue() != null) {
                        CodecUtilsHandler.throwClassCast();
                        return unit;
                    }
                    // Each update below pairs a value with a setter bound to the same mapDelegate.
                    // The sequence of calls has to stay the same on every composition because each
                    // update uses the next slot of the node group.
                    ComposeNodeUpdater.updateState(composerImpl2, null, new SetterLambda(mapDelegate, (byte) 16));
                    ComposeNodeUpdater.updateState(composerImpl2, componentState.metrics().primaryOption, new SetterLambda(mapDelegate, (byte) 17));
                    ComposeNodeUpdater.updateState(composerImpl2, componentState.metrics().secondaryOption, new SetterLambda(mapDelegate, (byte) 18));
                    componentState.metrics().getClass();
                    Boolean bool2 = Boolean.FALSE;
                    ComposeNodeUpdater.updateState(composerImpl2, bool2, new SetterLambda(mapDelegate, (byte) 19));
                    componentState.metrics().getClass();
                    ComposeNodeUpdater.updateState(composerImpl2, bool2, new SetterLambda(mapDelegate, (byte) 20));
                    componentState.metrics().getClass();
                    ComposeNodeUpdater.updateState(composerImpl2, null, new SetterLambda(mapDelegate, (byte) 0));
                    ComposeNodeUpdater.updateState(composerImpl2, componentState.metrics().modeOption, new SetterLambda(mapDelegate, (byte) 1));
                    ComposeNodeUpdater.updateState(composerImpl2, componentState.metrics().limitOption, new SetterLambda(mapDelegate, (byte) 2));
                    componentState.metrics().getClass();
                    // The same fixed float values are passed on every composition.
                    Float valueOf = Float.valueOf(21.0f);
                    ComposeNodeUpdater.updateState(composerImpl2, valueOf, new SetterLambda(mapDelegate, (byte) 3));
                    componentState.metrics().getClass();
                    ComposeNodeUpdater.updateState(composerImpl2, Float.valueOf(3.0f), new SetterLambda(mapDelegate, (byte) 4));
                    // The count goes through VisibilitySetter, which also receives the applier's
                    // visibilityEnabled flag, instead of a plain SetterLambda.
                    ComposeNodeUpdater.updateState(composerImpl2, (Integer) ((StateValue) componentState.count).getValue(), new VisibilitySetter(visibilityEnabled, mapDelegate));
                    ComposeNodeUpdater.updateState(composerImpl2, componentState.layout().primaryControl, new SetterLambda(mapDelegate, (byte) 5));
                    ComposeNodeUpdater.updateState(composerImpl2, componentState.layout().secondaryControl, new SetterLambda(mapDelegate, (byte) 6));
                    ComposeNodeUpdater.updateState(composerImpl2, componentState.layout().navigationControl, new SetterLambda(mapDelegate, (byte) 7));
                    ComposeNodeUpdater.updateState(composerImpl2, componentState.layout().pickerControl, new SetterLambda(mapDelegate, (byte) 8));
                    ComposeNodeUpdater.updateState(composerImpl2, componentState.layout().toolbarControl, new SetterLambda(mapDelegate, (byte) 9));
                    componentState.layout().getClass();
                    Boolean bool3 = Boolean.TRUE;
                    ComposeNodeUpdater.updateState(composerImpl2, bool3, new SetterLambda(mapDelegate, (byte) 10));
                    componentState.layout().getClass();
                    ComposeNodeUpdater.updateState(composerImpl2, bool3, new SetterLambda(mapDelegate, (byte) 11));
                    ComposeNodeUpdater.updateState(composerImpl2, componentState.layout().gestureControl, new SetterLambda(mapDelegate, (byte) 12));
                    ComposeNodeUpdater.updateState(composerImpl2, componentState.layout().zoomControl, new SetterLambda(mapDelegate, (byte) 13));
                    componentState.layout().getClass();
                    ComposeNodeUpdater.updateState(composerImpl2, bool3, new SetterLambda(mapDelegate, (byte) 14));
                    // The current selection is pushed to the node last, after all metrics and
                    // layout options.
                    ComposeNodeUpdater.updateValueInline(composerImpl2, (ItemsState) ((StateValue) mutableState).getValue(), Op.SET_STATE);
                    composerImpl2.endGroupWith(true);
                    composerImpl2.endGroupWith(false);
                    // After the node group closes, a spacer and a chip group are emitted as
                    // siblings. The chip label comes from applying defaultBackoff.toLabel to the
                    // same selection value, and the chip group gets the context callback.
                    Spacer.Spacer(composerImpl2, 0);
                    ChipGroup.ChipGroup(BackoffPolicies.defaultBackoff.toLabel((ItemsState) ((StateValue) mutableState).getValue()), function2, composerImpl2, 8);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                DataCollector dataCollector = (DataCollector) payload;
                ReadableState readableState = (MutableState) context;
                Composer composer5 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer5;
                boolean shouldExecute3 = composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2);
                if (shouldExecute3) {
                    // Six remember blocks follow, each keyed only on the dataCollector instance.
                    // The effect lambda and the callbacks are therefore rebuilt together when the
                    // collector is replaced, and reused across recompositions otherwise. The
                    // blocks consume slots in order, so their sequence must not change.
                    boolean changed = composerImpl3.changedInstance(dataCollector);
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    if (changed || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new SuspendTaskLambda2(dataCollector, null, (byte) 12);
                        composerImpl3.updateRememberedValue(rememberedValue2);
                    }
                    // The effect is keyed on the collector, so replacing the collector restarts it
                    // with the new lambda.
                    EffectRunner.runEffect(composerImpl3, dataCollector, (Function2) rememberedValue2);
                    // The page state is read from the MutableState on every execution of this
                    // branch, not remembered.
                    GroupCallPageState groupCallPageState = (GroupCallPageState) readableState.getValue();
                    boolean changed2 = composerImpl3.changedInstance(dataCollector);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed2 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new CollectorCallback(dataCollector, (byte) 2);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    boolean changed3 = composerImpl3.changedInstance(dataCollector);
                    Object rememberedValue4 = composerImpl3.rememberedValue();
                    if (changed3 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new CollectorValueCallback(dataCollector, (byte) 0);
                        composerImpl3.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function1 = (Function1) rememberedValue4;
                    boolean changed4 = composerImpl3.changedInstance(dataCollector);
                    Object rememberedValue5 = composerImpl3.rememberedValue();
                    if (changed4 || rememberedValue5 == emptyMarker) {
                        rememberedValue5 = new CollectorValueCallback(dataCollector, (byte) 1);
                        composerImpl3.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function12 = (Function1) rememberedValue5;
                    boolean changed5 = composerImpl3.changedInstance(dataCollector);
                    Object rememberedValue6 = composerImpl3.rememberedValue();
                    if (changed5 || rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new CollectorCallback(dataCollector, (byte) 3);
                        composerImpl3.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function03 = (Function0) rememberedValue6;
                    boolean changed6 = composerImpl3.changedInstance(dataCollector);
                    Object rememberedValue7 = composerImpl3.rememberedValue();
                    if (changed6 || rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new CollectorValueCallback(dataCollector, (byte) 2);
                        composerImpl3.updateRememberedValue(rememberedValue7);
                    }
                    Function1 function13 = (Function1) rememberedValue7;
                    boolean changed7 = composerImpl3.changedInstance(dataCollector);
                    Object rememberedValue8 = composerImpl3.rememberedValue();
                    if (changed7 || rememberedValue8 == emptyMarker) {
                        rememberedValue8 = new CollectorCallback(dataCollector, (byte) 0);
                        composerImpl3.updateRememberedValue(rememberedValue8);
                    }
                    // The three Function0 and three Function1 callbacks, each bound to the
                    // collector with its own byte selector, are passed along with the page state
                    // to the group call content.
                    ConnectionPanel.GroupCallContent(groupCallPageState, function02, function1, function12, function03, function13, (Function0) rememberedValue8, composerImpl3, 8);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ((Integer) p2).intValue();
                Actions.Actions((ActionsState) payload, (Function0) context, (Composer) p1, BitMaskUtils.changedFlags(9));
                return Unit.INSTANCE;
            case 6:
                SyncOwner syncOwner = (SyncOwner) payload;
                Function1 function14 = (Function1) context;
                Group group = (Group) p1;
                GroupMedia groupMedia = (GroupMedia) p2;
                group.getClass();
                // A null media argument dispatches a group action with APP as its source and a
                // false flag through the sync owner. A non-null media argument is instead reported
                // to the context callback as an AccountSelected event. The group argument itself
                // must be non-null, since getClass throws NullPointerException on null.
                if (groupMedia == null) {
                    SourceKind sourceKind = SourceKind.APP;
                    ActionKind actionKind = ActionKind.INSTANCE;
                    syncOwner.dispatch(new GroupParams2(group, actionKind, null, sourceKind, false));
                } else {
                    MenuKind menuKind = MenuKind.ACCOUNT_MENU;
                    function14.invoke(new AccountSelected(group, groupMedia));
                }
                return Unit.INSTANCE;
            case 7:
                ((Integer) p2).intValue();
                RecapsComposablesKt.RecapsFooter((Modifier3) payload, (Function0) context, (Composer) p1, BitMaskUtils.changedFlags(441));
                return Unit.INSTANCE;
            case 8:
                Group group2 = (Group) payload;
                Account2 account2 = (Account2) context;
                ComponentProvider2 componentProvider2 = (ComponentProvider2) p1;
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) p2;
                componentProvider2.getClass();
                coroutineContextProvider.getClass();
                SuspendTaskLambda4 suspendTaskLambda4 = new SuspendTaskLambda4(group2, componentProvider2, account2, null, (byte) 18);
                // Factory branch: both arguments are null-checked through getClass, then the
                // suspend task built from the captured group and account is wrapped and turned
                // into state in the provided scope.
                return FlowUtils.stateInScope(new StateHolder((byte) 25, suspendTaskLambda4), coroutineContextProvider, defaultSpec, null);
            case 9:
                UserInfo userInfo = (UserInfo) payload;
                String userId = (String) context;
                ComponentProvider2 componentProvider22 = (ComponentProvider2) p1;
                CoroutineContextProvider coroutineContextProvider2 = (CoroutineContextProvider) p2;
                componentProvider22.getClass();
                coroutineContextProvider2.getClass();
                NameLambda nameLambda = new NameLambda(componentProvider22, userId, null, (byte) 2);
                // When no user info was captured, a placeholder UserInfo is used that holds only
                // the user id and empty strings, so the resulting state never starts from null.
                return FlowUtils.stateInScope(new StateHolder((byte) 25, nameLambda), coroutineContextProvider2, defaultSpec, userInfo == null ? new UserInfo(userId, "", "", "", "", null, null, null, null, null, 1024) : userInfo);
            case 10:
                ((Integer) p2).intValue();
                GroupInfoKt.GroupInfo((GroupInfoParams) payload, (Function0) context, (Composer) p1, BitMaskUtils.changedFlags(9));
                return Unit.INSTANCE;
            case 11:
                CanvasConfig canvasConfig = (CanvasConfig) payload;
                CanvasLayout canvasLayout = (CanvasLayout) context;
                ComponentProvider2 componentProvider23 = (ComponentProvider2) p1;
                CoroutineContextProvider coroutineContextProvider3 = (CoroutineContextProvider) p2;
                componentProvider23.getClass();
                coroutineContextProvider3.getClass();
                // The provider must actually be an AppComponent. Any other implementation fails
                // here with ClassCastException before anything is built.
                AppComponent appComponent = (AppComponent) componentProvider23;
                SizeClass sizeClass = SizeClass.MEDIUM;
                SizeCompanion sizeCompanion = new SizeCompanion(null, null, 1023);
                SizeCompanion sizeCompanion2 = new SizeCompanion(null, null, 1023);
                EmptyList emptyList = EmptyList.INSTANCE;
                // The initial editor state combines the captured canvas config and layout with a
                // MEDIUM size class, empty lists, the PHOTO kind and no crop.
                EditorState editorState = new EditorState(canvasConfig, canvasLayout, sizeClass, sizeCompanion, sizeCompanion2, emptyList, emptyList, null, null, emptyList, null, PhotoKind.PHOTO, null, null, NoCrop.INSTANCE, false);
                WidgetDesigns provideWidgetDesigns = appComponent.provideWidgetDesigns();
                InboxController provideInboxProvider = appComponent.provideInboxProvider();
                RoomConnector provideObserveAccount = appComponent.provideObserveAccount();
                NotificationNotifier provideNotificationNotifier = appComponent.provideNotificationNotifier();
                SavedItemResolver provideAuthFlow = appComponent.provideAuthFlow();
                // The inbox provider is requested twice: once for the component holder and once as
                // its own constructor argument. The background task is built from the component's
                // application.
                return new CanvasViewModel(coroutineContextProvider3, editorState, provideWidgetDesigns, new ComponentHolder(provideInboxProvider, provideObserveAccount, provideNotificationNotifier, provideAuthFlow), appComponent.provideHomeWidgetResources(), appComponent.provideInboxProvider(), appComponent.provideWidgetManager(), new AppBackgroundTask(appComponent.application, (byte) 11));
            case 12:
                ((Integer) p2).intValue();
                PageComposables.PageCountLabel((EditorState) payload, (Function0) context, (Composer) p1, BitMaskUtils.changedFlags(9));
                return Unit.INSTANCE;
            case 13:
                BorderModifierFactory borderModifierFactory = (BorderModifierFactory) payload;
                MutableState mutableState2 = (MutableState) context;
                PointerInput pointerInput = (PointerInput) p1;
                DurationValue durationValue = (DurationValue) p2;
                // The ratio is the canvas width, read as float bits from the upper half of
                // canvasSize, divided by the integer width in the upper half of the layout params.
                // For a canvas width of 800.0 and a layout width of 400 the ratio is 2.0, and
                // scaleToOffset applies it to the pointer size. plus returns a new list, so the
                // state receives a new value instead of a mutated one.
                pointerInput.getClass();
                int defaultIndex = PageComposables.DefaultIndex;
                // The packed layout size keeps its width in the upper 32 bits.
                mutableState2.setValue(CollectionsKt.plus((List) mutableState2.getValue(), new DurationValue(DurationValue.scaleToOffset(Float.intBitsToFloat((int) (borderModifierFactory.canvasSize >> 32)) / ((int) (((TextLayoutParams) borderModifierFactory.layoutParams).width >> 32)), pointerInput.size))));
                return Unit.INSTANCE;
            case 14:
                List list = (List) payload;
                ComposableLambda composableLambda3 = (ComposableLambda) context;
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                ContainerComposables.ItemColumn(list, composableLambda3, composer6, BitMaskUtils.changedFlags(49));
                return Unit.INSTANCE;
            case 15:
                FontStyle fontStyle = (FontStyle) payload;
                Dimens dimens = (Dimens) context;
                Composer composer7 = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer7;
                boolean shouldExecute4 = composerImpl4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2);
                if (shouldExecute4) {
                    DrawableResource drawableResource2 = fontStyle.icon;
                    if (drawableResource2 == null) {
                        composerImpl4.startReplaceGroup(-1093301050);
                        composerImpl4.endGroupWith(false);
                    } else {
                        composerImpl4.startReplaceGroup(-1093301049);
                        ImageKt.Image(PainterKt.rememberPainter(drawableResource2, composerImpl4, 0), null, PaddingModifiers.padding(FillModifiers.fill(ModifierCompanion.INSTANCE, 1.0f), dimens.contentPadding), null, null, 0.0f, null, composerImpl4, 56, 120);
                        composerImpl4.endGroupWith(false);
                    }
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Function2 function22 = (Function2) payload;
                Function0 function04 = (Function0) context;
                Composer composer8 = (Composer) p1;
                ((Integer) p2).intValue();
                ComposeWidgets2.ExpandableSection(function22, function04, composer8, BitMaskUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 17:
                InboxPageState inboxPageState = (InboxPageState) payload;
                String label = (String) context;
                Composer composer9 = (Composer) p1;
                ((Integer) p2).intValue();
                InboxComposablesKt.SplitTabBadge(inboxPageState, label, composer9, BitMaskUtils.changedFlags(9));
                return Unit.INSTANCE;
            case 18:
                ((Integer) p2).intValue();
                InboxItemComposables.InboxItem((MutableStateHolder) payload, (InboxItemKind) context, (Composer) p1, BitMaskUtils.changedFlags(9));
                return Unit.INSTANCE;
            case 19:
                CoroutineState coroutineState = (CoroutineState) payload;
                Function2 function23 = (Function2) context;
                Composer composer10 = (Composer) p1;
                int intValue5 = ((Integer) p2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer10;
                boolean shouldExecute5 = composerImpl5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2);
                if (shouldExecute5) {
                    // The active flag is read from the coroutine state, and updateValue writes it
                    // into the current slot.
                    Boolean bool4 = (Boolean) ((StateValue) coroutineState.active).getValue();
                    boolean active = bool4.booleanValue();
                    composerImpl5.updateValue(bool4);
                    // Checks whether the active flag differs from the value recorded at the last
                    // composition. The branch below uses the result only when the content is
                    // inactive.
                    boolean changed8 = composerImpl5.changed(active);
                    if (active) {
                        // While active, the held content runs inside this group with a changed
                        // mask of 0.
                        function23.invoke(composerImpl5, 0);
                    } else {
                        // Deactivation requires that no nodes were emitted yet in this group;
                        // otherwise the composer reports an error.
                        if (composerImpl5.nodeCount != 0) {
                            ComposerKt.throwError("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting there is nothing old to remove. On recomposition, a
                        // switch to inactive unpauses the writer, removes the group's nodes
                        // between currentGroup and currentEnd, and skips the group. If the flag
                        // did not change, the group is only skipped.
                        if (!composerImpl5.inserting) {
                            if (changed8) {
                                SlotGroup slotGroup = composerImpl5.slots;
                                int currentGroup = slotGroup.currentGroup;
                                int currentEnd = slotGroup.currentEnd;
                                ComposerFrame composerFrame = composerImpl5.writer;
                                composerFrame.getClass();
                                composerFrame.setPaused(false);
                                composerFrame.writer.nodes.apply(NoOpSpreadMode.DEFAULT);
                                RecapsComposablesKt.removeUntil(composerImpl5.nodes, currentGroup, currentEnd);
                                composerImpl5.slots.skipGroup();
                            } else {
                                composerImpl5.skipCurrentGroup();
                            }
                        }
                    }
                    // Once the group whose parent is the reuse index finishes, reuse mode ends and
                    // the index is reset to -1.
                    if (composerImpl5.reusing && composerImpl5.slots.parent == composerImpl5.reusingIndex) {
                        composerImpl5.reusingIndex = -1;
                        composerImpl5.reusing = false;
                    }
                    composerImpl5.endGroupWith(false);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                GridColumns gridColumns = (GridColumns) payload;
                GridArrangement gridArrangement = (GridArrangement) context;
                Density2 density2 = (Density2) p1;
                Constraints constraints = (Constraints) p2;
                // An unbounded maximum width is only warned about; the calculation below still
                // runs with that width.
                if (Constraints.widthOf(constraints.packed) == Integer.MAX_VALUE) {
                    GridWarnings.warn("LazyVerticalGrid's width should be bound by parent.");
                }
                int widthOf = Constraints.widthOf(constraints.packed);
                int dpToRoundPx = density2.dpToRoundPx(gridArrangement.spacing());
                byte columnCount = gridColumns.count;
                // Gaps are removed first and the rest is split evenly, with the remainder going
                // one pixel at a time to the leading columns. For width 1000, spacing 10 px and 3
                // columns: 1000 - 20 = 980, cellWidth 326, remainder 2, giving sizes 327, 327 and
                // 326. A column count of 0 throws ArithmeticException here.
                int cellWidth = (widthOf - ((columnCount - 1) * dpToRoundPx)) / columnCount;
                int remainder = (widthOf - ((columnCount - 1) * dpToRoundPx)) % columnCount;
                ArrayList arrayList = new ArrayList(columnCount);
                for (int column = 0; column < columnCount; column++) {
                    arrayList.add(Integer.valueOf((column < remainder ? 1 : 0) + cellWidth));
                }
                int[] sizes = CollectionsKt.toIntArray(arrayList);
                int[] positions = new int[sizes.length];
                // The arrangement fills positions in place for a left-to-right layout, using the
                // full width together with the computed sizes.
                gridArrangement.arrange(density2, widthOf, sizes, LayoutDirection.Ltr, positions);
                // Returns the column sizes and their offsets together.
                return new TaggedHolder3(sizes, positions, (byte) 2);
            case 21:
                RenderItem renderItem = (RenderItem) payload;
                KeyState keyState = (KeyState) context;
                Composer composer11 = (Composer) p1;
                int intValue6 = ((Integer) p2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer11;
                boolean shouldExecute6 = composerImpl6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2);
                if (shouldExecute6) {
                    // The item provider is invoked on every execution, so the adapter reflects the
                    // current item list.
                    SlotAdapter slotAdapter = (SlotAdapter) renderItem.itemProvider.invoke();
                    int cachedIndex = keyState.lastIndex;
                    Object key = keyState.key;
                    // The cached index is stale when the item at it no longer has this key.
                    if (cachedIndex >= slotAdapter.getSize() || !slotAdapter.getItem(cachedIndex).equals(key)) {
                        // The key is searched for again whenever the cached index is stale. A
                        // result of -1 means the key is gone, and lastIndex then keeps its old
                        // value.
                        int indexOfItem = slotAdapter.indexOfItem(key);
                        index = indexOfItem != -1 ? indexOfItem : -1;
                        if (index != -1) {
                            // A found position is saved so the next composition can check that
                            // index first instead of searching.
                            keyState.lastIndex = index;
                        }
                    } else {
                        index = cachedIndex;
                    }
                    // The found and not-found cases use different replace group keys, so switching
                    // between them replaces the group's content instead of updating it in place.
                    if (index != -1) {
                        composerImpl6.startReplaceGroup(-1664741271);
                        SlotRenderKt.SlotItem(slotAdapter, renderItem.stateHolder, index, keyState.key, composerImpl6, 0);
                        composerImpl6.endGroupWith(false);
                    } else {
                        composerImpl6.startReplaceGroup(-1664505826);
                        composerImpl6.endGroupWith(false);
                    }
                    boolean changed9 = composerImpl6.changedInstance(keyState);
                    Object rememberedValue9 = composerImpl6.rememberedValue();
                    if (changed9 || rememberedValue9 == emptyMarker) {
                        rememberedValue9 = new DispatchFunction12((byte) 27, keyState);
                        composerImpl6.updateRememberedValue(rememberedValue9);
                    }
                    // The disposable effect is keyed on the item key, with a remembered disposer
                    // bound to keyState. A new key disposes the old effect and starts a new one.
                    EffectRunner.disposableEffect(key, (Function1) rememberedValue9, composerImpl6);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RenderItem renderItem2 = (RenderItem) payload;
                TrackResolver trackResolver = (TrackResolver) context;
                MeasureScopeBase measureScopeBase = (MeasureScopeBase) p1;
                Constraints constraints2 = (Constraints) p2;
                // Measures through the track resolver with the measure scope wrapped together with
                // the captured render item, and passes the packed constraints unchanged.
                return trackResolver.measure(new DelegatingMeasureScope(renderItem2, measureScopeBase), constraints2.packed);
            case 23:
                ComposableLambda composableLambda4 = (ComposableLambda) payload;
                ItemSource itemSource = (ItemSource) context;
                Composer composer12 = (Composer) p1;
                int intValue7 = ((Integer) p2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer12;
                boolean shouldExecute7 = composerImpl7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2);
                if (shouldExecute7) {
                    // Runs the held content with the item source as its argument and a changed
                    // mask of 0.
                    composableLambda4.invoke(itemSource, composerImpl7, 0);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                PaddingValues paddingValues = (PaddingValues) payload;
                GridArrangement gridArrangement2 = (GridArrangement) context;
                Density2 density22 = (Density2) p1;
                Constraints constraints3 = (Constraints) p2;
                if (Constraints.widthOf(constraints3.packed) == Integer.MAX_VALUE) {
                    GridWarnings.warn("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                LayoutDirection ltr = LayoutDirection.Ltr;
                // Padding is resolved for left-to-right and converted from dp to pixels before the
                // three gaps between the four columns are removed.
                float leftPadding = PaddingModifiers.calculateLeftPadding(paddingValues, ltr);
                float horizontalPadding = PaddingModifiers.calculateRightPadding(paddingValues, ltr) + leftPadding + 0.0f;
                int widthOf2 = Constraints.widthOf(constraints3.packed) - density22.dpToRoundPx(horizontalPadding);
                int dpToRoundPx3 = widthOf2 - (density22.dpToRoundPx(gridArrangement2.spacing()) * 3);
                // For 1040 px after padding and an 8 px spacing: 1040 - 24 = 1016, columnWidth
                // 254, remainder 0. For 1043 px the remainder is 3, giving 255, 255, 255 and 254.
                // A negative columnWidth clamps every column to 0.
                int columnWidth = dpToRoundPx3 / 4;
                int remainder2 = dpToRoundPx3 % 4;
                int[] sizes2 = new int[4];
                for (int column = 0; column < 4; column++) {
                    sizes2[column] = columnWidth < 0 ? 0 : (column < remainder2 ? 1 : 0) + columnWidth;
                }
                int[] positions2 = new int[4];
                // Offsets are computed against the padded width, not the full constraint width.
                gridArrangement2.arrange(density22, widthOf2, sizes2, LayoutDirection.Ltr, positions2);
                // The offsets come first and the sizes second in this result object, the reverse
                // of branch 20.
                return new ReedSolomonEncoder(positions2, sizes2, (byte) 2);
            case 25:
                ((Integer) p2).intValue();
                LifecycleEffectsKt.sideEffectOnLifecycle((Object[]) payload, (Function1) context, (Composer) p1, BitMaskUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) p2).intValue();
                LabelComposables.Label((Modifier2) payload, (LabelState) context, (Composer) p1, BitMaskUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) p2).intValue();
                LabelComposables.LabelAction((StateHolder3) payload, (Function0) context, (Composer) p1, BitMaskUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 28:
                FormatIntSupplier formatIntSupplier = (FormatIntSupplier) payload;
                MutableState mutableState3 = (MutableState) context;
                PointerInput pointerInput2 = (PointerInput) p1;
                DurationValue durationValue2 = (DurationValue) p2;
                pointerInput2.getClass();
                // Same as branch 13, except that the numerator is a fixed 408.0. A layout width of
                // 204 gives a ratio of 2.0, which scaleToOffset applies to the pointer size before
                // the new offset is appended as a new list.
                mutableState3.setValue(CollectionsKt.plus((List) mutableState3.getValue(), new DurationValue(DurationValue.scaleToOffset(408.0f / ((int) (((TextLayoutParams) formatIntSupplier.pointerEvent).width >> 32)), pointerInput2.size))));
                return Unit.INSTANCE;
            // Every caseId not matched above comes here, so a wrong caseId shows up as a
            // ClassCastException when payload is cast to DrawingSession.
            default:
                ((Integer) p2).intValue();
                DrawingCanvasKt.DrawingCanvas((DrawingSession) payload, (Function1) context, (Composer) p1, BitMaskUtils.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
