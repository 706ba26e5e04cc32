/*
 * Builds a section card with Compose. SectionWithItems draws a clipped, tinted box around a
 * column. When the list is not empty, the column shows a formatted header and overlapping avatar
 * thumbnails, and it always ends with a LabeledSection. LabeledSection renders a two-part styled
 * title above a row of two RoundedIcon elements and an ActionChip, each given one of three
 * callbacks. Every composable packs per-parameter flags into its int argument in 3-bit slots and
 * passes the relevant slots to its children by shifting and masking. Each one then stores a lambda
 * holding its own arguments in restartBlock of the ScopeUpdate returned by v(), when there is one.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class ComposeSections {

    /**
     * Draws a centered box whose modifier carries function0 and holds one text label from
     * actionChipLabel at bodyTextSize. The only slot of i is bits 1-3, for function0.
     */
    public static final void ActionChip(Function0 function0, Composer composer, int i) {
        int i2;
        int i3;
        ComposerImpl composerImpl;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.j0(360318721);
        // When the caller left bits 1 and 2 clear, the slot is filled here with 4 if h(function0)
        // returns true and 2 otherwise, so i = 0 becomes i2 = 4 or 2.
        if ((i & 6) == 0) {
            i2 = (composerImpl2.h(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // (i2 & 3) != 2 is false only when bit 0 is clear and the slot's 2-bit is set without its
        // 1-bit. For example i2 = 2 or 6 gives false, and i2 = 4 or 5 gives true. The else branch
        // calls a0 and emits nothing.
        if (composerImpl2.X(i2 & 1, (i2 & 3) != 2)) {
            AppColors appColors = (AppColors) composerImpl2.j(DimensionPresets.local);
            AppDimens appDimens = (AppDimens) composerImpl2.j(SharedStyles.config);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl2.j(LocalContextValue.local);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The chain is clipped to chipShape first, then given the colour constant at 0.12
            // alpha with BackgroundShapes.base, then passed to b.b with function0. Padding with
            // contentSpacing and chipVerticalPadding is added to this chain in the next step.
            Modifier2 modifier2 =
                    androidx.compose.foundation.b.b(
                            BackgroundKt.b(
                                    ClipModifiers.clip(modifierCompanion, appDimens.chipShape),
                                    Color2.withAlpha(0.12F, ColorKt.c(4294967295L)),
                                    BackgroundShapes.base),
                            false,
                            null,
                            function0,
                            15
                    );
            Modifier2 modifier22 = PaddingModifiers.padding(appColors.contentSpacing, appColors.chipVerticalPadding, modifier2);
            BoxMeasurePolicy boxMeasurePolicy = BoxAlign.measurePolicy(FlagHolder.CENTER, false);
            // Every node in this file is emitted in this order: the key hash from U, l(), the
            // materialized modifier, l0, then k with the layout-node constructor when T is true or
            // u0 otherwise. After that come the setters for measure policy, local map and key
            // hash, the initializer, and the modifier last.
            int hashCode = Long.hashCode(composerImpl2.U);
            PersistentCompositionLocalMap l = composerImpl2.l();
            Modifier2 materialized =
                    ModifierUtils.materialize(composerImpl2, modifier22);
            ComposeNodeFactory.companion.getClass();
            Function0 function02 = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl2.l0();
            if (composerImpl2.T) {
                composerImpl2.k(function02);
            } else {
                composerImpl2.u0();
            }
            ComposeHelpers5.set(composerImpl2, boxMeasurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.set(composerImpl2, l, LayoutNodeFactories.setLocalMap);
            Integer valueOf = hashCode;
            ComposeHelpers5.set(composerImpl2, valueOf, LayoutNodeFactories.setKeyHash);
            NodeSetter nodeSetter = LayoutNodeFactories.nodeInitializer;
            ComposeHelpers5.init(composerImpl2, nodeSetter);
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.setModifier;
            ComposeHelpers5.set(composerImpl2, materialized, composeNodeSetter);
            TextComposable.text(ComposeUtils3.stringResource((StringResource) LazyValueHolder.actionChipLabel.getValue(), composerImpl2, 0), null, ColorKt.c(4294967295L), lifecycleOwner2.bodyTextSize, null, FontWeight.w, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 196992, 0, 131026);
            // This q(true) pairs with the single l0 above. Every branch that calls l0 ends with
            // one q(true) per l0 call.
            composerImpl2.q(true);
            composerImpl = composerImpl2;
            i3 = i;
        } else {
            i3 = i;
            composerImpl = composerImpl2;
            composerImpl.a0();
        }
        // v() is called on both branches. The restart lambda holds function0 and the caller's
        // original i, not the computed i2.
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock = new FunctionRestartLambda((byte) 3, i3, function0);
        }
    }


    /**
     * Draws a column with three parts. First comes a styled title built from str. Next is an
     * element given a contentSpacing-high modifier. Last is a full-width row holding an edit
     * RoundedIcon (function02), a community RoundedIcon (function03) and an ActionChip
     * (function0). Bit 0 of i2 means modifier is ignored and ModifierCompanion.INSTANCE is used
     * instead.
     */
    public static final void LabeledSection(
            Modifier2 modifier,
            String str,
            Function0 function0,
            Function0 function02,
            Function0 function03,
            Composer composer, int i, int i2) {
        // The three callbacks must be non-null, because getClass() throws NullPointerException
        // before any composer call. modifier and str are not checked.
        function0.getClass();
        function02.getClass();
        function03.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-1282265401);
        // With bit 0 of i2 set, the modifier slot is forced to 6 and no check is made on it.
        // Otherwise bits 1-2 get 4 or 2 from f(modifier), unless the caller already set them.
        int defaultModifier = i2 & 1;
        int dirty;
        Modifier2 resolvedModifier = modifier;
        if (defaultModifier != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }

        // Each later parameter has its own 3-bit slot: str at bits 4-6 (32/16), function0 at 7-9
        // (256/128), function02 at 10-12 (2048/1024) and function03 at 13-15 (16384/8192). A slot
        // is checked only when the caller left it zero.
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.f(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.h(function0) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.h(function02) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.h(function03) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the 2-bit of each of the five slots (2+16+128+1024+8192 = 9362,
        // plus 1). The test is therefore false only when bit 0 is clear and every slot carries
        // that bit, for example when all five checks returned false.
        if (composerImpl.X(dirty & 1, (dirty & 9363) != 9362)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // resolvedModifier is replaced only inside this branch. When the branch is skipped it
            // keeps the passed value, and the restart lambda receives it together with i2, so the
            // default is resolved again on a rerun.
            if (defaultModifier != 0) {
                resolvedModifier = modifierCompanion;
            }
            AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.local);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.j(LocalContextValue.local);
            String formatted = ComposeUtils3.formattedStringResource((StringResource) LazyValueHolder.titleFormat.getValue(), new Object[]{str}, composerImpl);
            String gString = ComposeUtils3.stringResource((StringResource) LazyValueHolder.titleSuffix.getValue(), composerImpl, 0);
            // The two f calls are joined with | rather than ||, so both always run. The styled
            // text is rebuilt only when either returns true or S() returns ComposerEmpty.EMPTY,
            // and the new value is passed to r0. Otherwise the value from S() is used as is.
            boolean hasChanged = composerImpl.f(formatted) | composerImpl.f(gString);
            Object s2 = composerImpl.S();
            Object empty = ComposerEmpty.EMPTY;
            if (hasChanged || s2 == empty) {
                StyledTextBuilder builder = new StyledTextBuilder();
                // Each pushStyle index is popped in a finally block, so the style is unwound even
                // if append throws. The formatted title gets the colour constant, then comes a
                // plain space, then the suffix gets accentColor.
                int f = builder.pushStyle(new RecordState(ColorKt.c(4294967295L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder.append(formatted);
                } finally {
                    builder.pop(f);
                }
                builder.append(" ");
                int f1 = builder.pushStyle(new RecordState(AlignmentValues.accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder.append(gString);
                } finally {
                    builder.pop(f1);
                }
                // s2 now holds the builder's result. On both paths s2 is what gets cast to
                // EditableText below.
                s2 = builder.toAnnotatedString();
                composerImpl.r0(s2);
            }
            EditableText editableText = (EditableText) s2;
            HorizontalAlignment alignment = FlagHolder.COLUMN_ALIGNMENT;
            // The column node uses the measure policy from RememberHelper.remember with
            // columnArrangement and COLUMN_ALIGNMENT, then follows the same emission order as
            // ActionChip.
            BoxState boxMeasurePolicy = RememberHelper.remember(ColorSchemeDefaults.columnArrangement, alignment, composerImpl, 0x30);
            int hashCode = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap l = composerImpl.l();
            Modifier2 materialized = ModifierUtils.materialize(composerImpl, resolvedModifier);
            ComposeNodeFactory.companion.getClass();
            Function0 function04 = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(function04);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.set(composerImpl, boxMeasurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.set(composerImpl, l, LayoutNodeFactories.setLocalMap);
            Integer valueOf = hashCode;
            ComposeHelpers5.set(composerImpl, valueOf, LayoutNodeFactories.setKeyHash);
            NodeSetter nodeSetter = LayoutNodeFactories.nodeInitializer;
            ComposeHelpers5.init(composerImpl, nodeSetter);
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.setModifier;
            ComposeHelpers5.set(composerImpl, materialized, composeNodeSetter);
            TextComposable.annotatedText(editableText, null, 0L, lifecycleOwner2.bodyTextSize, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0, 261622);
            MatchHelper.updateContent(composerImpl, FillModifiers.height(modifierCompanion, appColors.contentSpacing));
            // The inner row fills the full width. Its emission uses LanguageQualifier.applyKeyHash
            // in place of the separate key-hash and initializer calls.
            Modifier2 modifier2 = FillModifiers.fillWidth(modifierCompanion, 1.0f);
            VerticalBias verticalBias = FlagHolder.ROW_ALIGNMENT;
            RowMeasurePolicy rowMeasurePolicy = RowMeasure.measurePolicy(ColorSchemeDefaults.rowArrangement, verticalBias, composerImpl, 0x36);
            int hashCode2 = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap l2 = composerImpl.l();
            Modifier2 materialized2 = ModifierUtils.materialize(composerImpl, modifier2);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(function04);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.set(composerImpl, rowMeasurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.set(composerImpl, l2, LayoutNodeFactories.setLocalMap);
            LanguageQualifier.applyKeyHash(hashCode2, composerImpl, LayoutNodeFactories.setKeyHash, composerImpl, LayoutNodeFactories.nodeInitializer);
            ComposeHelpers5.set(composerImpl, materialized2, LayoutNodeFactories.setModifier);
            StringResource ic_edit = (StringResource) LazyValueHolder.editLabel.getValue();
            // Child flags are moved into the child's slots. function02's slot at bits 10-12,
            // shifted right by 6, lands on bits 4-6 (mask 0x70), which is RoundedIcon's second
            // slot. Its first slot is left 0, so RoundedIcon checks the resource itself.
            RoundedIcon(ic_edit, function02, composerImpl, (dirty >> 6) & 0x70);
            StringResource ic_community = (StringResource) LazyValueHolder.communityLabel.getValue();
            // function03's slot at bits 13-15 needs a shift of 9 to reach the same bits 4-6.
            RoundedIcon(ic_community, function03, composerImpl, (dirty >> 9) & 0x70);
            // function0's slot at bits 7-9, shifted by 6, lands on bits 1-3, which is ActionChip's
            // only slot. Mask 0x0e drops bit 0.
            ActionChip(function0, composerImpl, (dirty >> 6) & 0x0e);
            // There is one q(true) for each of the two l0 calls made above, for the column and the
            // row.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            // The lambda holds resolvedModifier rather than modifier, plus the caller's original i
            // and i2.
            scopeUpdate.restartBlock = new LambdaInvoker(resolvedModifier, str, function0, function02, function03, i, i2);
        }
    }

    /**
     * Lays out avatar thumbnails in a box exactly as wide as they need. Each thumbnail is shifted
     * right by its index times offset, sized and clipped to avatarShape, and drawn from
     * CommonInterest.thumbnailUrl. Each element of avatars must be a CommonInterest, or the cast
     * throws ClassCastException.
     */
    public static final void PreviewAvatars(List list, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(1223539382);
        if ((i & 6) == 0) {
            // Bit 3 of i selects which check fills the list slot: f(list) when clear, h(list) when
            // set. SectionWithItems always sets it.
            i2 = (((i & 8) == 0 ? composerImpl.f(list) : composerImpl.h(list)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.X(i2 & 1, (i2 & 3) != 2)) {
            AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.local);
            AppDimens appDimens = (AppDimens) composerImpl.j(SharedStyles.config);
            // avatars is the result of CollectionsKt.w0 with 3. The width and the loop below
            // depend on its size, not on list's.
            List avatars = CollectionsKt.w0((Iterable) list, 3);
            float f = appColors.avatarSize;
            // Avatars overlap: each one is shifted by 86% of the avatar size
            float offset = 0.86f * f + 0.0f;
            // lastIndex is clamped to 0, so an empty avatars gives a box one avatarSize wide
            // rather than 0.14 of it.
            int lastIndex = avatars.size() - 1;
            if (lastIndex < 0) {
                lastIndex = 0;
            }
            // The width is offset times lastIndex plus one full avatar. With avatarSize 40 and
            // three avatars: 34.4 × 2 + 40 = 108.8. The height is avatarSize.
            float totalWidth = (offset * lastIndex) + 0.0f + f + 0.0f;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifier = FillModifiers.height(FillModifiers.width(modifierCompanion, totalWidth), f);
            BoxMeasurePolicy boxMeasurePolicy = BoxAlign.measurePolicy(FlagHolder.AVATAR_ALIGNMENT, false);
            int hashCode = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap l = composerImpl.l();
            Modifier2 materialized = ModifierUtils.materialize(composerImpl, modifier);
            ComposeNodeFactory.companion.getClass();
            Function0 function0 = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(function0);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.set(composerImpl, boxMeasurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.set(composerImpl, l, LayoutNodeFactories.setLocalMap);
            Integer valueOf = hashCode;
            ComposeHelpers5.set(composerImpl, valueOf, LayoutNodeFactories.setKeyHash);
            NodeSetter nodeSetter = LayoutNodeFactories.nodeInitializer;
            ComposeHelpers5.init(composerImpl, nodeSetter);
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.setModifier;
            ComposeHelpers5.set(composerImpl, materialized, composeNodeSetter);
            // This h0 pairs with the q(false) after the loop, which surrounds all avatar children.
            composerImpl.h0(-528876127);
            int i3 = 0;
            for (Object obj : avatars) {
                int i4 = i3 + 1;
                // i3 turns negative only if it wraps past Integer.MAX_VALUE, and then
                // throwIndexOverflow is called. The throw null runs only if that call returns.
                if (i3 < 0) {
                    ArrayUtils2.throwIndexOverflow();
                    throw null;
                }
                CommonInterest commonInterest = (CommonInterest) obj;
                // Avatar number i3 is offset horizontally by i3 × offset, sized to avatarSize and
                // clipped to avatarShape. RemoteImage.render is then given its thumbnailUrl and
                // FriendsMetadataAdapters.scale.
                RemoteImage.render(ClipModifiers.clip(FillModifiers.size(ClipModifierFactory.offset(modifierCompanion, i3 * offset + 0.0f, 0.0f, 2), f), appDimens.avatarShape), commonInterest.thumbnailUrl, null, null, null, FriendsMetadataAdapters.scale, null, null, composerImpl, 0x36000, 0xcc);
                i3 = i4;
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            // restartBlock gets list and the caller's i, not i2.
            scopeUpdate.restartBlock =
                    new ComposableLambdaWrapper2(
                            (byte) 11,
                            i,
                            list);
        }
    }


    /**
     * Draws a box clipped to sectionShape with sectionBackground, around a full-width column
     * padded by horizontalPadding. A non-empty list adds a formatted header, a headerSpacing-high
     * element and PreviewAvatars before LabeledSection. LabeledSection is drawn in both cases.
     * modifier has no default here and is used as given.
     */
    public static final void SectionWithItems(
            Modifier2 modifier,
            String str,
            List list,
            Function0 function0,
            Function0 function02,
            Function0 function03,
            Composer composer, int i) {
        // list and the three callbacks must be non-null, or getClass() throws
        // NullPointerException. modifier and str are not checked.
        list.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(890382567);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.f(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // The list slot is bits 7-9. Bit 9 (0x200) plays the role of bit 3 in PreviewAvatars:
            // f(list) when clear, h(list) when set.
            dirty |= ((i & 0x200) == 0 ? composerImpl.f(list) : composerImpl.h(list)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.h(function0) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.h(function02) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            dirty |= composerImpl.h(function03) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 and the 2-bit of all six slots. The test is false only when bit 0 is
        // clear and every slot carries that bit, for example when every check returned false
        // (2+16+128+1024+8192+65536 = 74898).
        if (composerImpl.X(dirty & 1, (dirty & 74899) != 74898)) {
            AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.local);
            AppDimens appDimens = (AppDimens) composerImpl.j(SharedStyles.config);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.j(LocalContextValue.local);
            Modifier2 modifier2 = BackgroundKt.b(
                    ClipModifiers.clip(modifier, appDimens.sectionShape),
                    AlignmentValues.sectionBackground,
                    BackgroundShapes.base);
            BoxMeasurePolicy boxMeasurePolicy = BoxAlign.measurePolicy(FlagHolder.CENTER, false);
            int hashCode = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap l = composerImpl.l();
            Modifier2 materialized = ModifierUtils.materialize(composerImpl, modifier2);
            ComposeNodeFactory.companion.getClass();
            Function0 function04 = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(function04);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.set(composerImpl, boxMeasurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.set(composerImpl, l, LayoutNodeFactories.setLocalMap);
            Integer valueOf = hashCode;
            ComposeHelpers5.set(composerImpl, valueOf, LayoutNodeFactories.setKeyHash);
            NodeSetter nodeSetter = LayoutNodeFactories.nodeInitializer;
            ComposeHelpers5.init(composerImpl, nodeSetter);
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.setModifier;
            ComposeHelpers5.set(composerImpl, materialized, composeNodeSetter);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 padded = PaddingModifiers.paddingWithDefaults(FillModifiers.fillWidth(modifierCompanion, 1.0f), appColors.horizontalPadding, 0.0f, 2);
            HorizontalAlignment alignment2 = FlagHolder.COLUMN_ALIGNMENT;
            BoxState boxMeasurePolicy2 = RememberHelper.remember(ColorSchemeDefaults.columnArrangement, alignment2, composerImpl, 0x30);
            int hashCode3 = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap l2 = composerImpl.l();
            Modifier2 materialized2 = ModifierUtils.materialize(composerImpl, padded);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(function04);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.set(composerImpl, boxMeasurePolicy2, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.set(composerImpl, l2, LayoutNodeFactories.setLocalMap);
            LanguageQualifier.applyKeyHash(hashCode3, composerImpl, LayoutNodeFactories.setKeyHash, composerImpl, LayoutNodeFactories.nodeInitializer);
            ComposeHelpers5.set(composerImpl, materialized2, LayoutNodeFactories.setModifier);
            // Each branch calls h0 with a different key. The empty branch follows its h0 at once
            // with q(false) and draws neither header nor avatars.
            if (!((Collection) list).isEmpty()) {
                composerImpl.h0(427990169);
                // The header is avatarsHeaderFormat filled with str, drawn at headerTextSize with
                // FontWeight.w.
                TextComposable.text(
                        ComposeUtils3.formattedStringResource((StringResource) LazyValueHolder.avatarsHeaderFormat.getValue(), new Object[]{str}, composerImpl),
                        null,
                        ColorKt.c(4294967295L),
                        lifecycleOwner2.headerTextSize,
                        null,
                        FontWeight.w,
                        null,
                        0L,
                        new BrushHolder(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composerImpl,
                        196992,
                        0,
                        130514);
                MatchHelper.updateContent(composerImpl, FillModifiers.height(modifierCompanion, appColors.headerSpacing));
                // PreviewAvatars receives the list slot shifted from bits 7-9 down to bits 1-3,
                // with bit 3 forced on, so any check it makes on list uses h.
                PreviewAvatars(list, composerImpl, ((dirty >> 6) & 0x0e) | 0x08);
                LanguageQualifier.spacerAndEnd(modifierCompanion, appColors.contentSpacing, composerImpl, false);
            } else {
                composerImpl.h0(428388023);
                composerImpl.q(false);
            }
            // modifier is null and i2 is 1, so LabeledSection falls back to
            // ModifierCompanion.INSTANCE. str's slot stays at bits 4-6 (0x70). The three callback
            // slots move down by 3, from bits 10-18 to 7-15, which matches LabeledSection's
            // parameter order.
            LabeledSection(null, str, function0, function02, function03, composerImpl, (dirty & 0x70) | ((dirty >> 3) & 0x380) | ((dirty >> 3) & 0x1c00) | ((dirty >> 3) & 0xe000), 1);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            // The lambda keeps every argument and the caller's i.
            scopeUpdate.restartBlock =
                    new SectionRestartLambda(
                            modifier,
                            str,
                            list,
                            function0,
                            function02,
                            function03,
                            i);
        }
    }

    /**
     * Draws a text label from stringResource inside a fully rounded shape that carries function0,
     * padded by iconPadding on both axes, in iconTextColor at bodyTextSize. The resource uses slot
     * bits 1-3 and function0 uses bits 4-6.
     */
    public static final void RoundedIcon(StringResource stringResource, Function0 function0, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.j0(-621984786);
        if ((i & 6) == 0) {
            i2 = (composerImpl2.f(stringResource) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl2.h(function0) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the 2-bit of both slots. With both checks false (2 + 16 = 0x12) and
        // bit 0 clear, the branch is skipped.
        if (composerImpl2.X(i2 & 1, (i2 & 0x13) != 0x12)) {
            AppColors appColors = (AppColors) composerImpl2.j(DimensionPresets.local);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl2.j(LocalContextValue.local);
            RoundedShape defaultShape = RoundedShapes.defaultShape;
            // The same PercentCornerSize(50) instance is used for all four corners of the new
            // RoundedShape.
            PercentCornerSize corner = new PercentCornerSize(50.0f);
            RoundedShape shape = new RoundedShape(corner, corner, corner, corner);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifier2 = androidx.compose.foundation.b.b(ClipModifiers.clip(modifierCompanion, shape), false, null, function0, 15);
            float f = appColors.iconPadding;
            Modifier2 modifier22 = PaddingModifiers.padding(f, f, modifier2);
            ComposerImpl integrity = composerImpl2;
            // The resource slot (i2 & 0x0e) is passed to stringResource unchanged.
            TextComposable.text(
                    ComposeUtils3.stringResource(stringResource, integrity, i2 & 0x0e),
                    modifier22,
                    AlignmentValues.iconTextColor,
                    lifecycleOwner2.bodyTextSize,
                    null,
                    FontWeight.w,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    integrity,
                    196608,
                    0,
                    131024);
            composerImpl = integrity;
        } else {
            composerImpl = composerImpl2;
            composerImpl.a0();
        }
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            // The lambda holds stringResource, function0 and the caller's i.
            scopeUpdate.restartBlock =
                    new ResourceRestartLambda(
                            stringResource,
                            function0,
                            i,
                            (byte) 24);
        }
    }

    /**
     * Puts obj under str only when obj is non-null, so a null leaves any existing entry as it was.
     * map must be non-null even when obj is null, or getClass() throws NullPointerException.
     */
    public static final void putIfNotNull(Map map, String str, Object obj) {
        map.getClass();
        if (obj != null) {
            map.put(str, obj);
        }
    }
}
