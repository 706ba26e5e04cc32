/*
 * Composable functions that drive the Composer directly. Each opens a restart group, builds a
 * bitmask recording which parameters changed, and then either emits content or skips to the group
 * end. It then stores an update block holding its arguments in the scope that endRestartGroup
 * returns. The section function shows a message sheet. The settings panel nests a black full-width
 * box, a scrollable column, a row containing a clickable preview and a name field, and a switch.
 * It creates or reuses one layout node for each of these and configures every node in the same
 * fixed order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ComposeLayouts {
    /**
     * A shared composable lambda, created once at class load with a fixed integer key and a false
     * flag. ArgHolder with byte 10 supplies its body.
     */
    public static final ComposableLambdaImpl defaultTheme = new ComposableLambdaImpl(-668873703, false, new ArgHolder((byte) 10));

    /**
     * $changed carries the caller's change bits, three bits per parameter starting at bit 1; the
     * masks below (0x30, 0x70, 0x380, 0x1c00, 0xe000) select those slots.
     */
    public static final void showSectionContent(final SectionViewModel viewModel, final ContentSlot message, final Function0 onDismiss, Composer composer, final int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2060122003);
        // viewModel is always compared with changed(): it contributes 4 when changed and 2 when
        // unchanged, ORed over the caller's bits.
        int viewModelDirty = (composerImpl.changed(viewModel) ? 4 : 2) | $changed;
        // message is compared only when the caller left its slot (mask 0x30) empty, adding 32 or
        // 16. onDismiss is always compared by instance, adding 256 or 128.
        int $dirty = (($changed & 0x30) == 0 ? viewModelDirty | (composerImpl.changed(message) ? 32 : 16) : viewModelDirty) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the unchanged bits 2, 16 and 128. With every parameter
        // unchanged, 2|16|128 = 146, so the second argument is false. A changed viewModel gives
        // 4|16|128, which masks to 144, so the argument is true.
        if (ComposerNames.shouldExecute(composerImpl, $dirty & 1, ($dirty & 0x93) != 146)) {
            final MessageState2 messageState = MessageListKt.rememberCachedMessageState(message, viewModel, MessageListDefaults.DEFAULT, composerImpl);
            MessageListKt.messageSheet(messageState, null, ComposableLambdaFactory.rememberLambda(1545828992, new WidgetLambda2(message, messageState, onDismiss, (byte) 10), composerImpl), composerImpl, 384, 1);
        } else {
            // Skipping keeps the content emitted on the previous pass.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the scope keeps a block with
        // the same three arguments and the original $changed.
        final ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new Function2Holder(viewModel, message, onDismiss, $changed, (byte) 3);
        }
    }

    /**
     * song must be non-null, because song.info is read before the restart group opens and its
     * displayName and hint are used later.
     */
    public static final void showSettingsPanel(final Caption song, final FieldConfig mainViewModel, final Function1 onChangeName, final Function0 onPreviewClick, final Function0 onTrimClick, final Function0 onAddNewSong, final Function0 onDismiss, Composer composer, final int $changed) {
        SongInfo info = song.info;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1495165636);
        // Each parameter checked here adds one of two bits, compared by instance: song 4/2,
        // mainViewModel 32/16, onChangeName 256/128, onPreviewClick 2048/1024, onTrimClick
        // 16384/8192 and onDismiss 1048576/524288 (changed/unchanged).
        int $dirty = $changed | (composerImpl.changedInstance(song) ? 4 : 2) | (composerImpl.changedInstance(mainViewModel) ? 32 : 16) | (composerImpl.changedInstance(onChangeName) ? 256 : 128)
                | (composerImpl.changedInstance(onPreviewClick) ? 2048 : 1024) | (composerImpl.changedInstance(onTrimClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onDismiss) ? 1048576 : 524288);
        // Mask 0x82493 keeps bit 0 and each unchanged bit above. The result equals 533650
        // (2+16+128+1024+8192+524288) only when all six parameters report unchanged and bit 0 is
        // clear.
        if (ComposerNames.shouldExecute(composerImpl, $dirty & 1, (0x82493 & $dirty) != 533650)) {
            // The timer controller, dimensions, shapes and colors are read from composition locals
            // every time the content runs.
            final TimerController timerController = (TimerController) composerImpl.consume(TimerControllerKeys.LOCAL);
            final AppDimens appDimens = (AppDimens) composerImpl.consume(LocalDimens.KEY);
            final AppShapes appShapes = (AppShapes) composerImpl.consume(SharedStyles.SHAPES);
            final ColorsLocal appColors = (ColorsLocal) composerImpl.consume(LocalColors.KEY);
            final StateHolder errorMessage = RememberHelper.rememberState(null, null, composerImpl, 0, 3);
            // This flag is 1 when mainViewModel's slot (mask 0x70) equals 32 or changedInstance
            // reports a change. In that case, or when nothing has been remembered yet, the launch
            // block is rebuilt.
            int viewModelChanged = ($dirty & 0x70) != 32 && !composerImpl.changedInstance(mainViewModel) ? 0 : 1;
            Object effect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged != 0 || effect == empty) {
                effect = new DispatchLambda(mainViewModel, null, (byte) 23);
                composerImpl.updateRememberedValue(effect);
            }
            // Launches the remembered block, keyed on mainViewModel.
            Effects.launch(composerImpl, mainViewModel, (Function2) effect);
            boolean isIgnored = mainViewModel instanceof Ignored;
            // Shifting right by 15 and masking with 0x70 moves onDismiss's bits (19–21) into bits
            // 4–6; for example, 1048576 >> 15 = 32. The last argument is false when mainViewModel
            // is an Ignored.
            ErrorDialogKt.show($dirty >> 15 & 0x70, 0, composerImpl, onDismiss, !isIgnored);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A full-width box painted ARGB 0xFF000000 (opaque black) with a rectangle shape.
            Modifier backgroundModifier = Backgrounds.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorKt.Color(4278190080L), RectangleShapeKt.a);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.boxAlignment, false);
            // Emit the outer box node
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // getInserting is true the first time this position is composed, so a new node is
            // built from the constructor. On later passes the existing node is reused and only the
            // setters update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Composables.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Composables.set(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Composables.set(composerImpl, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            Composables.updateKeyHash(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Composables.set(composerImpl, materializedModifier, setModifier);
            // The column fills the width, applies insets and scrolls.
            Modifier columnModifier = ScrollModifiers.scrollable(InsetModifiers.insets(SizeKt.fillMaxWidth(modifierCompanion, 1.0F)));
            androidx.compose.ui.Alignment.Horizontal columnAlignment = Alignments.columnAlignment;
            BoxState columnPolicy = BoxMeasure.columnPolicy(Arrangement.c, columnAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Composables.set(composerImpl, columnPolicy, setMeasurePolicy);
            Composables.set(composerImpl, columnLocalMap, setLocalMap);
            // The same key-hash step as for the box, done through one helper.
            NodeHelpers.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Composables.set(composerImpl, columnMaterialized, setModifier);
            androidx.compose.ui.Alignment.Horizontal dismissAlignment = Alignments.dismissAlignment;
            // Shifting right by 9 and masking with 0x1c00 moves onDismiss's bits (19–21) into bits
            // 10–12, the fourth-parameter slot where onDismiss sits in dismissButton; for example,
            // 1048576 >> 9 = 2048.
            DismissButtonKt.dismissButton(new GenericCombineShape(dismissAlignment), null, 0L, onDismiss, composerImpl, $dirty >> 9 & 0x1c00, 6);
            if (!(1.0F > 0.0)) {
                Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer in the column; the weight is clamped to Float.MAX_VALUE, so 1.0
            // stays 1.0.
            Spacers.spacer(composerImpl, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            float horizontalPadding = appDimens.horizontalPadding;
            float itemSpacing = appDimens.itemSpacing;
            Modifier titleModifier = PaddingModifiers.padding(modifierCompanion, horizontalPadding, 0.0F);
            // The title comes from a string resource with no format arguments and is drawn in
            // white (0xFFFFFFFF) at the headline size.
            ObjectHolder title = StringResources.resolve((InstantValue) Strings.panelTitle.getValue(), new Object[0], composerImpl);
            long headlineSize = appColors.headline;
            FontWeight fontWeight = FontWeight.w;
            TextComposable.styledText(title, titleModifier, ColorKt.Color(4294967295L), headlineSize, fontWeight, 0L, new Holder(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 196992,
                    0, 261584);
            Modifier rowModifier = SizeModifiers.height(PaddingModifiers.padding(PaddingModifiers.padding(modifierCompanion, 0.0F, appDimens.horizontalPadding, 0.0F, 0.0F), horizontalPadding, 0.0F), appDimens.toolbarHeight);
            androidx.compose.ui.Alignment.Vertical rowAlignment = Alignments.rowAlignment;
            RowPolicy rowPolicy = TextStyleHelper.rowPolicy(new SpacedArrangement(itemSpacing, true, new ErrorWrapper((byte) 6)), rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Composables.set(composerImpl, rowPolicy, setMeasurePolicy);
            Composables.set(composerImpl, rowLocalMap, setLocalMap);
            NodeHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Composables.set(composerImpl, rowMaterialized, setModifier);
            Modifier previewModifier = ComposedModifierHelper.clip(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), appShapes.fieldShape);
            // onPreviewClick's slot (mask 0x1c00) equals 2048 only when it changed. The click
            // action is rebuilt then, or when nothing has been remembered yet.
            int previewClickChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object previewClick = composerImpl.rememberedValue();
            if (previewClickChanged != 0 || previewClick == empty) {
                previewClick = new ClickAction(onPreviewClick, (byte) 15);
                composerImpl.updateRememberedValue(previewClick);
            }
            // The preview fills the row's height, is clipped to the field shape, is clickable
            // (enabled flag true) and is padded by itemSpacing.
            Modifier clickableModifier = PaddingModifiers.padding(Clickables.clickable(previewModifier, true, null, (Function0) previewClick), itemSpacing, 0.0F);
            HorizontalArrangement startArrangement = Arrangement.a;
            RowPolicy previewPolicy = TextStyleHelper.rowPolicy(startArrangement, rowAlignment, composerImpl, 48);
            int previewKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap previewLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Composables.set(composerImpl, previewPolicy, setMeasurePolicy);
            Composables.set(composerImpl, previewLocalMap, setLocalMap);
            NodeHelpers.setKeyHash(previewKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Composables.set(composerImpl, previewMaterialized, setModifier);
            TextComposable.plainText(info.displayName, null, ColorKt.Color(4294967295L), appColors.body, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    384, 0, 131058);
            // Each end closes the most recent startReusableNode. This one closes the preview; the
            // ends further down close the field, row, column and box in that order.
            ComposerNames.end(composerImpl, true);
            if (!(1.0F > 0.0)) {
                Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            // The field takes a weight-1 share of the row, is clipped to the field shape and is
            // padded by fieldPadding.
            Modifier fieldModifier = PaddingModifiers.padding(ComposedModifierHelper.clip(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), appShapes.fieldShape), appDimens.fieldPadding, 0.0F);
            RowPolicy fieldPolicy = TextStyleHelper.rowPolicy(startArrangement, rowAlignment, composerImpl, 48);
            int fieldKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap fieldLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier fieldMaterialized = ComposedModifierKt.materializeModifier(composerImpl, fieldModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Composables.set(composerImpl, fieldPolicy, setMeasurePolicy);
            Composables.set(composerImpl, fieldLocalMap, setLocalMap);
            NodeHelpers.setKeyHash(fieldKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Composables.set(composerImpl, fieldMaterialized, setModifier);
            Modifier stateModifier = ModifierExtensions2.withState(modifierCompanion, errorMessage);
            if (!(1.0F > 0.0)) {
                Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier weightedModifier = stateModifier.c(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            Object semanticsBlock = composerImpl.rememberedValue();
            // This semantics block captures nothing, so it is created once and never rebuilt.
            if (semanticsBlock == empty) {
                semanticsBlock = new MultiCaseFunction1((byte) 3);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier inputModifier = SemanticsModifiers.semantics(weightedModifier, false, (Function1) semanticsBlock);
            long bodySize = appColors.body;
            long textColor = ColorKt.Color(4294967295L);
            long cursorColor = ColorKt.Color(4294967295L);
            String songTitle = song.title;
            String hint = info.hint;
            PlaceholderText placeholder = new PlaceholderText(hint);
            // The non-short-circuit | makes changedInstance on timerController run on every pass.
            // onTrimClick's slot (mask 0xe000) equals 16384 when it changed.
            boolean doneChanged = composerImpl.changedInstance(timerController) | ($dirty & 0xe000) == 16384;
            Object onDone = composerImpl.rememberedValue();
            if (doneChanged || onDone == empty) {
                onDone = new Function2Holder2(timerController, onTrimClick, (byte) 18);
                composerImpl.updateRememberedValue(onDone);
            }
            // Mask 0x380 passes onChangeName's bits through unchanged, since it is the third
            // parameter in both calls.
            NameFieldKt.nameField(inputModifier, songTitle, onChangeName, null, bodySize, fontWeight, 5, textColor, cursorColor, placeholder, 4, 0, (Function0) onDone, composerImpl, $dirty & 0x380 | 0x6c30000,
                    6, 2056);
            ComposerNames.end(composerImpl, true);
            ComposerNames.end(composerImpl, true);
            Modifier switchModifier = PaddingModifiers.padding(PaddingModifiers.padding(modifierCompanion, horizontalPadding, 0.0F), 0.0F, appDimens.sectionSpacing, 0.0F, 0.0F);
            // The enabled flag depends on song by equality (changed, not changedInstance). It is
            // recomputed only when song differs or nothing has been remembered.
            boolean songChanged = composerImpl.changed(song);
            Object enabled = composerImpl.rememberedValue();
            if (songChanged || enabled == empty) {
                enabled = PhoneNumberUtils2.isEnabled(song);
                composerImpl.updateRememberedValue(enabled);
            }
            // Shifting left by 9 and masking with 0x1c00000 moves onTrimClick's bits (13–15) into
            // bits 22–24, the eighth-parameter slot where onTrimClick sits in appSwitch; for
            // example, 16384 << 9 = 8388608.
            AppSwitchKt.appSwitch(switchModifier, (Boolean) enabled, isIgnored, null, null, null, null, onTrimClick, composerImpl, $dirty << 9 & 0x1c00000, 120);
            if (!(1.0F > 0.0)) {
                Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            // A second weight-1 spacer in the column, placed after the switch.
            Spacers.spacer(composerImpl, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            ComposerNames.end(composerImpl, true);
            // Closes the outer box that was opened first.
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The stored block keeps every argument and the caller's original $changed, not
            // $dirty.
            updateScope.updateBlock = new Function2Holder3(song, mainViewModel, onChangeName, onPreviewClick, onTrimClick, onAddNewSong, onDismiss, $changed, (byte) 17);
        }
    }
}
