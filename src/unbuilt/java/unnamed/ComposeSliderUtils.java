/*
 * Renders text through TextComposable.text with a remembered draw-behind layer, in Compose's
 * restartable form. Per-parameter change bits are gathered from flags1 and flags2, parameters
 * flagged in flags3 get defaults, and the body is skipped when the composer allows it. One
 * MutableState, created once, is shared by a draw lambda keyed on j, j3 and f and by the
 * onValueChange lambda passed to text. After the group ends, a RecomposeUpdateLambda holding the
 * resolved arguments is installed so the scope can rerun the call. closeFinally and rethrow close
 * a Closeable while keeping a pending throwable primary.
 */
package unnamed;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public abstract class ComposeSliderUtils {
    public static final void decoratedText(Modifier2 modifier, String fieldName, long j, float f,
                               long j2, long j3, ColorScheme colorScheme, FontWeight fontWeight, long j4,
                               BrushHolder brushHolder, long j5, int steps, boolean enabled,
                               int maxValue, int minValue, TextStyleKey labelStyle, Composer composer, int flags1,
                               int flags2, int flags3
    ) {
        // Throws NullPointerException when fieldName is null, before any group is started.
        fieldName.getClass();
        ComposerImpl composerimpl = (ComposerImpl) composer;
        // Both the executing path and the skipping path must reach endRestartGroup below, so the
        // group opened here is always closed.
        composerimpl.startRestartGroup(1782149793);
        int defaultModifier = flags3 & 1;
        // Each parameter owns a three-bit slot in flags1 or flags2. If the caller left the slot
        // zero, changed() fills it: for modifier, 4 when changed and 2 when not. A defaulted
        // parameter gets both bits (6) with no check. Example: flags1 = 0, modifier changed and
        // fieldName unchanged give dirty = 4, then 4 | 16 = 20.
        int dirty;
        if (defaultModifier != 0) {
            dirty = flags1 | 6;
        } else if ((flags1 & 6) == 0) {
            dirty = (composerimpl.changed(modifier) ? 4 : 2) | flags1;
        } else {
            dirty = flags1;
        }
        if ((flags1 & 48) == 0) {
            boolean changed = composerimpl.changed(fieldName);
            dirty |= changed ? 32 : 16;
        }
        if ((flags1 & 384) == 0) {
            dirty |= composerimpl.changed(j) ? 256 : 128;
        }
        int defaultF = flags3 & 8;
        if (defaultF != 0) {
            dirty |= 3072;
        } else if ((flags1 & 3072) == 0) {
            dirty |= composerimpl.changed(f) ? 2048 : 1024;
        }
        int unchangedEnabled = 8192;
        if ((flags1 & 24576) == 0) {
            dirty |= composerimpl.changed(j2) ? 16384 : 8192;
        }
        int unchangedMaxValue = 65536;
        if ((flags1 & 196608) == 0) {
            dirty |= composerimpl.changed(j3) ? 131072 : 65536;
        }
        int defaultColorScheme = flags3 & 64;
        ColorScheme currentColorScheme;
        if (defaultColorScheme != 0) {
            dirty |= 1572864;
            currentColorScheme = colorScheme;
        } else {
            currentColorScheme = colorScheme;
            if ((flags1 & 1572864) == 0) {
                dirty |= composerimpl.changed(colorScheme) ? 1048576 : 524288;
            }
        }
        if ((flags1 & 12582912) == 0) {
            dirty |= composerimpl.changed(fontWeight) ? 8388608 : 4194304;
        }
        // Slot 8 of flags1 (100663296) is set outright. A defaulted j4 adds both of its own bits,
        // since 905969664 equals 100663296 plus 805306368.
        int dirty1 = dirty | 100663296;
        int defaultJ4 = flags3 & 512;
        if (defaultJ4 != 0) {
            dirty1 = dirty | 905969664;
        } else if ((flags1 & 805306368) == 0) {
            dirty1 |= composerimpl.changed(j4) ? 536870912 : 268435456;
        }
        // flags2 slots follow the same rule. Slot 0 is forced to 6, then brushHolder, j5, steps,
        // enabled and maxValue are checked in turn.
        int dirty2 = flags2 | 6;
        int defaultBrush = flags3 & 2048;
        if (defaultBrush != 0) {
            dirty2 = flags2 | 54;
        } else if ((flags2 & 48) == 0) {
            dirty2 |= composerimpl.changed(brushHolder) ? 32 : 16;
        }
        int defaultJ5 = flags3 & 4096;
        if (defaultJ5 != 0) {
            dirty2 |= 384;
        } else if ((flags2 & 384) == 0) {
            dirty2 |= composerimpl.changed(j5) ? 256 : 128;
        }
        int defaultSteps = flags3 & 8192;
        int dirty3;
        if (defaultSteps != 0) {
            dirty3 = dirty2 | 3072;
        } else {
            dirty3 = (flags2 & 3072) == 0 ? dirty2 | (composerimpl.changed(steps) ? 2048 : 1024) : dirty2;
        }
        int defaultEnabled = flags3 & 16384;
        if (defaultEnabled != 0) {
            dirty3 |= 24576;
        } else if ((flags2 & 24576) == 0) {
            dirty3 |= composerimpl.changed(enabled) ? 16384 : unchangedEnabled;
        }
        int defaultMaxValue = flags3 & 32768;
        if (defaultMaxValue != 0) {
            dirty3 |= 196608;
        } else if ((flags2 & 196608) == 0) {
            dirty3 |= composerimpl.changed(maxValue) ? 131072 : unchangedMaxValue;
        }
        // The remaining flags2 slots are filled without changed() calls; slot 8 gets an extra bit
        // only when the caller left it zero.
        int dirty4 = dirty3 | 14155776;
        if ((flags2 & 100663296) == 0) {
            dirty4 = dirty3 | 47710208;
        }
        Modifier2 currentModifier;
        BrushHolder currentBrush;
        TextStyleKey currentStyle;
        // When shouldExecute returns false, the else branch skips the whole group, and the
        // incoming values are kept for the restart lambda.
        if (composerimpl.shouldExecute(flags1 == flags1 ? dirty1 & 1 : 0,
                (dirty1 & 306783379) != 306783378 || (dirty4 & 38347923) != 38347922)) {
            composerimpl.startDefaults();
            int dirty5;
            // With bit 0 of flags1 set and the defaults still valid, the defaults group is
            // skipped. The supplied arguments are then kept, even for parameters flagged in
            // flags3.
            if ((flags1 & 1) != 0 && !composerimpl.getDefaultsInvalid()) {
                composerimpl.skipToGroupEnd();
                currentBrush = brushHolder;
                dirty5 = dirty4 & -234881025;
                currentStyle = labelStyle;
            } else {
                // Only parameters whose flags3 bit is set are replaced. Example: flags3 = 9 (bits
                // 1 and 8) sets modifier to ModifierCompanion.INSTANCE and f to its fixed default
                // and leaves the rest as passed. Elsewhere, steps and minValue default to 1,
                // maxValue to Integer.MAX_VALUE, enabled to true, and colorScheme and brush to
                // null.
                Modifier2 resolvedModifier = defaultModifier != 0 ? ModifierCompanion.INSTANCE : modifier;
                if (defaultF != 0) {
                    f = 0.5714286f;
                }
                currentColorScheme = defaultColorScheme != 0 ? null : currentColorScheme;
                j4 = defaultJ4 != 0 ? DimensionFactory.create(Float.NaN, 0L) : j4;
                currentBrush = defaultBrush != 0 ? null : brushHolder;
                j5 = defaultJ5 != 0 ? DimensionFactory.create(Float.NaN, 0L) : j5;
                steps = defaultSteps != 0 ? 1 : steps;
                enabled = defaultEnabled != 0 ? true : enabled;
                maxValue = defaultMaxValue != 0 ? Integer.MAX_VALUE : maxValue;
                modifier = resolvedModifier;
                // An omitted labelStyle (262144 in flags3, the parameter whose change slot is slot 8
                // of flags2) comes from LOCAL_TEXT_STYLE; a supplied one is kept.
                currentStyle = (flags3 & 262144) != 0
                        ? (TextStyleKey) composerimpl.consume(TextComposable.LOCAL_TEXT_STYLE) : labelStyle;
                dirty5 = dirty4 & -234881025;
                minValue = (flags3 & 65536) != 0 ? 1 : minValue;
            }
            currentModifier = modifier;
            composerimpl.endDefaults();
            // rememberedValue reads the composer's slots in call order, so these three remember
            // blocks must keep their order. The MutableState is created with null only when the
            // slot still holds EMPTY, and both lambdas below share it.
            Object composeLiveData = composerimpl.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.EMPTY;
            if (composeLiveData == empty) {
                composeLiveData = androidx.compose.runtime.e.i(null);
                composerimpl.updateRememberedValue(composeLiveData);
            }
            MutableState mutablestate = (MutableState) composeLiveData;
            boolean jChanged = (dirty1 & 896) == 256;
            boolean j3Changed = (dirty1 & 458752) == 131072;
            boolean fChanged = (dirty1 & 7168) == 2048;
            boolean keysChanged = jChanged | j3Changed | fChanged;
            Object composeLiveData2 = composerimpl.rememberedValue();
            // The draw lambda is rebuilt whenever the slot of j, j3 or f shows its changed bit
            // (256, 131072, 2048), so it captures the current values; otherwise the stored lambda
            // is reused.
            if (keysChanged || composeLiveData2 == empty) {
                ColorLambda colorlambda = new ColorLambda(mutablestate, j, j3, f);
                composeLiveData2 = colorlambda;
                composerimpl.updateRememberedValue(composeLiveData2);
            }
            Modifier2 modifier2 = SignalDispatch.drawBehind(currentModifier, (Function1) composeLiveData2);
            boolean styleChanged = (dirty5 & 29360128) == 8388608;
            Object composeLiveData3 = composerimpl.rememberedValue();
            if (styleChanged || composeLiveData3 == empty) {
                Function1 function1 = new StateLambda(mutablestate, (byte) 21);
                composeLiveData3 = function1;
                composerimpl.updateRememberedValue(composeLiveData3);
            }
            Function1 onValueChange = (Function1) composeLiveData3;
            // The shifts realign this function's slots with text's parameter positions. Example: a
            // changed fieldName puts 32 in dirty1, and 32 >> 3 & 14 = 4, the changed bit of text's
            // first slot. A changed j2 (16384) becomes 16384 >> 6 = 256, the changed bit of text's
            // third slot.
            int shifted = dirty1 >> 6;
            int shiftedHigh = dirty5 << 24;
            TextComposable.text(fieldName, modifier2, j2, j3, currentColorScheme, fontWeight, null, j4, currentBrush, j5,
                    steps, enabled, maxValue, minValue, onValueChange, currentStyle, composerimpl,
                    dirty1 >> 3 & 14 | shifted & 896 | shifted & 7168 | 57344 & shifted | shifted & 458752
                            | 3670016 & shifted | shifted & 29360128 | 234881024 & shiftedHigh
                            | shiftedHigh & 1879048192,
                    dirty5 >> 6 & 3735550, 0);

        } else {
            composerimpl.skipToGroupEnd();
            currentModifier = modifier;
            currentBrush = brushHolder;
            currentStyle = labelStyle;
        }
        // A non-null scope receives a lambda that reruns decoratedText with the resolved modifier,
        // colorScheme, brush and style and the original three flag words.
        ScopeUpdate scopeUpdate = composerimpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RecomposeUpdateLambda(currentModifier, fieldName, j, f, j2, j3, currentColorScheme,
                    fontWeight, j4, currentBrush, j5, steps, enabled, maxValue, minValue, currentStyle, flags1, flags2,
                    flags3);
        }
    }

    /**
     * Does nothing if closeable is null. With no pending throwable, a failure from close
     * propagates unchanged through the outer catch. With one, the close failure is attached to th
     * as suppressed and swallowed, so th stays the throwable the caller rethrows.
     */
    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable th2) {
                    ExceptionUtils.addSuppressed(th, th2);
                    return;
                }
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown unwrapped.
        // The RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
