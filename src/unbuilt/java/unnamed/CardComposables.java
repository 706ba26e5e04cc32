/*
 * Builds a phone-number entry screen through composer calls. RenderCardWithState derives a status
 * State from the ResultState and PhoneEntry. It wraps the submit, country and back callbacks in
 * FocusClearingAction objects built with the focus local, then calls RenderCard with them.
 * RenderCard emits one full-size column holding a header row, a title, an input row with a
 * country-code box and a number field, a submit button and a secondary text line. Both methods
 * pack per-argument change bits into dirty and can skip their body when those bits show nothing
 * new. Each leaves a ScreenContentLambda so the composer can rerun it with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CardComposables {
    /**
     * entry.country is read before the restart group opens, so entry and its country must be
     * non-null on every call. status feeds three things: the remembered effect, the button's
     * loading flag (LoadingStatus) and the ReadyStatus test passed along with the secondary text
     * modifier. changed carries the caller's change bits in the same three-bit slots that dirty
     * uses.
     */
    public static final void RenderCard(StatusSource status, PhoneEntry entry, Function1 onNumberChange,
            Function0 onSubmit, Function0 onCountryClick, Function0 onSecondaryClick, Function0 onBack,
            Composer composer, int changed) {
        Country country = entry.country;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(571344797);
        // bit pairs record which arguments changed since the last composition
        int dirty = changed | (composerImpl.changed(status) ? 4 : 2) | (composerImpl.changed(entry) ? 32 : 16)
                | (composerImpl.changed(onNumberChange) ? 256 : 128) | (composerImpl.changed(onSubmit) ? 2048 : 1024)
                | (composerImpl.changed(onCountryClick) ? 16384 : 8192)
                | (composerImpl.changed(onSecondaryClick) ? 131072 : 65536)
                | (composerImpl.changed(onBack) ? 1048576 : 524288);
        // Mask 0x92493 keeps bit 0 and the lowest bit of each argument's slot. With changed = 0
        // and all seven changed() checks false, dirty is 2+16+128+1024+8192+65536+524288 = 599186.
        // The masked value then equals 599186, so shouldExecute receives false. A changed argument
        // sets its slot's middle bit instead of the low bit, the masked value differs, and the
        // body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // These locals are read inside the group. dimens gives paddings, gaps and the row
            // height; appDimens gives the card and small shapes; textSizes gives the body and
            // title sizes; flagResetter is captured by the header's back action.
            Dimens dimens = (Dimens) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.current);
            LifecycleOwner2 textSizes = (LifecycleOwner2) composerImpl.consume(LocalContextValue.current);
            FlagResetter flagResetter = (FlagResetter) composerImpl.consume(UiLocals.focus);
            // This scroll position is the one attached to the number field's vertical scroll
            // further down.
            ScrollPosition scrollPosition = ScrollStateKt.rememberScroll(null, null, composerImpl, 0, 3);
            // Bits 1-3 (mask 0xe) are the status slot, and 4 there means the first check already
            // saw a change; otherwise changed(status) is asked again. Coming from
            // RenderCardWithState, the slot is 8|4 = 12 or 8|2 = 10, never exactly 4, so the
            // second check decides.
            int statusChanged = (dirty & 0xe) != 4 && !composerImpl.changed(status) ? 0 : 1;
            // rememberedValue and updateRememberedValue work on slots read in call order. Every
            // remember block below must therefore run on each execution in the same order.
            // ComposerEmpty.EMPTY marks a slot not yet filled, which is the case on the first run.
            Object effect = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerEmpty.EMPTY;
            if (statusChanged != 0 || effect == empty) {
                effect = new StatusFetchContinuation(status, null, (byte) 1);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect object is rebuilt only when status changed or on the first run, and is
            // handed to EffectRunner.run together with status.
            EffectRunner.run(composerImpl, status, (Function2) effect);
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier2 filled = FillModifiers.fillSize(modifier, 1.0F);
            // 0xFF000000 in ARGB is opaque black, used as the column background.
            long black = ColorKt.fromArgb(4278190080L);
            ShapeSpec rectangle = ButtonDefaults.shape;
            // Modifier order for the column: fill the whole size, paint the black background in
            // ButtonDefaults.shape, clip to bounds, then apply window insets.
            Modifier2 columnModifier = WindowInsetModifiers.applyInsets(ClipKt.clipToBounds(BackgroundKt.background(filled, black, rectangle)));
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            BoxState columnPolicy = RememberHelper.remember(Arrangements.top, centerHorizontally, composerImpl, 48);
            int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 columnResolved = ModifierUtils.resolveModifierWithGroup(composerImpl, columnModifier);
            NodeFactoryHolder.factories.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            // Node emission pattern repeated for every layout below. Call startReusableNode, then
            // createNode with the shared constructor while inserting or useNode when reusing. Then
            // write the measure policy, composition locals, key hash and resolved modifier through
            // Updater in that order. A matching endGroup(true) closes the node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = LayoutNodeFactories.setLocals;
            Updater.set(composerImpl, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setKeyHash = LayoutNodeFactories.setKeyHash;
            Updater.set(composerImpl, columnHashValue, setKeyHash);
            HashSetter setCompositeHash = LayoutNodeFactories.setCompositeHash;
            Updater.applyHash(composerImpl, setCompositeHash);
            NodeSetter setModifier = LayoutNodeFactories.setModifier;
            Updater.set(composerImpl, columnResolved, setModifier);
            // Header row: full width, children placed from the start and centered vertically; it
            // holds only the header text.
            Modifier2 headerModifier = FillModifiers.fillWidth(modifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = RowLayoutKt.measurePolicy(Arrangements.start, centerVertically, composerImpl, 54);
            int headerHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap headerLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 headerResolved = ModifierUtils.resolveModifierWithGroup(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, headerPolicy, setMeasurePolicy);
            Updater.set(composerImpl, headerLocals, setLocals);
            UpdaterHelpers.setKeyHash(headerHash, composerImpl, setKeyHash, composerImpl, setCompositeHash);
            Updater.set(composerImpl, headerResolved, setModifier);
            float medium = dimens.medium;
            float small = dimens.small;
            float large = dimens.large;
            Modifier2 headerPadded = PaddingKt.paddingEdges(modifier, 0.0F, medium, 0.0F, 0.0F, 13);
            CornerShape cardShape = appDimens.cardShape;
            Modifier2 headerClipped = ShapeClipKt.clip(headerPadded, cardShape);
            // onBack sits in bits 19-21 (mask 0x380000), and 1048576 is bit 20, set when
            // changed(onBack) was true. The action is rebuilt if that bit is set or the focus
            // local changed. For example, dirty containing 1048576 with the same flagResetter
            // still rebuilds it.
            boolean backChanged = composerImpl.changed(flagResetter) | (dirty & 0x380000) == 1048576;
            Object backAction = composerImpl.rememberedValue();
            if (backChanged || backAction == empty) {
                backAction = new FocusClearingAction(flagResetter, onBack, (byte) 17);
                composerImpl.updateRememberedValue(backAction);
            }
            Modifier2 headerClickable = androidx.compose.foundation.b.b(headerClipped, false, null, (Function0) backAction, 15);
            float headerVertical = dimens.medium;
            Modifier2 headerTextModifier = PaddingKt.paddingPair(dimens.wide, headerVertical, headerClickable);
            String headerText = StringResolver.resolve((StringRes) Strings.headerAction.getValue(), composerImpl, 0);
            long headerSize = textSizes.body;
            FontWeights semiBold = FontWeights.semiBold;
            long accent = Palette.accent;
            TextKt.text(headerText, headerTextModifier, accent, headerSize, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 196608, 0, 131024);
            // Closes the header row, so the following spacer and title are emitted into the
            // column.
            composerImpl.endGroup(true);
            // The weight must be above zero and is capped at Float.MAX_VALUE; the same guard
            // precedes every WeightModifier here. This spacer and the one after the button both
            // use weight 1.0.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            SpacerKt.spacer(composerImpl, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            Modifier2 titleModifier = PaddingKt.paddingAxes(modifier, large, 0.0F, 2);
            StyledString title = StyledStringResolver.resolve((StringRes) TitleStrings.title.getValue(), new Object[0], composerImpl);
            long titleSize = textSizes.title;
            TextKt.styledText(title, titleModifier, ColorKt.fromArgb(4294967295L), titleSize, semiBold, 0L, new TextAlignment(3),
                    0L, 0, false, 0, 0, null, null, null, composerImpl, 196992, 0, 261584);
            // Input row: padded by dimens.large and large, with the fixed height dimens.rowHeight;
            // the country box and field box are its two children.
            Modifier2 inputRowModifier = FillModifiers.height(PaddingKt.paddingAxes(
                    PaddingKt.paddingEdges(modifier, 0.0F, dimens.large, 0.0F, 0.0F, 13), large, 0.0F, 2), dimens.rowHeight);
            float spacing;
            // spacing is assigned small inside the arrangement argument: children are spaced by
            // small, and the same value later pads the country box.
            RowPolicy inputRowPolicy = RowLayoutKt.measurePolicy(
                    new SpacedArrangement(spacing = small, true, new ArrangementAlignment((byte) 6)), centerVertically,
                    composerImpl, 48);
            int inputRowHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap inputRowLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 inputRowResolved = ModifierUtils.resolveModifierWithGroup(composerImpl, inputRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, inputRowPolicy, setMeasurePolicy);
            Updater.set(composerImpl, inputRowLocals, setLocals);
            UpdaterHelpers.setKeyHash(inputRowHash, composerImpl, setKeyHash, composerImpl, setCompositeHash);
            Updater.set(composerImpl, inputRowResolved, setModifier);
            // Country box background: full row height, clipped to cardShape, tinted white at 0.1
            // in rectangle.
            Modifier2 countryBackground = TintKt.tintedBackground(4294967295L, 0.1F,
                    ShapeClipKt.clip(FillModifiers.fillHeight(modifier, 1.0F), cardShape), rectangle);
            // onCountryClick uses bits 13-15 (mask 0xe000), and 16384 is bit 14, its changed bit.
            // The ActionWrapper is rebuilt only then or on the first run; unlike the back action,
            // no focus-local check is involved.
            int countryClickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object countryAction = composerImpl.rememberedValue();
            if (countryClickChanged != 0 || countryAction == empty) {
                countryAction = new ActionWrapper(onCountryClick, (byte) 4);
                composerImpl.updateRememberedValue(countryAction);
            }
            Modifier2 countryModifier = PaddingKt.paddingAxes(
                    androidx.compose.foundation.b.b(countryBackground, false, null, (Function0) countryAction, 15), spacing,
                    0.0F, 2);
            HorizontalArrangement center = Arrangements.center;
            RowPolicy countryPolicy = RowLayoutKt.measurePolicy(center, centerVertically, composerImpl, 48);
            int countryHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap countryLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 countryResolved = ModifierUtils.resolveModifierWithGroup(composerImpl, countryModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, countryPolicy, setMeasurePolicy);
            Updater.set(composerImpl, countryLocals, setLocals);
            UpdaterHelpers.setKeyHash(countryHash, composerImpl, setKeyHash, composerImpl, setCompositeHash);
            Updater.set(composerImpl, countryResolved, setModifier);
            TextKt.text(country.code, null, ColorKt.fromArgb(4294967295L), textSizes.body, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 384, 0, 131058);
            // Closes the country box; the field box is its sibling in the input row.
            composerImpl.endGroup(true);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Only the field box carries a weight in this row. It shares the tinted background and
            // cardShape of the country box and is padded by dimens.compact.
            Modifier2 fieldBoxModifier = PaddingKt.paddingAxes(TintKt.tintedBackground(4294967295L, 0.1F,
                    ShapeClipKt.clip(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), cardShape),
                    rectangle), dimens.compact, 0.0F, 2);
            RowPolicy fieldBoxPolicy = RowLayoutKt.measurePolicy(center, centerVertically, composerImpl, 48);
            int fieldBoxHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap fieldBoxLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 fieldBoxResolved = ModifierUtils.resolveModifierWithGroup(composerImpl, fieldBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, fieldBoxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, fieldBoxLocals, setLocals);
            UpdaterHelpers.setKeyHash(fieldBoxHash, composerImpl, setKeyHash, composerImpl, setCompositeHash);
            Updater.set(composerImpl, fieldBoxResolved, setModifier);
            Modifier2 scrolled = ScrollKt.verticalScroll(modifier, scrollPosition);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            Modifier2 weighted = scrolled.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics block has no key, so it is created on the first run and reused
            // afterwards.
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsConfigurer((byte) 3);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier2 fieldModifier = SemanticsKt.semantics(weighted, false, (Function1) semanticsBlock);
            long fieldSize = textSizes.body;
            long textColor = ColorKt.fromArgb(4294967295L);
            long cursorColor = ColorKt.fromArgb(4294967295L);
            String number = entry.number;
            String hint = country.hint;
            // The field shows entry.number with the country's hint and receives onNumberChange and
            // onSubmit directly. The first flag word forwards dirty & 0x380, the onNumberChange
            // slot, unchanged. dirty >> 3 & 0x380 moves the onSubmit slot from bits 10-12 down to
            // 7-9, so a changed bit 2048 becomes 256.
            TextFieldKt.textField(fieldModifier, number, onNumberChange, null, fieldSize, null, 5, textColor, cursorColor,
                    new FieldHint(hint), 4, 0, onSubmit, composerImpl, dirty & 0x380 | 0x6c00000, dirty >> 3 & 0x380 | 6,
                    2088);
            // These two calls close the field box and then the input row, returning to the column.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            Modifier2 buttonModifier = PaddingKt.paddingEdges(PaddingKt.paddingAxes(modifier, large, 0.0F, 2), 0.0F,
                    dimens.gap, 0.0F, 0.0F, 13);
            // Validity is cached: PhoneEntries.isValid runs only when changedInstance reports a
            // different entry or on the first run. The Boolean result becomes the button's enabled
            // argument.
            boolean entryChanged = composerImpl.changedInstance(entry);
            Object valid = composerImpl.rememberedValue();
            if (entryChanged || valid == empty) {
                valid = PhoneEntries.isValid(entry);
                composerImpl.updateRememberedValue(valid);
            }
            boolean enabled = (Boolean) valid;
            // The button's loading flag follows status alone, independent of validity.
            boolean loading = status instanceof LoadingStatus;
            StringRes submitLabel = (StringRes) Strings.submit.getValue();
            // enabledTint pairs accent with white at alpha 0.1, and disabledTint pairs black with
            // white at alpha 0.2.
            ButtonTint enabledTint = new ButtonTint(accent, ColorMath.withAlpha(0.1F, ColorKt.fromArgb(4294967295L)));
            ButtonTint disabledTint = new ButtonTint(ColorKt.fromArgb(4278190080L),
                    ColorMath.withAlpha(0.2F, ColorKt.fromArgb(4294967295L)));
            CornerShape buttonShape = appDimens.cardShape;
            // onSubmit occupies bits 10-12 (mask 0x1c00); 2048, bit 11, marks it changed and
            // triggers a new ActionWrapper.
            int submitChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object submitAction = composerImpl.rememberedValue();
            if (submitChanged != 0 || submitAction == empty) {
                submitAction = new ActionWrapper(onSubmit, (byte) 5);
                composerImpl.updateRememberedValue(submitAction);
            }
            ButtonKt.button(buttonModifier, enabled, loading, submitLabel, enabledTint, disabledTint, buttonShape,
                    (Function0) submitAction, composerImpl, 0, 0);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Second weight-1.0 spacer, placed between the button and the secondary text.
            SpacerKt.spacer(composerImpl, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // The secondary text is padded and clipped to appDimens.smallShape. It is given status
            // instanceof ReadyStatus and onSecondaryClick as is; this callback is neither wrapped
            // nor remembered.
            Modifier2 secondaryModifier = androidx.compose.foundation.b.b(ShapeClipKt.clip(PaddingKt.paddingEdges(
                    PaddingKt.paddingAxes(PaddingKt.paddingAxes(modifier, large, 0.0F, 2), 0.0F, dimens.inset, 1), 0.0F,
                    0.0F, 0.0F, dimens.medium, 7), appDimens.smallShape), status instanceof ReadyStatus, null,
                    onSecondaryClick, 14);
            StyledString secondaryText = StyledStringResolver.resolve((StringRes) Strings.secondaryAction.getValue(),
                    new Object[0], composerImpl);
            long secondarySize = textSizes.body;
            TextKt.styledText(secondaryText, secondaryModifier, ColorMath.withAlpha(0.5F, ColorKt.fromArgb(4294967295L)),
                    secondarySize, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 384,
                    0, 261616);
            // Closes the outer column.
            composerImpl.endGroup(true);
        } else {
            // Nothing new in the change bits: the composer skips to the end of this group and
            // keeps what was emitted before.
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope comes back, its lambda captures the original arguments and the
        // caller's changed, not dirty, so a rerun redoes the comparisons.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScreenContentLambda(status, entry, onNumberChange, onSubmit, onCountryClick,
                    onSecondaryClick, onBack, changed, (byte) 12);
        }
    }

    /**
     * Adapter around RenderCard that resolves a status from resultState and entry. Submit, country
     * and back clicks go through FocusClearingAction objects built with the focus local.
     * onNumberChange and onSecondaryClick pass through unwrapped. The change bits use the same
     * seven-slot layout, with resultState in slot 0.
     */
    public static final void RenderCardWithState(ResultState resultState, PhoneEntry entry, Function1 onNumberChange,
            Function0 onSubmit, Function0 onCountryClick, Function0 onSecondaryClick, Function0 onBack,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1721151415);
        int dirty = changed | (composerImpl.changed(resultState) ? 4 : 2) | (composerImpl.changed(entry) ? 32 : 16)
                | (composerImpl.changed(onNumberChange) ? 256 : 128) | (composerImpl.changed(onSubmit) ? 2048 : 1024)
                | (composerImpl.changed(onCountryClick) ? 16384 : 8192)
                | (composerImpl.changed(onSecondaryClick) ? 131072 : 65536)
                | (composerImpl.changed(onBack) ? 1048576 : 524288);
        // Same skip test as RenderCard: 599186 is the value when changed is 0 and all seven
        // arguments compared equal.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            FlagResetter flagResetter = (FlagResetter) composerImpl.consume(UiLocals.focus);
            // A new EntryRequest is built on each run, while the StateFactory2 producer is
            // remembered once without a key. Both go to rememberProducedValue, whose EntryResult
            // supplies the status that becomes statusState.
            EntryRequest request = new EntryRequest(resultState, entry);
            Object producer = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerEmpty.EMPTY;
            if (producer == empty) {
                producer = new StateFactory2((byte) 12);
                composerImpl.updateRememberedValue(producer);
            }
            State statusState = androidx.compose.runtime.e.b(((EntryResult) AppUtilsKt.rememberProducedValue(null, request,
                    (ProducerFunction) producer, composerImpl, 448, 1)).status, null, composerImpl, 0, 3);
            boolean focusChanged = composerImpl.changed(flagResetter);
            // backBits is the onBack slot, computed once and reused for both back-related actions;
            // 1048576 means onBack changed.
            int backBits = 0x380000 & dirty;
            boolean backChanged = focusChanged | backBits == 1048576;
            Object backHandlerAction = composerImpl.rememberedValue();
            if (backChanged || backHandlerAction == empty) {
                backHandlerAction = new FocusClearingAction(flagResetter, onBack, (byte) 13);
                composerImpl.updateRememberedValue(backHandlerAction);
            }
            // The handler registered here gets its own FocusClearingAction (byte 13), separate
            // from the one handed to RenderCard (byte 16). Both wrap onBack with the same
            // flagResetter.
            ErrorDialogKt.register(0, 1, composerImpl, (Function0) backHandlerAction, false);
            StatusSource status = (StatusSource) statusState.getValue();
            // Each wrapper is rebuilt when the focus local changes or its callback's changed bit
            // is set: bit 11 (2048) for onSubmit here, bit 14 (16384) for onCountryClick next.
            boolean submitChanged = composerImpl.changed(flagResetter) | (dirty & 0x1c00) == 2048;
            Object submitAction = composerImpl.rememberedValue();
            if (submitChanged || submitAction == empty) {
                submitAction = new FocusClearingAction(flagResetter, onSubmit, (byte) 14);
                composerImpl.updateRememberedValue(submitAction);
            }
            Function0 submit = (Function0) submitAction;
            boolean countryChanged = composerImpl.changed(flagResetter) | (0xe000 & dirty) == 16384;
            Object countryAction = composerImpl.rememberedValue();
            if (countryChanged || countryAction == empty) {
                countryAction = new FocusClearingAction(flagResetter, onCountryClick, (byte) 15);
                composerImpl.updateRememberedValue(countryAction);
            }
            Function0 countryClick = (Function0) countryAction;
            boolean backActionChanged = composerImpl.changed(flagResetter) | backBits == 1048576;
            Object backAction = composerImpl.rememberedValue();
            if (backActionChanged || backAction == empty) {
                backAction = new FocusClearingAction(flagResetter, onBack, (byte) 16);
                composerImpl.updateRememberedValue(backAction);
            }
            // entry (0x70), onNumberChange (0x380) and onSecondaryClick (0x70000) keep their
            // slots, because RenderCard takes the same arguments in the same positions. The slots
            // of status and the three wrapped callbacks stay clear, so RenderCard compares those
            // itself. The constant 8 lands in status's slot, so RenderCard's effect check sees 10
            // or 12 rather than 4.
            RenderCard(status, entry, onNumberChange, submit, countryClick, onSecondaryClick, (Function0) backAction,
                    composerImpl, 8 | dirty & 0x70 | dirty & 0x380 | 0x70000 & dirty);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScreenContentLambda(resultState, entry, onNumberChange, onSubmit, onCountryClick,
                    onSecondaryClick, onBack, changed, (byte) 13);
        }
    }
}
