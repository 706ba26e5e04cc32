/*
 * Builds two Compose screens by driving ComposerImpl directly. showSectionContent turns a message
 * and a view model into a cached message state and shows it in a message sheet. showSettingsPanel
 * lays out a full-width box holding a scrollable column with a dismiss button, a title, a row that
 * pairs a clickable display-name preview with a name text field, and a switch. Both methods first
 * fold per-argument change checks into a $dirty bit mask and choose between the body and a0 from
 * it. At the end, both store a holder of their own arguments on the scope returned by v().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeLayouts {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final ComposableLambdaImpl defaultTheme = new ComposableLambdaImpl(-668873703, false, new ArgHolder((byte) 10));

    /**
     * $changed carries the caller's bits for each argument: viewModel uses 2/4, message 16/32 and
     * onDismiss 128/256.
     */
    public static final void showSectionContent(final SectionViewModel viewModel, final ContentSlot message, final Function0 onDismiss, Composer composer, final int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-2060122003);
        // Each argument adds its higher bit (4, 32, 256) when f or h reports a difference, and its
        // lower bit (2, 16, 128) otherwise. The message bit is added only when the caller left
        // bits 0x30 clear; otherwise the caller's bits stand.
        int viewModelDirty = (composerImpl.f(viewModel) ? 4 : 2) | $changed;
        int $dirty = (($changed & 0x30) == 0 ? viewModelDirty | (composerImpl.f(message) ? 32 : 16) : viewModelDirty) | (composerImpl.h(onDismiss) ? 256 : 128);
        // The second argument is false only when the masked bits are exactly 146, meaning bit 0 is
        // clear and every argument is at its lower bit: 2|16|128 = 146. With a changed viewModel,
        // 4|16|128 = 148, and 148 & 0x93 = 144, so it is true.
        if (composerImpl.X($dirty & 1, ($dirty & 0x93) != 146)) {
            // The state is keyed on both message and viewModel with the default settings. The
            // sheet's content lambda also captures this same state object.
            final MessageState2 messageState = MessageListKt.rememberCachedMessageState(message, viewModel, MessageListDefaults.DEFAULT, composerImpl);
            MessageListKt.messageSheet(messageState, null, ComposableLambdaFactory.rememberLambda(1545828992, new WidgetLambda2(message, messageState, onDismiss, (byte) 10), composerImpl), composerImpl, 384, 1);
        } else {
            composerImpl.a0();
        }
        // Runs in both branches. The holder keeps the raw $changed, not $dirty, together with all
        // three arguments.
        final RecompositionPump updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.updateBlock = new Function2Holder(viewModel, message, onDismiss, $changed, (byte) 3);
        }
    }

    /**
     * Arguments map to $dirty pairs in order: song 2/4, mainViewModel 16/32, onChangeName 128/256,
     * onPreviewClick 1024/2048, onTrimClick 8192/16384 and onDismiss 524288/1048576.
     */
    public static final void showSettingsPanel(final Caption song, final FieldConfig mainViewModel, final Function1 onChangeName, final Function0 onPreviewClick, final Function0 onTrimClick, final Function0 onAddNewSong, final Function0 onDismiss, Composer composer, final int $changed) {
        // song.info is read before any composer call, so a null song throws before anything is
        // emitted.
        SongInfo info = song.info;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-1495165636);
        int $dirty = $changed | (composerImpl.h(song) ? 4 : 2) | (composerImpl.h(mainViewModel) ? 32 : 16) | (composerImpl.h(onChangeName) ? 256 : 128)
                | (composerImpl.h(onPreviewClick) ? 2048 : 1024) | (composerImpl.h(onTrimClick) ? 16384 : 8192)
                | (composerImpl.h(onDismiss) ? 1048576 : 524288);
        // 0x82493 keeps bit 0 plus the lower bit of each pair. 2 + 16 + 128 + 1024 + 8192 + 524288
        // = 533650, so the second argument is false only when bit 0 is clear and every argument is
        // at its lower bit.
        if (composerImpl.X($dirty & 1, (0x82493 & $dirty) != 533650)) {
            // These four objects, read through j with their keys, supply every padding, height,
            // shape and text size used below.
            final TimerController timerController = (TimerController) composerImpl.j(TimerControllerKeys.LOCAL);
            final AppDimens appDimens = (AppDimens) composerImpl.j(LocalDimens.KEY);
            final AppShapes appShapes = (AppShapes) composerImpl.j(SharedStyles.SHAPES);
            final ColorsLocal appColors = (ColorsLocal) composerImpl.j(LocalColors.KEY);
            // Starts as null and is later attached to the name field through
            // ModifierExtensions2.withState.
            final StateHolder errorMessage = RememberHelper.rememberState(null, null, composerImpl, 0, 3);
            // Counts as changed when the caller's mainViewModel bits read 32 or when h reports a
            // difference. In either case the cached effect read from S() is replaced.
            int viewModelChanged = ($dirty & 0x70) != 32 && !composerImpl.h(mainViewModel) ? 0 : 1;
            Object effect = composerImpl.S();
            EmptySlot empty = ComposerDefaults.EMPTY;
            // An EMPTY result from S() also forces a new DispatchLambda, which is then handed to
            // r0.
            if (viewModelChanged != 0 || effect == empty) {
                effect = new DispatchLambda(mainViewModel, null, (byte) 23);
                composerImpl.r0(effect);
            }
            // Keyed on mainViewModel and given either the cached effect or the rebuilt one.
            Effects.launch(composerImpl, mainViewModel, (Function2) effect);
            // isIgnored is used twice: negated for the error dialog and passed unchanged to
            // appSwitch.
            boolean isIgnored = mainViewModel instanceof Ignored;
            // $dirty >> 15 & 0x70 moves onDismiss's pair from bits 19 and 20 down to 16/32; for
            // example, 1048576 >> 15 = 32.
            ErrorDialogKt.show($dirty >> 15 & 0x70, 0, composerImpl, onDismiss, !isIgnored);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier backgroundModifier = BackgroundKt.b(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ColorKt.c(4278190080L), RectangleShapeKt.a);
            MeasurePolicy boxPolicy = BoxAlign.measurePolicy(Alignments.boxAlignment, false);
            // Emit the outer box node
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materializedModifier = ModifierUtils.materialize(composerImpl, backgroundModifier);
            Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
            // Each node below repeats this order: key hash from U, local map from l(), a
            // materialized modifier, then l0, then k(constructor) or u0 depending on T, and
            // finally the measure policy, local map, key hash and modifier through the node
            // setters.
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            Composables.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
            Composables.set(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            Composables.set(composerImpl, keyHash, setKeyHash);
            KeyHashSetter applyKeyHash = ComposeNodeFactories.APPLY_KEY_HASH;
            Composables.updateKeyHash(composerImpl, applyKeyHash);
            NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
            Composables.set(composerImpl, materializedModifier, setModifier);
            // The column fills the width, applies insets and is made scrollable. Its policy
            // combines Arrangement.c with the column alignment.
            Modifier columnModifier = ScrollModifiers.scrollable(InsetModifiers.insets(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F)));
            HorizontalAlignment columnAlignment = Alignments.columnAlignment;
            BoxState columnPolicy = BoxMeasure.columnPolicy(Arrangement.c, columnAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.U);
            CompositionLocalMap columnLocalMap = composerImpl.l();
            Modifier columnMaterialized = ModifierUtils.materialize(composerImpl, columnModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            Composables.set(composerImpl, columnPolicy, setMeasurePolicy);
            Composables.set(composerImpl, columnLocalMap, setLocalMap);
            // NodeHelpers.setKeyHash merges into one call the two key-hash steps that the box
            // performed separately.
            NodeHelpers.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Composables.set(composerImpl, columnMaterialized, setModifier);
            HorizontalAlignment dismissAlignment = Alignments.dismissAlignment;
            // $dirty >> 9 & 0x1c00 moves onDismiss's pair to 1024/2048; for example, 1048576 >> 9
            // = 2048.
            DismissButtonKt.dismissButton(new GenericCombineShape(dismissAlignment), null, 0L, onDismiss, composerImpl, $dirty >> 9 & 0x1c00, 6);
            if (!(1.0F > 0.0)) {
                Checks.requireFailed("invalid weight; must be greater than zero");
            }
            // The weight is clamped to Float.MAX_VALUE before use, so 1.0F stays 1.0F.
            Spacers.spacer(composerImpl, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            float horizontalPadding = appDimens.horizontalPadding;
            float itemSpacing = appDimens.itemSpacing;
            Modifier titleModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, horizontalPadding, 0.0F, 2);
            // The title string is resolved with an empty format-argument array.
            ObjectHolder title = StringResources.resolve((InstantValue) Strings.panelTitle.getValue(), new Object[0], composerImpl);
            long headlineSize = appColors.headline;
            FontWeight fontWeight = FontWeight.w;
            TextComposable.styledText(title, titleModifier, ColorKt.c(4294967295L), headlineSize, fontWeight, 0L, new Holder(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 196992,
                    0, 261584);
            // The row's height is fixed at appDimens.toolbarHeight. Its children are spaced by
            // itemSpacing through SpacedArrangement.
            Modifier rowModifier = SizeModifiers.height(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSides(modifierCompanion, 0.0F, appDimens.horizontalPadding, 0.0F, 0.0F, 13), horizontalPadding, 0.0F, 2), appDimens.toolbarHeight);
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            RowPolicy rowPolicy = TextStyleHelper.rowPolicy(new SpacedArrangement(itemSpacing, true, new ErrorWrapper((byte) 6)), rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.U);
            CompositionLocalMap rowLocalMap = composerImpl.l();
            Modifier rowMaterialized = ModifierUtils.materialize(composerImpl, rowModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            Composables.set(composerImpl, rowPolicy, setMeasurePolicy);
            Composables.set(composerImpl, rowLocalMap, setLocalMap);
            NodeHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Composables.set(composerImpl, rowMaterialized, setModifier);
            Modifier previewModifier = ComposedModifierHelper.clip(SizeModifiers.fillMaxHeight(modifierCompanion, 1.0F), appShapes.fieldShape);
            // The click lambda is rebuilt only when onPreviewClick's bits read 2048 or S() returns
            // EMPTY. Unlike the other checks, h is not consulted here.
            int previewClickChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object previewClick = composerImpl.S();
            if (previewClickChanged != 0 || previewClick == empty) {
                previewClick = new ClickAction(onPreviewClick, (byte) 15);
                composerImpl.r0(previewClick);
            }
            // The preview is clipped to fieldShape before it is made clickable, and the horizontal
            // itemSpacing padding is applied outside the click area.
            Modifier clickableModifier = PaddingModifiers.paddingSymmetric(androidx.compose.foundation.b.b(previewModifier, false, null, (Function0) previewClick, 15), itemSpacing, 0.0F, 2);
            HorizontalArrangement startArrangement = Arrangement.a;
            RowPolicy previewPolicy = TextStyleHelper.rowPolicy(startArrangement, rowAlignment, composerImpl, 48);
            int previewKeyHash = Long.hashCode(composerImpl.U);
            CompositionLocalMap previewLocalMap = composerImpl.l();
            Modifier previewMaterialized = ModifierUtils.materialize(composerImpl, clickableModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            Composables.set(composerImpl, previewPolicy, setMeasurePolicy);
            Composables.set(composerImpl, previewLocalMap, setLocalMap);
            NodeHelpers.setKeyHash(previewKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Composables.set(composerImpl, previewMaterialized, setModifier);
            TextComposable.plainText(info.displayName, null, ColorKt.c(4294967295L), appColors.body, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    384, 0, 131058);
            // Mirrors the preview row's l0 call. The field row is opened only after this call.
            composerImpl.q(true);
            if (!(1.0F > 0.0)) {
                Checks.requireFailed("invalid weight; must be greater than zero");
            }
            // The field takes weight 1 in the row, is clipped to the same fieldShape as the
            // preview, and is padded by fieldPadding.
            Modifier fieldModifier = PaddingModifiers.paddingSymmetric(ComposedModifierHelper.clip(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), appShapes.fieldShape), appDimens.fieldPadding, 0.0F,
                    2);
            RowPolicy fieldPolicy = TextStyleHelper.rowPolicy(startArrangement, rowAlignment, composerImpl, 48);
            int fieldKeyHash = Long.hashCode(composerImpl.U);
            CompositionLocalMap fieldLocalMap = composerImpl.l();
            Modifier fieldMaterialized = ModifierUtils.materialize(composerImpl, fieldModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            Composables.set(composerImpl, fieldPolicy, setMeasurePolicy);
            Composables.set(composerImpl, fieldLocalMap, setLocalMap);
            NodeHelpers.setKeyHash(fieldKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Composables.set(composerImpl, fieldMaterialized, setModifier);
            Modifier stateModifier = ModifierExtensions2.withState(modifierCompanion, errorMessage);
            if (!(1.0F > 0.0)) {
                Checks.requireFailed("invalid weight; must be greater than zero");
            }
            Modifier weightedModifier = stateModifier.c(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            Object semanticsBlock = composerImpl.S();
            // The semantics block depends on no input, so it is built only when S() returns EMPTY.
            if (semanticsBlock == empty) {
                semanticsBlock = new MultiCaseFunction1((byte) 3);
                composerImpl.r0(semanticsBlock);
            }
            Modifier inputModifier = SemanticsModifiers.semantics(weightedModifier, false, (Function1) semanticsBlock);
            long bodySize = appColors.body;
            long textColor = ColorKt.c(4294967295L);
            long cursorColor = ColorKt.c(4294967295L);
            String songTitle = song.title;
            String hint = info.hint;
            PlaceholderText placeholder = new PlaceholderText(hint);
            // The non-short-circuit | means h(timerController) runs even when onTrimClick's bits
            // already read 16384.
            boolean doneChanged = composerImpl.h(timerController) | ($dirty & 0xe000) == 16384;
            Object onDone = composerImpl.S();
            if (doneChanged || onDone == empty) {
                // The done action captures both timerController and onTrimClick, which is why both
                // are part of the change check.
                onDone = new Function2Holder2(timerController, onTrimClick, (byte) 18);
                composerImpl.r0(onDone);
            }
            // $dirty & 0x380 passes onChangeName's pair at its own 128/256 position, while the
            // constant adds the fixed bits for the other arguments.
            NameFieldKt.nameField(inputModifier, songTitle, onChangeName, null, bodySize, fontWeight, 5, textColor, cursorColor, placeholder, 4, 0, (Function0) onDone, composerImpl, $dirty & 0x380 | 0x6c30000,
                    6, 2056);
            // These two q(true) calls mirror the l0 calls of the field row and then the outer row,
            // innermost first.
            composerImpl.q(true);
            composerImpl.q(true);
            Modifier switchModifier = PaddingModifiers.paddingSides(PaddingModifiers.paddingSymmetric(modifierCompanion, horizontalPadding, 0.0F, 2), 0.0F, appDimens.sectionSpacing, 0.0F, 0.0F, 13);
            // isEnabled(song) is cached and recomputed only when f(song) reports a difference or
            // S() returns EMPTY.
            boolean songChanged = composerImpl.f(song);
            Object enabled = composerImpl.S();
            if (songChanged || enabled == empty) {
                enabled = PhoneNumberUtils2.isEnabled(song);
                composerImpl.r0(enabled);
            }
            // $dirty << 9 & 0x1c00000 lifts onTrimClick's pair from 8192/16384 to 4194304/8388608.
            // onTrimClick is also the switch's callback.
            AppSwitchKt.appSwitch(switchModifier, (Boolean) enabled, isIgnored, null, null, null, null, onTrimClick, composerImpl, $dirty << 9 & 0x1c00000, 120);
            if (!(1.0F > 0.0)) {
                Checks.requireFailed("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composerImpl, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // These mirror the column's and the box's l0 calls, so all five nodes opened above are
            // paired by the end.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        final RecompositionPump updateScope = composerImpl.v();
        if (updateScope != null) {
            // Stores all seven arguments, onAddNewSong included, together with the original
            // $changed.
            updateScope.updateBlock = new Function2Holder3(song, mainViewModel, onChangeName, onPreviewClick, onTrimClick, onAddNewSong, onDismiss, $changed, (byte) 17);
        }
    }
}
