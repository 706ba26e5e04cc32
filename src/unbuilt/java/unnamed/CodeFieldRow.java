/*
 * Composable content for a box with constraints that draws a fixed-length code entry. A fully
 * transparent text field in the box receives keystrokes, and a row of `$length` character cells
 * shows `$value` with spacers between them. Typed text flows from TextFieldRenderer through a
 * remembered ValueChangeAdapter built from `$length` and `$onValueChange`. The cells read only
 * `$value`, so the caller must feed changes back for them to appear. Cell width comes from the
 * box's max width, `$boxColors.boxGap` and `$boxColors.boxSize`, and each remembered adapter is
 * rebuilt only when the composer reports that one of its inputs changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CodeFieldRow implements ComposableFunction3 {
    /**
     * Passed to focusable on the hidden field and also used as a key for the remembered row
     * callback, so a new instance rebuilds that callback.
     */
    public final StateHolder $digitCount;
    public final AppColors $boxColors;
    public final FocusListener $onCellClick;
    /**
     * Stored narrowed to a byte, so an int outside -128..127 from the constructor wraps; it is
     * forwarded unchanged to KeyboardOptions.
     */
    public final byte $keyboardType;
    public final SelectionState $state;
    /**
     * Number of cells: the divisor in the cell width formula and the loop bound for cells and
     * spacers.
     */
    public final int $length;
    public final Function1 $onValueChange;
    /**
     * Used here only for dp/px conversion in the width calculation.
     */
    public final Density2 $onDone;
    public final FlagResetter $focusRequester;
    /**
     * Text shown in the cells: index i fills cell i, and the cell at index value.length() is
     * flagged as the next one.
     */
    public final String $value;

    public CodeFieldRow(StateHolder stateHolder, AppColors boxColors, FocusListener onCellClick, int keyboardType, SelectionState state, int length, Function1 onValueChange, Density2 onDone, FlagResetter focusRequester, String value) {
        this.$digitCount = stateHolder;
        this.$boxColors = boxColors;
        this.$onCellClick = onCellClick;
        this.$keyboardType = (byte) keyboardType;
        this.$state = state;
        this.$length = length;
        this.$onValueChange = onValueChange;
        this.$onDone = onDone;
        this.$focusRequester = focusRequester;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScopeWithSize BoxWithConstraints = (BoxScopeWithSize) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int i2 = (Integer) obj3;
        // When the caller left the scope's change bits unset, the composer is asked: 4 marks the
        // BoxWithConstraints scope as changed and 2 marks it as the same.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Otherwise the body is skipped and the composer jumps to the group end, keeping the
        // earlier output.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.startReplaceableGroup(1356058670);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            StateHolder stateHolder = this.$digitCount;
            // Hidden 1-wide, fully transparent text field that receives the actual input
            Modifier3 then = AlphaScale.alpha(FillModifiers.fillWidth(ToolBuilderKt.focusable(modifier, stateHolder), 1.0f), 0.0f);
            FocusListener onCellClick = this.$onCellClick;
            Object empty = ComposerCompanion.Empty;
            // Without an onCellClick listener the hidden field gets no extra modifier; with one,
            // its adapter is remembered and rebuilt only when a different listener instance
            // arrives.
            if (onCellClick != null) {
                boolean zChangedInstance = composer.changedInstance(onCellClick);
                Object objRememberedValue = composer.rememberedValue();
                if (zChangedInstance || objRememberedValue == empty) {
                    objRememberedValue = new LambdaAdapter2((byte) 2, onCellClick);
                    composer.updateRememberedValue(objRememberedValue);
                }
                then = then.then(ModifierExtensions.applyModifier(modifier, false, (Function1) objRememberedValue));
            }
            composer.endGroup(false);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, this.$keyboardType, 0, 123);
            int i3 = this.$length;
            // The value-change adapter depends on both length and callback, so a change in either
            // replaces the remembered one.
            boolean zChanged = composer.changed(i3);
            final Function1 function1 = this.$onValueChange;
            boolean zChanged2 = zChanged | composer.changed(function1);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ValueChangeAdapter((byte) 1, i3, function1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            TextFieldRenderer.render(this.$state, (Function1) objRememberedValue2, then, false, null, keyboardOptions, null, false, 0, 0, null, null, null, null, composer, 0, 0, 65464);
            float f = this.$boxColors.boxSize;
            float f2 = this.$boxColors.boxGap;
            Density2 density2 = this.$onDone;
            // All three sizes are converted to pixels so the width share is computed in one unit
            // before it is turned back into dp.
            float fDpToPx = density2.dpToPx(BoxWithConstraints.maxWidth());
            float gapPx = density2.dpToPx(f2);
            float sizePx = density2.dpToPx(f);
            int i4 = this.$length;
            // Cell width: share of the available width after the gaps, capped at the box size
            float fMin = Math.min((fDpToPx - gapPx * (i4 - 1)) / i4, sizePx);
            // Example: max width 300px, gap 8px, length 6 and box 48px give (300 - 40) / 6 ≈
            // 43.3px; a 30px width with the same gap and length gives a negative share, which is
            // clamped to 0.
            if (fMin < 0.0f) {
                fMin = 0.0f;
            }
            float f3 = density2.pxToDp(fMin);
            // The row fills the box height and carries the callback registered through
            // ModifierCallbacks.remember.
            Modifier3 modifierFillHeight = FillModifiers.fillHeight(modifier, 1.0f);
            FlagResetter flagResetter = this.$focusRequester;
            boolean zChanged3 = composer.changedInstance(flagResetter) | composer.changed(stateHolder);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new CallbackAdapter(flagResetter, stateHolder, (byte) 1);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Modifier3 modifier3CallRemember = ModifierCallbacks.remember(modifierFillHeight, (Function0) objRememberedValue3, composer, 6);
            RowMeasurePolicy rowMeasurePolicyMeasurePolicy = RowMeasure.measurePolicy(ColorSchemeDefaults.rowArrangement, FlagHolder.FLOAT_MINUS_ONE, composer, 6);
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier3 modifierResolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composer, modifier3CallRemember);
            Function0 function0 = LayoutNodeFactories.layoutNodeConstructor;
            // Opens the row's layout node: a new node is created while inserting and the existing
            // one is reused otherwise; its policy, locals, key hash and modifier are then stored
            // on it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposeHelpers5.updateState(composer, rowMeasurePolicyMeasurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(composer, currentCompositionLocalMap, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(composer, iHashCode, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(composer, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(composer, modifierResolveModifierWithGroup, LayoutNodeFactories.minIntrinsicWidth);
            int i5 = this.$length;
            composer.startReplaceableGroup(-2069522920);
            for (int i6 = 0; i6 < i5; i6++) {
                // The third argument is true only for the cell just after the last entered
                // character, so once value fills every cell no cell is flagged.
                CodeFieldCharacter.render(FillModifiers.fillWidth(modifier, f3), StringUtils.charAt(this.$value, i6), i6 == this.$value.length(), composer, 0);
                // Spacers go only between cells, giving length - 1 gaps, which matches the gap
                // total subtracted in the width formula; the last cell opens an empty group so
                // every iteration has a group in the same place.
                if (i6 < i5 - 1) {
                    composer.startReplaceableGroup(404529507);
                    MatchHelper.spacer(composer, FillModifiers.fillWidth(modifier, f2));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(404592933);
                    composer.endGroup(false);
                }
            }
            // Closes the loop group, then the row node opened by startNode.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
