/*
 * Holds many three-argument function bodies in one class: the kind byte chosen at construction
 * picks the body, and payload holds the captured value that body casts back to the type it needs.
 * Most kinds are composable bodies that take a scope or key, the Composer and the changed bits,
 * and either emit UI or skip to the end of the group. Other kinds build service objects, apply a
 * text selection change, update playback state, dispatch a widget move or act as completion
 * handlers. Kind 4 creates a kind 12 instance to build its result.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda2 implements ComposeFunction3 {
    /**
     * Selects the body that invoke runs. Values 0 through 22 each have a case, and any other value
     * falls through to the default branch, which builds a scroll modifier.
     */
    public final byte kind;
    /**
     * Captured value for the chosen body. invoke casts it to the type that kind expects, so a
     * mismatch fails with ClassCastException when the function is invoked, not when it is
     * constructed.
     */
    public final Object payload;

    public ComposeLambda2(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // Completion handler that releases the given mutex.
    public ComposeLambda2(Mutex payload, RestorePopupSurface popupSurface) {
        this.kind = (byte) 16;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Sentinel that rememberedValue returns for a slot with nothing stored yet. The remember
        // blocks below compare against it by identity to decide whether to create and store a
        // value.
        EmptyMarker empty = ComposerEmpty.EMPTY;
        // Each kind is a separate lambda body sharing this class.
        switch (this.kind) {
            // Composable body: arg1 is a key, arg2 the Composer and arg3 the changed bits. It
            // shows an ActionItem whose click callback is a remembered TargetAction over the
            // payload.
            case 0:
                ActionTarget target = (ActionTarget) this.payload;
                ItemKey2 key0 = (ItemKey2) arg1;
                Composer composer0 = (Composer) arg2;
                int bits0 = ((Integer) arg3).intValue();
                key0.getClass();
                // The flag is false only when bits & 17 equals 16, meaning bit 4 is set and bit 0
                // is clear. Bits 16 give false, while bits 0, 1 or 17 give true. The flag and bit
                // 0 go to shouldExecute, and a false answer skips the whole group.
                boolean changed0 = (bits0 & 17) != 16;
                int mask0 = bits0 & 1;
                ComposerImpl impl0 = (ComposerImpl) composer0;
                if (impl0.shouldExecute(mask0, changed0)) {
                    boolean targetChanged = impl0.changedInstance(target);
                    Object onAction = impl0.rememberedValue();
                    // The callback is rebuilt only when the target instance differs from the
                    // previous composition or nothing is stored yet. A stable target therefore
                    // keeps the same Function0 across recompositions.
                    if (targetChanged || onAction == empty) {
                        onAction = new TargetAction(target, (byte) 1);
                        impl0.updateRememberedValue(onAction);
                    }
                    ActionComposables.ActionItem(null, (Function0) onAction, impl0, 0);
                } else {
                    impl0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Builds a new WidgetLambda2 on every call from arg3, the captured buffer and arg1
                // as the source.
                return new WidgetLambda2(arg3, (ChannelBuffer) this.payload, (ChannelSource) arg1, (byte) 0);
            // Forwards arg1, cast to Throwable, to the captured FormatIntSupplier and returns
            // Unit.
            case 2:
                ((FormatIntSupplier) this.payload).invoke((Throwable) arg1);
                return Unit.INSTANCE;
            // Composable body that emits one layout node filling the available size and draws a
            // StatusIndicator for the holder's value inside it.
            case 3:
                ThemeHolder holder = (ThemeHolder) this.payload;
                ItemKey2 key = (ItemKey2) arg1;
                Composer composer = (Composer) arg2;
                int bits = ((Integer) arg3).intValue();
                key.getClass();
                // This is the same test as kind 0, written the other way round: skip is true when
                // bits & 17 equals 16, and its negation is passed as the changed flag.
                boolean skip = (bits & 17) == 16;
                int mask = bits & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(mask, !skip)) {
                    Modifier filled = FillModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f);
                    LayoutPolicy theme = RememberHelper.remember(ColorSchemeDefaults.Default, FlagHolder.DOUBLE_MINUS_ONE, impl, 0);
                    // The hash of the composer's insertion key is one of the values stored on the
                    // node below.
                    int key2 = Long.hashCode(impl.insertionKey);
                    PersistentCompositionLocalMap compositionLocals = impl.currentCompositionLocalMap();
                    Modifier modifier = ModifierUtils.resolveModifierWithGroup(impl, filled);
                    ComposeNodeFactory.INSTANCE.getClass();
                    Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
                    // Within the reusable node group, a new node is built with the factory
                    // constructor while the composer is inserting. Otherwise the node already at
                    // this slot is reused.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    // These calls push the measure policy, composition locals, key hash and
                    // modifier onto the node, each paired with its own LayoutNodeFactories entry.
                    // A sideEffect entry runs before the modifier is set.
                    ComposeHelpers5.updateState(impl, theme, LayoutNodeFactories.maxIntrinsicWidth);
                    ComposeHelpers5.updateState(impl, compositionLocals, LayoutNodeFactories.minIntrinsicHeight);
                    ComposeHelpers5.updateState(impl, Integer.valueOf(key2), LayoutNodeFactories.maxIntrinsicHeight);
                    ComposeHelpers5.sideEffect(impl, LayoutNodeFactories.placeholderFactory);
                    ComposeHelpers5.updateState(impl, modifier, LayoutNodeFactories.minIntrinsicWidth);
                    Modifier size = FillModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f);
                    StatusIndicators.StatusIndicator(size, holder.value, impl, 6);
                    MatchHelper.updateContent(impl, ClipModifiers.clip(ModifierCompanion.INSTANCE));
                    // Closes the node group opened by startReusableNode. The StatusIndicator and
                    // content calls above run inside that group.
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Service factory that null-checks its three arguments and then delegates to a kind 12
            // instance. It reorders the arguments to scope, captured ServiceFactory, config.
            case 4:
                ComponentProvider2 componentProvider = (ComponentProvider2) arg1;
                CoroutineScope scope = (CoroutineScope) arg2;
                RuntimeConfig config = (RuntimeConfig) arg3;
                componentProvider.getClass();
                scope.getClass();
                config.getClass();
                // A provider that is not an AppComponent fails this cast with ClassCastException.
                AppComponent appComponent = (AppComponent) componentProvider;
                return (ServiceRoot) new ComposeLambda2((byte) 12, appComponent).invoke(scope, (ServiceFactory) this.payload, config);
            // Handles a selection change: arg1 and arg2 are the new start and end. When arg3 is
            // false, both offsets go through offsetMapping first. The result is true only when
            // onValueChange was called.
            case 5:
                SelectionHandler handler = (SelectionHandler) this.payload;
                int start = ((Integer) arg1).intValue();
                int end = ((Integer) arg2).intValue();
                boolean forward = ((Boolean) arg3).booleanValue();
                if (!forward) {
                    start = handler.offsetMapping.mapOffset(start);
                    end = handler.offsetMapping.mapOffset(end);
                }
                boolean changed = false;
                if (handler.enabled) {
                    long currentSelection = handler.textFieldValue.selection;
                    // The stored selection packs start into the high 32 bits and end into the low
                    // 32. For example, 0x0000000300000007 means start 3 and end 7. An unchanged
                    // range, or a disabled handler, returns false without touching state.
                    if (start != ((int) (currentSelection >> 32)) || end != ((int) (currentSelection & 4294967295L))) {
                        int min = Math.min(start, end);
                        int max = Math.max(start, end);
                        // A range below 0 or past the text length hides the selection, resets the
                        // handle and returns false without emitting a new value.
                        if (min < 0 || max > handler.textFieldValue.annotatedText.text.length()) {
                            SelectionState selectionState = handler.state;
                            selectionState.setVisible(false);
                            selectionState.setHandle(HandleState.None);
                        } else {
                            // When forward is true or the range is collapsed, the selection UI is
                            // hidden; otherwise the state is marked active. Both paths then emit
                            // the same text with the new range. rangeOf receives start and end
                            // unsorted, so a reversed selection keeps its direction.
                            if (forward || start == end) {
                                SelectionState selectionState2 = handler.state;
                                selectionState2.setVisible(false);
                                selectionState2.setHandle(HandleState.None);
                            } else {
                                handler.state.setActive(true);
                            }
                            handler.callbacks.onValueChange.invoke(new Caption(handler.textFieldValue.annotatedText, TextRanges.rangeOf(start, end), null));
                            changed = true;
                        }
                    }
                }
                return Boolean.valueOf(changed);
            // Composable body that shows the build info card for the captured page state, using
            // the same skip test as kind 0.
            case 6:
                DebugPageState pageState = (DebugPageState) this.payload;
                ItemKey2 key3 = (ItemKey2) arg1;
                Composer composer3 = (Composer) arg2;
                int bits3 = ((Integer) arg3).intValue();
                key3.getClass();
                boolean changed2 = (bits3 & 17) != 16;
                int mask3 = bits3 & 1;
                ComposerImpl impl3 = (ComposerImpl) composer3;
                if (impl3.shouldExecute(mask3, changed2)) {
                    DebugMenuComponents.showBuildInfoCard(pageState, impl3, 8);
                } else {
                    impl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Composable body that shows a full-size message padded by the theme gutter and
            // quoting the captured query. For example, the query cat gives Nothing matches “cat”.
            case 7:
                String query = (String) this.payload;
                ItemKey2 key4 = (ItemKey2) arg1;
                Composer composer4 = (Composer) arg2;
                int bits4 = ((Integer) arg3).intValue();
                key4.getClass();
                boolean changed3 = (bits4 & 17) != 16;
                int mask4 = bits4 & 1;
                ComposerImpl impl4 = (ComposerImpl) composer4;
                if (impl4.shouldExecute(mask4, changed3)) {
                    Modifier filled4 = FillModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f);
                    Dimens dimens = (Dimens) impl4.consume(LocalDimens.current);
                    Modifier result = PaddingModifiers.padded(filled4, 0.0f, dimens.gutter, 0.0f, 0.0f, 13);
                    String text = LanguageQualifier.concat("Nothing matches \u201c", query, "\u201d");
                    TextComposable.Text(text, result, AlignmentValues.color, 0L, null, null, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, impl4, 0, 0, 130552);
                } else {
                    impl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows the captured category's label. Here arg1 is an InstanceHolder, not an
            // ItemKey2, and is only null-checked.
            case 8:
                FandomCategory category = (FandomCategory) this.payload;
                InstanceHolder holder2 = (InstanceHolder) arg1;
                Composer composer5 = (Composer) arg2;
                int bits5 = ((Integer) arg3).intValue();
                holder2.getClass();
                boolean changed4 = (bits5 & 17) != 16;
                int mask5 = bits5 & 1;
                ComposerImpl impl5 = (ComposerImpl) composer5;
                if (impl5.shouldExecute(mask5, changed4)) {
                    FandomLabel.show(category.label, impl5, 0);
                } else {
                    impl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows a section header titled from the captured provider, using the kind 0 skip
            // test.
            case 9:
                PicsProvider provider = (PicsProvider) this.payload;
                ItemKey2 key6 = (ItemKey2) arg1;
                Composer composer6 = (Composer) arg2;
                int bits6 = ((Integer) arg3).intValue();
                key6.getClass();
                boolean changed5 = (bits6 & 17) != 16;
                int mask6 = bits6 & 1;
                ComposerImpl impl6 = (ComposerImpl) composer6;
                if (impl6.shouldExecute(mask6, changed5)) {
                    ChatComposables.SectionHeader(provider.title(), impl6, 0);
                } else {
                    impl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows a full-width label for the captured media. arg1 is a StyleResolver that is
            // only null-checked.
            case 10:
                GroupMedia media = (GroupMedia) this.payload;
                StyleResolver resolver = (StyleResolver) arg1;
                Composer composer7 = (Composer) arg2;
                int bits7 = ((Integer) arg3).intValue();
                resolver.getClass();
                boolean changed6 = (bits7 & 17) != 16;
                int mask7 = bits7 & 1;
                ComposerImpl impl7 = (ComposerImpl) composer7;
                if (impl7.shouldExecute(mask7, changed6)) {
                    Modifier fillMaxWidth = FillModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    StateHelpers.renderLabel(fillMaxWidth, media, impl7, 6);
                } else {
                    impl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the captured rect when it is present. Each branch opens and closes a replace
            // group with its own key, so the slot table keeps a separate group per branch even
            // when the null branch emits nothing.
            case 11:
                Rect2 rect = (Rect2) this.payload;
                StyleResolver resolver2 = (StyleResolver) arg1;
                Composer composer8 = (Composer) arg2;
                int bits8 = ((Integer) arg3).intValue();
                resolver2.getClass();
                boolean changed7 = (bits8 & 17) != 16;
                int mask8 = bits8 & 1;
                ComposerImpl impl8 = (ComposerImpl) composer8;
                if (impl8.shouldExecute(mask8, changed7)) {
                    if (rect != null) {
                        impl8.startReplaceGroup(1594837970);
                        RectPainter.draw(rect, 0.0f, PaintDefaults.defaultStroke, impl8, 48);
                        impl8.endGroup(false);
                    } else {
                        impl8.startReplaceGroup(-2099561288);
                        impl8.endGroup(false);
                    }
                } else {
                    impl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Builds a ServiceRoot from scope, factory and config, plus stores and flows provided
            // by the captured AppComponent. The promo provider is looked up in the component's
            // registry under that name string, with a DependencyFactory of kind 17 passed
            // alongside.
            case 12:
                AppComponent component = (AppComponent) this.payload;
                CoroutineScope scope3 = (CoroutineScope) arg1;
                ServiceFactory factory2 = (ServiceFactory) arg2;
                RuntimeConfig config2 = (RuntimeConfig) arg3;
                scope3.getClass();
                factory2.getClass();
                config2.getClass();
                return new ServiceRoot(scope3, factory2, config2, new DispatchLambda3(component.provideGroupDisplayStore(), (byte) 1), component.provideWrbStore(), component.provideAuthFlow(), new TimedWindowCalculator(new CacheWrapper(component.provideCacheManager())), component.provideGroupSyncRepo(), component.provideRoomsFlow(), (PromoHolder) component.registry.lookup("app.salo.interactors.sticker.face_swap.FaceSwapStickersPromoProvider", new DependencyFactory(component, (byte) 17)), component.provideObserveAccount());
            // Playback state update: arg1 is an animation name, arg2 a duration and arg3 whether
            // the item is a photo.
            case 13:
                StateHolder holder3 = (StateHolder) this.payload;
                String animation = (String) arg1;
                DurationValue duration = (DurationValue) arg2;
                boolean isPhoto = ((Boolean) arg3).booleanValue();
                animation.getClass();
                long totalDuration = duration.value;
                holder3.getClass();
                MutableState problemFlagState = holder3.flagState;
                MutableState animationNameState = holder3.textState;
                // The name photo, or a true photo flag, clears the name to null, sets the flag to
                // false and resets rect to ZERO. Any other name is stored, and the flag comes from
                // computeFlag on the total duration.
                if (animation.equals("photo") || isPhoto) {
                    ((StateValue) animationNameState).setValue(null);
                    ((StateValue) problemFlagState).setValue(Boolean.FALSE);
                    holder3.rect = Rect2.ZERO;
                } else {
                    ((StateValue) animationNameState).setValue(animation);
                    Boolean flag = holder3.computeFlag(totalDuration);
                    ((StateValue) problemFlagState).setValue(flag);
                }
                return Unit.INSTANCE;
            // Composable content of a constraints scope. It draws the optional Lottie overlay,
            // then one pin per entry of planetItems, positioned against the scope's maximum width
            // and height.
            case 14:
                ModifierScope scope2 = (ModifierScope) arg1;
                int bits9 = ((Integer) arg3).intValue();
                scope2.getClass();
                long constraints = scope2.constraints;
                // When bits 1 and 2 are both clear, the scope's state is unknown, so the composer
                // is asked: it adds 4 if the scope changed and 2 if not. For example, bits 16
                // become 18 for an unchanged scope, bits & 19 then equals 18 and the body may
                // skip.
                if ((bits9 & 6) == 0) {
                    bits9 |= ((ComposerImpl) arg2).changed(scope2) ? 4 : 2;
                }
                boolean changed8 = (bits9 & 19) != 18;
                int mask9 = bits9 & 1;
                ComposerImpl impl9 = (ComposerImpl) arg2;
                if (impl9.shouldExecute(mask9, changed8)) {
                    float maxWidth = ConstraintValues.maxWidth(constraints);
                    float maxHeight = ConstraintValues.maxHeight(constraints);
                    MediaItem lottie = (MediaItem) this.payload;
                    if (lottie != null) {
                        impl9.startReplaceGroup(1599627537);
                        Modifier lottieModifier = FillModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                        PlanetUiKt.drawLottieOverlay(lottie, lottieModifier, impl9, 56);
                        impl9.endGroup(false);
                    } else {
                        impl9.startReplaceGroup(1599735417);
                        impl9.endGroup(false);
                    }
                    Iterable planets = (Iterable) PlanetUiKt.planetItems;
                    int idx = 0;
                    for (Object next : planets) {
                        int index = idx + 1;
                        // The index goes negative only after int overflow. That case throws
                        // instead of passing a negative index on.
                        if (idx < 0) {
                            CollectionUtils2.throwIndexOverflow();
                        }
                        PlanetUiKt.drawPlanetPin((PlanetPin) next, idx, maxWidth, maxHeight, impl9, 0);
                        idx = index;
                    }
                } else {
                    impl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                // Renders one lazy-list item for the captured query. It uses the same changed-bit
                // lookup as kind 14 but on the item key, and the payload must be an Empty for the
                // query cast to succeed.
                BaseQuery query2 = (BaseQuery) this.payload;
                ItemKey2 key7 = (ItemKey2) arg1;
                Composer composer9 = (Composer) arg2;
                int bits10 = ((Integer) arg3).intValue();
                key7.getClass();
                if ((bits10 & 6) == 0) {
                    bits10 |= ((ComposerImpl) composer9).changed(key7) ? 4 : 2;
                }
                boolean changed9 = (bits10 & 19) != 18;
                int mask10 = bits10 & 1;
                ComposerImpl impl10 = (ComposerImpl) composer9;
                if (impl10.shouldExecute(mask10, changed9)) {
                    Counter key8 = key7.key;
                    // Wraps the item in a modifier element built from the item key and labelled
                    // fillParentMaxWidth.
                    RangeModifierElement fillMaxWidth2 = new RangeModifierElement(key8, null, "fillParentMaxWidth");
                    ChatComposablesKt2.showItem(fillMaxWidth2, ((Empty) query2).query, impl10, 0);
                } else {
                    impl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                // Mutex completion handler: it sets the mutex's owner field to null before calling
                // unlock with a null owner.
                Mutex mutex = (Mutex) this.payload;
                Throwable error = (Throwable) arg1;
                CoroutineContext capturedContext = (CoroutineContext) arg3;
                Mutex.OWNER.set(mutex, null);
                mutex.unlock(null);
                return Unit.INSTANCE;
            case 17:
                // Reorder callback that forwards the widget id and the from and to indices as a
                // MoveWidget action to the view model.
                ProfileContentViewModel viewModel = (ProfileContentViewModel) this.payload;
                String widgetId = (String) arg1;
                int fromIndex = ((Integer) arg2).intValue();
                int toIndex = ((Integer) arg3).intValue();
                widgetId.getClass();
                viewModel.dispatchAction(new MoveWidget(widgetId, fromIndex, toIndex));
                return Unit.INSTANCE;
            case 18:
                // Composable body that lists the profile's widgets with the state's theme color.
                ProfileState state = (ProfileState) this.payload;
                Modifier modifier1 = (Modifier) arg1;
                Composer composer10 = (Composer) arg2;
                int bits11 = ((Integer) arg3).intValue();
                modifier1.getClass();
                if ((bits11 & 6) == 0) {
                    bits11 |= ((ComposerImpl) composer10).changed(modifier1) ? 4 : 2;
                }
                boolean changed10 = (bits11 & 19) != 18;
                int mask11 = bits11 & 1;
                ComposerImpl impl11 = (ComposerImpl) composer10;
                if (impl11.shouldExecute(mask11, changed10)) {
                    List widgets = state.widgets;
                    // These remembered handlers have no keys, so each is created on the first
                    // composition and reused for as long as this slot lives.
                    Object tracker = impl11.rememberedValue();
                    if (tracker == empty) {
                        Function1 clickHandler = new ItemClickHandler((byte) 18);
                        impl11.updateRememberedValue(clickHandler);
                        tracker = clickHandler;
                    }
                    Function1 onWidgetClick = (Function1) tracker;
                    Object tracker2 = impl11.rememberedValue();
                    if (tracker2 == empty) {
                        Function1 longClickHandler = new ItemClickHandler((byte) 19);
                        impl11.updateRememberedValue(longClickHandler);
                        tracker2 = longClickHandler;
                    }
                    Function1 onWidgetLongClickStart = (Function1) tracker2;
                    // bits & 14 forwards bits 1 to 3, the modifier's changed state, into the
                    // list's own changed argument. The other constants are passed as they stand.
                    TrackLists.ShowSelectableTrackList(modifier1, widgets, false, null, onWidgetClick, onWidgetLongClickStart, false, state.themeColor, false, null, null, null, null, null, null, null, impl11, (bits11 & 14) | 1797568, 65280);
                } else {
                    impl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                // Shows the captured holder's label as a menu, using the kind 0 skip test.
                LabelHolder menu = (LabelHolder) this.payload;
                InstanceHolder holder4 = (InstanceHolder) arg1;
                Composer composer11 = (Composer) arg2;
                int bits12 = ((Integer) arg3).intValue();
                holder4.getClass();
                boolean changed11 = (bits12 & 17) != 16;
                int mask12 = bits12 & 1;
                ComposerImpl impl12 = (ComposerImpl) composer11;
                if (impl12.shouldExecute(mask12, changed11)) {
                    LabelMenu.show(menu.label, impl12, 0);
                } else {
                    impl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                // Completion handler that calls finish on the captured Finisher.
                Finisher finisher = (Finisher) this.payload;
                Throwable error2 = (Throwable) arg1;
                CoroutineContext capturedContext2 = (CoroutineContext) arg3;
                finisher.finish();
                return Unit.INSTANCE;
            case 21:
                // Builder factory that null-checks its three arguments and wraps the captured
                // provider in a Wrapper, with false and the default settings, before building.
                Provider2 creator = (Provider2) this.payload;
                ComponentProvider2 componentProvider2 = (ComponentProvider2) arg1;
                CoroutineScope scope4 = (CoroutineScope) arg2;
                RuntimeConfig config3 = (RuntimeConfig) arg3;
                componentProvider2.getClass();
                scope4.getClass();
                config3.getClass();
                Wrapper injectable = new Wrapper(creator, false, Defaults.DEFAULT);
                return new Builder(scope4, injectable, config3);
            case 22:
                // Renders the bitmap stored under arg1 in the captured map at full width. A url
                // with no entry emits an empty replace group instead.
                LinkedHashMap images = (LinkedHashMap) this.payload;
                String url = (String) arg1;
                Composer composer12 = (Composer) arg2;
                int bits13 = ((Integer) arg3).intValue();
                if ((bits13 & 6) == 0) {
                    bits13 |= ((ComposerImpl) composer12).changed(url) ? 4 : 2;
                }
                boolean changed12 = (bits13 & 19) != 18;
                int mask13 = bits13 & 1;
                ComposerImpl impl13 = (ComposerImpl) composer12;
                if (impl13.shouldExecute(mask13, changed12)) {
                    Bitmap sourceBitmap = (Bitmap) images.get(url);
                    BitmapCanvasSource source = sourceBitmap != null ? new BitmapCanvasSource(sourceBitmap) : null;
                    if (source != null) {
                        impl13.startReplaceGroup(1548916816);
                        Modifier fillMaxWidth3 = FillModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                        ImageComposables.Image(source, fillMaxWidth3, SharedInstances.dimensionAdapter, impl13);
                        impl13.endGroup(false);
                    } else {
                        impl13.startReplaceGroup(1549147053);
                        impl13.endGroup(false);
                    }
                } else {
                    impl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Modifier factory rather than a skippable body. It always runs, opens its own
                // replace group and returns the combined modifier instead of Unit.
                SelectionState actionState = (SelectionState) this.payload;
                Modifier modifier3 = (Modifier) arg1;
                Composer composer13 = (Composer) arg2;
                ((Integer) arg3).getClass();
                ComposerImpl impl14 = (ComposerImpl) composer13;
                impl14.startReplaceGroup(1980580247);
                Density2 density = (Density2) impl14.consume(LocalsHolder.localDensity);
                Object density2 = impl14.rememberedValue();
                // The state holding a LongState that starts at 0 is created once and shared by
                // both callbacks below.
                if (density2 == empty) {
                    MutableState slot = androidx.compose.runtime.e.i(new LongState(0L));
                    impl14.updateRememberedValue(slot);
                    density2 = slot;
                }
                MutableState state2 = (MutableState) density2;
                boolean changed13 = impl14.changedInstance(actionState);
                Object tracker3 = impl14.rememberedValue();
                // The position callback is rebuilt when the action state instance changes, and the
                // offset callback when the density changes, so each one captures the current
                // value.
                if (changed13 || tracker3 == empty) {
                    Function0 callback = new ActionCallback(actionState, state2, (byte) 4);
                    impl14.updateRememberedValue(callback);
                    tracker3 = callback;
                }
                Function0 getScrollPosition = (Function0) tracker3;
                boolean changed14 = impl14.changed(density);
                Object tracker4 = impl14.rememberedValue();
                if (changed14 || tracker4 == empty) {
                    Function1 callback2 = new Callback(density, state2, (byte) 1);
                    impl14.updateRememberedValue(callback2);
                    tracker4 = callback2;
                }
                Function1 updateScrollOffset = (Function1) tracker4;
                Unit2 unit2 = Defaults3.DEFAULT;
                Modifier result2 = ModifierUtils.composeWith(modifier3, new ModifierElement(getScrollPosition, updateScrollOffset));
                // The group opened at the start must close before returning, or the slot table
                // would be left unbalanced.
                impl14.endGroup(false);
                return result2;
        }
    }
}
