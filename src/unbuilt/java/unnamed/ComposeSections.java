/*
 * Builds a section card with Jetpack Compose. SectionWithItems draws a rounded background box
 * around a padded column. When its list has items, that column starts with a header and up to
 * three overlapping avatars from PreviewAvatars, and it always ends with LabeledSection.
 * LabeledSection shows a remembered two-colour title above a row holding two RoundedIcon labels
 * and an ActionChip, each wired to one of three callbacks. Every composable follows the same
 * protocol: open a restart group, build a dirty bitmask of changed parameters, skip the body when
 * nothing changed, and attach a restart block. putIfNotNull is a small map helper.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class ComposeSections {

    /**
     * Draws a centered label chip: a box clipped to chipShape, filled with white at 12% alpha,
     * clickable through function0 and padded by contentSpacing and chipVerticalPadding, holding
     * the actionChipLabel text in white at bodyTextSize. Bit 0 of i forces execution, and bits 1-2
     * carry function0's change state.
     */
    public static final void ActionChip(Function0 function0, Composer composer, int i) {
        int i2;
        int i3;
        Composer composerImpl;
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startRestartGroup(360318721);
        // When the caller left function0's slot at 0, the composer decides: changedInstance yields
        // 4 for a different lambda instance and 2 for the same one.
        if ((i & 6) == 0) {
            i2 = (composerImpl2.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when (i2 & 3) == 2, meaning the force bit is clear and the slot
        // reads unchanged. For example, i = 0 with the same lambda gives i2 = 2 and the body is
        // skipped; a new lambda gives 4 and the body runs.
        if (ComposerNames.shouldExecute(composerImpl2, i2 & 1, (i2 & 3) != 2)) {
            AppColors appColors = (AppColors) composerImpl2.consume(DimensionPresets.local);
            AppDimens appDimens = (AppDimens) composerImpl2.consume(SharedStyles.config);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl2.consume(LocalContextValue.local);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier2 =
                    Clickables.clickable(
                            Backgrounds.background(
                                    ClipKt.clip(modifierCompanion, appDimens.chipShape),
                                    ColorMath.withAlpha(0.12F, ColorKt.Color(4294967295L)),
                                    BackgroundShapes.base), true,
                            null,
                            function0);
            Modifier modifier22 = PaddingModifiers.padding(modifier2, appColors.contentSpacing, appColors.chipVerticalPadding);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            // Emits one layout node. The key hash, the current locals and the materialized
            // modifier are gathered first. startReusableNode then creates the node while inserting
            // or reuses it otherwise, and each property is set through NodeUpdater before the
            // content. ComposerNames.end(composer, true) follows the content. The other nodes in
            // this file use the same sequence.
            int hashCode = Long.hashCode(composerImpl2.getCompoundKeyHash());
            CompositionLocalMap l = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materialized =
                    ComposedModifierKt.materializeModifier(composerImpl2, modifier22);
            ComposeUiNode.Companion.getClass();
            Function0 function02 = ComposeUiNode.Companion.getConstructor();
            composerImpl2.startReusableNode();
            // createNode is only called while the composer is inserting; on recomposition the
            // existing node is taken with useNode.
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(function02);
            } else {
                composerImpl2.useNode();
            }
            NodeUpdater.set(composerImpl2, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl2, l, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer valueOf = hashCode;
            NodeUpdater.set(composerImpl2, valueOf, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Function1 nodeSetter = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.init(composerImpl2, nodeSetter);
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl2, materialized, composeNodeSetter);
            TextComposable.text(ComposeUtils3.stringResource((StringResource) LazyValueHolder.actionChipLabel.getValue(), composerImpl2, 0), null, ColorKt.Color(4294967295L), lifecycleOwner2.bodyTextSize, null, FontWeight.w, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 196992, 0, 131026);
            ComposerNames.end(composerImpl2, true);
            composerImpl = composerImpl2;
            i3 = i;
        } else {
            i3 = i;
            composerImpl = composerImpl2;
            // Skipping keeps the node and text emitted by the last run.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope receives a restart block holding function0 and the original flags i3,
        // so this chip can be recomposed on its own.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock = new FunctionRestartLambda((byte) 3, i3, function0);
        }
    }


    /**
     * Draws a column with a styled title, then a full-width row: a RoundedIcon for editLabel
     * calling function02, a RoundedIcon for communityLabel calling function03, and an ActionChip
     * calling function0. i holds change slots tested through masks 0x6 (modifier), 0x30 (str),
     * 0x180, 0xc00 and 0x6000 (the three callbacks). Bit 0 of i2 means modifier was omitted.
     */
    public static final void LabeledSection(
            Modifier modifier,
            String str,
            Function0 function0,
            Function0 function02,
            Function0 function03,
            Composer composer, int i, int i2) {
        // getClass makes a null callback fail here with NullPointerException.
        function0.getClass();
        function02.getClass();
        function03.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1282265401);
        int defaultModifier = i2 & 1;
        int dirty;
        Modifier resolvedModifier = modifier;
        if (defaultModifier != 0) {
            // An omitted modifier gets slot value 6; its 2 bit is set, so the skip test below
            // treats it as unchanged.
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }

        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(function02) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(function03) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the low bit of each of the five slots (2, 16, 128, 1024, 8192).
        // The body is skipped only when the result is 9362. Example: a new str sets 32 instead of
        // 16, so the masked value becomes 9346 and the body runs.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 9363) != 9362)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The default is applied only inside the executed body; when the body is skipped,
            // resolvedModifier keeps the value passed in, and that is what the restart block
            // stores.
            if (defaultModifier != 0) {
                resolvedModifier = modifierCompanion;
            }
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.local);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.local);
            // formatted places str into the titleFormat resource; gString is the plain titleSuffix
            // text.
            String formatted = ComposeUtils3.formattedStringResource((StringResource) LazyValueHolder.titleFormat.getValue(), new Object[]{str}, composerImpl);
            String gString = ComposeUtils3.stringResource((StringResource) LazyValueHolder.titleSuffix.getValue(), composerImpl, 0);
            // The single | runs both changed calls on every composition. The styled title is
            // rebuilt only when either string changed or nothing is stored yet, which is the Empty
            // sentinel on the first pass.
            boolean hasChanged = composerImpl.changed(formatted) | composerImpl.changed(gString);
            Object s2 = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (hasChanged || s2 == empty) {
                StyledTextBuilder builder = new StyledTextBuilder();
                // The title is built as formatted in white, a plain space, then gString in
                // accentColor. Each pop uses the index its pushStyle returned, and try/finally
                // keeps the style stack balanced if append throws.
                int f = builder.pushStyle(new RecordState(ColorKt.Color(4294967295L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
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
                s2 = builder.toAnnotatedString();
                composerImpl.updateRememberedValue(s2);
            }
            EditableText editableText = (EditableText) s2;
            androidx.compose.ui.Alignment.Horizontal alignment = FlagHolder.COLUMN_ALIGNMENT;
            BoxState boxMeasurePolicy = RememberHelper.remember(ColorSchemeDefaults.columnArrangement, alignment, composerImpl, 0x30);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, resolvedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 function04 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function04);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, l, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer valueOf = hashCode;
            NodeUpdater.set(composerImpl, valueOf, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Function1 nodeSetter = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.init(composerImpl, nodeSetter);
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, composeNodeSetter);
            TextComposable.annotatedText(editableText, null, 0L, lifecycleOwner2.bodyTextSize, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0, 261622);
            MatchHelper.updateContent(composerImpl, SizeModifiers.height(modifierCompanion, appColors.contentSpacing));
            // This is the second node, a full-width row using rowArrangement and ROW_ALIGNMENT; it
            // reuses the column's constructor function04.
            Modifier modifier2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            VerticalBias verticalBias = FlagHolder.ROW_ALIGNMENT;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ColorSchemeDefaults.rowArrangement, verticalBias, composerImpl, 0x36);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap l2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function04);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, l2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Here the key hash and the deactivation check go to LanguageQualifier.applyKeyHash
            // together, instead of being set one by one as they were for the column.
            LanguageQualifier.applyKeyHash(hashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized2, ComposeUiNode.Companion.getSetModifier());
            StringResource ic_edit = (StringResource) LazyValueHolder.editLabel.getValue();
            // (dirty >> 6) & 0x70 moves function02's slot (bits 10-12) to bits 4-6, which is
            // RoundedIcon's callback slot. For example, 2048 (changed) becomes 32. The resource
            // slot stays 0, so RoundedIcon compares the resource itself.
            RoundedIcon(ic_edit, function02, composerImpl, (dirty >> 6) & 0x70);
            StringResource ic_community = (StringResource) LazyValueHolder.communityLabel.getValue();
            // function03's slot (bits 13-15) shifted right by 9 lands on the same bits 4-6.
            RoundedIcon(ic_community, function03, composerImpl, (dirty >> 9) & 0x70);
            // function0's slot (bits 7-9) shifted right by 6 becomes bits 1-3, ActionChip's only
            // slot.
            ActionChip(function0, composerImpl, (dirty >> 6) & 0x0e);
            // The first end closes the row, the second closes the column.
            ComposerNames.end(composerImpl, true);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block holds every argument and the original i and i2.
            scopeUpdate.restartBlock = new LambdaInvoker(resolvedModifier, str, function0, function02, function03, i, i2);
        }
    }

    /**
     * Draws up to three CommonInterest items as overlapping avatars in a box avatarSize high, each
     * clipped to avatarShape and loaded from its thumbnailUrl. When list's slot is uncertain, bit
     * 3 of i (0x8) makes the comparison use changedInstance instead of changed.
     */
    public static final void PreviewAvatars(List list, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1223539382);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (ComposerNames.shouldExecute(composerImpl, i2 & 1, (i2 & 3) != 2)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.local);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            // Items after the third are ignored; a shorter list draws fewer avatars.
            List avatars = CollectionsKt.take((Iterable) list, 3);
            float f = appColors.avatarSize;
            // Avatars overlap: each one is shifted by 86% of the avatar size
            float offset = 0.86f * f + 0.0f;
            // Width is offset * (count - 1) + size. Example: avatarSize 40 with three items gives
            // offset 34.4 and width 34.4 * 2 + 40 = 108.8. For an empty list, lastIndex is clamped
            // from -1 to 0, so the box is 40 wide and holds no avatar.
            int lastIndex = avatars.size() - 1;
            if (lastIndex < 0) {
                lastIndex = 0;
            }
            float totalWidth = (offset * lastIndex) + 0.0f + f + 0.0f;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeModifiers.height(SizeModifiers.width(modifierCompanion, totalWidth), f);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(FlagHolder.AVATAR_ALIGNMENT, false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, l, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer valueOf = hashCode;
            NodeUpdater.set(composerImpl, valueOf, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Function1 nodeSetter = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.init(composerImpl, nodeSetter);
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, composeNodeSetter);
            // The avatar loop sits in its own replace group, which ComposerNames.end(composer,
            // false) closes before the box node ends.
            composerImpl.startReplaceGroup(-528876127);
            int i3 = 0;
            for (Object obj : avatars) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each element must be a CommonInterest; any other type fails with
                // ClassCastException.
                CommonInterest commonInterest = (CommonInterest) obj;
                // Item n is shifted right by n * offset (0, 34.4 and 68.8 for size 40), then sized
                // to avatarSize and clipped before rendering.
                RemoteImage.render(ClipKt.clip(SizeModifiers.size(ClipModifierFactory.offset(modifierCompanion, i3 * offset + 0.0f, 0.0f, 2), f), appDimens.avatarShape), commonInterest.thumbnailUrl, null, null, null, FriendsMetadataAdapters.scale, null, null, composerImpl, 0x36000, 0xcc);
                i3 = i4;
            }
            ComposerNames.end(composerImpl, false);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock =
                    new ComposableLambdaWrapper2(
                            (byte) 11,
                            i,
                            list);
        }
    }


    /**
     * Draws a section card: a box clipped to sectionShape and filled with sectionBackground,
     * holding a full-width column padded by horizontalPadding. When list is not empty, the column
     * starts with a header from avatarsHeaderFormat and str, a headerSpacing gap and
     * PreviewAvatars. It always ends with LabeledSection. The slot masks are 0x6 (modifier), 0x30
     * (str), 0x180 (list, where 0x200 selects instance comparison), 0xc00, 0x6000 and 0x30000 (the
     * callbacks).
     */
    public static final void SectionWithItems(
            Modifier modifier,
            String str,
            List list,
            Function0 function0,
            Function0 function02,
            Function0 function03,
            Composer composer, int i) {
        // A null list or callback fails here with NullPointerException; modifier and str are not
        // checked.
        list.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(890382567);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(function02) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(function03) ? 131072 : 65536;
        }
        // 74899 extends the LabeledSection pattern with 65536, the low bit of function03's slot;
        // the body is skipped only when the masked value equals 74898.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 74899) != 74898)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.local);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.local);
            // Clipping before the background makes the fill follow sectionShape; the caller's
            // modifier comes first in the chain.
            Modifier modifier2 = Backgrounds.background(
                    ClipKt.clip(modifier, appDimens.sectionShape),
                    AlignmentValues.sectionBackground,
                    BackgroundShapes.base);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 function04 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function04);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, l, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer valueOf = hashCode;
            NodeUpdater.set(composerImpl, valueOf, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Function1 nodeSetter = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.init(composerImpl, nodeSetter);
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, composeNodeSetter);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier padded = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), appColors.horizontalPadding, 0.0F);
            androidx.compose.ui.Alignment.Horizontal alignment2 = FlagHolder.COLUMN_ALIGNMENT;
            BoxState boxMeasurePolicy2 = RememberHelper.remember(ColorSchemeDefaults.columnArrangement, alignment2, composerImpl, 0x30);
            int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap l2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, padded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function04);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, l2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            LanguageQualifier.applyKeyHash(hashCode3, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized2, ComposeUiNode.Companion.getSetModifier());
            // The two branches use replace groups with different keys, so switching between an
            // empty and a non-empty list replaces the header content instead of reusing its slots.
            if (!((Collection) list).isEmpty()) {
                composerImpl.startReplaceGroup(427990169);
                TextComposable.text(
                        ComposeUtils3.formattedStringResource((StringResource) LazyValueHolder.avatarsHeaderFormat.getValue(), new Object[]{str}, composerImpl),
                        null,
                        ColorKt.Color(4294967295L),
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
                MatchHelper.updateContent(composerImpl, SizeModifiers.height(modifierCompanion, appColors.headerSpacing));
                // (dirty >> 6) & 0x0e moves list's slot (bits 7-9) into PreviewAvatars's first
                // slot, and | 0x08 makes PreviewAvatars compare the list with changedInstance.
                PreviewAvatars(list, composerImpl, ((dirty >> 6) & 0x0e) | 0x08);
                LanguageQualifier.spacerAndEnd(modifierCompanion, appColors.contentSpacing, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(428388023);
                // For an empty list the group is opened and closed with no content.
                ComposerNames.end(composerImpl, false);
            }
            // Flags are remapped for LabeledSection. str stays within 0x70. function0, function02
            // and function03 each shift right by 3 into 0x380, 0x1c00 and 0xe000; for example,
            // function0 changed (2048) becomes 256. The final 1 marks the null modifier as
            // omitted.
            LabeledSection(null, str, function0, function02, function03, composerImpl, (dirty & 0x70) | ((dirty >> 3) & 0x380) | ((dirty >> 3) & 0x1c00) | ((dirty >> 3) & 0xe000), 1);
            ComposerNames.end(composerImpl, true);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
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
     * Draws clickable text for stringResource, clipped to a shape with 50% corners on all four
     * sides and padded by iconPadding on both axes, in iconTextColor at bodyTextSize; a click
     * calls function0. The body is skipped only when (i2 & 0x13) == 0x12, meaning both slots read
     * unchanged and force is clear.
     */
    public static final void RoundedIcon(StringResource stringResource, Function0 function0, Composer composer, int i) {
        int i2;
        Composer composerImpl;
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startRestartGroup(-621984786);
        if ((i & 6) == 0) {
            i2 = (composerImpl2.changed(stringResource) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl2.changedInstance(function0) ? 32 : 16;
        }
        if (ComposerNames.shouldExecute(composerImpl2, i2 & 1, (i2 & 0x13) != 0x12)) {
            AppColors appColors = (AppColors) composerImpl2.consume(DimensionPresets.local);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl2.consume(LocalContextValue.local);
            RoundedShape defaultShape = RoundedShapes.defaultShape;
            PercentCornerSize corner = new PercentCornerSize(50.0f);
            RoundedShape shape = new RoundedShape(corner, corner, corner, corner);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier2 = Clickables.clickable(ClipKt.clip(modifierCompanion, shape), true, null, function0);
            float f = appColors.iconPadding;
            Modifier modifier22 = PaddingModifiers.padding(modifier2, f, f);
            Composer integrity = composerImpl2;
            // i2 & 0x0e forwards the resource's change slot to the string lookup.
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
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock =
                    new ResourceRestartLambda(
                            stringResource,
                            function0,
                            i,
                            (byte) 24);
        }
    }

    /**
     * Puts obj under str only when obj is non-null, so a null value leaves any existing entry
     * unchanged; a null map fails at getClass with NullPointerException.
     */
    public static final void putIfNotNull(Map map, String str, Object obj) {
        map.getClass();
        if (obj != null) {
            map.put(str, obj);
        }
    }
}
