/*
 * Draws a themed button: themedSurface resolves a text resource to a localized string and passes
 * every resolved argument to themedLabel, which composes a full-width clipped box with a
 * background, a bold label, click handling and an optional loading overlay. Both follow the
 * Compose calling convention: flags carries per-parameter change bits, optionalFlags marks
 * parameters left at their default, and defaults are filled in only between startDefaults and
 * endDefaults. defaultColors and primaryColors serve as the color defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ThemedComponents {
    public static final ColorPair defaultColors;
    public static final ColorPair primaryColors;
    public static final ColorPair outlineColors;
    public static final ColorPair whiteColors;

    static {
        // Each ColorPair is built from two packed color longs; outlineColors uses one color at
        // alpha 0.1 for both entries, and whiteColors repeats a single color.
        long defaultContainer;
        defaultContainer = AlignmentValues.defaultEnabled;
        long defaultContent;
        defaultContent = AlignmentValues.defaultDisabled;
        defaultColors = new ColorPair(defaultContainer, defaultContent);
        long primaryContainer;
        primaryContainer = ArgbColors.fromArgb(0xFF00_0000L);
        long primaryContent;
        primaryContent = AlignmentValues.primaryDisabled;
        primaryColors = new ColorPair(primaryContainer, primaryContent);
        float alpha;
        alpha = 0.1f;
        long outlineContent;
        outlineContent = ColorAlpha.withAlpha(alpha, ArgbColors.fromArgb(0xFFFF_FFFFL));
        long bothOutline;
        bothOutline = ColorAlpha.withAlpha(alpha, ArgbColors.fromArgb(0xFFFF_FFFFL));
        outlineColors = new ColorPair(outlineContent, bothOutline);
        long whiteContainer;
        whiteContainer = ArgbColors.fromArgb(0xFFFF_FFFFL);
        long whiteContent;
        whiteContent = ArgbColors.fromArgb(0xFFFF_FFFFL);
        whiteColors = new ColorPair(whiteContainer, whiteContent);
    }

    /**
     * Each parameter owns a 3-bit slot in flags from bit 1 (modifier bits 1-3, enabled 4-6, up to
     * onClick 22-24); 0b001 means unchanged, 0b010 changed, 0b011 static, and bit 0 forces
     * execution. Bits 1 to 6 of optionalFlags mark enabled, equals, childrenStringRes, both color
     * pairs and the shape as defaulted; modifier has no default.
     */
    public static final void themedSurface(UiModifier modifier, boolean enabled, boolean equals, TextResource childrenStringRes, ColorPair optionalSurfaceColors, ColorPair optionalContentColors, ShapeSpec optionalSurfaceShape, Function0 onClick, Composer composer, int flags, int optionalFlags) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(674929519);

        int changedByte0 = flags;
        // A slot is filled only when the caller left it 0 (uncertain); for modifier a change sets
        // 0x4 and no change 0x2.
        if ((flags & 6) == 0) {
            changedByte0 = flags | ($composer.changed(modifier) ? 0x4 : 0x2);
        }

        boolean enabledDefault = (optionalFlags & 0b10) != 0;

        if (!enabledDefault) {
            changedByte0 |= (flags & 0x30) == 0
                    ? $composer.changed(enabled) ? 0x20 : 0x10
                    : 0;
        } else {
            // A defaulted parameter is marked static (0b011) so it never triggers execution by
            // itself.
            changedByte0 |= 0x30;
        }

        boolean isLoadingDefault = (optionalFlags & 0b100) != 0;

        if (!isLoadingDefault) {
            changedByte0 |= (flags & 0x180) == 0
                    ? $composer.changed(equals) ? 0x100 : 0x80
                    : 0;
        } else {
            changedByte0 |= 0x180;
        }

        // childrenStringRes and the shape are marked unchanged when defaulted, not static, since
        // their defaults come from LazyValueHolder and a composition local; their slots are
        // cleared once the default is chosen.
        if ((flags & 0xC00) == 0) {
            changedByte0 |= ((optionalFlags & 0b1000) == 0)
                    ? $composer.changed(childrenStringRes)
                    ? 0x800
                    : 0x400
                    : 0x400;
        }

        boolean containerBrushDefault = (optionalFlags & 0b10000) != 0;

        if (!containerBrushDefault) {
            changedByte0 |= (flags & 0x6000) == 0
                    ? $composer.changed(optionalSurfaceColors) ? 0x4000 : 0x2000
                    : 0;
        } else {
            changedByte0 |= 0x6000;
        }

        boolean contentBrushDefault = (optionalFlags & 0b100000) != 0;

        if (!contentBrushDefault) {
            changedByte0 |= (0x30000 & flags) == 0
                    ? $composer.changed(optionalContentColors) ? 0x20000 : 0x10000
                    : 0;
        } else {
            changedByte0 |= 196608;
        }

        if ((flags & 0x180000) == 0) {
            int shapeChanges = ((optionalFlags & 0b1000000) == 0)
                    ? $composer.changed(optionalSurfaceShape)
                    ? 0x100000
                    : 0x80000
                    : 0x80000;
            changedByte0 |= shapeChanges;
        }

        if ((flags & 0xC00000) == 0) {
            changedByte0 |= $composer.changedInstance(onClick) ? 0x800000 : 0x400000;
        }

        // The body is skipped only when bit 0 is clear and every slot has its low bit set
        // (unchanged or static); one changed slot (0b010) clears that bit, so the masked value
        // differs from 0x492492 and the body runs.
        if (!$composer.shouldExecute(changedByte0 & 0b1, (0x492493 & changedByte0) != 0x492492)) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();

            // Defaults are assigned when bit 0 of flags is clear or the composer reports them
            // invalid; otherwise the defaults group is skipped.
            if ((flags & 0b1) == 0 || $composer.getDefaultsInvalid()) {
                if (enabledDefault) {
                    enabled = true;
                }

                if (isLoadingDefault) {
                    equals = false;
                }

                if ((optionalFlags & 0b1000) != 0) {
                    childrenStringRes = (TextResource) LazyValueHolder.defaultLabel.getValue();
                    // Clearing slot 3 (bits 10-12) marks the substituted resource as uncertain.
                    changedByte0 &= ~0x1C00;
                }

                if (containerBrushDefault) {
                    optionalSurfaceColors = defaultColors;
                }

                if (contentBrushDefault) {
                    optionalContentColors = primaryColors;
                }

                if ((optionalFlags & 0b1000000) != 0) {
                    optionalSurfaceShape = ((ShapeScheme) $composer.consume(ShapeLocals.localShapes)).mediumShape;
                    changedByte0 &= ~0x380000;
                }
            } else {
                $composer.skipToGroupEnd();
                if ((optionalFlags & 0b1000) != 0) {
                    changedByte0 &= ~0x1C00;
                }
                if ((optionalFlags & 0b1000000) != 0) {
                    changedByte0 &= ~0x380000;
                }
            }
            $composer.endDefaults();

            // Shifting right by 9 moves slot 3 down to slot 0 for the loader's first parameter: a
            // changed resource, 0x800, becomes 0x4.
            String text = StringResourceLoader.rememberLocalizedString(childrenStringRes, $composer, (changedByte0 >> 9) & 0b1110);
            // The mask 0x1FFE3FE keeps slots 0-2 and 4-7 but clears bit 0 and slot 3, because the
            // string is a new value rather than the tracked resource; optionalFlags is 0 since all
            // defaults are resolved, so themedLabel's largeShape default never applies here.
            themedLabel(modifier, enabled, equals, text, optionalSurfaceColors, optionalContentColors, optionalSurfaceShape, onClick, $composer, changedByte0 & 0x1FFE3FE, 0);
        }
        // A non-null scope gets a block that repeats this call with the resolved arguments and the
        // original flags and optionalFlags.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThemedButtonRestartLambda(modifier, enabled, equals, childrenStringRes, optionalSurfaceColors, optionalContentColors, optionalSurfaceShape, onClick, flags, optionalFlags, (byte) 1);
        }
    }

    /**
     * Uses the same slot layout as themedSurface, but label is a plain String, bit 0 of
     * optionalFlags defaults modifier to ModifierCompanion.INSTANCE, and the shape default is
     * largeShape.
     */
    public static final void themedLabel(UiModifier modifier, boolean enabled, boolean equals, String label, ColorPair optionalSurfaceColors, ColorPair optionalContentColors, ShapeSpec optionalSurfaceShape, Function0 onClick, Composer composer, int $changed, int optionalFlags) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(907126749);
        int $dirty2 = $changed;
        if ((optionalFlags & 1) != 0) {
            $dirty2 |= 6;
        } else {
            if ((6 & $changed) == 0) {
                int i = 2;
                if ($composer2.changed(modifier)) {
                    i = 4;
                }
                $dirty2 |= i;
            }
        }
        if ((optionalFlags & 2) != 0) {
            $dirty2 |= 48;
        } else {
            if (($changed & 48) == 0) {
                $dirty2 |= $composer2.changed(enabled) ? 32 : 16;
            }
        }
        if ((optionalFlags & 4) != 0) {
            $dirty2 |= 384;
        } else {
            if (($changed & 384) == 0) {
                $dirty2 |= $composer2.changed(equals) ? 256 : 128;
            }
        }
        // label has no default, so it is compared whenever the caller left its slot empty.
        if (($changed & 3072) == 0) {
            $dirty2 |= $composer2.changed(label) ? 2048 : 1024;
        }
        if ((optionalFlags & 16) != 0) {
            $dirty2 |= 24576;
        } else {
            if (($changed & 24576) == 0) {
                $dirty2 |= $composer2.changed(optionalSurfaceColors) ? 16384 : 8192;
            }
        }
        if ((optionalFlags & 32) != 0) {
            $dirty2 |= 196608;
        } else {
            if (($changed & 196608) == 0) {
                $dirty2 |= $composer2.changed(optionalContentColors) ? 131072 : 65536;
            }
        }
        if (($changed & 1572864) == 0) {
            // A defaulted shape is marked unchanged (0x80000) and its slot is cleared after the
            // default is picked.
            $dirty2 |= (optionalFlags & 64) == 0 ? $composer2.changed(optionalSurfaceShape) ? 1048576 : 524288 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty2 |= $composer2.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // Same skip test as themedSurface: the body runs if bit 0 is set or any slot is marked
        // changed.
        if ($composer2.shouldExecute($dirty2 & 1, ($dirty2 & 4793491) != 4793490)) {
            $composer2.startDefaults();
            if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
                if ((optionalFlags & 1) != 0) {
                    modifier = ModifierCompanion.INSTANCE;
                }
                if ((optionalFlags & 2) != 0) {
                    enabled = true;
                }
                if ((optionalFlags & 4) != 0) {
                    equals = false;
                }
                if ((optionalFlags & 16) != 0) {
                    optionalSurfaceColors = defaultColors;
                }
                if ((optionalFlags & 32) != 0) {
                    optionalContentColors = primaryColors;
                }
                if ((optionalFlags & 64) != 0) {
                    optionalSurfaceShape = ((ShapeScheme) $composer2.consume(ShapeLocals.localShapes)).largeShape;
                    $dirty2 &= ~0x380000;
                }
            } else {
                $composer2.skipToGroupEnd();
                if ((optionalFlags & 64) != 0) {
                    $dirty2 &= ~0x380000;
                }
            }
            $composer2.endDefaults();
            TextStyles textStyles = (TextStyles) $composer2.consume(LocalContextValue.textStyles);
            AppColors suede = (AppColors) $composer2.consume(DimensionPresets.defaultSpacing);
            // The modifier fills the full width and is clipped to the shape before the background
            // is applied, so the color follows the shape.
            UiModifier modifier2 = ContentAlpha.clip(FillModifiers.fillMaxWidth(modifier, 1.0f), optionalSurfaceShape);
            // enabledColor when enabled, otherwise disabledColor; the text color below is chosen
            // the same way.
            long surfaceColor = enabled ? optionalSurfaceColors.enabledColor : optionalSurfaceColors.disabledColor;
            UiModifier alpha = BackgroundKt.background(modifier2, surfaceColor, BasicShapes.rectangle);
            // Clickable only while enabled and not loading
            boolean equals2 = enabled && !equals;
            UiModifier modifier3 = androidx.compose.foundation.b.b(alpha, equals2, null, onClick, 14);
            BoxMeasurePolicy createdBox = BoxAlign.rememberMeasurePolicy(FlagHolder.CENTER, false);
            int s = Long.hashCode($composer2.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = $composer2.currentCompositionLocalMap();
            UiModifier animationModifier = ModifierUtils.resolveModifierWithGroup($composer2, modifier3);
            ComposeNodeFactory.Companion.getClass();
            Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
            // A new layout node is created while inserting; on later passes the existing node is
            // reused and only its state is updated.
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            // Each updateState pushes one value (measure policy, composition locals, key hash,
            // modifier) into the node through the setter held in the named LayoutNodeFactories
            // field.
            NodeUpdater.updateState($composer2, createdBox, LayoutNodeFactories.maxIntrinsicWidth);
            NodeUpdater.updateState($composer2, currentCompositionLocalMap, LayoutNodeFactories.minIntrinsicHeight);
            NodeUpdater.updateState($composer2, s, LayoutNodeFactories.maxIntrinsicHeight);
            NodeUpdater.sideEffect($composer2, LayoutNodeFactories.placeholderFactory);
            NodeUpdater.updateState($composer2, animationModifier, LayoutNodeFactories.minIntrinsicWidth);
            UiModifier modifier4 = PaddingModifiers.padding(ModifierCompanion.INSTANCE, suede.labelPadding);
            long j = textStyles.buttonFontSize;
            FontWeights bold = FontWeights.bold;
            long textColor = enabled ? optionalContentColors.enabledColor : optionalContentColors.disabledColor;
            // ($dirty2 >> 9) & 0xe moves label's slot 3 into text's first slot, and 0x30000 marks
            // slot 5, the constant FontWeights.bold, as static.
            TextComposable.text(label, modifier4, textColor, j, null, bold, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, $composer2, (($dirty2 >> 9) & 0xe) | 0x30000, 0, 130512);
            // While equals is true, an indicator in the content color is drawn over a background
            // in the enabled surface color; the two replace groups keep the branches apart.
            if (equals) {
                $composer2.startReplaceGroup(781975322);
                UiModifier modifier5 = BackgroundKt.background(BoxScopeImpl.INSTANCE.coverParent(ModifierCompanion.INSTANCE), optionalSurfaceColors.enabledColor, BasicShapes.rectangle);
                LoadingIndicator.render(0, 0, optionalContentColors.enabledColor, $composer2, modifier5);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(782145419);
                $composer2.end(false);
            }
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) return;

        // The restart block repeats this call with the resolved arguments and original flags; its
        // last argument is 0 here and 1 in themedSurface.
        endRestartGroup.block = new ThemedButtonRestartLambda(modifier, enabled, equals, label, optionalSurfaceColors, optionalContentColors, optionalSurfaceShape, onClick, $changed, optionalFlags, (byte) 0);
    }
}
