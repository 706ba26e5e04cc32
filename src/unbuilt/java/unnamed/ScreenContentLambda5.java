/*
 * Packs many different composable calls into one Function2 of (composer, changed): kind picks the
 * branch in invoke, and four untyped slots plus number carry the arguments. Each constructor
 * writes its arguments into the slots in its own order, and invoke casts each slot back to the
 * type its branch expects, so constructor layout and branch casts must agree. Most branches only
 * check that changed is a non-null Integer and pass markChangedFlags of number with bit 0 set;
 * branches 9 and 10 forward changed and return the callee's value, and branch 11 lays out a header
 * row inline.
 */
package unnamed;

import app.salo.platform.widget.group.GroupHomeScreenWidgetKt;
import app.salo.platform.widget.group.GroupHomeScreenWidgetState;
import app.salo.platform.widget.group.HomeScreenWidgetState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda5 implements Function2 {
    /**
     * Branch selector for invoke: three constructors fix it at 7, 11 or 18, the others take it
     * from the caller, and any value without a case, 18 among them, falls to the default branch.
     */
    public final byte kind;
    /**
     * Slot names say nothing about content: each branch decides what a slot holds, for example
     * owner is a ContentLambda in branch 6 and an AppColors in branch 11.
     */
    public final Object owner;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Usually the caller's changed bits, forwarded with bit 0 set; branch 11 reads it as the badge
     * count, and branches 9, 10 and the default pass it as a plain int argument.
     */
    public final int number;

    /**
     * Puts text in primary and the third argument in secondary, the layout branches 1, 3 and 13
     * read back with primary cast to String. Which of the similar six-argument constructors a call
     * binds to depends on the static types of its arguments, so changing a caller's declared types
     * can move values into other slots.
     */
    public ScreenContentLambda5(Modifier2 modifier, String text, Object third, Object fourth, int number, byte kind) {
        this.kind = kind;
        this.owner = modifier;
        this.primary = text;
        this.secondary = third;
        this.tertiary = fourth;
        this.number = number;
    }

    /**
     * Fixes kind at 18, which no case names, so invoke runs the default branch and calls
     * PageContent with list, number, onSelect and onDone. The changed parameter is not stored.
     */
    public ScreenContentLambda5(Modifier2 modifier, List list, int number, Function1 onSelect, Function0 onDone, int changed) {
        this.kind = 18;
        this.owner = modifier;
        this.secondary = list;
        this.number = number;
        this.primary = onSelect;
        this.tertiary = onDone;
    }

    /**
     * Unlike the Modifier2 and String constructor, sends second to secondary and third to primary,
     * matching branches such as 4, 5 and 8 that pass secondary before primary.
     */
    public ScreenContentLambda5(Object first, Object second, Object third, Object fourth, int number, byte kind) {
        this.kind = kind;
        this.owner = first;
        this.secondary = second;
        this.primary = third;
        this.tertiary = fourth;
        this.number = number;
    }

    /**
     * Stores onFirst in tertiary and onSecond in primary; branches 2 and 16 read tertiary before
     * primary, so the two callbacks reach the callee in the order they were passed here.
     */
    public ScreenContentLambda5(Object first, Object second, Function0 onFirst, Function0 onSecond, int number, byte kind) {
        this.kind = kind;
        this.owner = first;
        this.secondary = second;
        this.tertiary = onFirst;
        this.primary = onSecond;
        this.number = number;
    }

    /**
     * Fixes kind at 7; branch 7 calls showActionItem with primary, owner, tertiary, secondary,
     * which restores this parameter order of text, onChange, onFirst, onSecond.
     */
    public ScreenContentLambda5(String text, Function1 onChange, Function0 onFirst, Function0 onSecond, int number) {
        this.kind = 7;
        this.primary = text;
        this.owner = onChange;
        this.tertiary = onFirst;
        this.secondary = onSecond;
        this.number = number;
    }

    /**
     * Fixes kind at 11 and keeps count in number, which branch 11 uses to decide whether the badge
     * is drawn.
     */
    public ScreenContentLambda5(AppColors appColors, int count, AppDimens appDimens, Group group, LifecycleOwner lifecycleOwner) {
        this.kind = 11;
        this.owner = appColors;
        this.number = count;
        this.secondary = appDimens;
        this.primary = group;
        this.tertiary = lifecycleOwner;
    }

    /**
     * composer is cast to Composer, or to ComposerImpl in branch 11, and changed is unboxed or
     * type-checked as Integer, so other argument types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).getClass();
                // Typical branch: changed is only checked, and the callee gets number with bit 0
                // forced on, so number 4 becomes 5 before markChangedFlags.
                SettingsComposablesKt.HighlightedTextRow((Modifier2) this.owner, (Color2) this.secondary, (String) this.primary, (Function0) this.tertiary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).getClass();
                ChatListItems.drawLabeledValue((Modifier2) this.owner, (String) this.primary, (RecapMessage) this.secondary, (Function1) this.tertiary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).getClass();
                MessageListKt.messageTimestamp((Modifier2) this.owner, (GroupReply) this.secondary, (Function0) this.tertiary, (Function0) this.primary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).getClass();
                ComposeMessageUi.ContentPreview((Modifier2) this.owner, (String) this.primary, (InterestSource) this.secondary, (Function0) this.tertiary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).getClass();
                ComposeMessageUi.FileContent((Modifier2) this.owner, (SchoolInfo2) this.secondary, (Group) this.primary, (Function0) this.tertiary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).getClass();
                ComposeUiKt.showList((Modifier2) this.owner, (ArrayList) this.secondary, (Group) this.primary, (Function1) this.tertiary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).getClass();
                // Here bit 0 is set after markChangedFlags rather than before it as in the other
                // branches, and owner is invoked as a ContentLambda with the other three slots as
                // untyped arguments.
                int i = BitMaskUtils.markChangedFlags(this.number) | 1;
                ((ContentLambda) this.owner).invokeContent(this.secondary, this.primary, this.tertiary, (Composer) composer, i);
                return Unit.INSTANCE;
            case 7:
                ((Integer) changed).getClass();
                CursorUtil2.showActionItem((String) this.primary, (Function1) this.owner, (Function0) this.tertiary, (Function0) this.secondary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changed).getClass();
                ItemRowComposables.renderBadge((Modifier2) this.owner, (Group) this.secondary, (Function1) this.primary, (Function0) this.tertiary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 9:
                // Branches 9 and 10 forward the caller's changed value unchanged, pass number as a
                // separate argument, and return whatever the callee returns instead of Unit.
                int intValue = (Integer) changed;
                return GroupHomeScreenWidgetKt.showUnseenPics((FoldableElement2) this.owner, (List) this.secondary, (HomeScreenWidgetState.Avatar) this.primary, (SerializedValue) this.tertiary, this.number, (Composer) composer, intValue);
            case 10:
                int intValue2 = (Integer) changed;
                return GroupHomeScreenWidgetKt.showContent((HomeScreenWidgetState) this.owner, (GroupHomeScreenWidgetState) this.secondary, (Function1) this.primary, (Function1) this.tertiary, this.number, (Composer) composer, intValue2);
            case 11: {
                AppColors appColors = (AppColors) this.owner;
                AppDimens appDimens = (AppDimens) this.secondary;
                Group group = (Group) this.primary;
                LifecycleOwner textStyles = (LifecycleOwner) this.tertiary;
                int count = this.number;
                int flags = (Integer) changed;
                // The low two bits of changed decide whether to draw: 0, 1 and 3 give true and
                // only 2 gives false; bit 0 is passed on as well.
                boolean parametersChanged = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When this call returns false the whole row is skipped through skipToGroupEnd.
                if (composerImpl.X(forceFlag, parametersChanged)) {
                    // gradient from transparent to 70% black behind the header
                    Color2[] gradientColors = new Color2[2];
                    long transparent = ColorFactory.fromInt(0);
                    gradientColors[0] = new Color2(transparent);
                    long shade = Color2.copyAlpha(0.7f, ColorFactory.fromLong(4278190080L));
                    gradientColors[1] = new Color2(shade);
                    List colorList = ArrayUtils2.toList(gradientColors);
                    LinearGradientShader gradient = new LinearGradientShader(colorList, null, 0L, 2139095040L, 0);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier2 backgroundModifier = BackgroundModifiers.backgroundWithBrush(modifier, gradient, null, 6);
                    // Paddings, icon size and spacing in this row are read from appColors, while
                    // the badge clip uses appDimens.
                    float horizontalPadding = appColors.horizontalPadding;
                    float iconSize = appColors.iconSize;
                    // Padding is applied on top of the gradient background, first on all sides and
                    // then bottomPadding through paddingOf.
                    Modifier2 rowModifier = PaddingModifiers.paddingOf(PaddingModifiers.paddingAll(backgroundModifier, horizontalPadding), 0.0f, appColors.bottomPadding, 1);
                    VerticalAlignment rowAlignment = FlagHolder.rowAlignment;
                    HorizontalArrangement arrangement = ColorSchemeDefaults.defaultArrangement;
                    // The row's measure policy is built from the shared arrangement and
                    // rowAlignment, and the badge row reuses both.
                    RowPolicy rowPolicy = RowMeasure.rememberRowMeasurePolicy(arrangement, rowAlignment, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.U);
                    LocalValuesMap locals = composerImpl.l();
                    Modifier2 rowMaterialized = ModifierUtils.resolveModifierWithGroup(composerImpl, rowModifier);
                    ComposeNodeFactory.INSTANCE.getClass();
                    Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
                    // Node emission: open a reusable node, create it while the composer is
                    // inserting or reuse the existing one otherwise, then push measure policy,
                    // locals, key hash, the placeholder side effect and finally the materialized
                    // modifier. The column and badge nodes repeat this sequence with the same
                    // setters, and each node is closed by end(true).
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetter policySetter = LayoutNodeFactories.maxIntrinsicWidth;
                    ComposeHelpers5.updateState(composerImpl, rowPolicy, policySetter);
                    ComposeNodeSetter localsSetter = LayoutNodeFactories.minIntrinsicHeight;
                    ComposeHelpers5.updateState(composerImpl, locals, localsSetter);
                    Integer keyHashValue = keyHash;
                    ComposeNodeSetter keyHashSetter = LayoutNodeFactories.maxIntrinsicHeight;
                    ComposeHelpers5.updateState(composerImpl, keyHashValue, keyHashSetter);
                    ComposeNodeUpdater placeholder = LayoutNodeFactories.placeholderFactory;
                    ComposeHelpers5.sideEffect(composerImpl, placeholder);
                    ComposeNodeSetter modifierSetter = LayoutNodeFactories.minIntrinsicWidth;
                    ComposeHelpers5.updateState(composerImpl, rowMaterialized, modifierSetter);
                    // group icon and name
                    HorizontalAlignment columnAlignment = FlagHolder.columnAlignment;
                    BoxState columnPolicy = RememberHelper.remember(ColorSchemeDefaults.defaultVerticalArrangement, columnAlignment, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.U);
                    LocalValuesMap columnLocals = composerImpl.l();
                    // The column gets the bare modifier, so it adds no padding or background of
                    // its own.
                    Modifier2 columnMaterialized = ModifierUtils.resolveModifierWithGroup(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers5.updateState(composerImpl, columnPolicy, policySetter);
                    ComposeHelpers5.updateState(composerImpl, columnLocals, localsSetter);
                    // applyKeyHash takes the key hash, keyHashSetter and placeholder in one call,
                    // the same values the row node passed to separate calls.
                    KeyHashHelper.applyKeyHash(columnKeyHash, composerImpl, keyHashSetter, composerImpl, placeholder);
                    ComposeHelpers5.updateState(composerImpl, columnMaterialized, modifierSetter);
                    Modifier2 iconModifier = FillModifiers.size(modifier, iconSize);
                    // The icon drawable is the current value of IconCache.iconState, read while
                    // composing.
                    PainterSource groupIcon = PainterKt.painterResource((DrawableResource) IconCache.iconState.getValue(), composerImpl, 0);
                    ContentScaling imageScale = ContentScales.imageScale;
                    ImageComposables.showImage(groupIcon, null, iconModifier, null, imageScale, 0.0f, null, composerImpl, 24632, 104);
                    SpacerComposables.spacer(composerImpl, FillModifiers.size(modifier, appColors.spacing));
                    String groupName = group.name;
                    long titleColor = textStyles.titleColor;
                    // The group name is drawn in titleColor taken from the tertiary slot, which is
                    // stored as a LifecycleOwner.
                    TextComposable.showText(groupName, null, ColorFactory.fromLong(4294967295L), titleColor, new FontStyleValue(1), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, 384, 3072, 122850);
                    // Closes the column node; the spacer after it sits between the column and the
                    // badge inside the row.
                    composerImpl.end(true);
                    SpacerComposables.spacer(composerImpl, new WeightModifier(1.0f, true));
                    // count badge, shown only for a positive count
                    if (count > 0) {
                        // Each branch opens with h0 under its own constant and closes with
                        // end(false), so both paths leave the composer at the same nesting before
                        // the row is closed.
                        composerImpl.h0(1231773018);
                        // Badge: clipped with appDimens.overlayContentAlpha, filled with
                        // surfaceColor in the default shape, then padded by topPadding and
                        // verticalSpacing.
                        Modifier2 badgeModifier = PaddingModifiers.paddingOf(PaddingModifiers.paddingOf(BackgroundModifiers.backgroundWithColor(ClipModifiers.clip(modifier, appDimens.overlayContentAlpha), AlignmentValues.surfaceColor, ButtonShapes.defaultShape), 0.0f, appColors.topPadding, 1), appColors.verticalSpacing, 0.0f, 2);
                        RowPolicy badgePolicy = RowMeasure.rememberRowMeasurePolicy(arrangement, rowAlignment, composerImpl, 48);
                        int badgeKeyHash = Long.hashCode(composerImpl.U);
                        LocalValuesMap badgeLocals = composerImpl.l();
                        Modifier2 badgeMaterialized = ModifierUtils.resolveModifierWithGroup(composerImpl, badgeModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers5.updateState(composerImpl, badgePolicy, policySetter);
                        ComposeHelpers5.updateState(composerImpl, badgeLocals, localsSetter);
                        KeyHashHelper.applyKeyHash(badgeKeyHash, composerImpl, keyHashSetter, composerImpl, placeholder);
                        ComposeHelpers5.updateState(composerImpl, badgeMaterialized, modifierSetter);
                        Modifier2 badgeIconModifier = FillModifiers.size(modifier, iconSize);
                        PainterSource badgeIcon = PainterKt.painterResource((DrawableResource) DrawableTokens.countIcon.getValue(), composerImpl, 0);
                        long black = ColorFactory.fromLong(4278190080L);
                        // The badge icon gets a Brush2 tint built from the same color value as the
                        // gradient's dark end.
                        ImageComposables.showImage(badgeIcon, null, badgeIconModifier, null, imageScale, 0.0f, new Brush2(black, 5), composerImpl, 1597496, 40);
                        Modifier2 labelModifier = PaddingModifiers.paddingEach(modifier, appColors.spacing, 0.0f, 0.0f, 0.0f, 14);
                        String countLabel = LabelResolver.resolveLabel(count);
                        long subtitleColor = textStyles.subtitleColor;
                        TextWeights weight = TextWeights.countWeight;
                        TextComposable.showText(countLabel, labelModifier, ColorFactory.fromLong(4278190080L), subtitleColor, null, weight, null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, 196992, 3072, 122832);
                        // end(true) closes the badge node and end(false) the group opened with h0.
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        composerImpl.h0(1232664826);
                        composerImpl.end(false);
                    }
                    // Closes the row node opened at the start of this branch.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12:
                ((Integer) changed).getClass();
                // The remaining branches follow the typical pattern and differ only in
                // slot-to-parameter order, for example this one passes secondary before primary.
                ComposableScreens.showLastItem((Modifier2) this.owner, (Shape3) this.secondary, (Function1) this.primary, (Function1) this.tertiary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changed).getClass();
                MeetingPanelsKt.drawTitleSubtitle((Modifier2) this.owner, (String) this.primary, (String) this.secondary, (DetailLevel) this.tertiary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) changed).getClass();
                // Here owner is a NavigatorItem and tertiary a ContentLambda, so this branch
                // carries no modifier.
                TransitionHelpers.AnimateEnterExit((NavigatorItem) this.owner, (StackOperation) this.secondary, (ValueTracker) this.primary, (ContentLambda) this.tertiary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) changed).getClass();
                OnboardingComponents.drawPageContent((Modifier2) this.owner, (FilterState) this.secondary, (Function2) this.primary, (Function1) this.tertiary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) changed).getClass();
                ProfileScreenKt.showProfileScreen((ProfileState) this.owner, (ProfileUpdate) this.secondary, (Function0) this.tertiary, (Function0) this.primary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) changed).getClass();
                UserInfoDialogKt.showUserInfoDialog((Modifier2) this.owner, (UserInfo) this.secondary, (DrawableResource) this.primary, (DrawableResource) this.tertiary, (Composer) composer, BitMaskUtils.markChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                // Kind 18 and any other value without a case land here; the changed bits come from
                // the constant 3137, not from number, which is passed as the int argument.
                OnboardingKt.PageContent((Modifier2) this.owner, (List) this.secondary, this.number, (Function1) this.primary, (Function0) this.tertiary, (Composer) composer, BitMaskUtils.markChangedFlags(3137));
                return Unit.INSTANCE;
        }
    }
}
