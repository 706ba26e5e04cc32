/*
 * Builds three composable screens on a ComposerImpl: a two-option selector overlay, a profile form
 * with a name field and an action button, and a username editor that drives that form from a
 * view-model. Each screen opens a restart group and packs per-parameter change bits into an int.
 * It then either emits its node tree or skips to the group end, and afterwards registers a lambda
 * that calls it again with the same arguments. usernameEditor reads the UI state and event stream
 * of a UsernameState, binds two of its methods as callbacks and passes them to profileHeader.
 * Every emitted layout node is opened with startReusableNode plus createNode or useNode and closed
 * with a matching end(true).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LoginScreens {

    /**
     * Built once when the class loads, from ThemeContent variant 13, with the key passed below and
     * the boolean flag false.
     */
    public static final ComposableLambdaImpl defaultTheme;

    static {
        ThemeContent t = new ThemeContent((byte) 13);
        defaultTheme = new ComposableLambdaImpl(-683670862, false, t);
    }

    /**
     * Shows a full-screen dimmed backdrop with a centered panel: a title, an optional subtitle, a
     * divider, and a row of two equally weighted options showing secondLabel and firstLabel.
     * selected chooses which option gets selectedText. Both options and the default backdrop click
     * call onChange through remembered lambdas. Bit 16 of changedFlags makes selected default to
     * false, and bit 64 replaces onClick with a lambda built from onChange. title, firstLabel,
     * secondLabel and onChange must be non-null, and the getClass calls throw otherwise; subtitle
     * may be null.
     */
    public static final void textFieldRow(
            String title, String subtitle, String firstLabel, String secondLabel,
            boolean selected, Function1 onChange,
            Function0 onClick,
            Composer _composer, int changed, int changedFlags) {
        title.getClass();
        firstLabel.getClass();
        secondLabel.getClass();
        onChange.getClass();
        ComposerImpl impl = (ComposerImpl) _composer;
        impl.startRestartGroup(-1083222633);
        // Each parameter owns a group of bits in the changed int: title 4/2, subtitle 32/16,
        // firstLabel 256/128, secondLabel 2048/1024, selected 16384/8192, onChange 131072/65536,
        // onClick 1048576/524288. The higher value is used when the composer reports a change.
        int i3 = changed | (impl.changed(title) ? 4 : 2);
        // Subtitle is compared only when the caller left its bits (48) empty; otherwise the
        // caller's bits are kept as they are.
        if ((changed & 48) == 0) {
            i3 |= impl.changed(subtitle) ? 32 : 16;
        }
        int a8 = i3 | (impl.changed(firstLabel) ? 256 : 128);
        int i = a8 | (impl.changed(secondLabel) ? 2048 : 1024);
        // When selected is defaulted, both of its bits (16384|8192 = 24576) are set and the passed
        // value is not compared.
        if ((changedFlags & 16) != 0) {
            i |= 24576;
        } else if ((changed & 24576) == 0) {
            i |= impl.changed(selected) ? 16384 : 8192;
        }
        int a9 = i | (impl.changedInstance(onChange) ? 131072 : 65536);
        if ((1572864 & changed) == 0) {
            // A defaulted onClick (bit 64 of changedFlags) is always marked with the unchanged
            // value 524288, even if the passed instance differs.
            a9 |= (changedFlags & 64) == 0
                    && impl.changedInstance(onClick)
                    ? 1048576
                    : 524288;
        }
        // 599187 keeps bit 0 plus the lower bit of each of the seven parameter groups (2, 16, 128,
        // 1024, 8192, 65536, 524288). The body is skipped only when bit 0 is clear and all seven
        // lower bits are set, giving exactly 599186.
        if (impl.shouldExecute(a9 & 1, (599187 & a9) != 599186)) {
            impl.startDefaults();
            EmptyMarker empty = ComposerCompanion.Empty;
            // Bit 0 of changed with defaults still valid means the defaults computed earlier are
            // reused, so the default block is skipped.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((64 & changedFlags) != 0) {
                    // -3670017 is ~3670016, which clears bits 19–21 (onClick's group). A default
                    // onClick is then never reported as changed.
                    a9 &= -3670017;
                }
            } else {
                if ((16 & changedFlags) != 0) {
                    selected = false;
                }
                if ((64 & changedFlags) != 0) {
                    // (a9 & 458752) isolates onChange's group (bits 16–18). A value of 131072
                    // means onChange changed, so the remembered lambda is rebuilt around the new
                    // instance.
                    boolean z = (a9 & 458752) == 131072;
                    Object r = impl.rememberedValue();
                    if (z || r == empty) {
                        r = new ParamLambda(onChange, (byte) 28);
                        impl.updateRememberedValue(r);
                    }
                    onClick = (Function0) r;
                    a9 &= -3670017;
                }
            }
            impl.endDefaults();
            Dimens a = (Dimens) impl.consume(LocalDimens.local);
            AppDimens a2 = (AppDimens) impl.consume(SharedStyles.local);
            TextSizes a3 = (TextSizes) impl.consume(ColorsLocal.local);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifierFill = FillModifiers.fillMaxSize(companion, 1.0f);
            // The value profileHeader names black, at 0.7 alpha, painted over the whole screen
            // behind the panel.
            long dimColor = BorderColor.withAlpha(0.7f, ColorKt.c(4278190080L));
            ShapeValue rectangle = BasicShapes.rectangle;
            Modifier2 modifierA = Clickable.clickable(
                    BackgroundKt.b(modifierFill, dimColor, rectangle), onClick, impl, ((a9 >> 15) & 112) | 6);
            LayoutPolicy policy = BoxAlignment.measurePolicy(Alignments.center, false);
            // The compound key hash, current locals and materialized modifier are captured before
            // the node is opened and written into it below. The same sequence repeats for every
            // node in this file.
            int a4 = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap composition = impl.getCurrentCompositionLocalMap();
            Modifier2 modifierMerged = ModifierUtils.materialize(impl, modifierA);
            UiNodes.companion.getClass();
            Function0 setCompose = ComposeNodeFactories.constructor;
            impl.startReusableNode();
            // inserting is true on first composition, so a new node is created from the factory.
            // On later passes the existing node at this position is reused.
            if (impl.inserting) {
                impl.createNode(setCompose);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeUpdater.updateState(impl, policy, setPolicy);
            NodeSetter setLocals = ComposeNodeFactories.setLocals;
            ComposeNodeUpdater.updateState(impl, composition, setLocals);
            Integer keyHash = a4;
            NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            ComposeNodeUpdater.updateState(impl, keyHash, setKeyHash);
            NodeCheck nodeCheck = ComposeNodeFactories.deactivationCheck;
            ComposeNodeUpdater.sideEffect(impl, nodeCheck);
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeUpdater.updateState(impl, modifierMerged, setModifier);
            Modifier2 modifier3 = BackgroundKt.b(
                    Padding2.clip(
                            Size3.paddingSymmetric(FillModifiers.fillMaxWidth(companion, 1.0f), a.screenPadding, 0.0f, 2),
                            a2.panelShape),
                    ColorScheme3.surface, rectangle);
            // Remembered with no key, so the same LazyProvider instance serves as the panel's
            // click handler on every recomposition.
            Object r = impl.rememberedValue();
            if (r == empty) {
                r = new LazyProvider((byte) 4);
                impl.updateRememberedValue(r);
            }
            Modifier2 horizontalOut = Size3.paddingSymmetric(
                    Clickable.clickable(modifier3, (Function0) r, impl, 48), a.panelPadding, 0.0f, 2);
            BoxState box = BoxMeasure.columnPolicy(Arrangement.c, Alignments.centerHorizontally, impl, 48);
            int a7 = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap composition2 = impl.getCurrentCompositionLocalMap();
            Modifier2 merged = ModifierUtils.materialize(impl, horizontalOut);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(setCompose);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater.updateState(impl, box, setPolicy);
            ComposeNodeUpdater.updateState(impl, composition2, setLocals);
            LanguageQualifier.updateKeyHash(a7, impl, setKeyHash, impl, nodeCheck);
            ComposeNodeUpdater.updateState(impl, merged, setModifier);
            Spacing.updateContent(impl, FillModifiers.height(companion, a.panelPadding));
            // (a9 & 14) passes title's bits 1–3 unshifted, since title is also the first parameter
            // of text.
            SliderComponents.text(
                    title, null,
                    0L,
                    a3.titleSize,
                    null, FontWeights.titleWeight,
                    null, 0L,
                    new TextAlignment(3),
                    0L, 0, false, 0, 0, null, null, impl,
                    (a9 & 14) | 196608, 0, 130518);
            // Empty and null subtitles take the else branch. Both branches open a replaceable
            // group with a distinct key, so the group sequence differs between the cases and
            // switching cases is tracked as a structural change.
            if (subtitle != null && subtitle.length() != 0) {
                impl.startReplaceableGroup(1574020280);
                Spacing.updateContent(impl, FillModifiers.height(companion, a.smallSpacing));
                // (a9 >> 3) & 14 moves subtitle's bits 4–6 down to text's first slot, bits 1–3.
                SliderComponents.text(
                        subtitle, null,
                        BorderColor.withAlpha(0.7f, ColorKt.c(4294967295L)),
                        a3.subtitleSize,
                        null, null,
                        null, 0L,
                        new TextAlignment(3),
                        0L, 0, false, 0, 0, null, null, impl,
                        ((a9 >> 3) & 14) | 384, 0, 130546);
                impl.end(false);
            } else {
                impl.startReplaceableGroup(1574257647);
                impl.end(false);
            }
            Spacing.updateContent(impl, FillModifiers.height(companion, a.itemSpacing));
            // A full-width box one unit high, tinted at 0.05 alpha, drawn as a divider between the
            // header text and the option row.
            BoxAlignment.box(
                    Border.tintedBackground(4294967295L, 0.05f,
                            FillModifiers.height(FillModifiers.fillMaxWidth(companion, 1.0f), 1.0f), rectangle),
                    impl, 0);
            Spacing.updateContent(impl, FillModifiers.height(companion, a.sectionSpacing));
            Modifier2 rowWidth = FillModifiers.fillMaxWidth(companion, 1.0f);
            IntrinsicSize min = IntrinsicSize.Min;
            // Min intrinsic height makes the row as tall as its tallest child, so the
            // fillMaxHeight divider between the options stretches to match the text height.
            Modifier2 fillAndIntrinsic = UserPolicy.minIntrinsicHeight(rowWidth);
            RowPolicy row = RowMeasure.rowPolicy(Arrangement.a, Alignments.top, impl, 0);
            int a5 = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap composition3 = impl.getCurrentCompositionLocalMap();
            Modifier2 merged3 = ModifierUtils.materialize(impl, fillAndIntrinsic);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(setCompose);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater.updateState(impl, row, setPolicy);
            ComposeNodeUpdater.updateState(impl, composition3, setLocals);
            LanguageQualifier.updateKeyHash(a5, impl, setKeyHash, impl, nodeCheck);
            ComposeNodeUpdater.updateState(impl, merged3, setModifier);
            // The weight is the literal 1.0, so this check never fails and the clamp below keeps
            // 1.0. The two options therefore share the row width equally.
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            Modifier2 zeroInsets = Padding2.clip(
                    new LayoutWeightImpl(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true),
                    a2.optionShape);
            // onChange's group bits are read once and reused as the key test for both option
            // lambdas below.
            int changeBits = a9 & 458752;
            boolean z = changeBits == 131072;
            Object r1 = impl.rememberedValue();
            // Rebuilt only when onChange changed or nothing is stored yet. The same rule applies
            // to the right-hand lambda at the second remembered slot.
            if (z || r1 == empty) {
                r1 = new ParamLambda(onChange, (byte) 29);
                impl.updateRememberedValue(r1);
            }
            Modifier2 modifier7 = Size3.paddingSymmetric(
                    androidx.compose.foundation.b.b(zeroInsets, false, null, (Function0) r1, 15),
                    0.0f, a.itemSpacing, 1);
            // The left option shows secondLabel, highlighted when selected is true. (a9 >> 9) & 14
            // moves secondLabel's bits 10–12 into text's first slot.
            SliderComponents.text(secondLabel, modifier7,
                    selected ? ColorScheme3.selectedText : ColorScheme3.unselectedText,
                    a3.titleSize, null, FontWeights.titleWeight,
                    null, 0L,
                    new TextAlignment(3),
                    0L, 0, false, 0, 0, null, null, impl,
                    ((a9 >> 9) & 14) | 196608, 0, 130512);
            // A narrow vertical divider, 1 unit wide with horizontal padding tinySpacing, clipped
            // to dividerShape.
            BoxAlignment.box(
                    Border.tintedBackground(4294967295L, 0.05f,
                            Padding2.clip(
                                    FillModifiers.width(
                                            FillModifiers.fillMaxHeight(
                                                    Size3.paddingSymmetric(companion, a.tinySpacing, 0.0f, 2), 1.0f),
                                            1.0f),
                                    a2.dividerShape),
                            rectangle),
                    impl, 0);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            Modifier2 zeroInsetsRight = Padding2.clip(
                    new LayoutWeightImpl(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true),
                    a2.optionShape);
            boolean z3 = changeBits == 131072;
            Object r2 = impl.rememberedValue();
            if (z3 || r2 == empty) {
                r2 = new ClickLambda(onChange, (byte) 0);
                impl.updateRememberedValue(r2);
            }
            Modifier2 modifier10 = Size3.paddingSymmetric(
                    androidx.compose.foundation.b.b(zeroInsetsRight, false, null, (Function0) r2, 15),
                    0.0f, a.itemSpacing, 1);
            int a6 = (a9 >> 6) & 14;
            // The right option shows firstLabel with the opposite coloring, so only one of the two
            // options is highlighted at a time. (a9 >> 6) & 14 moves firstLabel's bits 7–9 into
            // slot 1–3.
            SliderComponents.text(firstLabel, modifier10,
                    selected ? ColorScheme3.unselectedText : ColorScheme3.selectedText,
                    a3.titleSize, null, FontWeights.titleWeight,
                    null, 0L,
                    new TextAlignment(3),
                    0L, 0, false, 0, 0, null, null, impl,
                    a6 | 196608, 0, 130512);
            // The three end(true) calls close the row, the panel column and the backdrop box, in
            // the reverse order they were opened. Each must match a startReusableNode above.
            impl.end(true);
            Spacing.updateContent(impl, FillModifiers.height(companion, a.sectionSpacing));
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }

        // A non-null scope gets a block that calls textFieldRow again with the same arguments and
        // flags, which is how this group is recomposed on its own.
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldLambda(title, subtitle, firstLabel, secondLabel, selected, onChange, onClick, changed, changedFlags);
        }
    }

    /**
     * Renders a full-screen profile form from state: a close button wired to onSettingsClicked, a
     * title, a focusable name field editing state.username through onDisplayNameChange, and a
     * button box. The button box's look, clickability and message depend on state.accountType.
     * onAvatarClicked is both the field's action callback and the button's click handler.
     */
    public static final void profileHeader(
            ProfileState state, Function1 onDisplayNameChange, Function0 onAvatarClicked,
            Function0 onSettingsClicked, Composer _composer, int changed) {
        ComposerImpl impl = (ComposerImpl) _composer;
        impl.startRestartGroup(-2116554002);
        // Change groups are state 4/2, onDisplayNameChange 32/16, onAvatarClicked 256/128 and
        // onSettingsClicked 2048/1024. 1171 keeps bit 0 and the four lower bits, and the body is
        // skipped only when the masked value is 1170.
        int i = changed
                | (impl.changedInstance(state) ? 4 : 2)
                | (impl.changedInstance(onDisplayNameChange) ? 32 : 16)
                | (impl.changedInstance(onAvatarClicked) ? 256 : 128)
                | (impl.changedInstance(onSettingsClicked) ? 2048 : 1024);
        if (impl.shouldExecute(i & 1, (i & 1171) != 1170)) {
            Dimens a = (Dimens) impl.consume(LocalDimens.local);
            TextSizes a2 = (TextSizes) impl.consume(ColorsLocal.local);
            AppDimens a3 = (AppDimens) impl.consume(SharedStyles.local);
            String username = state.username;
            AccountType accountType = state.accountType;
            // The holder created here is attached to the name field with focusRequester further
            // down.
            StateHolder stateHolder = StateHolderFactory.create(null, null, impl, 0, 3);
            boolean z = impl.changedInstance(accountType);
            Object r = impl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The effect block is recreated whenever the accountType instance changes, and
            // launchEffect is also keyed on accountType.
            if (z || r == empty) {
                r = new DispatchLambda(accountType, null, (byte) 24);
                impl.updateRememberedValue(r);
            }
            EffectRunner.launchEffect(impl, accountType, (Function2) r);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifierFill = FillModifiers.fillMaxSize(companion, 1.0f);
            long black = ColorKt.c(4278190080L);
            ShapeValue rectangle = BasicShapes.rectangle;
            Modifier2 modifier2 = BackgroundKt.b(modifierFill, black, rectangle);
            LayoutPolicy policy = BoxAlignment.measurePolicy(Alignments.topStart, false);
            int a12 = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap composition = impl.getCurrentCompositionLocalMap();
            Modifier2 merged = ModifierUtils.materialize(impl, modifier2);
            UiNodes.companion.getClass();
            Function0 setCompose = ComposeNodeFactories.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(setCompose);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeUpdater.updateState(impl, policy, setPolicy);
            NodeSetter setLocals = ComposeNodeFactories.setLocals;
            ComposeNodeUpdater.updateState(impl, composition, setLocals);
            Integer keyHash = a12;
            NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            ComposeNodeUpdater.updateState(impl, keyHash, setKeyHash);
            NodeCheck nodeCheck = ComposeNodeFactories.deactivationCheck;
            ComposeNodeUpdater.sideEffect(impl, nodeCheck);
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeUpdater.updateState(impl, merged, setModifier);
            Modifier2 m = InsetPadding.ime(BarPadding.systemBars(FillModifiers.fillMaxSize(companion, 1.0f)));
            Alignment2 centerH = Alignments.centerHorizontally;
            BoxState center = BoxMeasure.columnPolicy(Arrangement.c, centerH, impl, 48);
            int a14 = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap composition2 = impl.getCurrentCompositionLocalMap();
            Modifier2 merged2 = ModifierUtils.materialize(impl, m);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(setCompose);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater.updateState(impl, center, setPolicy);
            ComposeNodeUpdater.updateState(impl, composition2, setLocals);
            LanguageQualifier.updateKeyHash(a14, impl, setKeyHash, impl, nodeCheck);
            ComposeNodeUpdater.updateState(impl, merged2, setModifier);
            Alignment2 top = Alignments.start;
            // i & 7168 passes onSettingsClicked's bits 10–12 unshifted to the close button's
            // matching slot.
            CloseButton.show(new AlignElement(top), null, 0L, onSettingsClicked, impl, i & 7168, 6);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1.0 always passes the check. This weighted spacer and the one after the
            // button box share the column's free height between them.
            Spacing.updateContent(impl,
                    new LayoutWeightImpl(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            float contentPadding = a.contentPadding;
            Modifier2 modifier3 = Size3.paddingSymmetric(companion, contentPadding, 0.0f, 2);
            ObjectHolder runtime = TextResources.load(
                    (StringResource) ProfileStrings.title.getValue(),
                    new Object[0], impl);
            long headerSize = a2.headerSize;
            FontWeights headerWeight = FontWeights.headerWeight;
            SliderComponents.annotatedText(runtime, modifier3,
                    ColorKt.c(4294967295L), headerSize,
                    headerWeight,
                    0L,
                    new TextAlignment(3),
                    0L, 0, false, 0, 0, null, null, null,
                    impl, 196992, 0, 261584);
            // Modifier order: full width, top padding contentPadding, horizontal padding
            // contentPadding, outline with fieldShape, then the focus requester from stateHolder.
            Modifier2 modifier5 = Gestures.focusRequester(
                    WindowUtils.outline(
                            Size3.paddingSymmetric(
                                    Size3.paddingEach(
                                            FillModifiers.fillMaxWidth(companion, 1.0f),
                                            0.0f, a.contentPadding, 0.0f, 0.0f, 13),
                                    contentPadding, 0.0f, 2),
                            a3.fieldShape),
                    stateHolder);
            // The LambdaSwitch and the formatter below are remembered without keys, so each is
            // created once per position and reused afterwards.
            Object r1 = impl.rememberedValue();
            if (r1 == empty) {
                r1 = new LambdaSwitch((byte) 4);
                impl.updateRememberedValue(r1);
            }
            Modifier2 modifierApplyModifier = ModifierExtensions.applyModifier(
                    modifier5, false, (Function1) r1);
            long bodySize = a2.bodySize;
            Object r2 = impl.rememberedValue();
            if (r2 == empty) {
                r2 = new FormatterLambda((byte) 0);
                impl.updateRememberedValue(r2);
            }
            Formatter formatter = (Formatter) r2;
            // ((i << 3) & 896) moves onDisplayNameChange's bits 4–6 to bits 7–9, the field's third
            // slot. i & 896 forwards onAvatarClicked's bits 7–9 in the second flags word.
            TextInput.field(
                    modifierApplyModifier,
                    username,
                    onDisplayNameChange,
                    Strings.rememberLocalizedString((StringResource) ProfileStrings.usernameHint.getValue(), impl, 0),
                    bodySize,
                    headerWeight,
                    0,
                    0L, 0L,
                    formatter,
                    0, 0,
                    onAvatarClicked,
                    impl,
                    ((i << 3) & 896) | 805502976,
                    i & 896,
                    3520);
            Modifier2 modifier8 = Padding2.clip(
                    FillModifiers.fillMaxWidth(
                            Size3.paddingEach(
                                    Size3.paddingSymmetric(companion, contentPadding, 0.0f, 2),
                                    0.0f, a.buttonSpacing, 0.0f, 0.0f, 13),
                            1.0f),
                    a3.buttonShape);
            // Verified accounts get the surface background; all others get accent. The button is
            // clickable only when the account is neither verified nor a guest.
            boolean isVerified = accountType instanceof VerifiedAccount;
            Modifier2 modifier10 = androidx.compose.foundation.b.b(
                    BackgroundKt.b(modifier8, !isVerified ? ColorScheme3.accent : ColorScheme3.surface, rectangle),
                    !isVerified && !(accountType instanceof GuestAccount),
                    null, onAvatarClicked, 14);
            LayoutPolicy policy2 = BoxAlignment.measurePolicy(Alignments.center, false);
            int a15 = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap composition3 = impl.getCurrentCompositionLocalMap();
            Modifier2 merged3 = ModifierUtils.materialize(impl, modifier10);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(setCompose);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater.updateState(impl, policy2, setPolicy);
            ComposeNodeUpdater.updateState(impl, composition3, setLocals);
            LanguageQualifier.updateKeyHash(a15, impl, setKeyHash, impl, nodeCheck);
            ComposeNodeUpdater.updateState(impl, merged3, setModifier);
            StringResource message;
            if (isVerified) {
                // A verified account's kind ordinal picks the message: 0 shows none, and 1 to 7
                // each map to one reason string. Any other ordinal calls WhenBranches.noMatch and
                // returns.
                switch (((VerifiedAccount) accountType).kind.ordinal()) {
                    case 0:
                        message = null;
                        break;
                    case 1:
                        message = (StringResource) ProfileStrings.firstReason.getValue();
                        break;
                    case 2:
                        message = (StringResource) ProfileStrings.secondReason.getValue();
                        break;
                    case 3:
                        message = (StringResource) ProfileStrings.thirdReason.getValue();
                        break;
                    case 4:
                        message = (StringResource) ProfileStrings.fourthReason.getValue();
                        break;
                    case 5:
                        message = (StringResource) ProfileStrings.fifthReason.getValue();
                        break;
                    case 6:
                        message = (StringResource) ProfileStrings.sixthReason.getValue();
                        break;
                    case 7:
                        message = (StringResource) ProfileStrings.seventhReason.getValue();
                        break;
                    default:
                        WhenBranches.noMatch();
                        return;
                }
            } else {
                message = null;
            }
            Modifier2 modifier11 = Size3.paddingSymmetric(companion, 0.0f, a.buttonPadding, 1);
            String text;
            // With no message the button shows the localized submit label. With a message the
            // label is empty and the reason is shown below in errorText. For example, a verified
            // account of kind 2 shows an empty label plus secondReason.
            if (message == null) {
                impl.startReplaceableGroup(-234039142);
                text = Strings.rememberLocalizedString((StringResource) UiStateRegistry.submitLabel.getValue(), impl, 0);
                impl.end(false);
            } else {
                impl.startReplaceableGroup(1334767566);
                impl.end(false);
                text = "";
            }
            long color = a2.bodySize;
            FontWeights buttonWeight = FontWeights.buttonWeight;
            // Text is black on the accent background for unverified accounts and onSurface on the
            // surface background for verified ones.
            SliderComponents.text(text, modifier11,
                    !isVerified ? ColorKt.c(4278190080L) : ColorScheme3.onSurface,
                    color, null, buttonWeight,
                    null, 0L,
                    new TextAlignment(3),
                    0L, 0, false, 0, 0, null, null, impl,
                    196608, 0, 130512);
            if (message != null) {
                impl.startReplaceableGroup(1335046940);
                Modifier2 size = Size3.paddingAll(companion, a.tinySpacing);
                String localized = Strings.rememberLocalizedString(message, impl, 0);
                long cursor = a2.captionSize;
                SliderComponents.text(localized, size, ColorScheme3.errorText,
                        cursor, null, null,
                        null, 0L,
                        new TextAlignment(3),
                        0L, 0, false, 0, 0, null, null, impl,
                        0, 0, 130544);
                impl.end(false);
            } else {
                impl.startReplaceableGroup(1335293266);
                impl.end(false);
            }
            // For a guest account, a progress indicator is drawn over a matchParentSize accent
            // background covering the whole button box.
            if (accountType instanceof GuestAccount) {
                impl.startReplaceableGroup(1335343455);
                Modifier2 modifier13 = BackgroundKt.b(
                        BoxAlign.INSTANCE.matchParentSize(companion),
                        ColorScheme3.accent, rectangle);
                ProgressIndicator.show(0, 0, ColorScheme3.onAccent, impl, modifier13);
                impl.end(false);
            } else {
                impl.startReplaceableGroup(1335515474);
                impl.end(false);
            }
            // Closes the button box. The end(true) calls after the spacer close the column and
            // then the outer box.
            impl.end(true);
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            Spacing.updateContent(impl,
                    new LayoutWeightImpl(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }

        // When a scope is returned, its block re-invokes profileHeader with the same four
        // arguments and changed value.
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelLambda(state, onDisplayNameChange, onAvatarClicked, onSettingsClicked, changed, (byte) 1);
        }
    }

    /**
     * Connects a UsernameState view-model to profileHeader. The view-model comes from
     * ViewModels.get with a remembered factory, and its uiState is collected into a state that is
     * read on each recomposition. Its events are handled by a block built from the consumed
     * TimerController and onUsernameChange. Back handling calls onSubmit and is enabled unless the
     * account is a guest. Both arguments must be non-null, and the getClass calls throw otherwise.
     */
    public static final void usernameEditor(Function1 onUsernameChange, Function0 onSubmit,
                                            Composer _composer, int changed) {
        onUsernameChange.getClass();
        onSubmit.getClass();
        ComposerImpl impl = (ComposerImpl) _composer;
        impl.startRestartGroup(-122429267);
        // Change groups are onUsernameChange 4/2 and onSubmit 32/16. Mask 19 keeps bit 0 and both
        // lower bits, so 18 means nothing changed.
        int changed1 = (impl.changedInstance(onUsernameChange) ? 4 : 2) | changed
                | (impl.changedInstance(onSubmit) ? 32 : 16);
        if (impl.shouldExecute(changed1 & 1, (changed1 & 19) != 18)) {
            TimerController timer = (TimerController) impl.consume(TimerLocals.local);
            Object r = impl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (r == empty) {
                r = new UsernameStateFactory((byte) 5);
                impl.updateRememberedValue(r);
            }
            UsernameState usernameState = (UsernameState) ViewModels.get(null, (Function2) r, impl, 1);
            MutableState2 stateFlow = androidx.compose.runtime.e.b(usernameState.uiState, null, impl, 0, 3);
            ChannelSource channelSource = usernameState.events;
            // (changed1 & 14) == 4 means onUsernameChange was reported as changed. Either that or
            // a new timer instance rebuilds the event block.
            boolean changedTimer = impl.changedInstance(timer) | (changed1 & 14) == 4;
            Object r1 = impl.rememberedValue();
            if (changedTimer || r1 == empty) {
                r1 = new SuspendingBlock(timer, onUsernameChange, null, (byte) 26);
                impl.updateRememberedValue(r1);
            }
            LifecycleEffectsKt.b(channelSource, null, (Function2) r1, impl, 0, 1);
            // changed1 & 112 forwards onSubmit's bits 4–6 to the handler.
            BackHandling.handle(changed1 & 112, 0, impl, onSubmit,
                    !(((ProfileState) stateFlow.getValue()).accountType instanceof GuestAccount));
            ProfileState d = (ProfileState) stateFlow.getValue();
            boolean changedState = impl.changedInstance(usernameState);
            Object r2 = impl.rememberedValue();
            // Bound references to usernameUpdate and setUsername are rebuilt only when the
            // view-model instance changes, so profileHeader sees stable callbacks otherwise.
            if (changedState || r2 == empty) {
                r2 = new FormatIntFunction(1, usernameState, UsernameState.class, "usernameUpdate",
                        "usernameUpdate(Ljava/lang/String;)V", 0, (byte) 21);
                impl.updateRememberedValue(r2);
            }
            Function1 u = (Function1) (DismissFunction) r2;
            boolean changedB = impl.changedInstance(usernameState);
            Object r3 = impl.rememberedValue();
            if (changedB || r3 == empty) {
                r3 = new SetUsernameFunction(0, usernameState, UsernameState.class, "setUsername",
                        "setUsername()V", 0, (byte) 7);
                impl.updateRememberedValue(r3);
            }
            // onSubmit is passed as profileHeader's onSettingsClicked. (changed1 << 6) & 7168
            // moves its bits 4–6 to 10–12, the fourth slot, and 8 sets a bit in the state slot.
            profileHeader(d, u, (Function0) (DismissFunction) r3, onSubmit, impl,
                    8 | (changed1 << 6 & 7168));
        } else {
            impl.skipToGroupEnd();
        }

        // The restart block re-invokes usernameEditor with the original two callbacks and changed
        // value.
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelLambdaTwo(onUsernameChange, onSubmit, changed, (byte) 3);
        }
    }
}
