/*
 * Builds the screens of a page editor as composables that all take a composer and a changed
 * bitmask. PageEditor is the root: it gets a PageEditorViewModel for the session, reads
 * EditorState values from a holder built on viewModel.state, and stacks PageActions, PageSummary
 * and PageContent in a column over a status-dependent dialog. Every child gets the same state plus
 * an onEvent callback that forwards to the view model, so input goes out as events and comes back
 * as a new state. Each function packs one three-bit slot per parameter into a dirty mask and
 * rebuilds a cached lambda only when a slot it captures has changed. computePageScale and
 * buildPageLayout turn state into the geometry and layout data that PageGrid and PageThumbnails
 * use.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PageComposables {

    /**
     * Built from the same base color the texts here use, passed through g33.b with 0.05.
     * ToggleChip and PageCountLabel use the same helper for their 0.08 and 0.4 variants.
     */
    public static final long HighlightColor = g33.b(0.05F, erl.c(4294967295L));

    /**
     * PageSection uses this as the fill of its panel column.
     */
    public static final long SurfaceBorderColor = erl.c(4279637526L);

    public static final int DefaultIndex = 0;

    /**
     * Shows MessageDialog with three fixed text resources and onClick as its only callback, and
     * also hands onClick to yfl.a. onClick's slot is bits 1-2 of dirty: 4 when its check on the
     * composer reports true, 2 when it does not. The result is OR'ed with changed.
     */
    public static final void ActionButton(Function0 onClick, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(108906098);
        int dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
        // The second argument is false only when dirty & 3 equals exactly 2. With changed = 0 and
        // onClick unchanged, dirty is 2 and the test fails. A value of 4, or a set bit 0 from
        // changed, makes it true.
        if (composerImpl.X(dirty & 1, (dirty & 3) != 2)) {
            // yfl.a takes its callback as its second parameter. The << 3 moves onClick's slot from
            // bits 1-2 to the 0x70 slot, so 4 becomes 32.
            yfl.a(dirty << 3 & 0x70, 1, composerImpl, onClick, false);
            // MessageDialog takes onClick as its fourth argument. The << 9 puts the slot into
            // 0x1c00, so a dirty of 4 becomes 2048.
            MessageDialogs.MessageDialog((g6h) m4h.A.getValue(), (g6h) m4h.z.getValue(), (g6h) a4h.q.getValue(), onClick,
                    composerImpl, dirty << 9 & 0x1c00);
        } else {
            composerImpl.a0();
        }
        // The stored lambda keeps the caller's original changed, not the computed dirty, next to
        // onClick. It is only attached when restartScope is non-null.
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new ed1((byte) 19, changed, onClick);
        }
    }

    /**
     * Clickable square whose side is dimens.s, clipped to shapes.m and filled with u33.n. It draws
     * icon ss4.D0 at size dimens.k in a fixed color. PageActions uses it as the trailing control
     * while something is being edited, with onClick as the button's action.
     */
    public static final void IconBox(Function0 onClick, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(1467926198);
        int dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
        // Same slot test as ActionButton: the argument is false only for dirty & 3 == 2.
        if (composerImpl.X(dirty & 1, (dirty & 3) != 2)) {
            xh4 dimens = (xh4) composerImpl.j(yh4.c);
            s7g shapes = (s7g) composerImpl.j(u7g.a);
            float size = dimens.s;
            z8b modifierCompanion = z8b.a;
            // The chain is built inside out: size first, then clip, then background, then click
            // handling. Each step wraps the result of the previous one.
            b9b boxModifier = androidx.compose.foundation.b.b(
                    cu8.b(vpl.a(ong.k(modifierCompanion, size), shapes.m), u33.n, gqk.a), false, null, onClick, 15);
            psa boxPolicy = gg1.c(fw8.v, false);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, boxModifier);
            Function0 factory = ca3.b;
            composerImpl.l0();
            // Both branches on composerImpl.T lead to the same setter calls below. The node gets
            // the policy, local map, key hash and modifier computed above whichever branch ran.
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            // Every layout block in this class uses this same order: measure policy, local map,
            // key hash, then q9l.c, then the materialized modifier.
            q9l.d(composerImpl, boxPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, compositeKeyHash, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            b9b iconModifier = ong.k(modifierCompanion, dimens.k);
            zb8.a(bf8.b((kt4) ss4.D0.getValue(), composerImpl, 0), null, iconModifier, erl.c(4278190080L), composerImpl,
                    3128, 0);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new ed1((byte) 20, changed, onClick);
        }
    }

    /**
     * Two-choice dialog whose title, message and both button labels come from fixed resources. A
     * result callback built from both onConfirm and onDismiss goes to ChoiceDialog. onDismiss is
     * passed again as the dialog's own dismiss handler and to yfl.a.
     */
    public static final void ActionRow(Function0 onConfirm, Function0 onDismiss, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(77661622);
        // onConfirm fills bits 1-2 with 4 or 2, and onDismiss fills the next slot, bits 4-6, with
        // 32 or 16.
        int dirty = (composerImpl.h(onConfirm) ? 4 : 2) | changed | (composerImpl.h(onDismiss) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each slot. With both checks false and changed = 0,
        // dirty is 2 | 16 = 18 and the argument is false. With onConfirm changed, dirty is 4 | 16
        // = 20, masking gives 16, and the argument is true.
        if (composerImpl.X(dirty & 1, (dirty & 0x13) != 18)) {
            int dismissDirty = dirty & 0x70;
            // onDismiss's slot already sits at 0x70, the position of yfl.a's callback parameter,
            // so no shift is needed here.
            yfl.a(dismissDirty, 1, composerImpl, onDismiss, false);
            String title = mqk.g((g6h) m4h.M.getValue(), composerImpl, 0);
            String message = mqk.g((g6h) m4h.L.getValue(), composerImpl, 0);
            String confirmText = mqk.g((g6h) a4h.m.getValue(), composerImpl, 0);
            String dismissText = mqk.g((g6h) m4h.P.getValue(), composerImpl, 0);
            // The result callback is invalidated when either callback's slot shows a change. The
            // non-short-circuit | evaluates both comparisons.
            boolean invalid = (dirty & 0xe) == 4 | dismissDirty == 32;
            Object onResult = composerImpl.S();
            if (invalid || onResult == oa3.a) {
                // Because this lambda captures both onConfirm and onDismiss, it is rebuilt
                // whenever either one changes. Otherwise the instance cached on an earlier pass is
                // reused.
                onResult = new SwitchActionLambda(onConfirm, onDismiss, (byte) 1);
                composerImpl.r0(onResult);
            }
            // The << 15 moves onDismiss's 0x70 slot to 0x380000, the slot of the seventh argument
            // where onDismiss is passed again. For example, 32 becomes 0x100000. The constant
            // 0x6000 sets bits in the fifth argument's slot, where the literal true is passed.
            LoginScreens.ChoiceDialog(title, message, confirmText, dismissText, true, (Function1) onResult, onDismiss,
                    composerImpl, dirty << 15 & 0x380000 | 0x6000, 0);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            // The stored lambda keeps both callbacks and the original changed value.
            restartScope.d = new ChoiceLambda(onConfirm, onDismiss, changed, (byte) 2);
        }
    }

    /**
     * Pill-shaped chip of height dimens.s with padding dimens.i, holding icon ss4.D0 and text
     * a4h.n in one row. checked chooses the fill and the content color, and is also passed into
     * the click modifier, where IconBox passes false. PageActions calls it with its save-enabled
     * flag as checked.
     */
    public static final void ToggleChip(boolean checked, Function0 onClick, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(1757672560);
        // checked goes through the boolean check g into bits 1-2, and onClick into bits 4-6.
        int dirty = (composerImpl.g(checked) ? 4 : 2) | changed | (composerImpl.h(onClick) ? 32 : 16);
        if (composerImpl.X(dirty & 1, (dirty & 0x13) != 18)) {
            xh4 dimens = (xh4) composerImpl.j(yh4.c);
            s7g shapes = (s7g) composerImpl.j(u7g.a);
            c56 typography = (c56) composerImpl.j(i46.c);
            long contentColor;
            // One color value tints both the icon and the text, so the two always match. The
            // unchecked color is the base color put through g33.b with 0.4.
            if (checked) {
                contentColor = erl.c(4278190080L);
            } else {
                contentColor = g33.b(0.4F, erl.c(4294967295L));
            }
            float height = dimens.s;
            float padding = dimens.i;
            z8b modifierCompanion = z8b.a;
            // The background is u33.n when checked and the base color with 0.08 otherwise. The
            // horizontal padding is added around the clickable result.
            b9b chipModifier = p8k.k(androidx.compose.foundation.b.b(cu8.b(vpl.a(ong.g(modifierCompanion, height), shapes.m),
                    checked ? u33.n : g33.b(0.08F, erl.c(4294967295L)), gqk.a), checked, null, onClick, 14), padding,
                    0.0F, 2);
            kb1 verticalAlignment = fw8.O;
            v7f rowPolicy = u7f.a(kp0.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, chipModifier);
            Function0 factory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, rowPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, compositeKeyHash, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            b9b iconModifier = ong.k(modifierCompanion, padding);
            // The icon's size reuses the chip's padding value dimens.i.
            zb8.a(bf8.b((kt4) ss4.D0.getValue(), composerImpl, 0), null, iconModifier, contentColor, composerImpl, 56, 0);
            // Only the first padding value, dimens.d, is supplied; the other three are passed as
            // 0.0F with mask 14.
            b9b textModifier = p8k.m(modifierCompanion, dimens.d, 0.0F, 0.0F, 0.0F, 14);
            kjh.b(mqk.g((g6h) a4h.n.getValue(), composerImpl, 0), textModifier, contentColor, typography.h, null, l56.v,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131024);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new ToggleChipLambda(checked, onClick, changed, (byte) 2);
        }
    }

    /**
     * Turns the page's layers into gesture entries and attaches a pointer handler that selects,
     * moves and transforms them. Each layer becomes a LayerEntry with its id, a PageScale from
     * computePageScale against the packed page size, and its position in the list. Two float
     * states, an offset and a container value, are created on the first pass. They are shared by
     * the transform handler and by the update callbacks built on them, so gestures and size
     * changes all work on the same values.
     */
    public static final void PageGrid(b9b modifier, EditorState state, RememberedValue2 gestureKey, Function1 onLayerSelect,
            Function1 onLayerChange, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(1117090814);
        // The slots are modifier 4/2, state 32/16, gestureKey 256/128 and onLayerChange
        // 16384/8192. onLayerSelect is not checked here, so its slot bits come only from changed.
        int dirty = changed | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.h(state) ? 32 : 16)
                | (composerImpl.f(gestureKey) ? 256 : 128) | (composerImpl.h(onLayerChange) ? 16384 : 8192);
        // 9362 is 2 | 16 | 128 | 1024 | 8192, the lower value in each of the five slots covered by
        // 0x2493.
        if (composerImpl.X(dirty & 1, (dirty & 0x2493) != 9362)) {
            long pageSize = state.pageSize();
            List layers = state.pageSizeInfo.layers;
            Object remembered = composerImpl.S();
            c6b empty = oa3.a;
            // Neither float state has an invalidation flag. Each is created only when the slot
            // read returns the empty marker, and then survives every later pass starting at 0.0F.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.d(0.0F);
                composerImpl.r0(remembered);
            }
            hqg offsetState = (hqg) remembered;
            Object rememberedContainer = composerImpl.S();
            if (rememberedContainer == empty) {
                rememberedContainer = androidx.compose.runtime.e.d(0.0F);
                composerImpl.r0(rememberedContainer);
            }
            hqg containerState = (hqg) rememberedContainer;
            Object rememberedContainerUpdate = composerImpl.S();
            if (rememberedContainerUpdate == empty) {
                // containerState is captured by the d12 instances tagged 4 and 6 and by the
                // transform handler. onContainerChange in turn reaches the tap and long-press
                // handlers, so all of them share one value.
                rememberedContainerUpdate = new d12(containerState, (byte) 4);
                composerImpl.r0(rememberedContainerUpdate);
            }
            Function1 onContainerChange = (Function1) rememberedContainerUpdate;
            Iterable iterable = (Iterable) layers;
            ArrayList entries = new ArrayList<>(z23.r(iterable, 10));
            int index = 0;
            for (Object item : iterable) {
                int next = index + 1;
                // index turns negative only if the counter wraps past Integer.MAX_VALUE. That case
                // ends in a throw rather than storing a negative position.
                if (index < 0) {
                    y23.q();
                    throw null;
                }
                LayerItem layer = (LayerItem) item;
                // The PageScale is recomputed on every pass from the layer's position, scale,
                // rotation and height-to-width ratio. For the third layer, position 2 is stored.
                entries.add(new LayerEntry(layer.id, computePageScale(layer, pageSize), index));
                index = next;
            }
            Object rememberedKey = composerImpl.S();
            if (rememberedKey == empty) {
                // layerKey is built once and never invalidated.
                rememberedKey = new ActionFactory((byte) 27);
                composerImpl.r0(rememberedKey);
            }
            Function1 layerKey = (Function1) rememberedKey;
            Object rememberedOffsetUpdate = composerImpl.S();
            if (rememberedOffsetUpdate == empty) {
                rememberedOffsetUpdate = new d12(offsetState, (byte) 5);
                composerImpl.r0(rememberedOffsetUpdate);
            }
            Function1 onOffsetChange = (Function1) rememberedOffsetUpdate;
            boolean layersChanged = composerImpl.h(layers);
            // changeDirty isolates onLayerChange's slot. A value of 16384 means its check reported
            // a change, and it decides whether the move, transform and long-press handlers are
            // rebuilt.
            int changeDirty = dirty & 0xe000;
            boolean moveInvalid = layersChanged | changeDirty == 16384;
            Object rememberedMove = composerImpl.S();
            if (moveInvalid || rememberedMove == empty) {
                // onMove captures the layers list and onLayerChange. It is rebuilt when the list
                // check or onLayerChange's slot reports a change.
                rememberedMove = new t52(layers, onLayerChange, (byte) 2);
                composerImpl.r0(rememberedMove);
            }
            Function2 onMove = (Function2) rememberedMove;
            Object rememberedEnd = composerImpl.S();
            if (rememberedEnd == empty) {
                rememberedEnd = new pw7((byte) 9);
                composerImpl.r0(rememberedEnd);
            }
            Function0 onGestureEnd = (Function0) rememberedEnd;
            // onTransform captures the packed page size, onLayerChange and both float states. It
            // is rebuilt when the long page size check or onLayerChange's slot reports a change.
            boolean transformInvalid = composerImpl.e(pageSize) | changeDirty == 16384;
            Object rememberedTransform = composerImpl.S();
            if (transformInvalid || rememberedTransform == empty) {
                rememberedTransform = new a37(pageSize, onLayerChange, offsetState, containerState);
                composerImpl.r0(rememberedTransform);
            }
            Function2 onTransform = (Function2) rememberedTransform;
            Object rememberedTap = composerImpl.S();
            if (rememberedTap == empty) {
                rememberedTap = new g58(onLayerSelect, onContainerChange, (byte) 0);
                composerImpl.r0(rememberedTap);
            }
            wf6 onTap = (wf6) rememberedTap;
            boolean longPressInvalid = changeDirty == 16384;
            Object rememberedLongPress = composerImpl.S();
            if (longPressInvalid || rememberedLongPress == empty) {
                // The long-press handler captures onLayerSelect, onContainerChange and
                // onLayerChange, and is rebuilt only through onLayerChange's slot.
                rememberedLongPress = new gi1(onLayerSelect, onContainerChange, onLayerChange, (byte) 13);
                composerImpl.r0(rememberedLongPress);
            }
            // The returned PanelState is used twice below: as a key for the pointer modifier and
            // inside the zt1 handler. The integers 25008 and 64 are passed as they stand.
            PanelState gestures = LayerGestures.rememberLayerGestures(entries, layerKey, onOffsetChange, onMove,
                    onGestureEnd, onTransform, null, onTap, (wf6) rememberedLongPress, composerImpl, 25008, 64);
            Object rememberedSizeChange = composerImpl.S();
            if (rememberedSizeChange == empty) {
                rememberedSizeChange = new d12(containerState, (byte) 6);
                composerImpl.r0(rememberedSizeChange);
            }
            // The size-change callback tagged 6, which also writes through containerState, is
            // attached to the caller's modifier first. The pointer modifier keyed by gestureKey
            // and gestures is chained after it.
            b9b sizedModifier = i8k.b(modifier, (Function1) rememberedSizeChange);
            zt1 pointerHandler = new zt1(gestures, gestureKey, (byte) 0);
            // gg1.a receives only the combined modifier.
            gg1.a(sizedModifier.c(ubh.b(z8b.a, gestureKey, gestures, pointerHandler)), composerImpl, 0);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new xo2(modifier, state, gestureKey, onLayerSelect, onLayerChange, changed, (byte) 10);
        }
    }

    /**
     * Stroke input surface. A pointer handler and a draw lambda share one points state, which is
     * created once. The handler receives onStroke and currentPageInfo, which is derived from
     * pageInfo on every pass. The draw lambda captures pageInfo directly. Both are rebuilt when
     * the packed page size changes.
     */
    public static final void PageTouchTarget(b9b modifier, EditorState state, PageInfo pageInfo, Function1 onStroke,
            qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(144447296);
        // The slots are modifier 4/2, state 32/16, pageInfo 256/128 and onStroke 2048/1024. 1170
        // is the lower value of each slot.
        int dirty = changed | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.h(state) ? 32 : 16)
                | (composerImpl.f(pageInfo) ? 256 : 128) | (composerImpl.h(onStroke) ? 2048 : 1024);
        if (composerImpl.X(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composerImpl.S();
            c6b empty = oa3.a;
            if (remembered == empty) {
                // pointsState starts from f05.a and is created only on the first pass. The handler
                // and draw lambda rebuilt later still see the same object.
                remembered = androidx.compose.runtime.e.i(f05.a);
                composerImpl.r0(remembered);
            }
            bhb pointsState = (bhb) remembered;
            bhb currentPageInfo = androidx.compose.runtime.e.j(pageInfo, composerImpl);
            long pageSize = state.pageSize();
            // sizeKey wraps the packed page size and goes with the handler into ubh.a as its key.
            fng sizeKey = new fng(pageSize);
            // The handler is rebuilt on a new page size, on onStroke's slot 0x1c00 equalling 2048,
            // or when currentPageInfo's check reports a change.
            boolean handlerInvalid = composerImpl.e(pageSize) | (dirty & 0x1c00) == 2048 | composerImpl.f(currentPageInfo);
            Object pointerHandler = composerImpl.S();
            if (handlerInvalid || pointerHandler == empty) {
                pointerHandler = new i58(pageSize, pointsState, onStroke, currentPageInfo);
                composerImpl.r0(pointerHandler);
            }
            b9b pointerModifier = ubh.a(modifier, sizeKey, (PointerInputEventHandler) pointerHandler);
            // The draw lambda is rebuilt when pageInfo's slot 0x380 equals 256 or the page size
            // changes. The handler's own flag does not affect it.
            boolean drawInvalid = (dirty & 0x380) == 256 | composerImpl.e(pageSize);
            Object onDraw = composerImpl.S();
            if (drawInvalid || onDraw == empty) {
                onDraw = new wk1(pageSize, pointsState, pageInfo, (byte) 3);
                composerImpl.r0(onDraw);
            }
            mjl.a(pointerModifier, (Function1) onDraw, composerImpl, 0);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new a81(modifier, state, pageInfo, onStroke, changed, (byte) 20);
        }
    }

    /**
     * Scrollable list laid out with weight 1.0 from the caller's weight value, using a list state
     * that starts at 0. Its content comes from one b58 lambda that captures hasSelection, state,
     * onEvent, dimens, the coroutine scope, the list state, the item style and a text label. A
     * side effect keyed on hasSelection receives the list state. Scrolling is turned off while a
     * page info or pin session is active.
     */
    public static final void PageSummary(bj9 weight, EditorState state, Function1 onEvent, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(81214470);
        int dirty = changed | (composerImpl.f(weight) ? 4 : 2) | (composerImpl.h(state) ? 32 : 16)
                | (composerImpl.h(onEvent) ? 256 : 128);
        if (composerImpl.X(dirty & 1, (dirty & 0x93) != 146)) {
            xh4 dimens = (xh4) composerImpl.j(yh4.c);
            String textLabel = mqk.g((g6h) m4h.d0.getValue(), composerImpl, 0);
            ItemIndex itemIndex = state.itemIndex;
            // ItemIndex.DEFAULT stands in when the state has no item index, so style is never
            // null.
            ItemIndex style = itemIndex == null ? ItemIndex.DEFAULT : itemIndex;
            wn9 listState = xn9.a(0, composerImpl, 3);
            // editing covers only pageInfo and pinSession, while hasSelection adds a selected
            // kind. With both null and kind BORDER selected, editing is false, so scrolling stays
            // on, and hasSelection is true.
            boolean editing = state.pageInfo != null || state.pinSession != null;
            boolean hasSelection = editing || state.selectedKind() != null;
            Object remembered = composerImpl.S();
            c6b empty = oa3.a;
            if (remembered == empty) {
                // The coroutine scope is created on the first pass only and then captured by the
                // content lambda.
                remembered = a5k.j(kotlin.coroutines.g.a, composerImpl);
                composerImpl.r0(remembered);
            }
            nn3 coroutineScope = (nn3) remembered;
            Boolean effectKey = hasSelection;
            // The effect is rebuilt when hasSelection or the list state changes. a5k.e receives
            // hasSelection boxed as its key.
            boolean effectInvalid = composerImpl.g(hasSelection) | composerImpl.f(listState);
            Object effect = composerImpl.S();
            if (effectInvalid || effect == empty) {
                effect = new oh(hasSelection, listState, null, (byte) 2);
                composerImpl.r0(effect);
            }
            a5k.e(composerImpl, effectKey, (Function2) effect);
            b9b rowModifier = ong.e(weight, 1.0F);
            boolean scrollEnabled = !editing;
            float spacing = dimens.i;
            hp0 arrangement = new hp0(spacing, true, new ek0((byte) 6));
            // Only the state test uses ||, so h(state) runs just when the slot does not already
            // show a change. The remaining checks are joined by non-short-circuit |, so each one
            // runs on every pass in the same order.
            boolean contentInvalid = ((dirty & 0x70) == 32 || composerImpl.h(state)) | (dirty & 0x380) == 256
                    | composerImpl.g(hasSelection) | composerImpl.h(dimens) | composerImpl.h(coroutineScope)
                    | composerImpl.f(listState) | composerImpl.h(style) | composerImpl.f(textLabel);
            Object content = composerImpl.S();
            if (contentInvalid || content == empty) {
                content = new b58(hasSelection, state, onEvent, dimens, coroutineScope, listState, style, textLabel);
                composerImpl.r0(content);
            }
            u8l.a(rowModifier, listState, null, false, arrangement, null, null, scrollEnabled, null, null,
                    (Function1) content, composerImpl, 0, 876);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new BoxMeasureLambda((byte) 13, changed, weight, state, onEvent);
        }
    }

    /**
     * Bottom area that shows exactly one of four views, chosen by priority. Brush controls come
     * first when pageInfo is set, then the pin panel when a pin session exists, then the section
     * for the selected kind. Otherwise it shows a row with one tool button for each EditorTool
     * entry. Everything sits in a full-width column with a fixed background.
     */
    public static final void PageContent(EditorState state, Function1 onEvent, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-839250866);
        int dirty = (composerImpl.h(state) ? 4 : 2) | changed | (composerImpl.h(onEvent) ? 32 : 16);
        if (composerImpl.X(dirty & 1, (dirty & 0x13) != 18)) {
            xh4 dimens = (xh4) composerImpl.j(yh4.c);
            z8b modifierCompanion = z8b.a;
            b9b columnModifier = e0l.a(cu8.b(ong.e(modifierCompanion, 1.0F), erl.c(4278190080L), gqk.a));
            d43 columnPolicy = b43.a(kp0.c, fw8.Q, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, columnModifier);
            Function0 factory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            v83 setMeasurePolicy = ca3.f;
            q9l.d(composerImpl, columnPolicy, setMeasurePolicy);
            v83 setLocalMap = ca3.e;
            q9l.d(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            v83 setKeyHash = ca3.g;
            q9l.d(composerImpl, keyHash, setKeyHash);
            mr2 applyKeyHash = ca3.h;
            q9l.c(composerImpl, applyKeyHash);
            v83 setModifier = ca3.d;
            q9l.d(composerImpl, materialized, setModifier);
            PageInfo pageInfo = state.pageInfo;
            PageKind selectedKind = state.selectedKind();
            c6b empty = oa3.a;
            // The order of the tests decides conflicts. A state with both pageInfo and a pin
            // session shows brush controls, because pageInfo is checked first.
            if (pageInfo != null) {
                composerImpl.h0(469214914);
                float strokeWidth = pageInfo.strokeWidth;
                long color = pageInfo.color;
                // eventDirty is onEvent's slot. Both brush callbacks are rebuilt only when it
                // equals 32.
                int eventDirty = dirty & 0x70;
                boolean widthInvalid = eventDirty == 32;
                Object rememberedWidth = composerImpl.S();
                if (widthInvalid || rememberedWidth == empty) {
                    rememberedWidth = new ModeFunction1(onEvent, (byte) 13);
                    composerImpl.r0(rememberedWidth);
                }
                Function1 onWidthChange = (Function1) rememberedWidth;
                boolean colorInvalid = eventDirty == 32;
                Object rememberedColor = composerImpl.S();
                if (colorInvalid || rememberedColor == empty) {
                    rememberedColor = new ba2(onEvent, (byte) 6);
                    composerImpl.r0(rememberedColor);
                }
                ContentRenderer.BrushControls(strokeWidth, color, onWidthChange, (Function1) rememberedColor, composerImpl, 0);
                composerImpl.q(false);
            } else if (state.pinSession != null) {
                composerImpl.h0(469223233);
                // PinPanel takes state and onEvent in the same first two positions, so their slots
                // are copied unshifted, with 8 added.
                SideEffectRunner.PinPanel(state, onEvent, composerImpl, 8 | dirty & 0xe | dirty & 0x70);
                composerImpl.q(false);
            } else if (selectedKind != null) {
                composerImpl.h0(469225326);
                // PageSection takes kind first, so << 3 moves state's slot from 0xe to 0x70 and
                // onEvent's from 0x70 to 0x380. For example, state 4 becomes 32 and onEvent 32
                // becomes 256. 0x40 sets a fixed bit in state's new slot.
                int shifted = dirty << 3;
                PageSection(selectedKind, state, onEvent, composerImpl, 0x40 | shifted & 0x70 | shifted & 0x380);
                composerImpl.q(false);
            } else {
                composerImpl.h0(469227982);
                b9b rowModifier = ong.e(modifierCompanion, 1.0F);
                b9b paddedRow = p8k.j(dimens.e, dimens.g, rowModifier);
                v7f rowPolicy = u7f.a(kp0.a, fw8.N, composerImpl, 0);
                int rowKeyHash = Long.hashCode(composerImpl.U);
                hhc rowLocalMap = composerImpl.l();
                b9b rowMaterialized = dsl.c(composerImpl, paddedRow);
                composerImpl.l0();
                if (composerImpl.T) {
                    composerImpl.k(factory);
                } else {
                    composerImpl.u0();
                }
                q9l.d(composerImpl, rowPolicy, setMeasurePolicy);
                q9l.d(composerImpl, rowLocalMap, setLocalMap);
                u73.t(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                q9l.d(composerImpl, rowMaterialized, setModifier);
                composerImpl.h0(-2040210243);
                // Buttons appear in the order of EditorTool.ENTRIES. The icon, label and kind
                // switches below all branch on the same ordinal.
                q2 tools = new q2((byte) 0, EditorTool.ENTRIES);
                while (tools.hasNext()) {
                    EditorTool tool = (EditorTool) tools.next();
                    // The icons by ordinal are: 0 is ss4.i0, 1 is xs4.n, 2 is ss4.r0, 3 is ft4.s0
                    // and 4 is xs4.v0.
                    int ordinal = tool.ordinal();
                    kt4 icon;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        kh9.s();
                                        return;
                                    }
                                    icon = (kt4) xs4.v0.getValue();
                                } else {
                                    icon = (kt4) ft4.s0.getValue();
                                }
                            } else {
                                icon = (kt4) ss4.r0.getValue();
                            }
                        } else {
                            icon = (kt4) xs4.n.getValue();
                        }
                    } else {
                        icon = (kt4) ss4.i0.getValue();
                    }
                    // The labels by ordinal are: 0 is q4h.g0, 1 is m4h.Y, 2 is q4h.f0, 3 is q4h.m0
                    // and 4 is m4h.N.
                    int labelOrdinal = tool.ordinal();
                    g6h labelResource;
                    if (labelOrdinal != 0) {
                        if (labelOrdinal != 1) {
                            if (labelOrdinal != 2) {
                                if (labelOrdinal != 3) {
                                    if (labelOrdinal != 4) {
                                        kh9.s();
                                        return;
                                    }
                                    labelResource = (g6h) m4h.N.getValue();
                                } else {
                                    labelResource = (g6h) q4h.m0.getValue();
                                }
                            } else {
                                labelResource = (g6h) q4h.f0.getValue();
                            }
                        } else {
                            labelResource = (g6h) m4h.Y.getValue();
                        }
                    } else {
                        labelResource = (g6h) q4h.g0.getValue();
                    }
                    String label = mqk.g(labelResource, composerImpl, 0);
                    // The kinds by ordinal are: 0 BORDER, 1 PHOTOS, 2 BACKGROUND and 3 TEXT.
                    // Ordinal 4 has no kind.
                    int kindOrdinal = tool.ordinal();
                    PageKind kind;
                    if (kindOrdinal != 0) {
                        if (kindOrdinal != 1) {
                            if (kindOrdinal != 2) {
                                if (kindOrdinal != 3) {
                                    if (kindOrdinal != 4) {
                                        kh9.s();
                                        return;
                                    }
                                    kind = null;
                                } else {
                                    kind = PageKind.TEXT;
                                }
                            } else {
                                kind = PageKind.BACKGROUND;
                            }
                        } else {
                            kind = PageKind.PHOTOS;
                        }
                    } else {
                        kind = PageKind.BORDER;
                    }
                    // A tool without a page kind is the drawing tool, selected while drawing is active
                    boolean selected;
                    if (kind != null) {
                        // For ordinal 3 the kind is TEXT, so that button is selected only while
                        // the state's selected kind is TEXT.
                        selected = kind == state.selectedKind();
                    } else if (state.pageInfo != null) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    // Whether a button can be pressed comes from the state for each tool
                    // separately, independent of whether it is selected.
                    boolean enabled = state.isToolEnabled(tool);
                    // Each iteration reads its own cached slot. The click lambda for a tool is
                    // rebuilt when onEvent's slot changed or the tool's ordinal check reports a
                    // change.
                    boolean clickInvalid = (dirty & 0x70) == 32 | composerImpl.d(tool.ordinal());
                    Object onClick = composerImpl.S();
                    if (clickInvalid || onClick == empty) {
                        onClick = new gi6(onEvent, tool, (byte) 19);
                        composerImpl.r0(onClick);
                    }
                    ToolButtons.ToolItem(icon, label, selected, enabled, (Function0) onClick, composerImpl, 6, 0);
                }
                sw7.t(composerImpl, false, true, false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new a58(state, onEvent, changed, (byte) 0);
        }
    }

    /**
     * Panel column filled with SurfaceBorderColor, showing the panel for one PageKind. Ordinal 0
     * shows BorderPanel, 1 PhotosPanel, 2 BackgroundPanel and 3 TextPanel. Any other ordinal
     * throws through l5f.k.
     */
    public static final void PageSection(PageKind kind, EditorState state, Function1 onEvent, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(1548886153);
        // kind is compared through its ordinal with the int check d. state and onEvent take the
        // 32/16 and 256/128 slots.
        int dirty = (composerImpl.d(kind.ordinal()) ? 4 : 2) | changed | (composerImpl.h(state) ? 32 : 16)
                | (composerImpl.h(onEvent) ? 256 : 128);
        if (composerImpl.X(dirty & 1, (dirty & 0x93) != 146)) {
            xh4 dimens = (xh4) composerImpl.j(yh4.c);
            s7g shapes = (s7g) composerImpl.j(u7g.a);
            b9b fullWidth = ong.e(z8b.a, 1.0F);
            apg topShape = shapes.j;
            xm3 baseShape = shapes.a;
            zm3 bottomStart = baseShape.d;
            // The shape comes from xm3.c applied to shapes.j with two corner values taken from
            // shapes.a. Padding dimens.g is applied on the second axis only.
            b9b panelModifier = p8k.k(cu8.b(vpl.a(fullWidth, xm3.c(topShape, null, baseShape.c, bottomStart, 3)),
                    SurfaceBorderColor, gqk.a), 0.0F, dimens.g, 1);
            d43 columnPolicy = b43.a(kp0.c, fw8.Q, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, panelModifier);
            Function0 factory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, columnPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, compositeKeyHash, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            int ordinal = kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw l5f.k(composerImpl, -703551089, false);
                        }
                        composerImpl.h0(-703543996);
                        // The >> 3 drops the kind slot, moving state from 0x70 to 0xe and onEvent
                        // from 0x380 to 0x70 to match each panel's two parameters. For example,
                        // dirty 32 | 256 becomes 4 | 32.
                        int shifted = dirty >> 3;
                        SideEffectRunner.TextPanel(state, onEvent, composerImpl, 8 | shifted & 0xe | shifted & 0x70);
                        composerImpl.q(false);
                    } else {
                        composerImpl.h0(-703546038);
                        int shifted = dirty >> 3;
                        SideEffectRunner.BackgroundPanel(state, onEvent, composerImpl, 8 | shifted & 0xe | shifted & 0x70);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.h0(-703548154);
                    int shifted = dirty >> 3;
                    SideEffectRunner.PhotosPanel(state, onEvent, composerImpl, 8 | shifted & 0xe | shifted & 0x70);
                    composerImpl.q(false);
                }
            } else {
                composerImpl.h0(-703550138);
                int shifted = dirty >> 3;
                SideEffectRunner.BorderPanel(state, onEvent, composerImpl, 8 | shifted & 0xe | shifted & 0x70);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new BoxMeasureLambda((byte) 14, changed, kind, state, onEvent);
        }
    }

    /**
     * Full-width column holding a header bar and, below it, a PositionSelector. The selector's
     * choices go through a ModeFunction1 tagged 11 to onEvent, and its enabled flag comes from the
     * editing state.
     */
    public static final void PageInfoPanel(EditorState state, Function1 onEvent, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(1315440011);
        int dirty = (composerImpl.h(state) ? 4 : 2) | changed | (composerImpl.h(onEvent) ? 32 : 16);
        if (composerImpl.X(dirty & 1, (dirty & 0x13) != 18)) {
            xh4 dimens = (xh4) composerImpl.j(yh4.c);
            z8b modifierCompanion = z8b.a;
            b9b columnModifier = p8k.k(x4k.d(ong.e(modifierCompanion, 1.0F), new ActionFactory((byte) 26)), 0.0F,
                    dimens.i, 1);
            jb1 horizontalAlignment = fw8.R;
            d43 columnPolicy = b43.a(kp0.c, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, columnModifier);
            Function0 factory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, columnPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, compositeKeyHash, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            // A new e58 lambda over state and onEvent is constructed on every pass. It is passed
            // through o9c.g with a fixed key as the header's content.
            TextComposable.HeaderBar(p8k.k(ong.e(modifierCompanion, 1.0F), dimens.k, 0.0F, 2), fw8.v,
                    o9c.g(1755530071, new e58(state, onEvent, (byte) 2), composerImpl), composerImpl, 3120, 4);
            b9b selectorModifier = p8k.m(modifierCompanion, 0.0F, dimens.i, 0.0F, 0.0F, 13);
            PositionType position = state.position;
            // The selector is disabled whenever a page info or pin session exists, or when TEXT is
            // the selected kind. With only TEXT selected, enabled is false.
            boolean enabled = state.pageInfo == null && state.pinSession == null && state.selectedKind() != PageKind.TEXT;
            boolean invalid = (dirty & 0x70) == 32;
            Object onSelect = composerImpl.S();
            if (invalid || onSelect == oa3.a) {
                onSelect = new ModeFunction1(onEvent, (byte) 11);
                composerImpl.r0(onSelect);
            }
            PositionSelector(selectorModifier, position, enabled, (Function1) onSelect, composerImpl, 0);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new a58(state, onEvent, changed, (byte) 2);
        }
    }

    /**
     * Top toolbar row. It holds a leading button, undo and redo buttons, a weighted element, and
     * then either IconBox while editing or ToggleChip for saving. Undo and redo availability is
     * read from whichever history applies to the current mode.
     */
    public static final void PageActions(EditorState state, Function1 onEvent, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-1884273183);
        int dirty = (composerImpl.h(state) ? 4 : 2) | changed | (composerImpl.h(onEvent) ? 32 : 16);
        if (composerImpl.X(dirty & 1, (dirty & 0x13) != 18)) {
            xh4 dimens = (xh4) composerImpl.j(yh4.c);
            PageInfo pageInfo = state.pageInfo;
            PageState pageState = state.pageState;
            PinSession pinSession = state.pinSession;
            // editing is true when any of pageInfo, pinSession or a selected kind is present. It
            // picks both the leading icon and the trailing control.
            boolean editing = pageInfo != null || pinSession != null || state.selectedKind() != null;
            b9b rowModifier = e0l.b(ong.e(z8b.a, 1.0F));
            float horizontalPadding = dimens.i;
            float verticalPadding = dimens.e;
            b9b paddedRow = p8k.j(horizontalPadding, verticalPadding, rowModifier);
            kb1 verticalAlignment = fw8.O;
            v7f rowPolicy = u7f.a(new hp0(verticalPadding, true, new ek0((byte) 6)), verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, paddedRow);
            Function0 factory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, rowPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, compositeKeyHash, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            kt4 leadingIcon = editing ? (kt4) ss4.F0.getValue() : (kt4) ss4.e0.getValue();
            int eventDirty = dirty & 0x70;
            boolean leadingInvalid = eventDirty == 32 | composerImpl.h(pageInfo);
            int stateDirty = dirty & 0xe;
            // The || skips h(state) when state's slot already equals 4. The leading handler
            // captures onEvent, pageInfo and state, and is rebuilt when any of them changes.
            boolean leadingAllInvalid = leadingInvalid | (stateDirty == 4 || composerImpl.h(state));
            Object onLeading = composerImpl.S();
            c6b empty = oa3.a;
            if (leadingAllInvalid || onLeading == empty) {
                onLeading = new c58(onEvent, pageInfo, state, (byte) 0);
                composerImpl.r0(onLeading);
            }
            ToolButtons.ToolIconButton(leadingIcon, null, false, false, (Function0) onLeading, composerImpl, 0, 14);
            boolean canUndo;
            // Priority for the history stacks is: pageInfo's own stacks, then pageState's when
            // both pageState and its list are non-null, then the state's. A pin session blocks the
            // last two cases but not the pageInfo case. For example, with no pageInfo or
            // pageState, two entries in state.undoStack and an active pin session, canUndo is
            // false.
            if (pageInfo != null) {
                canUndo = !((Collection) pageInfo.undoStack).isEmpty();
            } else {
                List undoStack;
                boolean hasUndo;
                if (pageState != null && (undoStack = pageState.undoStack) != null) {
                    hasUndo = !((Collection) undoStack).isEmpty();
                } else {
                    hasUndo = !((Collection) state.undoStack).isEmpty();
                }
                canUndo = hasUndo && pinSession == null;
            }
            boolean canRedo;
            if (pageInfo != null) {
                canRedo = !((Collection) pageInfo.redoStack).isEmpty();
            } else {
                List redoStack;
                boolean hasRedo;
                if (pageState != null && (redoStack = pageState.redoStack) != null) {
                    hasRedo = !((Collection) redoStack).isEmpty();
                } else {
                    hasRedo = !((Collection) state.redoStack).isEmpty();
                }
                canRedo = hasRedo && pinSession == null;
            }
            kt4 undoIcon = (kt4) bt4.B.getValue();
            // Undo and redo use d58 tagged 0 and 1, both capturing onEvent and pageInfo. Each is
            // rebuilt when onEvent's slot or the pageInfo check reports a change.
            boolean undoInvalid = eventDirty == 32 | composerImpl.h(pageInfo);
            Object onUndo = composerImpl.S();
            if (undoInvalid || onUndo == empty) {
                onUndo = new d58(onEvent, pageInfo, (byte) 0);
                composerImpl.r0(onUndo);
            }
            ToolButtons.ToolIconButton(undoIcon, null, canUndo, false, (Function0) onUndo, composerImpl, 0, 10);
            kt4 redoIcon = (kt4) bt4.C.getValue();
            boolean redoInvalid = eventDirty == 32 | composerImpl.h(pageInfo);
            Object onRedo = composerImpl.S();
            if (redoInvalid || onRedo == empty) {
                onRedo = new d58(onEvent, pageInfo, (byte) 1);
                composerImpl.r0(onRedo);
            }
            ToolButtons.ToolIconButton(redoIcon, null, canRedo, false, (Function0) onRedo, composerImpl, 0, 10);
            // bj9(1.0F, true) is the same value PageEditor passes to PageSummary as its weight.
            d7k.a(composerImpl, new bj9(1.0F, true));
            if (editing) {
                composerImpl.h0(-10656663);
                // The done handler is tagged 1 against the leading handler's 0 and captures the
                // same three values.
                boolean doneInvalid = eventDirty == 32 | composerImpl.h(pageInfo) | (stateDirty == 4 || composerImpl.h(state));
                Object onDone = composerImpl.S();
                if (doneInvalid || onDone == empty) {
                    onDone = new c58(onEvent, pageInfo, state, (byte) 1);
                    composerImpl.r0(onDone);
                }
                IconBox((Function0) onDone, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.h0(-10374439);
                // Saving is offered only when the state has changes and no save is running.
                // hasChanges true with saving true gives false.
                boolean saveEnabled = state.hasChanges() && !state.saving;
                boolean saveInvalid = eventDirty == 32;
                Object onSave = composerImpl.S();
                if (saveInvalid || onSave == empty) {
                    onSave = new ef6(onEvent, (byte) 6);
                    composerImpl.r0(onSave);
                }
                ToggleChip(saveEnabled, (Function0) onSave, composerImpl, 0);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new a58(state, onEvent, changed, (byte) 1);
        }
    }

    /**
     * Root of the editor. It gets a PageEditorViewModel for session from a factory built over
     * session and pageEditorState. It collects the view model's events with a collector that
     * captures onClose, and maps the back action to an event. Inside a full-size box, a column
     * stacks PageActions, PageSummary and PageContent, all fed from the same state holder and
     * onEvent. After the column, the status picks which overlay, if any, appears: nothing, an item
     * picker, a failure dialog or a message dialog.
     */
    public static final void PageEditor(PageSessionState session, PageEditorState pageEditorState, Function0 onClose,
            qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(520409721);
        // Bit 3 of changed selects which check session gets: f when clear, h when set. onClose is
        // checked only when changed has no bits in 0x180. pageEditorState gets no slot at all.
        int dirty = (((changed & 8) == 0 ? composerImpl.f(session) : composerImpl.h(session)) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onClose) ? 256 : 128;
        }
        if (composerImpl.X(dirty & 1, (dirty & 0x93) != 146)) {
            // The factory is rebuilt when session's slot is 4, or when bit 3 is set and h(session)
            // reports a change.
            boolean sessionInvalid = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.h(session);
            Object viewModelFactory = composerImpl.S();
            c6b empty = oa3.a;
            if (sessionInvalid || viewModelFactory == empty) {
                viewModelFactory = new cj6(session, pageEditorState, (byte) 11);
                composerImpl.r0(viewModelFactory);
            }
            PageEditorViewModel viewModel = (PageEditorViewModel) ycl.e(session, (Function2) viewModelFactory, composerImpl, 0);
            lyg stateHolder = androidx.compose.runtime.e.b(viewModel.state, null, composerImpl, 0, 3);
            boolean viewModelChanged = composerImpl.f(viewModel);
            Object rememberedEvent = composerImpl.S();
            if (viewModelChanged || rememberedEvent == empty) {
                // onEvent captures the view model and is rebuilt only when the view model changes.
                // Every child below sends its events through it.
                rememberedEvent = new ta6((byte) 12, viewModel);
                composerImpl.r0(rememberedEvent);
            }
            Function1 onEvent = (Function1) rememberedEvent;
            i2e events = viewModel.events;
            boolean closeInvalid = (dirty & 0x380) == 256;
            Object eventCollector = composerImpl.S();
            if (closeInvalid || eventCollector == empty) {
                // The event collector captures onClose and is rebuilt when onClose's slot 0x380
                // equals 256.
                eventCollector = new uu(onClose, null, (byte) 6);
                composerImpl.r0(eventCollector);
            }
            EventEffects.ObserveEvents(events, null, (Function2) eventCollector, composerImpl, 0, 1);
            boolean backInvalid = composerImpl.f(onEvent);
            Object onBack = composerImpl.S();
            if (backInvalid || onBack == empty) {
                // The back handler sends an event through onEvent, tagged 8, and goes to yfl.a the
                // same way ActionButton's callback does.
                onBack = new ef6(onEvent, (byte) 8);
                composerImpl.r0(onBack);
            }
            yfl.a(0, 1, composerImpl, (Function0) onBack, false);
            z8b modifierCompanion = z8b.a;
            b9b boxModifier = cu8.b(ong.c(modifierCompanion, 1.0F), erl.c(4278190080L), gqk.a);
            psa boxPolicy = gg1.c(fw8.e, false);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, boxModifier);
            Function0 factory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            v83 setMeasurePolicy = ca3.f;
            q9l.d(composerImpl, boxPolicy, setMeasurePolicy);
            v83 setLocalMap = ca3.e;
            q9l.d(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            v83 setKeyHash = ca3.g;
            q9l.d(composerImpl, keyHash, setKeyHash);
            mr2 applyKeyHash = ca3.h;
            q9l.c(composerImpl, applyKeyHash);
            v83 setModifier = ca3.d;
            q9l.d(composerImpl, materialized, setModifier);
            b9b columnModifier = ong.c(modifierCompanion, 1.0F);
            d43 columnPolicy = b43.a(kp0.c, fw8.Q, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.U);
            hhc columnLocalMap = composerImpl.l();
            b9b columnMaterialized = dsl.c(composerImpl, columnModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, columnPolicy, setMeasurePolicy);
            q9l.d(composerImpl, columnLocalMap, setLocalMap);
            u73.t(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            q9l.d(composerImpl, columnMaterialized, setModifier);
            // PageActions and PageContent get 8 in state's slot. PageSummary gets 64, the same bit
            // moved up one three-bit slot because state is its second parameter.
            PageActions((EditorState) stateHolder.getValue(), onEvent, composerImpl, 8);
            PageSummary(new bj9(1.0F, true), (EditorState) stateHolder.getValue(), onEvent, composerImpl, 64);
            PageContent((EditorState) stateHolder.getValue(), onEvent, composerImpl, 8);
            composerImpl.q(true);
            // The status overlay is composed after the column's q(true), at box level. Each branch
            // opens its own group with a distinct key.
            PageStatus status = ((EditorState) stateHolder.getValue()).status;
            if (status.equals(PageStatusEmpty.INSTANCE)) {
                composerImpl.h0(174089271);
                composerImpl.q(false);
            } else if (status.equals(PageStatusLoaded.INSTANCE)) {
                composerImpl.h0(174091101);
                // The picker receives the state's picker items and the selected ids. Picks and
                // dismissal both go through onEvent, through a ModeFunction1 tagged 12 and an ef6
                // tagged 9.
                List pickerItems = ((EditorState) stateHolder.getValue()).pickerItems;
                Set selectedIds = ((EditorState) stateHolder.getValue()).pageSizeInfo.selectedIds;
                boolean pickInvalid = composerImpl.f(onEvent);
                Object rememberedPick = composerImpl.S();
                if (pickInvalid || rememberedPick == empty) {
                    rememberedPick = new ModeFunction1(onEvent, (byte) 12);
                    composerImpl.r0(rememberedPick);
                }
                Function1 onPick = (Function1) rememberedPick;
                boolean dismissInvalid = composerImpl.f(onEvent);
                Object onDismiss = composerImpl.S();
                if (dismissInvalid || onDismiss == empty) {
                    onDismiss = new ef6(onEvent, (byte) 9);
                    composerImpl.r0(onDismiss);
                }
                ItemPickers.ItemPicker(pickerItems, selectedIds, onPick, (Function0) onDismiss, composerImpl, 0);
                composerImpl.q(false);
            } else if (status.equals(PageStatusFailed.INSTANCE)) {
                composerImpl.h0(174099969);
                boolean confirmInvalid = composerImpl.f(onEvent);
                Object rememberedConfirm = composerImpl.S();
                if (confirmInvalid || rememberedConfirm == empty) {
                    // The failure dialog's confirm and dismiss become ef6 instances tagged 10 and
                    // 11 over onEvent. Both are rebuilt when onEvent changes.
                    rememberedConfirm = new ef6(onEvent, (byte) 10);
                    composerImpl.r0(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                boolean dismissInvalid = composerImpl.f(onEvent);
                Object onDismiss = composerImpl.S();
                if (dismissInvalid || onDismiss == empty) {
                    onDismiss = new ef6(onEvent, (byte) 11);
                    composerImpl.r0(onDismiss);
                }
                ActionRow(onConfirm, (Function0) onDismiss, composerImpl, 0);
                composerImpl.q(false);
            } else {
                // Any status other than the four handled values throws through l5f.k.
                if (!status.equals(PageStatusNone.INSTANCE)) {
                    throw l5f.k(composerImpl, 174087932, false);
                }
                composerImpl.h0(174106185);
                boolean dismissInvalid = composerImpl.f(onEvent);
                Object onDismiss = composerImpl.S();
                if (dismissInvalid || onDismiss == empty) {
                    onDismiss = new ef6(onEvent, (byte) 12);
                    composerImpl.r0(onDismiss);
                }
                ActionButton((Function0) onDismiss, composerImpl, 0);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new d32(session, pageEditorState, onClose, changed, (byte) 1);
        }
    }

    /**
     * Surface that draws the page layout items and handles pointer input on them. The layout is
     * built on every pass by buildPageLayout. The pointer handler sends to onEvent, and the draw
     * lambda also receives the selected index.
     */
    public static final void PageThumbnails(b9b modifier, EditorState state, Function1 onEvent, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(342157952);
        int dirty = (composerImpl.f(modifier) ? 4 : 2) | changed | (composerImpl.h(state) ? 32 : 16)
                | (composerImpl.h(onEvent) ? 256 : 128);
        if (composerImpl.X(dirty & 1, (dirty & 0x93) != 146)) {
            // The layout is rebuilt without caching on every pass. The resulting list is then
            // compared with h to decide invalidation.
            List pages = buildPageLayout(state, composerImpl).items();
            PinSession pinSession = state.pinSession;
            int selectedIndex;
            // Without a pin session the selected index is 0.
            if (pinSession != null) {
                selectedIndex = pinSession.selectedIndex;
            } else {
                selectedIndex = 0;
            }
            long pageSize = state.pageSize();
            // The handler captures the page size, the items and onEvent. It is rebuilt on a new
            // page size, a changed list, or onEvent's slot 0x380 equalling 256.
            boolean handlerInvalid = composerImpl.e(pageSize) | composerImpl.h(pages) | (dirty & 0x380) == 256;
            Object pointerHandler = composerImpl.S();
            c6b empty = oa3.a;
            if (handlerInvalid || pointerHandler == empty) {
                pointerHandler = new l58(pageSize, pages, onEvent);
                composerImpl.r0(pointerHandler);
            }
            // The items list doubles as the pointer modifier's key.
            b9b pointerModifier = ubh.a(modifier, pages, (PointerInputEventHandler) pointerHandler);
            // The draw lambda is rebuilt when the list, the selected index or the page size
            // changes.
            boolean drawInvalid = composerImpl.h(pages) | composerImpl.d(selectedIndex) | composerImpl.e(pageSize);
            Object onDraw = composerImpl.S();
            if (drawInvalid || onDraw == empty) {
                onDraw = new f58(selectedIndex, pageSize, pages);
                composerImpl.r0(onDraw);
            }
            mjl.a(pointerModifier, (Function1) onDraw, composerImpl, 0);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new BoxMeasureLambda((byte) 15, changed, modifier, state, onEvent);
        }
    }

    /**
     * Row with one clickable label for each PositionType entry, spaced dimens.d apart. The
     * selected item uses the fixed fill with the dark text color; the others use the 0.12 fill
     * variant with the light text. The whole row goes through a8l.a with 1.0 or 0.4 by enabled,
     * and each item's click modifier also receives enabled.
     */
    public static final void PositionSelector(b9b modifier, PositionType selected, boolean enabled, Function1 onSelect,
            qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-1078496812);
        // selected is compared through its ordinal. onSelect takes the 2048/1024 slot.
        int dirty = changed | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.d(selected.ordinal()) ? 32 : 16)
                | (composerImpl.g(enabled) ? 256 : 128) | (composerImpl.h(onSelect) ? 2048 : 1024);
        if (composerImpl.X(dirty & 1, (dirty & 0x493) != 1170)) {
            xh4 dimens = (xh4) composerImpl.j(yh4.c);
            s7g shapes = (s7g) composerImpl.j(u7g.a);
            c56 typography = (c56) composerImpl.j(i46.c);
            b9b rowModifier = a8l.a(modifier, enabled ? 1.0F : 0.4F);
            float spacing = dimens.d;
            v7f rowPolicy = u7f.a(new hp0(spacing, true, new ek0((byte) 6)), fw8.N, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, rowModifier);
            Function0 factory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, rowPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, compositeKeyHash, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            composerImpl.h0(-1614677296);
            q2 positions = new q2((byte) 0, PositionType.ENTRIES);
            while (positions.hasNext()) {
                PositionType position = (PositionType) positions.next();
                boolean isSelected = position == selected;
                b9b clipped = vpl.a(z8b.a, shapes.m);
                long background;
                if (isSelected) {
                    background = erl.c(4294967295L);
                } else {
                    background = g33.b(0.12F, erl.c(4294967295L));
                }
                b9b itemBackground = cu8.b(clipped, background, gqk.a);
                // Each position's click lambda captures onSelect and that position. It is rebuilt
                // on onSelect's slot equalling 2048 or on the ordinal check.
                boolean clickInvalid = (dirty & 0x1c00) == 2048 | composerImpl.d(position.ordinal());
                Object onClick = composerImpl.S();
                if (clickInvalid || onClick == oa3.a) {
                    onClick = new gi6(onSelect, position, (byte) 20);
                    composerImpl.r0(onClick);
                }
                b9b clickable = androidx.compose.foundation.b.b(itemBackground, enabled, null, (Function0) onClick, 14);
                b9b padded = p8k.j(dimens.f, dimens.d, clickable);
                // The labels by ordinal are: 0 is m4h.i0, 1 is m4h.h0 and 2 is m4h.g0.
                int ordinal = position.ordinal();
                g6h label;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            kh9.s();
                            return;
                        }
                        label = (g6h) m4h.g0.getValue();
                    } else {
                        label = (g6h) m4h.h0.getValue();
                    }
                } else {
                    label = (g6h) m4h.i0.getValue();
                }
                kjh.b(mqk.g(label, composerImpl, 0), padded, isSelected ? erl.c(4278190080L) : erl.c(4294967295L),
                        typography.f, null, l56.w, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0,
                        131024);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new ep2(modifier, selected, enabled, onSelect, changed, (byte) 3);
        }
    }

    /**
     * Clickable card row with a leading icon, a column holding a title and a subtitle, and a
     * trailing chevron icon. onClick handles the whole card. The subtitle depends on the selected
     * id set of the state's page size info.
     */
    public static final void PageCountLabel(EditorState state, Function0 onClick, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(575785111);
        int dirty = (composerImpl.h(state) ? 4 : 2) | changed | (composerImpl.h(onClick) ? 32 : 16);
        if (composerImpl.X(dirty & 1, (dirty & 0x13) != 18)) {
            xh4 dimens = (xh4) composerImpl.j(yh4.c);
            s7g shapes = (s7g) composerImpl.j(u7g.a);
            c56 typography = (c56) composerImpl.j(i46.c);
            Set selectedIds = state.pageSizeInfo.selectedIds;
            z8b modifierCompanion = z8b.a;
            b9b fullWidth = ong.e(modifierCompanion, 1.0F);
            float padding = dimens.i;
            // The chain is: full width, horizontal padding, another dimens.i as the first of four
            // padding values, clip to shapes.i, a 0.08 fill, click, and then inner padding of
            // dimens.i.
            b9b rowModifier = p8k.i(androidx.compose.foundation.b.b(cu8.b(vpl.a(p8k.m(p8k.k(fullWidth, padding, 0.0F, 2),
                    0.0F, dimens.i, 0.0F, 0.0F, 13), shapes.i), g33.b(0.08F, erl.c(4294967295L)), gqk.a), false, null,
                    onClick, 15), padding);
            kb1 verticalAlignment = fw8.O;
            v7f rowPolicy = u7f.a(kp0.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, rowModifier);
            Function0 factory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            v83 setMeasurePolicy = ca3.f;
            q9l.d(composerImpl, rowPolicy, setMeasurePolicy);
            v83 setLocalMap = ca3.e;
            q9l.d(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            v83 setKeyHash = ca3.g;
            q9l.d(composerImpl, keyHash, setKeyHash);
            mr2 applyKeyHash = ca3.h;
            q9l.c(composerImpl, applyKeyHash);
            v83 setModifier = ca3.d;
            q9l.d(composerImpl, materialized, setModifier);
            b9b iconModifier = ong.k(modifierCompanion, dimens.k);
            zb8.a(bf8.b((kt4) bt4.r0.getValue(), composerImpl, 0), null, iconModifier, erl.c(4294967295L), composerImpl,
                    3128, 0);
            // bj9(1.0F, true) makes the text column take the room between the two icons.
            b9b textColumnModifier = p8k.k(new bj9(1.0F, true), dimens.g, 0.0F, 2);
            d43 columnPolicy = b43.a(kp0.c, fw8.Q, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.U);
            hhc columnLocalMap = composerImpl.l();
            b9b columnMaterialized = dsl.c(composerImpl, textColumnModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, columnPolicy, setMeasurePolicy);
            q9l.d(composerImpl, columnLocalMap, setLocalMap);
            u73.t(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            q9l.d(composerImpl, columnMaterialized, setModifier);
            kjh.b(mqk.g((g6h) m4h.J.getValue(), composerImpl, 0), null, erl.c(4294967295L), typography.h, null, l56.v,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
            String subtitle;
            // Only a null set selects the fixed text m4h.C. A set with 3 ids formats m4h.f0 with
            // 3, and an empty set formats it with 0.
            if (selectedIds == null) {
                composerImpl.h0(1292909821);
                subtitle = mqk.g((g6h) m4h.C.getValue(), composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.h0(1292987786);
                subtitle = mqk.h((g6h) m4h.f0.getValue(), new Object[]{selectedIds.size()}, composerImpl);
                composerImpl.q(false);
            }
            kjh.b(subtitle, null, g33.b(0.5F, erl.c(4294967295L)), typography.f, null, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 384, 0, 131058);
            composerImpl.q(true);
            // The chevron is sized with the card's padding value and tinted with the same 0.5
            // variant as the subtitle.
            b9b chevronModifier = ong.k(modifierCompanion, padding);
            zb8.a(bf8.b((kt4) ss4.b0.getValue(), composerImpl, 0), null, chevronModifier,
                    g33.b(0.5F, erl.c(4294967295L)), composerImpl, 3128, 0);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new cj6(state, onClick, changed, (byte) 12);
        }
    }

    /**
     * Row with icon ss4.h0 tinted u33.n and text q4h.l0. There are no parameters other than
     * changed.
     */
    public static final void EmptyState(qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-1652689219);
        // With no parameters the test is simply whether changed is non-zero.
        if (composerImpl.X(changed & 1, changed != 0)) {
            xh4 dimens = (xh4) composerImpl.j(yh4.c);
            c56 typography = (c56) composerImpl.j(i46.c);
            float horizontalPadding = dimens.k;
            float verticalPadding = dimens.c;
            z8b modifierCompanion = z8b.a;
            b9b rowModifier = p8k.j(horizontalPadding, verticalPadding, modifierCompanion);
            kb1 verticalAlignment = fw8.O;
            v7f rowPolicy = u7f.a(kp0.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, rowModifier);
            Function0 factory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, rowPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, compositeKeyHash, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            b9b iconModifier = ong.k(modifierCompanion, dimens.m);
            zb8.a(bf8.b((kt4) ss4.h0.getValue(), composerImpl, 0), null, iconModifier, u33.n, composerImpl, 56, 0);
            b9b textModifier = p8k.m(modifierCompanion, dimens.e, 0.0F, 0.0F, 0.0F, 14);
            kjh.b(mqk.g((g6h) q4h.l0.getValue(), composerImpl, 0), textModifier, erl.c(4294967295L), typography.m, null,
                    l56.K, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131024);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new jw7((byte) 9, changed);
        }
    }

    /**
     * Round badge holding icon xs4.T. Its size is dimens.u when selected and dimens.s otherwise,
     * and its fill is u33.s or the 0.2 variant. changed comes first in the parameter list, yet
     * modifier still takes the first slot, 4/2, and selected the second, 32/16.
     */
    public static final void SelectionBadge(int changed, qa3 composer, b9b modifier, boolean selected) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-1444307676);
        int dirty = (composerImpl.f(modifier) ? 4 : 2) | changed | (composerImpl.g(selected) ? 32 : 16);
        if (composerImpl.X(dirty & 1, (dirty & 0x13) != 18)) {
            xh4 dimens = (xh4) composerImpl.j(yh4.c);
            s7g shapes = (s7g) composerImpl.j(u7g.a);
            b9b badgeModifier = cu8.b(vpl.a(ong.k(d8k.j(modifier, 0.0F, dimens.u, 1), selected ? dimens.u : dimens.s),
                    shapes.m), selected ? u33.s : g33.b(0.2F, erl.c(4294967295L)), gqk.a);
            psa boxPolicy = gg1.c(fw8.v, false);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, badgeModifier);
            Function0 factory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, boxPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, compositeKeyHash, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            b9b iconModifier = ong.k(z8b.a, dimens.k);
            zb8.a(bf8.b((kt4) xs4.T.getValue(), composerImpl, 0), null, iconModifier, erl.c(4294967295L), composerImpl,
                    3128, 0);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e restartScope = composerImpl.v();
        if (restartScope != null) {
            restartScope.d = new q40(modifier, selected, changed, (byte) 7);
        }
    }

    /**
     * Builds a new LayerItem with the page scale's position and rotation, while keeping the
     * layer's id, parts, width and height. The scale is multiplied rather than replaced: a layer
     * scale of 0.5 with a zoom of 2 gives 1.0.
     */
    public static final LayerItem scalePage(LayerItem layer, PageScale pageScale) {
        float x = pageScale.x;
        float y = pageScale.y;
        float scale = layer.scale * pageScale.zoom;
        float rotation = pageScale.rotation;
        String id = layer.id;
        List parts = layer.parts;
        float width = layer.width;
        float height = layer.height;
        return new LayerItem(id, parts, width, height, x, y, scale, rotation);
    }

    /**
     * Assembles the inputs for a PageLayout from the state and string resources. It is called
     * directly from PageThumbnails on each pass, without caching.
     */
    public static final PageLayout buildPageLayout(EditorState state, qa3 composer) {
        PositionType position = state.position;
        long pageSize = state.pageSize();
        PinSession pinSession = state.pinSession;
        PageSizeInfo pageSizeInfo = state.pageSizeInfo;
        // During a pin session a copy of the page size info carries the session's items, and every
        // other field is left as the copy call passes it. Without a session the state's own info
        // is used.
        PageSizeInfo effectiveInfo = pinSession != null
                ? PageSizeInfo.copy(pageSizeInfo, null, null, null, null, null, 0, 0, null, pinSession.items, null, 767)
                : pageSizeInfo;
        ItemIndex itemIndex = state.itemIndex;
        // Missing item style and item info fall back to ItemIndex.DEFAULT and a fresh ItemInfo, so
        // PageLayout never receives null for them.
        ItemIndex style = itemIndex == null ? ItemIndex.DEFAULT : itemIndex;
        ItemInfo itemInfo = state.itemInfo;
        ItemInfo info = itemInfo == null ? new ItemInfo() : itemInfo;
        long now = eu8.a.c().d();
        String textLabel = mqk.g((g6h) m4h.d0.getValue(), composer, 0);
        // The text hint is the label only while TEXT is the selected kind; otherwise it is null.
        // The placeholder is always resolved.
        String textHint = state.selectedKind() != PageKind.TEXT ? null : textLabel;
        String placeholder = mqk.g((g6h) m4h.U.getValue(), composer, 0);
        return new PageLayout(position, pageSize, effectiveInfo, style, info, now, textHint, placeholder, pinSession != null);
    }

    // The size is packed as two floats: width in the high 32 bits, height in the low 32 bits
    public static final PageScale computePageScale(LayerItem layer, long size) {
        // Only the page width scales the layer; the page height then turns the result into a
        // height relative to the page. For a 1000 by 2000 page and a 200 by 100 layer at scale
        // 0.5, the scaled width is 500 and the relative height is 0.5 × 500 / 2000 = 0.125. A
        // layer width of 0 gives an infinite or NaN float here, with no exception.
        float x = layer.x;
        float y = layer.y;
        float scale = layer.scale;
        float scaledWidth = Float.intBitsToFloat((int) (size >> 32)) * scale;
        float relativeHeight = layer.height / layer.width * scaledWidth / Float.intBitsToFloat((int) (size & 0xffffffffL));
        float rotation = layer.rotation;
        return new PageScale(x, y, scale, relativeHeight, rotation, 16);
    }
}
