/*
 * Composes a panel inside a sized box scope: a clickable title row, a slider tied to progress, a
 * label row, and an editor box whose text field shrinks its font until the text fits. invoke first
 * reads the changed bitmask to decide whether to run or skip. It then derives the panel width, the
 * font size and the pixel area for the text from the captured sizes and the scope's maximum width.
 * Remembered slots hold the height state, the fit scale, effect and callback lambdas, and the edit
 * state, and they are read in a fixed order that the composer's slot table depends on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every input arrives through the constructor as a final field; invoke only reads these fields and
 * never writes to them.
 */
public final class TextFieldContent implements ComposeFunction3 {
    /**
     * Subtracted from the scope's maximum width before the panel width is derived.
     */
    public final float reservedWidth;
    public final Dimens dimens;
    public final ColorScheme2 scheme;
    public final Function0 onClick;
    public final ScreenDensity density;
    /**
     * Drives both the text font size and the slider position; any value at or below 0.2 gives the
     * smallest font.
     */
    public final float progress;
    /**
     * containerHeight minus occupiedHeight, clamped at 0, is the vertical space left for the text.
     */
    public final int containerHeight;
    public final int occupiedHeight;
    public final String text;
    public final String label;
    public final Function1 onScaleChange;
    public final int anchorOffset;
    public final TypeScale typography;
    /**
     * Seeds the remembered height state on first composition only; later values are not picked up.
     */
    public final int initialHeight;
    public final TextMeasurer2 textMeasurer;
    public final FontSpec fontFamily;
    public final Function1 onLabelAction;
    public final String placeholder;
    public final StateHolder focusHandle;
    public final Function1 onTextChange;

