package unnamed;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.runtime.Composer;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.SortedSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class ParticipantRowKt {
    public static final void ParticipantRow(final Participant3 participant, final Function0 onClick, final Function0 onAction, final Function0 onIconClick, Composer composer, final int changed) {
        androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
        participant.getClass();
        onClick.getClass();
        onAction.getClass();
        onIconClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2122039072);
        int participantFlags = composerImpl.changedInstance(participant) ? 4 : 2;
        int onClickFlags = composerImpl.changedInstance(onClick) ? 32 : 16;
        int onActionFlags = composerImpl.changedInstance(onAction) ? 256 : 128;
        int onIconClickFlags = composerImpl.changedInstance(onIconClick) ? 2048 : 1024;
        int dirty = changed | participantFlags | onClickFlags | onActionFlags | onIconClickFlags;
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 1171) != 1170)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.current);
            String str = participant.id;
            MemberRole memberRole = participant.role;
            ReadableState userInfoState = Logger4.rememberUserInfo(0, 2, composerImpl, str);
            QueryKey badgeKey = new QueryKey(str);
            boolean idChanged = composerImpl.changed(str);
            Object badgeQuery = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (idChanged || badgeQuery == emptyMarker) {
                badgeQuery = new QueryRequestAction(str, (byte) 15);
                composerImpl.updateRememberedValue(badgeQuery);
            }
            Flow badgeFlow = (Flow) QueryFlows.rememberQuery(badgeKey, (Function2) badgeQuery, composerImpl, 0);
            Boolean bool = Boolean.FALSE;
            ReadableState badgeState = SnapshotStateKt.collectAsState(badgeFlow, bool, null, composerImpl, 48, 6);
            QueryKey relationshipKey = new QueryKey(str);
            boolean idChangedForRelationship = composerImpl.changed(str);
            Object relationshipQuery = composerImpl.rememberedValue();
            if (idChangedForRelationship || relationshipQuery == emptyMarker) {
                relationshipQuery = new QueryRequestAction(str, (byte) 16);
                composerImpl.updateRememberedValue(relationshipQuery);
            }
            ReadableState relationshipState = SnapshotStateKt.collectAsState((Flow) QueryFlows.rememberQuery(relationshipKey, (Function2) relationshipQuery, composerImpl, 0), null, null, composerImpl, 48, 6);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Modifier rowModifier = PaddingModifiers.padding(PaddingModifiers.padding(Clickables.clickable(fillWidth, true, null, onClick), 0.0F, appColors.itemSpacing), appColors.edgePadding, 0.0F);
            androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ColorSchemeDefaults.START, rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            UiNodeDefaults.COMPANION.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer keyHashValue = Integer.valueOf(rowKeyHash);
            NodeUpdater.set(composerImpl, keyHashValue, composeNodeSetter);
            NodeUpdater.init(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int avatarKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap avatarLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, avatarPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, avatarLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UiFlow.updateKeyHash(avatarKeyHash, composerImpl, composeNodeSetter, composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, avatarMaterialized, ComposeUiNode.Companion.getSetModifier());
            Modifier avatarModifier = SizeModifiers.size(modifierCompanion, appColors.avatarSize);
            UserInfo userInfo = (UserInfo) userInfoState.getValue();
            AvatarImage.avatar(avatarModifier, userInfo != null ? userInfo.avatar : null, null, null, composerImpl, 0, 12);
            boolean booleanValue = ((Boolean) badgeState.getValue()).booleanValue();
            BreachEventDispatcher defaultShape = RectangleShapeKt.getRectangleShape();
            if (booleanValue) {
                composerImpl.startReplaceGroup(-1644243796);
                AlignmentValue badgeAlignment = FlagHolder.BOTTOM_END;
                Modifier alignedBadge = ModifierApplier.INSTANCE.applyStyle(modifierCompanion, badgeAlignment);
                BoxKt.Box(Background.background(ClipKt.clip(PaddingModifiers.padding(Background.background(ClipKt.clip(SizeModifiers.size(SizeIn.offset(-appColors.badgeOffset + 0.0f, 1.0f, alignedBadge), appColors.badgeSize), appDimens.badgeShape), Palette.BADGE_RING, defaultShape), appColors.innerSpacing), appDimens.badgeShape), Palette.BADGE_FILL, defaultShape), composerImpl, 0);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1643893992);
                ComposerNames.end(composerImpl, false);
            }
            ComposerNames.end(composerImpl, true);
            Modifier columnPadding = PaddingModifiers.padding(modifierCompanion, appColors.itemSpacing, 0.0F);
            if (1.0f <= 0.0d) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier columnModifier = columnPadding.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            BoxState columnPolicy = RememberHelper.columnMeasurePolicy(ColorSchemeDefaults.TOP, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UiFlow.updateKeyHash(columnKeyHash, composerImpl, composeNodeSetter, composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(ColorSchemeDefaults.START, androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 0);
            int nameRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap nameRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, nameRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, nameRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UiFlow.updateKeyHash(nameRowKeyHash, composerImpl, composeNodeSetter, composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, nameRowMaterialized, ComposeUiNode.Companion.getSetModifier());
            float weight = 1.0f;
            if (!(1.0f > 0.0d)) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false);
            UserInfo userInfo2 = (UserInfo) userInfoState.getValue();
            String displayName = userInfo2 != null ? RemoteViewsRenderer.displayName(userInfo2) : "";
            long titleSize = lifecycleOwner2.titleSize;
            TextComposable.text(displayName, weightElement, ColorKt.Color(4294967295L), titleSize, null, FontWeight.w, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196992, 3120, 120784);
            if (memberRole == MemberRole.OWNER) {
                composerImpl.startReplaceGroup(758890672);
                String ownerLabel = ComposeUtils3.stringResource((StringResource) RoleStrings.owner.getValue(), composerImpl, 0);
                long ownerSize = lifecycleOwner2.titleSize;
                TextComposable.text(ownerLabel, null, ColorAlpha.withAlpha(0.5f, ColorKt.Color(4294967295L)), ownerSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 131058);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(759073572);
                ComposerNames.end(composerImpl, false);
            }
            ComposerNames.end(composerImpl, true);
            MatchHelper.spacer(composerImpl, SizeModifiers.width(modifierCompanion, appColors.innerSpacing));
            UserInfo userInfo3 = (UserInfo) userInfoState.getValue();
            String str2 = userInfo3 != null ? userInfo3.username : null;
            if (str2 == null) {
                str2 = "";
            }
            String concat = "@".concat(str2);
            long captionSize = lifecycleOwner2.captionSize;
            TextComposable.text(concat, null, ColorAlpha.withAlpha(0.5f, ColorKt.Color(4294967295L)), captionSize, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 384, 3120, 120818);
            ComposerNames.end(composerImpl, true);
            Relationship relationship = (Relationship) relationshipState.getValue();
            switch (relationship == null ? -1 : RelationshipSwitchMap.$SwitchMap$unnamed$Relationship[relationship.ordinal()]) {
                case -1:
                case 1:
                    composerImpl.startReplaceGroup(565988712);
                    ComposerNames.end(composerImpl, false);
                    break;
                case 2:
                    composerImpl.startReplaceGroup(565990434);
                    Modifier statusChip = PaddingModifiers.padding(PaddingModifiers.padding(Background.background(ClipKt.clip(modifierCompanion, appDimens.chipShape), Palette.CHIP_BACKGROUND, defaultShape), 0.0F, appColors.smallPadding), appColors.chipHorizontalPadding, 0.0F);
                    MeasurePolicy statusPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int statusKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap statusLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composerImpl, statusChip);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, statusPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, statusLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    UiFlow.updateKeyHash(statusKeyHash, composerImpl, composeNodeSetter, composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
                    NodeUpdater.set(composerImpl, statusMaterialized, ComposeUiNode.Companion.getSetModifier());
                    String lowerCase = ComposeUtils3.stringResource((StringResource) StringKeysExtra.statusLabel.getValue(), composerImpl, 0).toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    TextComposable.text(lowerCase, null, ColorKt.Color(4294967295L), lifecycleOwner2.labelSize, null, FontWeight.i, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
                    ComposerNames.end(composerImpl, true);
                    ComposerNames.end(composerImpl, false);
                    break;
                case 3:
                case 4:
                    composerImpl.startReplaceGroup(566007579);
                    Modifier actionChip = PaddingModifiers.padding(PaddingModifiers.padding(Clickables.clickable(Background.background(ClipKt.clip(modifierCompanion, appDimens.chipShape), Palette.CHIP_BACKGROUND, defaultShape), true, null, onAction), 0.0F, appColors.smallPadding), appColors.chipHorizontalPadding, 0.0F);
                    MeasurePolicy actionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int actionKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap actionLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier actionMaterialized = ComposedModifierKt.materializeModifier(composerImpl, actionChip);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, actionPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, actionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    UiFlow.updateKeyHash(actionKeyHash, composerImpl, composeNodeSetter, composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
                    NodeUpdater.set(composerImpl, actionMaterialized, ComposeUiNode.Companion.getSetModifier());
                    String lowerCase2 = ComposeUtils3.stringResource((StringResource) LazyValueHolder.actionLabel.getValue(), composerImpl, 0).toLowerCase(Locale.ROOT);
                    lowerCase2.getClass();
                    TextComposable.text(lowerCase2, null, ColorKt.Color(4294967295L), lifecycleOwner2.labelSize, null, FontWeight.i, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
                    ComposerNames.end(composerImpl, true);
                    ComposerNames.end(composerImpl, false);
                    break;
                case 5:
                    composerImpl.startReplaceGroup(566024104);
                    ComposerNames.end(composerImpl, false);
                    break;
                default:
                    throw ColorStopKt.noBranchMatched(composerImpl, 565988181, false);
            }
            if (((Relationship) relationshipState.getValue()) != Relationship.NONE) {
                composerImpl.startReplaceGroup(366946304);
                Modifier iconModifier = ContentComposables.clickableModifier(PaddingModifiers.padding(modifierCompanion, appColors.smallPadding, 0.0F, 0.0F, 0.0F), onIconClick, composerImpl, (dirty >> 6) & 112);
                ImageCompat.icon(PainterKt.painterResource((DrawableResource) IconCache.trailingIcon.getValue(), composerImpl, 0), null, iconModifier, 0L, composerImpl, 56, 8);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(367196350);
                ComposerNames.end(composerImpl, false);
            }
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartLambda(participant, onClick, onAction, onIconClick, changed, (byte) 17));
        }
    }

    public static boolean matchesComparator(Comparator comparator, Collection collection) {
        comparator.getClass();
        collection.getClass();
        Comparator comparator2;
        if (!(collection instanceof SortedSet)) {
            if (!(collection instanceof SortedElements)) {
                return false;
            }
            comparator2 = ((SortedElements) collection).comparator;
        } else {
            comparator2 = ((SortedSet) collection).comparator();
            if (comparator2 == null) {
                comparator2 = NaturalOrder.INSTANCE;
            }
        }
        return comparator.equals(comparator2);
    }

    public static final Modifier withCallback(Modifier modifier2, final SuspendFunction onMeasureCallback) {
        return modifier2.then(new LayoutIdModifierElement(onMeasureCallback));
    }
}
