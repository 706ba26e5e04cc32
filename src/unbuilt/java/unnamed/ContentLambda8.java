/*
 * Composes a header area and a scrollable list inside a box whose maximum size comes from the
 * scope passed to invoke. Each executed pass derives an avatar size and two pixel offsets from
 * that size and the layout values. It then reuses or rebuilds up to five cached values (a header
 * offset effect, an avatar offset function, a graphics layer listener, a scroll handler and the
 * list content), each keyed on the inputs it captures. A room avatar is shown when one is set,
 * otherwise a profile background; then a layout node is created or reused and the list is shown
 * inside it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every captured value is kept in a final field so invoke can compare each one with the composer's
 * cache and rebuild the list content only when one differs; no field is reassigned after
 * construction.
 */
public final class ContentLambda8 implements SuspendFunction {

    public final Density2 density;
    /**
     * Holds the room controller holder read as room inside invoke, feeding the header effect, the
     * avatar's active flag, the custom modifiers, the graphics layer listener and the list
     * content.
     */
    public final RoomControllerHolder border;
    /**
     * Room state whose avatar chooses between the avatar branch and the profile background branch;
     * it is also captured by the list content.
     */
    public final RoomState indication;
    public final UserInfo content;
    public final float cornerRadius;
    public final ProfileState colors;
    public final AppColors layout;
    /**
     * Passed both to the scroll handler and to ScrollableList as its state, so replacing the
     * instance rebuilds both the handler and the list content.
     */
    public final SlotSource offset;
    /**
     * Captured by the scroll handler and the list content; a change in this value rebuilds both.
     */
    public final long duration;
    /**
     * When true the list gets layout.bottomPadding as bottom padding; when false the bottom
     * padding is zero.
     */
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 onDragStart;
    public final Function1 onDragEnd;
    public final Function0 onLongPress;
    public final Function0 onFocus;
    public final boolean pressed;
    public final boolean selected;
    public final Function1 onStateChange;
    public final Function0 onHover;
    public final float strokeWidth;
    public final Function1 onScroll;
    public final Function0 onDismiss;
    public final Function1 onKeyEvent;
    public final Function1 onPointer;
    public final Function0 onRelease;
    public final FeatureFlags2 shapeState;
    public final Account2 transition;
    public final Function2 onChange;
    public final Function1 onMeasure;
    public final Function1 onLayout;
    public final boolean clipped;
    public final Function1 onAttach;
    public final Function0 onDetach;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onReset;
    public final Function0 onPause;
    public final Function0 onResume;
    public final Function1 onFling;
    public final Function2 onNest;
    public final Function1 onTap;
    public final SuspendFunction parentScope;
    public final Function1 onCommit;
    public final ButtonColors focusRequester;
    public final Group measureScope;
    public final boolean checked;
    public final Function2 onSubmit;
    public final Function1 onClose;
    public final Function0 onOpen;
    public final Function1 onDrop;
    public final Function1 onSwipe;
    public final Function1 onDrag;
    public final Function1 onMove;
    public final MutableState renderer;