    public TextFieldContent(float reservedWidth, Dimens dimens, ColorScheme2 scheme, Function0 onClick, ScreenDensity density,
            float progress, int containerHeight, int occupiedHeight, String text, String label, Function1 onScaleChange,
            int anchorOffset, TypeScale typography, int initialHeight, TextMeasurer2 textMeasurer, FontSpec fontFamily,
            Function1 onLabelAction, String placeholder, StateHolder focusHandle, Function1 onTextChange) {
        this.reservedWidth = reservedWidth;
        this.dimens = dimens;
        this.scheme = scheme;
        this.onClick = onClick;
        this.density = density;
        this.progress = progress;
        this.containerHeight = containerHeight;
        this.occupiedHeight = occupiedHeight;
        this.text = text;
        this.label = label;
        this.onScaleChange = onScaleChange;
        this.anchorOffset = anchorOffset;
        this.typography = typography;
        this.initialHeight = initialHeight;
        this.textMeasurer = textMeasurer;
        this.fontFamily = fontFamily;
        this.onLabelAction = onLabelAction;
        this.placeholder = placeholder;
        this.focusHandle = focusHandle;
        this.onTextChange = onTextChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Dimens dimens = this.dimens;
        float horizontalInset = dimens.horizontalInset;
        BoxScopeWithSize scope = (BoxScopeWithSize) scopeArg;
        ComposerHandle composerHandle = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When neither bit of mask 6 is set, the caller has not reported whether the scope
        // changed, so the composer is asked: 4 marks it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changed |= ((SlotComposer) composerHandle).changed(scope) ? 4 : 2;
        }
        // Skipping is possible only when the masked bits equal exactly 18; e.g. changed = 18 gives
        // shouldRun false, while changed = 19, with the force bit set, always runs.
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        SlotComposer composer = (SlotComposer) composerHandle;
        if (composer.shouldExecute(force, shouldRun)) {
            float availableWidth = scope.maxWidth() - this.reservedWidth + 0.0F;
            float handleSize = dimens.handleSize;
            float innerVertical = dimens.innerVertical;
            float innerHorizontal = dimens.innerHorizontal;
            DpValue fitWidth = new DpValue(availableWidth - horizontalInset + 0.0F);
            float minWidth = dimens.minWidth;
            DpValue minWidthValue = new DpValue(minWidth);
            // Panel width is max(available - horizontalInset, minWidth); e.g. maxWidth 360,
            // reservedWidth 40 and inset 16 give 304, which becomes 320 if minWidth is 320.
            DpValue panelWidth = fitWidth.compareTo(minWidthValue) < 0 ? minWidthValue : fitWidth;
            BoxAlignment panelAnchor = Alignments.panelAnchor;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier2 panelModifier = Padding.paddingEach(Clip.clipToBounds(scope.align(modifier, panelAnchor)), 0.0F,
                    dimens.innerVertical, dimens.horizontalInset, 0.0F, 9);
            ColorScheme2 scheme = this.scheme;
            OutlineShape panelShape = scheme.panelShape;
            // The panel is aligned to panelAnchor, clipped to its bounds and padded, then clipped
            // to the scheme's panel shape before its background is drawn.
            Modifier2 clipped = ShapeClip.clip(panelModifier, panelShape);
            long white = ColorValues.fromArgb(4294967295L);
            ShapeSpec rectangle = RectShapes.RECTANGLE;
            Modifier2 clickable = androidx.compose.foundation.b.b(BackgroundModifiers.background(clipped, white, rectangle),
                    false, null, this.onClick, 15);
            Modifier2 padded = Padding.paddingSymmetric(horizontalInset, dimens.verticalPadding, clickable);
            BoxPolicy titlePolicy = BoxLayout.measurePolicy(Alignments.titleAnchor, false);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap titleLocals = composer.currentLocals();
            Modifier2 titleModifier = ModifierMaterializer.materialize(composer, padded);
            UiNodeFactory.companion.getClass();
            Function0 titleConstructor = NodeSetters.CONSTRUCTOR;
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused. The setters that follow run in both cases, so a reused node still
            // receives the current policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(titleConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, titlePolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, titleLocals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, titleKeyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.check(composer, NodeSetters.KEY_HASH_CHECK);
            NodeUpdater.set(composer, titleModifier, NodeSetters.SET_MODIFIER);
            // The title string is resolved from a string resource through the composer and drawn
            // at the typography's title size.
            TextElement.text(StringResources.resolve((StringRes) AppStrings.PANEL_TITLE.getValue(), composer, 0), null,
                    ColorValues.fromArgb(4278190080L), typography.titleSize, null, WeightValues.EMPHASIS, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composer, 196992, 0, 131026);
            composer.end(true);
            float panelWidthValue = panelWidth.value;
            ScreenDensity density = this.density;
            // Text width in pixels is the panel width minus the inner horizontal padding on both
            // sides; e.g. a panel of 320 with innerHorizontal 12 leaves 296 before roundToPx.
            int textWidthPx = density.roundToPx(panelWidthValue - (innerHorizontal * 2.0F + 0.0F) + 0.0F);
            Object heightSlot = composer.rememberedValue();
            EmptySlot empty = SlotMarkers.EMPTY;
            // heightState is created once from initialHeight and survives recompositions; the
            // offset lambda and the size observer below both receive this same object.
            if (heightSlot == empty) {
                heightSlot = androidx.compose.runtime.e.i(initialHeight);
                composer.updateRememberedValue(heightSlot);
            }
            StateBox heightState = (StateBox) heightSlot;
            float progress = this.progress;
            // 0.2 is both the start of the font ramp and the lower bound of the fit search below,
            // so the fit scale never goes below 0.2.
            float low = 0.2F;
            // Maps progress to a size from 12 to 40: progress of 0.2 or less gives 12, 0.6 gives
            // 0.5 * 28 + 12 = 26, and 1.0 or more gives 40.
            float fontSize = MathUtil.clamp((progress - 0.2F) / 0.8F, 0.0F, 1.0F) * 28.0F + 12.0F;
            int containerHeight = this.containerHeight;
            int occupiedHeight = this.occupiedHeight;
            // The result caps the line count of both the placeholder and the text field.
            int maxLines = LineMetrics.maxLines(density, containerHeight, occupiedHeight, fontSize);
            int freeHeight = containerHeight - occupiedHeight;
            // Free height is clamped at 0, the vertical inner padding on both sides is removed,
            // and the result is clamped again; e.g. container 800 and occupied 500 with 60 px of
            // padding leave 240.
            int textHeightPx = (freeHeight < 0 ? 0 : freeHeight) - density.roundToPx(innerVertical * 2.0F + 0.0F);
            if (textHeightPx < 0) {
                textHeightPx = 0;
            }
            String text = this.text;
            boolean textChanged = composer.changed(text);
            String label = this.label;
            // Non-short-circuit | runs every changed call on each pass, which keeps the composer's
            // slot reads in the same order; the label is part of the key even though only the text
            // and the sizes reach the fit check.
            boolean fitInputsChanged = textChanged | composer.changed(label) | composer.changedInt(textWidthPx)
                    | composer.changedInt(textHeightPx);
            Object scaleSlot = composer.rememberedValue();
            FontSpec fontFamily = this.fontFamily;
            if (fitInputsChanged || scaleSlot == empty) {
                TextMeasurer2 measurer;
                // Scale 1.0 is kept when the text is empty, the area is zero, or the text already
                // fits at full size; the search runs only in the remaining case.
                if (text.length() != 0 && textWidthPx > 0 && textHeightPx > 0
                        && !TextFitting.fits(measurer = textMeasurer, text, fontFamily, textWidthPx, textHeightPx, 1.0F)) {
                    float high = 1.0F;
                    // binary search for the largest scale at which the text still fits
                    for (int step = 0; step < 10; step++) {
                        // Ten halvings shrink the 0.2 to 1.0 interval to 0.8 / 1024, about 0.0008.
                        // E.g. if 0.6 fits, low becomes 0.6 and the next probe is 0.8. If no probe
                        // fits, low stays at 0.2.
                        float mid = (low + high) / 2.0F;
                        if (TextFitting.fits(measurer, text, fontFamily, textWidthPx, textHeightPx, mid)) {
                            low = mid;
                        } else {
                            high = mid;
                        }
                    }
                } else {
                    low = 1.0F;
                }
                scaleSlot = low;
                composer.updateRememberedValue(scaleSlot);
            }
            float scale = ((Number) scaleSlot).floatValue();
            Float scaleKey = scale;
            // The effect object is rebuilt whenever progress, scale or onScaleChange changes, and
            // it is launched with the scale as its key.
            boolean scaleChanged = composer.changedFloat(progress) | composer.changedFloat(scale);
            Function1 onScaleChange = this.onScaleChange;
            boolean effectChanged = scaleChanged | composer.changed(onScaleChange);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new ScaleSyncEffect(progress, scale, onScaleChange, null);
                composer.updateRememberedValue(effectSlot);
            }
            Effects.launched(composer, scaleKey, (Function2) effectSlot);
            Modifier2 sliderModifier = Padding.paddingEach(scope.align(modifier, Alignments.sliderAnchor),
                    dimens.horizontalInset, 0.0F, 0.0F, 0.0F, 14);
            float sliderHeight = dimens.sliderHeight;
            // The slider's callback captures onScaleChange and the current scale and is rebuilt
            // whenever either one changes.
            boolean sliderChanged = composer.changed(onScaleChange) | composer.changedFloat(scale);
            Object sliderSlot = composer.rememberedValue();
            if (sliderChanged || sliderSlot == empty) {
                sliderSlot = new CallbackLambda(onScaleChange, scale, (byte) 7);
                composer.updateRememberedValue(sliderSlot);
            }
            SliderControl.slider(sliderModifier, progress, sliderHeight, (Function1) sliderSlot, composer, 0);
            Modifier2 labelModifier = Padding.paddingEach(
                    Sizing.fillWidth(scope.align(modifier, Alignments.labelAnchor), 1.0F), 0.0F, 0.0F, 0.0F, dimens.gap, 7);
            Object labelHookSlot = composer.rememberedValue();
            // The hook lambda has no inputs, so it is created on first composition and reused from
            // then on.
            if (labelHookSlot == empty) {
                labelHookSlot = new ConstantLambda((byte) 16);
                composer.updateRememberedValue(labelHookSlot);
            }
            Modifier2 labelHooked = ModifierHooks.attach(labelModifier, (Function0) labelHookSlot, composer, 48);
            BoxAlignment defaultAnchor = Alignments.defaultAnchor;
            BoxPolicy labelPolicy = BoxLayout.measurePolicy(defaultAnchor, false);
            int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap labelLocals = composer.currentLocals();
            Modifier2 labelMaterialized = ModifierMaterializer.materialize(composer, labelHooked);
            UiNodeFactory.companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, labelPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, labelLocals, setLocals);
            Integer labelKeyHashBoxed = labelKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, labelKeyHashBoxed, setKeyHash);
            NodeCheck keyHashCheck = NodeSetters.KEY_HASH_CHECK;
            NodeUpdater.check(composer, keyHashCheck);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, labelMaterialized, setModifier);
            // Renders the label with onLabelAction inside the label node opened above; that node
            // is closed on the next line.
            TextFitting.labelRow(label, onLabelAction, composer, 0);
            composer.end(true);
            int anchorOffset = this.anchorOffset;
            // The offset lambda captures anchorOffset, containerHeight and heightState and is
            // rebuilt when either integer changes; heightState keeps its identity, so it needs no
            // change check.
            boolean offsetChanged = composer.changedInt(anchorOffset) | composer.changedInt(containerHeight);
            Object offsetSlot = composer.rememberedValue();
            if (offsetChanged || offsetSlot == empty) {
                offsetSlot = new LayoutLambda(anchorOffset, containerHeight, heightState, (byte) 1);
                composer.updateRememberedValue(offsetSlot);
            }
            Modifier2 offsetModifier = Sizing.sizeIn(Offsets.offsetBy(modifier, (Function1) offsetSlot), 0.0F,
                    panelWidthValue, 1);
            Object sizeSlot = composer.rememberedValue();
            // Created once, because its only input, heightState, keeps the same identity after
            // first composition.
            if (sizeSlot == empty) {
                sizeSlot = new StateLambda(heightState, (byte) 13);
                composer.updateRememberedValue(sizeSlot);
            }
            Modifier2 sizedModifier = SizeObservers.onSized(offsetModifier, (Function1) sizeSlot);
            Object editorHookSlot = composer.rememberedValue();
            if (editorHookSlot == empty) {
                editorHookSlot = new ConstantLambda((byte) 17);
                composer.updateRememberedValue(editorHookSlot);
            }
            Modifier2 editorModifier = ModifierHooks.attach(sizedModifier, (Function0) editorHookSlot, composer, 48);
            BoxPolicy editorPolicy = BoxLayout.measurePolicy(defaultAnchor, false);
            int editorKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap editorLocals = composer.currentLocals();
            Modifier2 editorMaterialized = ModifierMaterializer.materialize(composer, editorModifier);
            // The editor, frame and content nodes started from here get no end call before the
            // text field, so each one nests inside the one before it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, editorPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, editorLocals, setLocals);
            NodeHelpers.setKeyHash(editorKeyHash, composer, setKeyHash, composer, keyHashCheck);
            NodeUpdater.set(composer, editorMaterialized, setModifier);
            BoxAlignment handleAnchor = Alignments.handleAnchor;
            AlignScope alignScope = AlignScope.INSTANCE;
            Modifier2 handleAligned = alignScope.align(modifier, handleAnchor);
            Modifier2 handleModifier = ShapeClip.clip(
                    Sizing.size(Offsets.offset(-dimens.handleOffset + 0.0F, handleSize, handleAligned), dimens.gap),
                    panelShape);
            long frameColor = Palette.FRAME;
            // Two empty boxes in the frame color, each clipped to the panel shape and offset from
            // handleAnchor, draw the handle decoration ahead of the frame.
            BoxLayout.emptyBox(BackgroundModifiers.background(handleModifier, frameColor, rectangle), composer, 0);
            BoxLayout.emptyBox(BackgroundModifiers.background(ShapeClip.clip(Sizing.size(
                    Offsets.offset(-innerVertical + 0.0F, innerHorizontal, alignScope.align(modifier, handleAnchor)),
                    handleSize), panelShape), frameColor, rectangle), composer, 0);
            // The frame box fills the inner shape with the frame color and pads its content by the
            // inner insets.
            Modifier2 frameModifier = Padding.paddingSymmetric(innerHorizontal, innerVertical,
                    BackgroundModifiers.background(ShapeClip.clip(modifier, scheme.innerShape), frameColor, rectangle));
            BoxPolicy framePolicy = BoxLayout.measurePolicy(defaultAnchor, false);
            int frameKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap frameLocals = composer.currentLocals();
            Modifier2 frameMaterialized = ModifierMaterializer.materialize(composer, frameModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, framePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, frameLocals, setLocals);
            NodeHelpers.setKeyHash(frameKeyHash, composer, setKeyHash, composer, keyHashCheck);
            NodeUpdater.set(composer, frameMaterialized, setModifier);
            BoxPolicy contentPolicy = BoxLayout.measurePolicy(defaultAnchor, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap contentLocals = composer.currentLocals();
            Modifier2 contentMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocals, setLocals);
            NodeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer, keyHashCheck);
            NodeUpdater.set(composer, contentMaterialized, setModifier);
            // Each branch uses its own group key, so switching between empty and non-empty text
            // replaces the group instead of reading slots that the other branch wrote.
            if (text.length() == 0) {
                composer.startReplaceGroup(-404994842);
                Modifier2 placeholderModifier = Sizing.fillWidth(modifier, 1.0F);
                // The placeholder uses the same fitted fontSize, with the text color at half
                // alpha, centered and limited to maxLines.
                long placeholderColor = ColorAlpha.withAlpha(0.5F, Palette.TEXT);
                long placeholderSize = TextUnits.pack(fontSize, 4294967296L);
                AlignValue centered = new AlignValue(3);
                TextElement.text(placeholder, placeholderModifier, placeholderColor, placeholderSize, null, null, fontFamily,
                        0L, centered, 0L, 2, false, maxLines, 0, null, null, composer, 48, 48, 120240);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-404612953);
                composer.end(false);
            }
            Object editSlot = composer.rememberedValue();
            if (editSlot == empty) {
                int length;
                // Created once from the captured text with a collapsed selection at its end, e.g.
                // "abc" gives range(3, 3); later values of this.text are not copied into this
                // state.
                editSlot = androidx.compose.runtime.e.i(new EditState(text, Ranges.range(length = text.length(), length), 4));
                composer.updateRememberedValue(editSlot);
            }
            StateBox editState = (StateBox) editSlot;
            Modifier2 fieldModifier = FocusModifiers.attach(Sizing.sizeIn(modifier, dimens.minFieldWidth, 0.0F, 2),
                    focusHandle);
            EditState value = (EditState) editState.getValue();
            TextStyleSpec style = new TextStyleSpec(Palette.TEXT, TextUnits.pack(fontSize, 4294967296L), null, fontFamily,
                    0L, null, null, 3, 0L, null, 16744412);
            ColorBrush cursorBrush = new ColorBrush(Palette.CURSOR);
            Function1 onTextChange = this.onTextChange;
            boolean changeHandlerChanged = composer.changed(onTextChange);
            Object changeSlot = composer.rememberedValue();
            // The change lambda captures onTextChange and the edit state; it is rebuilt only when
            // onTextChange changes, because editState keeps its identity.
            if (changeHandlerChanged || changeSlot == empty) {
                changeSlot = new ChangeLambda(onTextChange, editState, (byte) 7);
                composer.updateRememberedValue(changeSlot);
            }
            TextInput.field(value, (Function1) changeSlot, fieldModifier, false, style, null, null, false, maxLines, 0,
                    null, null, cursorBrush, null, composer, 0, 0, 48600);
            // Everything still open from the editor section is closed here in one call, after the
            // text field has been placed as the innermost child.
            ComposerEnds.endAll(composer, true, true, true);
        } else {
            // On a skip, the composer jumps past this group, and every remembered slot and node
            // from the last run stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
