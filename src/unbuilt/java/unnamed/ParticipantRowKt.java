/*
 * Holds a composable row for one participant plus two small helpers. ParticipantRow reads user
 * info and two per-id query states. It then emits a row holding an avatar box with an optional
 * badge, a weighted column with the name, an owner label and @username, an optional relationship
 * chip and an optional trailing icon. Every layout node is emitted with the same fixed sequence of
 * composer calls, and each conditional branch pairs an h0 call with a q(false) call, so the call
 * order must stay balanced. matchesComparator tests whether a collection is ordered by a given
 * comparator, and withCallback appends a LayoutIdModifierElement to a modifier.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.SortedSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ParticipantRowKt {
    /**
     * onClick is passed into the whole row's modifier, onAction only into the action chip and
     * onIconClick only into the trailing icon. changed carries the caller's flags and is reused as
     * is when the restart lambda is built.
     */
    public static final void ParticipantRow(final Participant3 participant, final Function0 onClick, final Function0 onAction, final Function0 onIconClick, Composer composer, final int changed) {
        AlignmentValue center = FlagHolder.CENTER;
        // getClass on each argument throws NullPointerException at once if any argument is null.
        participant.getClass();
        onClick.getClass();
        onAction.getClass();
        onIconClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-2122039072);
        // Each parameter gets its own pair of values, the 2/4 pair shifted left by three bits per
        // parameter (2/4, 16/32, 128/256, 1024/2048); h picks the higher value of the pair, and
        // all four are OR-ed into changed.
        int participantFlags = composerImpl.h(participant) ? 4 : 2;
        int onClickFlags = composerImpl.h(onClick) ? 32 : 16;
        int onActionFlags = composerImpl.h(onAction) ? 256 : 128;
        int onIconClickFlags = composerImpl.h(onIconClick) ? 2048 : 1024;
        int dirty = changed | participantFlags | onClickFlags | onActionFlags | onIconClickFlags;
        // 1171 keeps bit 0 and the low value of every pair. The comparison is false only when bit
        // 0 is clear and all four low values are set; for example, changed = 0 with h false for
        // all four gives 2|16|128|1024 = 1170. If h is true for participant, the result is 1168
        // instead, which makes the comparison true.
        if (composerImpl.X(dirty & 1, (dirty & 1171) != 1170)) {
            // These three supply the paddings, sizes, shapes and text sizes passed to the
            // modifiers and text calls below.
            AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.j(SharedStyles.config);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.j(LocalContextValue.current);
            String str = participant.id;
            MemberRole memberRole = participant.role;
            // User info for the participant id; its value may be null, and it is read separately
            // for the avatar, the display name and the username.
            ReadableState userInfoState = Logger4.rememberUserInfo(0, 2, composerImpl, str);
            QueryKey badgeKey = new QueryKey(str);
            // The request object is rebuilt, with kind 15, only when f reports a change for the id
            // or S returns the EMPTY marker; otherwise the object S returned is reused.
            boolean idChanged = composerImpl.f(str);
            Object badgeQuery = composerImpl.S();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (idChanged || badgeQuery == emptyMarker) {
                badgeQuery = new QueryRequestAction(str, (byte) 15);
                composerImpl.r0(badgeQuery);
            }
            BaseFlow badgeFlow = (BaseFlow) QueryFlows.rememberQuery(badgeKey, (Function2) badgeQuery, composerImpl, 0);
            Boolean bool = Boolean.FALSE;
            // badgeState's value is unboxed as a Boolean below to choose whether the badge is
            // drawn.
            ReadableState badgeState = androidx.compose.runtime.e.a(badgeFlow, bool, null, composerImpl, 48, 6);
            QueryKey relationshipKey = new QueryKey(str);
            // This follows the same reuse pattern as the badge request, with kind 16. This state's
            // value may be null, and both relationship checks below handle null explicitly.
            boolean idChangedForRelationship = composerImpl.f(str);
            Object relationshipQuery = composerImpl.S();
            if (idChangedForRelationship || relationshipQuery == emptyMarker) {
                relationshipQuery = new QueryRequestAction(str, (byte) 16);
                composerImpl.r0(relationshipQuery);
            }
            ReadableState relationshipState = androidx.compose.runtime.e.a((BaseFlow) QueryFlows.rememberQuery(relationshipKey, (Function2) relationshipQuery, composerImpl, 0), null, null, composerImpl, 48, 6);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 fillWidth = FillModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // The row modifier is full width with onClick attached, then gets vertical itemSpacing
            // padding and horizontal edgePadding padding, in that order.
            Modifier2 rowModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSymmetric(androidx.compose.foundation.b.b(fillWidth, false, null, onClick, 15), 0.0f, appColors.itemSpacing, 1), appColors.edgePadding, 0.0f, 2);
            VerticalAlignmentValue rowAlignment = FlagHolder.CENTER_VERTICALLY;
            v7f rowPolicy = RowMeasure.rowMeasurePolicy(ColorSchemeDefaults.START, rowAlignment, composerImpl, 48);
            // Node emission order, repeated for every node below: take the key hash from U and the
            // locals from l, materialize the modifier, and call l0. Then call k(constructor) if T
            // is set, or u0 otherwise. Finally set the measure policy, the locals, the key hash,
            // init and the modifier.
            int rowKeyHash = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap rowLocals = composerImpl.l();
            Modifier2 rowMaterialized = ModifierUtils.materialize(composerImpl, rowModifier);
            UiNodeDefaults.COMPANION.getClass();
            Function0 constructor = LayoutNodeFactories.CONSTRUCTOR;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.set(composerImpl, rowPolicy, LayoutNodeFactories.SET_MEASURE_POLICY);
            ComposeHelpers5.set(composerImpl, rowLocals, LayoutNodeFactories.SET_LOCALS);
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.SET_KEY_HASH;
            Integer keyHashValue = Integer.valueOf(rowKeyHash);
            ComposeHelpers5.set(composerImpl, keyHashValue, composeNodeSetter);
            ComposeHelpers5.init(composerImpl, LayoutNodeFactories.INIT_NODE);
            ComposeHelpers5.set(composerImpl, rowMaterialized, LayoutNodeFactories.SET_MODIFIER);
            // A top-start box holding the avatar and, when badgeState is true, the badge.
            MeasurePolicy avatarPolicy = BoxAlign.boxMeasurePolicy(FlagHolder.TOP_START, false);
            int avatarKeyHash = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap avatarLocals = composerImpl.l();
            Modifier2 avatarMaterialized = ModifierUtils.materialize(composerImpl, modifierCompanion);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.set(composerImpl, avatarPolicy, LayoutNodeFactories.SET_MEASURE_POLICY);
            ComposeHelpers5.set(composerImpl, avatarLocals, LayoutNodeFactories.SET_LOCALS);
            // UiFlow.updateKeyHash combines the key-hash set and the init step that the row
            // performs as two separate calls.
            UiFlow.updateKeyHash(avatarKeyHash, composerImpl, composeNodeSetter, composerImpl, LayoutNodeFactories.INIT_NODE);
            ComposeHelpers5.set(composerImpl, avatarMaterialized, LayoutNodeFactories.SET_MODIFIER);
            Modifier2 avatarModifier = FillModifiers.size(modifierCompanion, appColors.avatarSize);
            UserInfo userInfo = (UserInfo) userInfoState.getValue();
            // A null user info passes null as the avatar value.
            AvatarImage.avatar(avatarModifier, userInfo != null ? userInfo.avatar : null, null, null, composerImpl, 0, 12);
            boolean booleanValue = ((Boolean) badgeState.getValue()).booleanValue();
            BreachEventDispatcher defaultShape = gqk.a;
            if (booleanValue) {
                // Each branch calls h0 with its own constant and then q(false), the empty branch
                // included, so both paths make matching calls.
                composerImpl.h0(-1644243796);
                AlignmentValue badgeAlignment = FlagHolder.BOTTOM_END;
                Modifier2 alignedBadge = ModifierApplier.INSTANCE.applyStyle(modifierCompanion, badgeAlignment);
                // The badge is offset by -badgeOffset horizontally and 1.0 vertically, sized to
                // badgeSize and clipped to badgeShape. BADGE_RING is applied before the
                // innerSpacing padding and BADGE_FILL after it, so the fill colour sits
                // innerSpacing inside the ring colour.
                BoxAlign.box(Background.background(ClipModifiers.clip(PaddingModifiers.paddingAll(Background.background(ClipModifiers.clip(FillModifiers.size(SizeIn.offset(-appColors.badgeOffset + 0.0f, 1.0f, alignedBadge), appColors.badgeSize), appDimens.badgeShape), Palette.BADGE_RING, defaultShape), appColors.innerSpacing), appDimens.badgeShape), Palette.BADGE_FILL, defaultShape), composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.h0(-1643893992);
                composerImpl.q(false);
            }
            // q(true) follows a node's content and pairs with that node's emission sequence; this
            // one belongs to the avatar box.
            composerImpl.q(true);
            Modifier2 columnPadding = PaddingModifiers.paddingSymmetric(modifierCompanion, appColors.itemSpacing, 0.0f, 2);
            // The weight is the constant 1.0, so this guard never fires and the Float.MAX_VALUE
            // clamp leaves it at 1.0.
            if (1.0f <= 0.0d) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            // The column is weighted 1.0 with its boolean set to true; the name text's weight
            // below uses false.
            Modifier2 columnModifier = columnPadding.then(new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            BoxState columnPolicy = RememberHelper.columnMeasurePolicy(ColorSchemeDefaults.TOP, FlagHolder.START, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap columnLocals = composerImpl.l();
            Modifier2 columnMaterialized = ModifierUtils.materialize(composerImpl, columnModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.set(composerImpl, columnPolicy, LayoutNodeFactories.SET_MEASURE_POLICY);
            ComposeHelpers5.set(composerImpl, columnLocals, LayoutNodeFactories.SET_LOCALS);
            UiFlow.updateKeyHash(columnKeyHash, composerImpl, composeNodeSetter, composerImpl, LayoutNodeFactories.INIT_NODE);
            ComposeHelpers5.set(composerImpl, columnMaterialized, LayoutNodeFactories.SET_MODIFIER);
            v7f nameRowPolicy = RowMeasure.rowMeasurePolicy(ColorSchemeDefaults.START, FlagHolder.TOP, composerImpl, 0);
            int nameRowKeyHash = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap nameRowLocals = composerImpl.l();
            Modifier2 nameRowMaterialized = ModifierUtils.materialize(composerImpl, modifierCompanion);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.set(composerImpl, nameRowPolicy, LayoutNodeFactories.SET_MEASURE_POLICY);
            ComposeHelpers5.set(composerImpl, nameRowLocals, LayoutNodeFactories.SET_LOCALS);
            UiFlow.updateKeyHash(nameRowKeyHash, composerImpl, composeNodeSetter, composerImpl, LayoutNodeFactories.INIT_NODE);
            ComposeHelpers5.set(composerImpl, nameRowMaterialized, LayoutNodeFactories.SET_MODIFIER);
            float weight = 1.0f;
            if (!(1.0f > 0.0d)) {
                InlineErrors.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightElement weightElement = new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false);
            UserInfo userInfo2 = (UserInfo) userInfoState.getValue();
            // An absent user info gives an empty display name rather than null.
            String displayName = userInfo2 != null ? RemoteViewsRenderer.displayName(userInfo2) : "";
            long titleSize = lifecycleOwner2.titleSize;
            TextComposable.text(displayName, weightElement, Color2.color(4294967295L), titleSize, null, FontWeight.w, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196992, 3120, 120784);
            // The owner label, at half alpha, follows the name only when the role is
            // MemberRole.OWNER; every other role takes the empty branch.
            if (memberRole == MemberRole.OWNER) {
                composerImpl.h0(758890672);
                String ownerLabel = ComposeUtils3.stringResource((StringResource) RoleStrings.owner.getValue(), composerImpl, 0);
                long ownerSize = lifecycleOwner2.titleSize;
                TextComposable.text(ownerLabel, null, ColorAlpha.withAlpha(0.5f, Color2.color(4294967295L)), ownerSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 131058);
                composerImpl.q(false);
            } else {
                composerImpl.h0(759073572);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            MatchHelper.spacer(composerImpl, FillModifiers.width(modifierCompanion, appColors.innerSpacing));
            UserInfo userInfo3 = (UserInfo) userInfoState.getValue();
            // A missing user info or username leaves the text as "@" alone.
            String str2 = userInfo3 != null ? userInfo3.username : null;
            if (str2 == null) {
                str2 = "";
            }
            String concat = "@".concat(str2);
            long captionSize = lifecycleOwner2.captionSize;
            TextComposable.text(concat, null, ColorAlpha.withAlpha(0.5f, Color2.color(4294967295L)), captionSize, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 384, 3120, 120818);
            composerImpl.q(true);
            Relationship relationship = (Relationship) relationshipState.getValue();
            // Null maps to -1 without touching the switch map; other values go through
            // RelationshipSwitchMap. Cases -1, 1 and 5 draw nothing, 2 draws a plain status chip,
            // 3 and 4 draw a chip wired to onAction, and any other mapped value throws.
            switch (relationship == null ? -1 : RelationshipSwitchMap.$SwitchMap$unnamed$Relationship[relationship.ordinal()]) {
                case -1:
                case 1:
                    composerImpl.h0(565988712);
                    composerImpl.q(false);
                    break;
                case 2:
                    composerImpl.h0(565990434);
                    Modifier2 statusChip = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSymmetric(Background.background(ClipModifiers.clip(modifierCompanion, appDimens.chipShape), Palette.CHIP_BACKGROUND, defaultShape), 0.0f, appColors.smallPadding, 1), appColors.chipHorizontalPadding, 0.0f, 2);
                    MeasurePolicy statusPolicy = BoxAlign.boxMeasurePolicy(center, false);
                    int statusKeyHash = Long.hashCode(composerImpl.U);
                    PersistentCompositionLocalMap statusLocals = composerImpl.l();
                    Modifier2 statusMaterialized = ModifierUtils.materialize(composerImpl, statusChip);
                    composerImpl.l0();
                    if (composerImpl.T) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.u0();
                    }
                    ComposeHelpers5.set(composerImpl, statusPolicy, LayoutNodeFactories.SET_MEASURE_POLICY);
                    ComposeHelpers5.set(composerImpl, statusLocals, LayoutNodeFactories.SET_LOCALS);
                    UiFlow.updateKeyHash(statusKeyHash, composerImpl, composeNodeSetter, composerImpl, LayoutNodeFactories.INIT_NODE);
                    ComposeHelpers5.set(composerImpl, statusMaterialized, LayoutNodeFactories.SET_MODIFIER);
                    // Locale.ROOT keeps the lower-casing independent of the device locale.
                    String lowerCase = ComposeUtils3.stringResource((StringResource) StringKeysExtra.statusLabel.getValue(), composerImpl, 0).toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    TextComposable.text(lowerCase, null, Color2.color(4294967295L), lifecycleOwner2.labelSize, null, FontWeight.i, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
                    composerImpl.q(true);
                    composerImpl.q(false);
                    break;
                case 3:
                case 4:
                    composerImpl.h0(566007579);
                    // This uses the same chip layout as the status chip, except that onAction is
                    // passed into its modifier chain.
                    Modifier2 actionChip = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSymmetric(androidx.compose.foundation.b.b(Background.background(ClipModifiers.clip(modifierCompanion, appDimens.chipShape), Palette.CHIP_BACKGROUND, defaultShape), false, null, onAction, 15), 0.0f, appColors.smallPadding, 1), appColors.chipHorizontalPadding, 0.0f, 2);
                    MeasurePolicy actionPolicy = BoxAlign.boxMeasurePolicy(center, false);
                    int actionKeyHash = Long.hashCode(composerImpl.U);
                    PersistentCompositionLocalMap actionLocals = composerImpl.l();
                    Modifier2 actionMaterialized = ModifierUtils.materialize(composerImpl, actionChip);
                    composerImpl.l0();
                    if (composerImpl.T) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.u0();
                    }
                    ComposeHelpers5.set(composerImpl, actionPolicy, LayoutNodeFactories.SET_MEASURE_POLICY);
                    ComposeHelpers5.set(composerImpl, actionLocals, LayoutNodeFactories.SET_LOCALS);
                    UiFlow.updateKeyHash(actionKeyHash, composerImpl, composeNodeSetter, composerImpl, LayoutNodeFactories.INIT_NODE);
                    ComposeHelpers5.set(composerImpl, actionMaterialized, LayoutNodeFactories.SET_MODIFIER);
                    String lowerCase2 = ComposeUtils3.stringResource((StringResource) LazyValueHolder.actionLabel.getValue(), composerImpl, 0).toLowerCase(Locale.ROOT);
                    lowerCase2.getClass();
                    TextComposable.text(lowerCase2, null, Color2.color(4294967295L), lifecycleOwner2.labelSize, null, FontWeight.i, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
                    composerImpl.q(true);
                    composerImpl.q(false);
                    break;
                case 5:
                    composerImpl.h0(566024104);
                    composerImpl.q(false);
                    break;
                default:
                    throw ColorStopKt.noBranchMatched(composerImpl, 565988181, false);
            }
            // The icon appears for every value except Relationship.NONE. A null relationship is
            // not equal to NONE, so null also shows the icon.
            if (((Relationship) relationshipState.getValue()) != Relationship.NONE) {
                composerImpl.h0(366946304);
                // (dirty >> 6) & 112 moves onIconClick's pair down into the 16..112 range: 2048 >>
                // 6 = 32 and 1024 >> 6 = 16, and 112 keeps only bits 4 to 6.
                Modifier2 iconModifier = ContentComposables.clickableModifier(PaddingModifiers.paddingSides(modifierCompanion, appColors.smallPadding, 0.0f, 0.0f, 0.0f, 14), onIconClick, composerImpl, (dirty >> 6) & 112);
                ImageCompat.icon(PainterKt.painterResource((DrawableResource) IconCache.trailingIcon.getValue(), composerImpl, 0), null, iconModifier, 0L, composerImpl, 56, 8);
                composerImpl.q(false);
            } else {
                composerImpl.h0(367196350);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            // a0 runs when the X check above returned false.
            composerImpl.a0();
        }
        // When v returns a non-null scope, its block is set to a RestartLambda holding the same
        // four arguments and the original changed, not dirty.
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLambda(participant, onClick, onAction, onIconClick, changed, (byte) 17);
        }
    }

    /**
     * Returns true only when the collection is a SortedSet or SortedElements whose comparator
     * equals the given one. A SortedSet with no comparator counts as NaturalOrder.INSTANCE, so a
     * TreeSet built without one matches NaturalOrder.INSTANCE. Any other collection, such as a
     * HashSet or a list, gives false. The comparator of SortedElements is compared as is, with no
     * null substitution.
     */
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

    /**
     * Returns the chain with a LayoutIdModifierElement wrapping onMeasureCallback appended after
     * the existing elements.
     */
    public static final Modifier2 withCallback(Modifier2 modifier2, final SuspendFunction onMeasureCallback) {
        return modifier2.then(new LayoutIdModifierElement(onMeasureCallback));
    }
}