    /**
     * Stores each argument as given with no checks, so null references are accepted here and only
     * fail when invoke dereferences them, for example indication or border.
     */
    public ContentLambda8(Density2 density, RoomControllerHolder border, RoomState indication, UserInfo content, float cornerRadius, ProfileState colors, AppColors layout, SlotSource offset, long duration, boolean enabled, Function0 onClick, Function2 onDragStart, Function1 onDragEnd, Function0 onLongPress, Function0 onFocus, boolean pressed, boolean selected, Function1 onStateChange, Function0 onHover, float strokeWidth, Function1 onScroll, Function0 onDismiss, Function1 onKeyEvent, Function1 onPointer, Function0 onRelease, FeatureFlags2 shapeState, Account2 transition, Function2 onChange, Function1 onMeasure, Function1 onLayout, boolean clipped, Function1 onAttach, Function0 onDetach, Function0 onStart, Function0 onStop, Function0 onReset, Function0 onPause, Function0 onResume, Function1 onFling, Function2 onNest, Function1 onTap, SuspendFunction parentScope, Function1 onCommit, ButtonColors focusRequester, Group measureScope, boolean checked, Function2 onSubmit, Function1 onClose, Function0 onOpen, Function1 onDrop, Function1 onSwipe, Function1 onDrag, Function1 onMove, MutableState renderer) {
        this.density = density;
        this.border = border;
        this.indication = indication;
        this.content = content;
        this.cornerRadius = cornerRadius;
        this.colors = colors;
        this.layout = layout;
        this.offset = offset;
        this.duration = duration;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onLongPress = onLongPress;
        this.onFocus = onFocus;
        this.pressed = pressed;
        this.selected = selected;
        this.onStateChange = onStateChange;
        this.onHover = onHover;
        this.strokeWidth = strokeWidth;
        this.onScroll = onScroll;
        this.onDismiss = onDismiss;
        this.onKeyEvent = onKeyEvent;
        this.onPointer = onPointer;
        this.onRelease = onRelease;
        this.shapeState = shapeState;
        this.transition = transition;
        this.onChange = onChange;
        this.onMeasure = onMeasure;
        this.onLayout = onLayout;
        this.clipped = clipped;
        this.onAttach = onAttach;
        this.onDetach = onDetach;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onReset = onReset;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onFling = onFling;
        this.onNest = onNest;
        this.onTap = onTap;
        this.parentScope = parentScope;
        this.onCommit = onCommit;
        this.focusRequester = focusRequester;
        this.measureScope = measureScope;
        this.checked = checked;
        this.onSubmit = onSubmit;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.onDrop = onDrop;
        this.onSwipe = onSwipe;
        this.onDrag = onDrag;
        this.onMove = onMove;
        this.renderer = renderer;
    }

