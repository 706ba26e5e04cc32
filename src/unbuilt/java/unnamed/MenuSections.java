/*
 * Composable menu functions that work through a composer passed as qa3 and cast to fj6. MenuItems
 * hands t7k.a a state built with p8b.Expanded and content that lists the items. MenuList lays out
 * a handle, a title from string resources and the items. MenuHeader draws a clickable row holding
 * an icon, the participant's avatar and name. MenuIcon paints a drawable resource. Each function
 * folds its arguments' change checks into a dirty mask that decides whether X lets the body run.
 * Kept values are read with S() and replaced through r0() only when an input changed or the read
 * value is the oa3.a marker. Afterwards, a non-null d8e from v() gets a restart lambda holding the
 * same arguments.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class MenuSections {
    // Pairs of x and y coordinates.
    public static final List shapePoints = y23.j(new Pair[]{TuplesKt.to(Float.valueOf(193.0f), Float.valueOf(12.0f)), TuplesKt.to(Float.valueOf(227.0f), Float.valueOf(24.0f)), TuplesKt.to(Float.valueOf(258.0f), Float.valueOf(23.0f)), TuplesKt.to(Float.valueOf(260.0f), Float.valueOf(50.0f)), TuplesKt.to(Float.valueOf(276.0f), Float.valueOf(77.0f)), TuplesKt.to(Float.valueOf(272.0f), Float.valueOf(90.0f)), TuplesKt.to(Float.valueOf(251.0f), Float.valueOf(90.0f)), TuplesKt.to(Float.valueOf(218.0f), Float.valueOf(117.0f)), TuplesKt.to(Float.valueOf(206.0f), Float.valueOf(113.0f)), TuplesKt.to(Float.valueOf(202.0f), Float.valueOf(89.0f)), TuplesKt.to(Float.valueOf(167.0f), Float.valueOf(84.0f)), TuplesKt.to(Float.valueOf(169.0f), Float.valueOf(69.0f)), TuplesKt.to(Float.valueOf(195.0f), Float.valueOf(48.0f))});

    public static final void MenuItems(List items, Function1 onItemClick, Function0 onDismiss, qa3 $composer, int $changed) {
        items.getClass();
        onItemClick.getClass();
        onDismiss.getClass();
        fj6 $composer2 = (fj6) $composer;
        $composer2.j0(-1291006212);
        // items adds 4 or 2, onItemClick adds 32 or 16 and onDismiss adds 256 or 128. X gets bit 1
        // and whether the 0x93 mask differs from 146. The mask equals 146 only when all three took
        // their lower bit (2+16+128) and bit 1 is clear.
        int $dirty1 = $changed | ($composer2.f(items) ? 4 : 2) | ($composer2.h(onItemClick) ? 32 : 16) | ($composer2.h(onDismiss) ? 256 : 128);
        if ($composer2.X($dirty1 & 1, ($dirty1 & 0x93) != 146)) {
            AppColors colors = (AppColors) $composer2.j(DimensionPresets.defaultSpacing);
            AppDimens dimens = (AppDimens) $composer2.j(SharedStyles.config);
            // Remembered coroutine scope, created once per composition.
            Object it$iv = $composer2.S();
            c6b empty = oa3.a;
            if (it$iv == empty) {
                it$iv = a5k.j(kotlin.coroutines.g.a, $composer2);
                $composer2.r0(it$iv);
            }
            nn3 scope = (nn3) it$iv;
            o8b sheetState = t7k.d(p8b.Expanded, null, true, $composer2, 3078, 6);
            // The 0x380 mask equals 256 only when onDismiss reported its 256 bit without the 128
            // bit (256+128 gives 384). Either that or a changed sheetState rebuilds the handler.
            boolean changedState = $composer2.h(sheetState) | ($dirty1 & 0x380) == 256;
            Object it$iv2 = $composer2.S();
            if (changedState || it$iv2 == empty) {
                // Holds both the sheet state and onDismiss, and is passed to a5k.g alongside them.
                it$iv2 = new SheetStateLambda2(sheetState, onDismiss, null, (byte) 3);
                $composer2.r0(it$iv2);
            }
            a5k.g(sheetState, onDismiss, (Function2) it$iv2, $composer2);
            boolean changedScope = $composer2.h(scope) | $composer2.h(sheetState);
            Object it$iv4 = $composer2.S();
            if (changedScope || it$iv4 == empty) {
                // Captures the remembered scope and the sheet state, so it is rebuilt when either
                // one changes. It is handed to yfl.a.
                it$iv4 = new SheetHideAction(scope, sheetState, (byte) 4);
                $composer2.r0(it$iv4);
            }
            yfl.a(0, 1, $composer2, (Function0) it$iv4, false);
            long borderColor = g33.b(0.5f, erl.c(4278190080L));
            apg shape = dimens.sheetShape;
            long backgroundColor = erl.b(0);
            colors.getClass();
            // The content lambda captures only items and onItemClick, so onDismiss reaches the
            // sheet only through the handlers built above.
            t7k.a(o9c.g(135307690, new ComposeLambda5(items, onItemClick, (byte) 4), $composer2), null, sheetState, false, shape, 0.0f, backgroundColor, 0L, borderColor, jgj.b, $composer2, 907543046, 138);
        } else {
            $composer2.a0();
        }
        d8e end = $composer2.v();
        if (end != null) {
            // The restart lambda keeps the caller's original $changed, not the computed mask.
            end.d = new MenuItemsRestartLambda(items, onItemClick, onDismiss, $changed, (byte) 0);
        }
    }

    public static final void MenuHeader(ChatParticipant participant, Function0 onClick, qa3 $composer, int $changed) {
        fj6 $composer2 = (fj6) $composer;
        $composer2.j0(1611308121);
        // participant adds 4 or 2 and onClick adds 32 or 16. The 0x13 mask equals 18 only when
        // both took their lower bit and bit 1 is clear.
        int $dirty = $changed | ($composer2.f(participant) ? 4 : 2) | ($composer2.h(onClick) ? 32 : 16);
        if ($composer2.X($dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) $composer2.j(DimensionPresets.defaultSpacing);
            AppDimens dimens = (AppDimens) $composer2.j(SharedStyles.config);
            LifecycleOwner2 typography = (LifecycleOwner2) $composer2.j(LocalContextValue.textStyles);
            float iconSize = colors.iconSize;
            float iconInsetBottom = colors.iconInsetBottom;
            float avatarPadding = colors.avatarPadding;
            // The + 0.0f terms add nothing. For example, inset 8, icon 24 and padding 4 give 36.
            // This width sizes the icon box and is also passed to ong.o for the name text.
            float headerPaddingHorizontal = colors.iconInsetStart + iconSize + 0.0f + avatarPadding + 0.0f;
            apg shape = dimens.headerShape;
            z8b companion = z8b.a;
            // onClick enters the layout only here, through androidx.compose.foundation.b.b on the
            // outer row's modifier.
            b9b modifierM = p8k.i(androidx.compose.foundation.b.b(cu8.b(vpl.a(companion, shape), u33.e, gqk.a), false, null, onClick, 15), colors.headerPadding);
            jb1 verticalCenter = fw8.R;
            float rowSpacing = colors.rowSpacing;
            d43 boxStateD = b43.a(new hp0(rowSpacing, true, new ek0((byte) 6)), verticalCenter, $composer2, 48);
            int $changed$iv$iv = Long.hashCode($composer2.U);
            hhc localMap$iv$iv = $composer2.l();
            b9b modifierC$iv$iv = dsl.c($composer2, modifierM);
            da3.l.getClass();
            Function0 factory$iv$iv = ca3.b;
            // Node setup runs in a fixed order: l0, then k with the factory when T is set or u0
            // otherwise, then the setters for policy, local map, key and modifier. The inner box
            // repeats this order, and each node is matched by a later q(true).
            $composer2.l0();
            if ($composer2.T) {
                $composer2.k(factory$iv$iv);
            } else {
                $composer2.u0();
            }
            v83 nodeSetter = ca3.f;
            q9l.d($composer2, boxStateD, nodeSetter);
            v83 localMapSetter = ca3.e;
            q9l.d($composer2, localMap$iv$iv, localMapSetter);
            Integer compositeKey = $changed$iv$iv;
            v83 block$iv$iv = ca3.g;
            q9l.d($composer2, compositeKey, block$iv$iv);
            mr2 block$iv$iv2 = ca3.h;
            q9l.c($composer2, block$iv$iv2);
            v83 block$iv$iv3 = ca3.d;
            q9l.d($composer2, modifierC$iv$iv, block$iv$iv3);
            // For example, an icon of 24 with a bottom inset of 4 gives 28. The box and MenuIcon
            // share this height.
            float iconHeight = iconSize + iconInsetBottom + 0.0f;
            b9b modifierB = vpl.b(ong.l(headerPaddingHorizontal, iconHeight, companion));
            psa measurePolicy$iv = gg1.c(fw8.e, false);
            int $changed$iv$iv2 = Long.hashCode($composer2.U);
            hhc localMap$iv$iv2 = $composer2.l();
            b9b modifierC$iv$iv2 = dsl.c($composer2, modifierB);
            $composer2.l0();
            if ($composer2.T) {
                $composer2.k(factory$iv$iv);
            } else {
                $composer2.u0();
            }
            q9l.d($composer2, measurePolicy$iv, nodeSetter);
            q9l.d($composer2, localMap$iv$iv2, localMapSetter);
            u73.t($changed$iv$iv2, $composer2, block$iv$iv, $composer2, block$iv$iv2);
            q9l.d($composer2, modifierC$iv$iv2, block$iv$iv3);
            lb1 center = fw8.f;
            sg1 boxScope = sg1.a;
            b9b iconModifier = d8k.j(boxScope.a(companion, center), avatarPadding, 0.0f, 2);
            // The icon width is avatarSize + avatarBorder + 1.
            MenuIcon(ong.l(colors.avatarSize + colors.avatarBorder + 0.0f + 1.0f + 0.0f, iconHeight, iconModifier), $composer2, 0);
            b9b badgeModifier = boxScope.a(companion, center);
            // The avatar image is shifted by -itemSpacing - 1 horizontally (itemSpacing 8 gives
            // -9) and by badgeOffsetY vertically. It is sized badgeSize - 1.
            dtj.b(ong.k(d8k.i(-colors.itemSpacing + 0.0f - 1.0f + 0.0f, colors.badgeOffsetY, badgeModifier), colors.badgeSize - 1.0f + 0.0f), participant.avatarUrl, null, null, $composer2, 0, 12);
            $composer2.q(true);
            b9b modifier2 = ong.o(companion, headerPaddingHorizontal);
            kjh.b(participant.displayName, modifier2, u33.a, typography.nameStyle, null, l56.w, null, 0L, new mfh(3), 0L, 2, false, 1, 0, null, null, $composer2, 196608, 3120, 120272);
            $composer2.q(true);
        } else {
            $composer2.a0();
        }
        d8e end = $composer2.v();
        if (end != null) {
            end.d = new ActionDispatcher(participant, onClick, $changed, (byte) 8);
        }
    }

    public static final void MenuList(List items, Function1 onItemClick, qa3 $composer, int $changed) {
        fj6 $composer2 = (fj6) $composer;
        $composer2.j0(338492724);
        // items adds 4 or 2 and onItemClick adds 32 or 16. The 0x13 mask equals 18 only when both
        // took their lower bit and bit 1 is clear.
        int it = $changed | ($composer2.f(items) ? 4 : 2) | ($composer2.h(onItemClick) ? 32 : 16);
        if ($composer2.X(it & 1, (it & 0x13) != 18)) {
            AppColors colors = (AppColors) $composer2.j(DimensionPresets.defaultSpacing);
            AppDimens dimens = (AppDimens) $composer2.j(SharedStyles.config);
            LifecycleOwner2 typography = (LifecycleOwner2) $composer2.j(LocalContextValue.textStyles);
            z8b companion = z8b.a;
            b9b modifierA = vpl.a(ong.e(companion, 1.0f), dimens.listShape);
            long jCt = u33.h;
            s78 rectangle = gqk.a;
            b9b modifierC$iv$iv = p8k.m(e0l.a(cu8.b(modifierA, jCt, rectangle)), 0.0f, colors.itemSpacing, 0.0f, colors.sectionSpacing, 5);
            jb1 verticalCenter = fw8.R;
            float sectionSpacing = colors.sectionSpacing;
            d43 boxStateD = b43.a(new hp0(sectionSpacing, true, new ek0((byte) 6)), verticalCenter, $composer2, 48);
            int $changed$iv$iv = Long.hashCode($composer2.U);
            hhc localMap$iv$iv = $composer2.l();
            b9b modifierC$iv$iv2 = dsl.c($composer2, modifierC$iv$iv);
            da3.l.getClass();
            Function0 factory$iv$iv = ca3.b;
            $composer2.l0();
            if ($composer2.T) {
                $composer2.k(factory$iv$iv);
            } else {
                $composer2.u0();
            }
            q9l.d($composer2, boxStateD, ca3.f);
            q9l.d($composer2, localMap$iv$iv, ca3.e);
            q9l.d($composer2, $changed$iv$iv, ca3.g);
            q9l.c($composer2, ca3.h);
            q9l.d($composer2, modifierC$iv$iv2, ca3.d);
            // Drag handle at the top of the list.
            gg1.a(cu8.b(vpl.a(ong.g(ong.o(companion, colors.handleWidth), colors.handleHeight), dimens.handleShape), u33.d, rectangle), $composer2, 0);
            kjh.b(mqk.g((g6h) StringResources.menuTitle.getValue(), $composer2, 0), null, u33.a, typography.labelStyle, null, l56.w, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131026);
            b9b modifierFillMaxWidth$default = ong.e(companion, 1.0f);
            i7c contentPadding = p8k.b(colors.contentPadding, 0.0f, 2);
            float itemSpacing = colors.itemSpacing;
            hp0 arrangement = new hp0(itemSpacing, true, new ek0((byte) 6));
            // invalid is 1 when the items bits (0xe) equal 4 or the onItemClick bits (0x70) equal
            // 32. For example, 4|16 gives 1, while 2|16 gives 0 and keeps the stored
            // MenuListContent unless S() returned the marker.
            int invalid = ((it & 0xe) != 4 ? 0 : 1) | ((it & 0x70) == 32 ? 1 : 0);
            Object it$iv = $composer2.S();
            if (invalid != 0 || it$iv == oa3.a) {
                it$iv = new MenuListContent(items, onItemClick, (byte) 1);
                $composer2.r0(it$iv);
            }
            u8l.b(modifierFillMaxWidth$default, null, contentPadding, arrangement, null, null, false, null, null, (Function1) it$iv, $composer2, 6, 1002);
            u73.v(companion, 0.0f, $composer2, true);
        } else {
            $composer2.a0();
        }
        d8e end = $composer2.v();
        if (end != null) {
            end.d = new MenuListRestartLambda(items, onItemClick, $changed);
        }
    }

    public static final void MenuIcon(b9b modifier, qa3 $composer, int $changed) {
        fj6 $composer2 = (fj6) $composer;
        $composer2.j0(-354626034);
        // Only modifier feeds the mask, adding 4 or 2. The 3 mask equals 2 only when f reported 2
        // and bit 1 is clear.
        int $dirty = ($composer2.f(modifier) ? 4 : 2) | $changed;
        if ($composer2.X($dirty & 1, ($dirty & 3) != 2)) {
            pd8 painter = bf8.a((kt4) DrawableResources.menuIcon.getValue(), $composer2, 0);
            Object it$iv = $composer2.S();
            c6b empty = oa3.a;
            if (it$iv == empty) {
                // This lambda takes no inputs, so it is built only when S() returns the marker.
                it$iv = new ActionInvoker((byte) 5);
                $composer2.r0(it$iv);
            }
            b9b modifierD = q5k.d(modifier, (Function1) it$iv);
            boolean changedPainter = $composer2.h(painter);
            Object it$iv2 = $composer2.S();
            if (changedPainter || it$iv2 == empty) {
                // Rebuilt whenever the painter from the menu icon resource changes, and handed to
                // mjl.a.
                it$iv2 = new Listener2((byte) 27, painter);
                $composer2.r0(it$iv2);
            }
            mjl.a(modifierD, (Function1) it$iv2, $composer2, 0);
        } else {
            $composer2.a0();
        }
        d8e end = $composer2.v();
        if (end != null) {
            end.d = new ModifierRestartLambda(modifier, $changed, (byte) 3);
        }
    }
}
