/*
 * Serves as one Function2 for many composables. invoke(composer, changed) switches on kind and,
 * for most kinds, calls a composable again with the arguments stored in owner, primary, secondary
 * and tertiary. The constructors put their arguments into those four fields in different orders,
 * so each branch must read a value from the field its constructor chose. For most kinds, number
 * holds saved change flags that are passed on as updateChangedFlags(number | 1). Kind 11 instead
 * builds a header row inline: a gradient background, the group icon and name, and a count badge.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import app.salo.platform.widget.group.GroupHomeScreenWidgetKt;
import app.salo.platform.widget.group.GroupHomeScreenWidgetState;
import app.salo.platform.widget.group.HomeScreenWidgetState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.DrawableResource;

public final class ScreenContentLambda5 implements Function2 {
    /**
     * Selects the branch in invoke; 18 and any value outside 0 to 17 fall to the default branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Holds change flags for most kinds, a count for kind 11, and a plain argument for kinds 9, 10
     * and the default branch.
     */
    public final int number;

    /**
     * Puts text in primary and the third and fourth arguments in secondary and tertiary. This
     * matches the layout read by kinds 0, 1, 3 and 13, which cast primary to String.
     */
    public ScreenContentLambda5(Modifier modifier, String text, Object third, Object fourth, int number, byte kind) {
        this.kind = kind;
        this.owner = modifier;
        this.primary = text;
        this.secondary = third;
        this.tertiary = fourth;
        this.number = number;
    }

    /**
     * Fixes kind at 18, which reaches the default branch. The changed argument is not stored; that
     * branch passes number as the page argument and uses the constant flags 3137.
     */
    public ScreenContentLambda5(Modifier modifier, List list, int number, Function1 onSelect, Function0 onDone, int changed) {
        this.kind = 18;
        this.owner = modifier;
        this.secondary = list;
        this.number = number;
        this.primary = onSelect;
        this.tertiary = onDone;
    }

    /**
     * Generic order: first goes to owner, second to secondary, third to primary and fourth to
     * tertiary.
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
     * The two callbacks are stored crosswise, onFirst in tertiary and onSecond in primary. Kinds 2
     * and 16 read tertiary before primary, so the callee gets them back in onFirst, onSecond
     * order.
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
     * Kind 7 passes primary, owner, tertiary and secondary, which restores the order text,
     * onChange, onFirst, onSecond.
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
     * Kind 11 stores count in number, so that branch takes its change flags from the changed
     * argument rather than from number.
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
     * composer arrives as Object and is cast to Composer. changed is a boxed Integer; branches
     * that use the stored flags only null-check it with getClass().
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).getClass();
                SettingsComposablesKt.HighlightedTextRow((Modifier) this.owner, (Color2) this.secondary, (String) this.primary, (Function0) this.tertiary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).getClass();
                ChatListItems.drawLabeledValue((Modifier) this.owner, (String) this.primary, (RecapMessage) this.secondary, (Function1) this.tertiary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).getClass();
                MessageListKt.messageTimestamp((Modifier) this.owner, (GroupReply) this.secondary, (Function0) this.tertiary, (Function0) this.primary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).getClass();
                ComposeMessageUi.ContentPreview((Modifier) this.owner, (String) this.primary, (InterestSource) this.secondary, (Function0) this.tertiary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).getClass();
                ComposeMessageUi.FileContent((Modifier) this.owner, (SchoolInfo2) this.secondary, (Group) this.primary, (Function0) this.tertiary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).getClass();
                ComposeUiKt.showList((Modifier) this.owner, (ArrayList) this.secondary, (Group) this.primary, (Function1) this.tertiary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).getClass();
                // Unlike the other branches, bit 0 is added after updateChangedFlags rather than
                // before.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.number) | 1;
                ((ContentLambda) this.owner).invokeContent(this.secondary, this.primary, this.tertiary, (Composer) composer, i);
                return Unit.INSTANCE;
            case 7:
                ((Integer) changed).getClass();
                CursorUtil2.showActionItem((String) this.primary, (Function1) this.owner, (Function0) this.tertiary, (Function0) this.secondary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changed).getClass();
                ItemRowComposables.renderBadge((Modifier) this.owner, (Group) this.secondary, (Function1) this.primary, (Function0) this.tertiary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 10 return the callee's result and forward changed as received, with
                // number as an ordinary argument.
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
                // In the low two bits, 2 means no parameter changed. Flags 0, 1 and 3 all count as
                // changed, while 2 lets the body be skipped unless bit 0 forces it.
                boolean parametersChanged = (flags & 3) != 2;
                int forceFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute is false, the branch skips to the end of its group and keeps
                // what was emitted before.
                if (ComposerNames.shouldExecute(composerImpl, forceFlag, parametersChanged)) {
                    // gradient from transparent to 70% black behind the header
                    Color2[] gradientColors = new Color2[2];
                    long transparent = ColorKt.Color(0);
                    gradientColors[0] = new Color2(transparent);
                    long shade = ColorMath.withAlpha(0.7f, ColorKt.Color(4278190080L));
                    gradientColors[1] = new Color2(shade);
                    List colorList = kotlin.collections.ArraysKt.toList(gradientColors);
                    // Wraps the two-colour list in a LinearGradientShader, which
                    // backgroundWithBrush then paints behind the row.
                    LinearGradientShader gradient = new LinearGradientShader(colorList, null, 0L, 2139095040L, 0);
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier backgroundModifier = BackgroundModifiers.backgroundWithBrush(modifier, gradient, null, 6);
                    // iconSize is read once and sizes both the group icon and the badge icon.
                    float horizontalPadding = appColors.horizontalPadding;
                    float iconSize = appColors.iconSize;
                    Modifier rowModifier = PaddingModifiers.padding(PaddingModifiers.padding(backgroundModifier, horizontalPadding), 0.0F, appColors.bottomPadding);
                    androidx.compose.ui.Alignment.Vertical rowAlignment = FlagHolder.rowAlignment;
                    HorizontalArrangement arrangement = ColorSchemeDefaults.defaultArrangement;
                    // The outer row measures with the default arrangement and
                    // FlagHolder.rowAlignment; the badge row reuses both.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against this composer before being set on
                    // the node.
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Opens a node with startReusableNode, then calls createNode on first
                    // insertion or useNode on recomposition, then sets policy, locals, key hash
                    // and modifier. The column and badge nodes below repeat this order, and each
                    // node needs a matching ComposerNames.end(composer, true).
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composerImpl, rowPolicy, policySetter);
                    Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composerImpl, locals, localsSetter);
                    Integer keyHashValue = keyHash;
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composerImpl, keyHashValue, keyHashSetter);
                    Function1 placeholder = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
                    NodeUpdater.reconcile(composerImpl, placeholder);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composerImpl, rowMaterialized, modifierSetter);
                    // group icon and name
                    androidx.compose.ui.Alignment.Horizontal columnAlignment = FlagHolder.columnAlignment;
                    BoxState columnPolicy = RememberHelper.remember(ColorSchemeDefaults.defaultVerticalArrangement, columnAlignment, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, columnPolicy, policySetter);
                    NodeUpdater.set(composerImpl, columnLocals, localsSetter);
                    // applyKeyHash receives the same key-hash setter and placeholder that the
                    // outer row used in two separate steps.
                    KeyHashHelper.applyKeyHash(columnKeyHash, composerImpl, keyHashSetter, composerImpl, placeholder);
                    NodeUpdater.set(composerImpl, columnMaterialized, modifierSetter);
                    Modifier iconModifier = SizeModifiers.size(modifier, iconSize);
                    // The icon drawable comes from IconCache.iconState, read again on every run of
                    // this branch.
                    PainterSource groupIcon = PainterKt.painterResource((DrawableResource) IconCache.iconState.getValue(), composerImpl, 0);
                    ContentScaling imageScale = ContentScales.imageScale;
                    ImageComposables.showImage(groupIcon, null, iconModifier, null, imageScale, 0.0f, null, composerImpl, 24632, 104);
                    // The gap between icon and name uses appColors.spacing, the same value that
                    // pads the count label.
                    SpacerComposables.spacer(composerImpl, SizeModifiers.size(modifier, appColors.spacing));
                    String groupName = group.name;
                    long titleColor = textStyles.titleColor;
                    TextComposable.showText(groupName, null, ColorKt.Color(4294967295L), titleColor, new FontStyleValue(1), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, 384, 3072, 122850);
                    // Closes the column node opened for the icon and name.
                    ComposerNames.end(composerImpl, true);
                    // A spacer with weight 1.0 sits between the name column and the badge.
                    SpacerComposables.spacer(composerImpl, new WeightModifier(1.0f, true));
                    // count badge, shown only for a positive count
                    if (count > 0) {
                        // Each branch opens a replace group with its own key, so the badge and
                        // no-badge branches keep separate group identities.
                        composerImpl.startReplaceGroup(1231773018);
                        // Modifiers wrap outward: clip first, then the surface background, then
                        // the two paddings.
                        Modifier badgeModifier = PaddingModifiers.padding(PaddingModifiers.padding(BackgroundModifiers.backgroundWithColor(ClipKt.clip(modifier, appDimens.overlayContentAlpha), AlignmentValues.surfaceColor, ButtonShapes.defaultShape), 0.0F, appColors.topPadding), appColors.verticalSpacing, 0.0F);
                        MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composerImpl, 48);
                        int badgeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, badgePolicy, policySetter);
                        NodeUpdater.set(composerImpl, badgeLocals, localsSetter);
                        KeyHashHelper.applyKeyHash(badgeKeyHash, composerImpl, keyHashSetter, composerImpl, placeholder);
                        NodeUpdater.set(composerImpl, badgeMaterialized, modifierSetter);
                        Modifier badgeIconModifier = SizeModifiers.size(modifier, iconSize);
                        PainterSource badgeIcon = PainterKt.painterResource((DrawableResource) DrawableTokens.countIcon.getValue(), composerImpl, 0);
                        long black = ColorKt.Color(4278190080L);
                        ImageComposables.showImage(badgeIcon, null, badgeIconModifier, null, imageScale, 0.0f, new Brush2(black, 5), composerImpl, 1597496, 40);
                        Modifier labelModifier = PaddingModifiers.padding(modifier, appColors.spacing, 0.0F, 0.0F, 0.0F);
                        String countLabel = LabelResolver.resolveLabel(count);
                        long subtitleColor = textStyles.subtitleColor;
                        TextWeights weight = TextWeights.countWeight;
                        TextComposable.showText(countLabel, labelModifier, ColorKt.Color(4278190080L), subtitleColor, null, weight, null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, 196992, 3072, 122832);
                        // The first end closes the badge row node; the second closes the replace
                        // group started for this branch.
                        ComposerNames.end(composerImpl, true);
                        ComposerNames.end(composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(1232664826);
                        // The empty branch still closes its replace group so the group starts and
                        // ends stay balanced.
                        ComposerNames.end(composerImpl, false);
                    }
                    // Closes the outer row node.
                    ComposerNames.end(composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12:
                ((Integer) changed).getClass();
                ComposableScreens.showLastItem((Modifier) this.owner, (Shape3) this.secondary, (Function1) this.primary, (Function1) this.tertiary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changed).getClass();
                MeetingPanelsKt.drawTitleSubtitle((Modifier) this.owner, (String) this.primary, (String) this.secondary, (DetailLevel) this.tertiary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) changed).getClass();
                TransitionHelpers.AnimateEnterExit((NavigatorItem) this.owner, (StackOperation) this.secondary, (ValueTracker) this.primary, (ContentLambda) this.tertiary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) changed).getClass();
                OnboardingComponents.drawPageContent((Modifier) this.owner, (FilterState) this.secondary, (Function2) this.primary, (Function1) this.tertiary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) changed).getClass();
                ProfileScreenKt.showProfileScreen((ProfileState) this.owner, (ProfileUpdate) this.secondary, (Function0) this.tertiary, (Function0) this.primary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) changed).getClass();
                UserInfoDialogKt.showUserInfoDialog((Modifier) this.owner, (UserInfo) this.secondary, (DrawableResource) this.primary, (DrawableResource) this.tertiary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                // Reached by kind 18 and any unlisted kind. Flags come from the constant 3137
                // rather than from number, and number is passed as the third argument of
                // PageContent.
                OnboardingKt.PageContent((Modifier) this.owner, (List) this.secondary, this.number, (Function1) this.primary, (Function0) this.tertiary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3137));
                return Unit.INSTANCE;
        }
    }
}