    /**
     * Called with a BoxScopeWithSize, a Composer backed by ComposerImpl and an Integer of change
     * flags; other argument types fail with ClassCastException at the casts below. Content is
     * emitted through the composer, and the return value is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScopeWithSize scope = (BoxScopeWithSize) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit 2 nor bit 4 is set, the caller gave no verdict on the scope, so the
        // composer is asked and the answer is recorded as 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changedInstance(scope) ? 4 : 2;
        }
        // Masks bits 1, 2 and 16; only the value 18 (16 and 2 set, 1 clear) means nothing changed.
        // For example, flags 16 with an unchanged scope become 18 and allow skipping, while flags
        // 0 become 2 and force execution.
        boolean parametersChanged = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
            // Avatar size is 61% of the scope's maximum size, e.g. a maximum of 200 gives 122; the
            // same value keys both the avatar offset function and the list content.
            float avatarSize = scope.getMaxSize() * 0.61F + 0.0F;
            float maxSize = scope.getMaxSize();
            Density2 density = this.density;
            float maxSizePx = density.dpToPx(maxSize);
            AppColors layout = this.layout;
            // Header offset and height are summed and converted with the same density as the
            // maximum size, so both values handed to the effect are in one unit.
            float headerPx = density.dpToPx(layout.headerOffset + layout.headerHeight + 0.0F);
            RoomControllerHolder room = this.border;
            // The header offset effect is rebuilt when the room holder or either pixel value
            // changed, or when the cache slot still holds the EMPTY sentinel on first composition.
            boolean effectInvalid = composerImpl.changed(room) | composerImpl.changedFloat(maxSizePx) | composerImpl.changedFloat(headerPx);
            Object effect = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerEmpty.EMPTY;
            if (effectInvalid || effect == empty) {
                effect = new HeaderOffsetEffect(room, maxSizePx, headerPx);
                composerImpl.updateRememberedValue(effect);
            }
            // The cached or rebuilt effect is registered as a side effect on every executed pass,
            // not only when it was rebuilt.
            EffectRunner.sideEffect((Function0) effect, composerImpl);
            RoomState indication = this.indication;
            AvatarImage avatar = indication.avatar;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UserInfo content = this.content;
            float cornerRadius = this.cornerRadius;
            ProfileState colors = this.colors;
            // A room avatar selects the avatar branch; without one, the profile background is
            // drawn from colors.backgroundUrl. Each branch opens its own replace group and closes
            // it before the shared code below.
            if (avatar != null) {
                composerImpl.startReplaceGroup(1267579123);
                Modifier2 avatarModifier = FillModifiers.fillMaxWidth(modifier, 1.0F);
                AvatarImage currentAvatar = indication.avatar;
                boolean active = room.isActive();
                String name = content.name;
                // The offset function captures avatar size, corner radius, density and room, so it
                // is rebuilt when any of them differs from the cached comparison.
                boolean offsetInvalid = composerImpl.changedFloat(avatarSize) | composerImpl.changedFloat(cornerRadius) | composerImpl.changedInstance(density) | composerImpl.changed(room);
                Object offsetFunction = composerImpl.rememberedValue();
                if (offsetInvalid || offsetFunction == empty) {
                    offsetFunction = new OffsetFunction(avatarSize, cornerRadius, density, room);
                    composerImpl.updateRememberedValue(offsetFunction);
                }
                RunWithTimeout.show(avatarModifier, currentAvatar, active, name, avatarSize, (Function0) offsetFunction, composerImpl, 70);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1267890022);
                ProfileBackground.show(FillModifiers.fillMaxWidth(modifier, 1.0F), colors.backgroundUrl, composerImpl, 6);
                composerImpl.end(false);
            }
            // The box modifier fills the width and layers room.customModifiers on top before the
            // graphics layer listener is attached.
            Modifier2 boxModifier = WidgetUtils.withCustomModifier(FillModifiers.fillMaxWidth(modifier, 1.0F), room.customModifiers, null);
            boolean listenerInvalid = composerImpl.changed(room);
            Object listener = composerImpl.rememberedValue();
            // The graphics layer listener depends only on the room holder, so it survives changes
            // to every other input.
            if (listenerInvalid || listener == empty) {
                listener = new Listener2((byte) 7, room);
                composerImpl.updateRememberedValue(listener);
            }
            Modifier2 layeredModifier = GraphicsLayerModifiers.graphicsLayer(boxModifier, (Function1) listener);
            MeasurePolicy measurePolicy = BoxAlign.measurePolicy(FlagHolder.BOTTOM_LEFT, false);
            // Long.hashCode folds the 64-bit key into an int by XORing its high and low halves,
            // e.g. 0x100000002 gives 1 ^ 2 = 3.
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier2 modifierResolveModifierWithGroup = ComposedModifierKt.resolveModifierWithGroup(composerImpl, layeredModifier);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            // While inserting, a fresh node is created from the layout node constructor; otherwise
            // the existing node at this position is reused and only its state is updated below.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, local scope, key hash and resolved modifier are each pushed into
            // the node through Updater with the LayoutNodeFactories setter paired to it;
            // applyPending runs between the key hash and the modifier.
            Updater.updateState(composerImpl, measurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
            Updater.updateState(composerImpl, currentCompositionLocalScope, LayoutNodeFactories.minIntrinsicHeight);
            Updater.updateState(composerImpl, compoundKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
            Updater.applyPending(composerImpl, LayoutNodeFactories.placeholderFactory);
            Updater.updateState(composerImpl, modifierResolveModifierWithGroup, LayoutNodeFactories.minIntrinsicWidth);
            Modifier2 listModifier = FillModifiers.fillMaxWidth(modifier, 1.0F);
            SlotSource listState = this.offset;
            long duration = this.duration;
            // The scroll handler is rebuilt when the list state instance or the duration changes;
            // it wraps the full-width list modifier.
            boolean scrollInvalid = composerImpl.changedInstance(listState) | composerImpl.changedLong(duration);
            Object scrollHandler = composerImpl.rememberedValue();
            if (scrollInvalid || scrollHandler == empty) {
                scrollHandler = new BorderModifierFactory(listState, duration, (byte) 0);
                composerImpl.updateRememberedValue(scrollHandler);
            }
            Modifier2 stateModifier = SignalDispatch.applyModifier(listModifier, (Function1) scrollHandler);
            boolean enabled = this.enabled;
            // Only the bottom inset varies: with enabled true and a bottomPadding of 56 the
            // padding is 0, 0, 0, 56, and with enabled false all four sides are 0.
            ContentPadding padding = PaddingFactory.paddingValues(0.0F, 0.0F, 0.0F, enabled ? layout.bottomPadding : 0.0F, 7);
            // The list content is rebuilt only when one of its inputs changed
            boolean contentInvalid = composerImpl.changedBoolean(pressed) | composerImpl.changedFloat(avatarSize) | composerImpl.changedFloat(cornerRadius) | composerImpl.changed(indication) | composerImpl.changed(room) | composerImpl.changed(layout) | composerImpl.changedLong(duration);
            // The chain uses non-short-circuit | so every changed check runs on each pass, even
            // after an earlier input has already reported a change.
            contentInvalid |= composerImpl.changedBoolean(selected) | composerImpl.changedBoolean(enabled);
            contentInvalid |= composerImpl.changedInstance(onStateChange);
            contentInvalid |= composerImpl.changedInstance(onHover) | composerImpl.changed(colors) | composerImpl.changed(content);
            contentInvalid |= composerImpl.changedFloat(strokeWidth);
            contentInvalid |= composerImpl.changedInstance(onScroll);
            contentInvalid |= composerImpl.changedInstance(onDismiss);
            contentInvalid |= composerImpl.changedInstance(onKeyEvent);
            contentInvalid |= composerImpl.changedInstance(onPointer) | composerImpl.changedInstance(listState);
            contentInvalid |= composerImpl.changedInstance(onClick);
            contentInvalid |= composerImpl.changedInstance(onRelease);
            contentInvalid |= composerImpl.changed(shapeState);
            contentInvalid |= composerImpl.changed(transition);
            contentInvalid |= composerImpl.changedInstance(onChange);
            contentInvalid |= composerImpl.changedInstance(onMeasure);
            contentInvalid |= composerImpl.changedInstance(onLayout);
            contentInvalid |= composerImpl.changedBoolean(clipped);
            contentInvalid |= composerImpl.changedInstance(onAttach);
            contentInvalid |= composerImpl.changedInstance(onDetach);
            contentInvalid |= composerImpl.changedInstance(onStart);
            contentInvalid |= composerImpl.changedInstance(onStop);
            contentInvalid |= composerImpl.changedInstance(onReset);
            contentInvalid |= composerImpl.changedInstance(onPause);
            contentInvalid |= composerImpl.changedInstance(onResume);
            contentInvalid |= composerImpl.changedInstance(onFling);
            contentInvalid |= composerImpl.changedInstance(onNest);
            contentInvalid |= composerImpl.changedInstance(onTap);
            contentInvalid |= composerImpl.changedInstance(parentScope);
            contentInvalid |= composerImpl.changedInstance(onCommit);
            contentInvalid |= composerImpl.changedInstance(focusRequester);
            contentInvalid |= composerImpl.changed(measureScope);
            contentInvalid |= composerImpl.changedBoolean(checked);
            contentInvalid |= composerImpl.changedInstance(onSubmit);
            contentInvalid |= composerImpl.changedInstance(onClose);
            contentInvalid |= composerImpl.changedInstance(onDragStart);
            contentInvalid |= composerImpl.changedInstance(onDragEnd);
            contentInvalid |= composerImpl.changedInstance(onOpen);
            contentInvalid |= composerImpl.changedInstance(onLongPress);
            contentInvalid |= composerImpl.changedInstance(onDrop);
            contentInvalid |= composerImpl.changedInstance(onSwipe);
            contentInvalid |= composerImpl.changedInstance(onDrag);
            contentInvalid |= composerImpl.changedInstance(onMove);
            contentInvalid |= composerImpl.changedInstance(onFocus);
            contentInvalid |= composerImpl.changedInstance(renderer);
            Object listContent = composerImpl.rememberedValue();
            if (contentInvalid || listContent == empty) {
                // ListContent takes the inputs in its own order, unlike this class's constructor.
                // Any input added to it also needs a changed check in the chain above, otherwise
                // the cached content would keep the old value.
                listContent = new ListContent(pressed, focusRequester, colors, measureScope, listState, selected, enabled, checked, layout, onDragStart, onDragEnd, onStateChange, onOpen, onLongPress, onDrop, onSwipe, onDrag, onFocus, avatarSize, cornerRadius, indication, room, duration, onHover, strokeWidth, content, onScroll, onDismiss, onKeyEvent, onPointer, onClick, onRelease, shapeState, transition, onChange, onMeasure, onLayout, clipped, onAttach, onDetach, onStart, onStop, onReset, onPause, onResume, onFling, onNest, onTap, parentScope, onCommit, renderer, onSubmit, onClose, onMove);
                composerImpl.updateRememberedValue(listContent);
            }
            // The list gets the scroll handler modifier, the same list state passed to that
            // handler, the computed padding and the cached content lambda.
            ScrollableList.show(stateModifier, listState, padding, false, null, null, null, false, null, null, (Function1) listContent, composerImpl, 0, 1016);
            // Closes the group begun at startReusableNode before the function returns.
            composerImpl.end(true);
        } else {
            // With no changed input and no forced execution, the composer skips this group and
            // keeps the output of the previous pass.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
