/*
 * Settings-section composables: ConditionalContent lays out a box holding either ClickableHeader
 * (a title and a second text wired to function0) or an xel.a element followed by SubtitleText
 * (text plus a trailing icon). Each composable opens a group with its own key, folds which
 * arguments changed into bit flags, falls back to a0 when X says there is nothing to do, and
 * finally registers, on the scope returned by v(), a function that calls it again with the same
 * arguments. enumEntries wraps an enum array in m25.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class SettingsComposables {
    public static final void ClickableHeader(final Function0 function0, qa3 composer, final int i) {
        int i2;
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(159150749);
        // Bits 1-2 of i describe function0; only when the caller left both 0 is h asked, adding 4
        // or 2, e.g. i = 0 with h true gives 4.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.h(function0) ? 4 : 2);
        } else {
            i2 = i;
        }
        // X is told there is work unless the low two bits of i2 are exactly 2: i2 = 2 gives X(0,
        // false), 4 gives X(0, true), 3 gives X(1, true); a false result leads to a0 with nothing
        // drawn.
        if (composerImpl.X(i2 & 1, (i2 & 3) != 2)) {
            AppColors colors = (AppColors) composerImpl.j(DimensionPresets.defaultSpacing);
            LifecycleOwner2 typography = (LifecycleOwner2) composerImpl.j(LocalContextValue.typography);
            AppDimens appDimens = (AppDimens) composerImpl.j(SharedStyles.dimens);
            z8b companion = z8b.a;
            b9b paddedRow = p8k.k(companion, colors.horizontalPadding, 0.0f, 2);
            jb1 alignment = fw8.R;
            float f = colors.rowSpacing;
            d43 rowPolicy = b43.a(new hp0(f, true, new ek0((byte) 6)), alignment, composerImpl, 48);
            int i3 = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, paddedRow);
            da3.l.getClass();
            Function0 function02 = ca3.b;
            // Same emission order as every box and row here: l0, then k(ca3.b) only when
            // composerImpl.T is set or u0 otherwise, then the q9l writes through the ca3 slots.
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(function02);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, rowPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, Integer.valueOf(i3), ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            String title = mqk.g((g6h) SectionStrings.headerLabel.getValue(), composerImpl, 0);
            long j = u33.a;
            long j2 = typography.labelFontSize;
            l56 fontWeight = l56.w;
            kjh.b(title, null, j, j2, null, fontWeight, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 130514);
            // function0 reaches only the second text, through this modifier chain; the title is
            // given a null modifier.
            b9b clickableModifier = androidx.compose.foundation.b.b(cu8.b(vpl.a(companion, appDimens.buttonShape), j, gqk.a), false, null, function0, 15);
            b9b buttonModifier = p8k.j(colors.buttonPaddingHorizontal, colors.buttonPaddingVertical, clickableModifier);
            kjh.b(mqk.g((g6h) ActionStrings.buttonLabel.getValue(), composerImpl, 0), buttonModifier, erl.c(4278190080L), typography.labelFontSize, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131024);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        // v() may return null, and then no rerun function is registered; otherwise d gets one that
        // calls ClickableHeader with the same function0 and swl.c(i | 1), using the caller's i
        // rather than i2, e.g. i = 0 becomes swl.c(1).
        d8e scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Function0 function03 = function0;
                    int i5 = i;
                    qa3 composer2 = (qa3) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = swl.c(i5 | 1);
                    SettingsComposables.ClickableHeader(function03, composer2, updatedFlags);
                    return Unit.a;
                }
            };
        }
    }

    public static final void ConditionalContent(b9b modifier2, boolean z, String str, Function0 function0, qa3 composer, int i, int i2) {
        b9b modifier22;
        int i3;
        // A null function0 fails here, before any group is opened.
        function0.getClass();
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-851743411);
        // Bit 0 of i2 marks modifier2 as defaulted: the flags get 6 and z8b.a replaces it once the
        // body runs; otherwise f(modifier2) adds 4 or 2.
        int i5 = i2 & 1;
        if (i5 != 0) {
            i3 = i | 6;
            modifier22 = modifier2;
        } else {
            modifier22 = modifier2;
            i3 = (composerImpl.f(modifier2) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.g(z) ? 32 : 16;
        }
        // str gets 256 or 128 only when bits 7-8 of i are 0, while function0's 2048 or 1024 is
        // always recomputed with h; e.g. i = 0, i2 = 1, z changed and the rest unchanged give
        // 6|32|128|1024 = 1190.
        int i7 = ((i & 384) == 0 ? i3 | (composerImpl.f(str) ? 256 : 128) : i3) | (composerImpl.h(function0) ? 2048 : 1024);
        // Skipping needs every masked argument to read unchanged with bit 0 clear: 2|16|128|1024 =
        // 1170 gives X(0, false), while 1190 & 1171 = 1154 keeps the body.
        if (composerImpl.X(i7 & 1, (i7 & 1171) != 1170)) {
            z8b companion = z8b.a;
            if (i5 != 0) {
                modifier22 = companion;
            }
            psa measurePolicy = gg1.c(fw8.v, false);
            int i8 = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, modifier22);
            da3.l.getClass();
            Function0 function03 = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(function03);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, measurePolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, Integer.valueOf(i8), ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            if (z) {
                composerImpl.h0(1861637415);
                // (i7 >> 9) & 14 moves function0's bits down to ClickableHeader's bits 1-2, e.g.
                // 2048 becomes 4 and 1024 becomes 2.
                ClickableHeader(function0, composerImpl, (i7 >> 9) & 14);
                composerImpl.q(false);
            } else {
                composerImpl.h0(1861684876);
                xel.a(6, 2, 0L, composerImpl, ong.c(companion, 1.0f));
                // (i7 >> 6) & 14 does the same for str, e.g. 256 becomes 4.
                SubtitleText(str, composerImpl, (i7 >> 6) & 14);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            // The rerun gets modifier22, which is z8b.a if the default was taken and the body ran,
            // plus the caller's i and i2.
            scopeUpdate.d = new ScreenLambda2(modifier22, z, str, function0, i, i2);
        }
    }

    public static final void SubtitleText(String str, qa3 composer, int i) {
        int i2;
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(1042526369);
        // Same change-bit scheme as ClickableHeader, with str in bits 1-2 tested by f.
        if ((i & 6) == 0) {
            i2 = (composerImpl.f(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.X(i2 & 1, (i2 & 3) != 2)) {
            AppColors colors = (AppColors) composerImpl.j(DimensionPresets.defaultSpacing);
            jb1 alignment = fw8.R;
            d43 rowPolicy = b43.a(kp0.c, alignment, composerImpl, 48);
            int i3 = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            z8b companion = z8b.a;
            b9b materialized = dsl.c(composerImpl, companion);
            da3.l.getClass();
            Function0 function0 = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(function0);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, rowPolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, Integer.valueOf(i3), ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            // (i2 << 3) & 112 lifts str's bits 1-3 to bits 4-6, e.g. 4 becomes 32, before the
            // fixed 3456 is added.
            dtj.b(ong.k(companion, colors.leadingSize), str, null, null, composerImpl, (i2 << 3) & 112 | 3456, 0);
            // The offset is negated before d8k.j, e.g. a trailingIconOffset of 4 is passed as -4.
            b9b iconModifier = ong.k(d8k.j(companion, 0.0f, (-colors.trailingIconOffset) + 0.0f, 1), colors.trailingIconSize);
            hsk.a(bf8.b((kt4) AppDrawables.trailingIcon.getValue(), composerImpl, 0), null, iconModifier, null, fk3.b, 0.0f, null, composerImpl, 24632, 104);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            // TextLambda gets str and the caller's i, not i2.
            scopeUpdate.d = new TextLambda(str, i);
        }
    }

    public static final m25 enumEntries(Enum[] enumArr) {
        // A null array fails here with NullPointerException before m25 is built.
        enumArr.getClass();
        return new m25(enumArr);
    }
}
