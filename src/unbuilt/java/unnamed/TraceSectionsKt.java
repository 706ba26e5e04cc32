/*
 * Draws a group's status card in Compose and brackets work in nested Android trace sections.
 * StatusIndicator dispatches on the group type and delegates to ItemCard only for ordinal 0.
 * ItemCard builds a column holding an avatar box with an optional highlight badge, the user's
 * name, a handle and a divider. Both composables register a restart block so the composer can
 * rerun them with the same arguments. beginTrace and endTrace walk a LocalTrace up its parent
 * chain and must be paired on the same chain so that every opened section is closed.
 */
package unnamed;

import android.os.Trace;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class TraceSectionsKt {

    public static final void StatusIndicator(Modifier2 modifier, Group group, Composer composer, int changed) {
        ComposerImpl impl;
        // getClass() throws NullPointerException for a null group before the restart group opens.
        group.getClass();
        impl = (ComposerImpl) composer;
        impl.startRestartGroup(-314090035);
        // The group's state bit is always OR'd into changed: 32 if the instance changed, 16 if
        // not.
        int i = (impl.changedInstance(group) ? 32 : 16) | changed;
        if (impl.shouldExecute(i & 1, (i & 19) != 18)) {
            // Only ordinal 0 draws content, passing i & 126, the parameter state bits without bit
            // 0, to ItemCard. Ordinals 1-5 open and close empty groups with distinct keys, and any
            // other ordinal throws through ComposeErrors.invalidBranch.
            switch (group.type.ordinal()) {
                case 0:
                    impl.startReplaceableGroup(-1192809165);
                    ItemCard(modifier, group, impl, i & 126);
                    impl.endReplaceableGroup(false);
                    break;
                case 1:
                    impl.startReplaceableGroup(-1192805295);
                    impl.endReplaceableGroup(false);
                    break;
                case 2:
                    impl.startReplaceableGroup(-1192806255);
                    impl.endReplaceableGroup(false);
                    break;
                case 3:
                    impl.startReplaceableGroup(-1192804367);
                    impl.endReplaceableGroup(false);
                    break;
                case 4:
                    impl.startReplaceableGroup(-1192803471);
                    impl.endReplaceableGroup(false);
                    break;
                case 5:
                    impl.startReplaceableGroup(-1192802351);
                    impl.endReplaceableGroup(false);
                    break;
                default:
                    throw ComposeErrors.invalidBranch(impl, -1192810407, false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        // A returned scope gets a block built from the original arguments and the caller's changed
        // value rather than i.
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new StatusIndicatorContent(modifier, group, changed, (byte) 0);
        }
    }

    public static final void ItemCard(Modifier2 modifier, Group group, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-805950762);
        int flip;
        // State bits are filled in only where the caller left them unset: bits 1-2 for modifier (4
        // changed, 2 same) and bits 4-5 for group (32 or 16).
        if ((changed & 6) == 0) {
            flip = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            flip = changed;
        }
        if ((changed & 48) == 0) {
            flip |= composerImpl.changedInstance(group) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(flip & 1, (flip & 19) != 18)) {
            // Dimensions, text sizes and colours come from composition locals, so the card follows
            // the values provided by the enclosing tree.
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            LifecycleOwner2 textSizes = (LifecycleOwner2) composerImpl.consume(ColorsLocal.local);
            ColorScheme3 colorScheme = (ColorScheme3) composerImpl.consume(SharedStyles.local);
            UserInfo user = GroupMediaHelper.findUser(group, composerImpl);
            String handle = "";
            // stateKey is the user itself, or an empty-string key when findUser returns null.
            Object stateKey = user == null ? "" : user;
            boolean userChanged = composerImpl.changedInstance(user);
            // The UserInfoLambda is rebuilt only when the user instance changes or nothing is
            // remembered yet.
            Object rememberedValue = composerImpl.rememberedValue();
            if (userChanged || rememberedValue == ComposerEmpty.value) {
                rememberedValue = new UserInfoLambda(user, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // highlighted controls two things below: the avatar border colour and whether the
            // badge is shown.
            ReadableState highlighted = androidx.compose.runtime.SnapshotStateKt.collectAsState(
                    (SafeMutableState) ColorStopKt.stateOf(stateKey, (Function2) rememberedValue, composerImpl, 0), null,
                    composerImpl, 0, 3);
            Modifier2 fillWidth = FillModifiers.fillMaxWidth(modifier, 1.0F);
            float horizontalPadding = dimens.horizontalPadding;
            float borderWidth = dimens.borderWidth;
            Modifier2 columnModifier = PaddingModifiers.symmetricPadding(fillWidth, horizontalPadding, 0.0F, 2);
            HorizontalAlignment horizontalAlignment = FlagHolder.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ArrangementDefaults.verticalArrangement,
                    horizontalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materializeModifier(composerImpl, columnModifier);
            UiNodeFactory.companion.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocalMap = LayoutNodeFactories.setCompositionLocalMap;
            NodeUpdater.set(composerImpl, localMap, setCompositionLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = LayoutNodeFactories.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, keyHash, setCompositeKeyHash);
            NodeInit onDeactivated = LayoutNodeFactories.onDeactivated;
            NodeUpdater.init(composerImpl, onDeactivated);
            NodeSetter setModifier = LayoutNodeFactories.setModifier;
            NodeUpdater.set(composerImpl, materialized, setModifier);
            // The avatar box size is avatarSize + horizontalPadding; for example, dimens of 48 and
            // 16 give 64.
            float avatarBoxSize = dimens.avatarSize + horizontalPadding + 0.0F;
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier2 boxModifier = FillModifiers.size(companion, avatarBoxSize);
            LayoutPolicy boxPolicy = BoxAlign.boxMeasurePolicy(FlagHolder.boxContentAlignment, false);
            int boxHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ModifierUtils.materializeModifier(composerImpl, boxModifier);
            // This emits the box node the same way as the column, reusing the setters fetched
            // above. Where the column called set and init directly, this passes the key hash, its
            // setter and onDeactivated to ComposeHelpers.updateKeyHash.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, boxLocalMap, setCompositionLocalMap);
            ComposeHelpers.updateKeyHash(boxHashCode, composerImpl, setCompositeKeyHash, composerImpl, onDeactivated);
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier);
            Modifier2 avatarModifier = FillModifiers.fillMaxSize(companion, 1.0F);
            ThemeShape avatarShape = colorScheme.avatarShape;
            Modifier2 clippedAvatar = ClipModifiers.clip(avatarModifier, avatarShape);
            // The border is borderWidth wide, in the accent colour when highlighted and
            // ColorValues.fromInt(0) otherwise. The image path is the user's avatar, or null
            // without a user.
            RemoteImage.show(BorderModifiers.border(borderWidth,
                    ((Boolean) highlighted.getValue()).booleanValue() ? ColorTokens.accent : ColorValues.fromInt(0),
                    clippedAvatar, avatarShape),
                    user != null ? user.avatar : null, null, null, null, ContentScales.defaultScale, null, null,
                    composerImpl, 221184, 204);
            boolean isHighlighted = (Boolean) highlighted.getValue();
            ShapeSpec roundShape = Shapes2.defaultShape;
            // The badge sits inside the avatar box, aligned by badgeAlignment, clipped to the
            // avatar shape, filled with the accent colour and padded by borderWidth and
            // badgePadding.
            if (isHighlighted) {
                composerImpl.startReplaceableGroup(757713552);
                Alignment2 badgeAlignment = FlagHolder.badgeAlignment;
                Modifier2 badgeModifier = PaddingModifiers.symmetricPadding(PaddingModifiers.padding(
                        Backgrounds.background(ClipModifiers.clip(BoxScopes.instance.align(companion, badgeAlignment),
                                avatarShape), ColorTokens.accent, roundShape),
                        borderWidth), dimens.badgePadding, 0.0F, 2);
                String badgeText = StringResources.stringResource((StringResource) Strings.badgeLabel.getValue(),
                        composerImpl, 0);
                long labelSize = textSizes.labelSize;
                FontWeights bold = FontWeights.bold;
                TextComposables.text(badgeText, badgeModifier, ColorValues.fromLong(4278190080L), labelSize, null, bold,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131024);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(758113576);
                composerImpl.endReplaceableGroup(false);
            }
            // Ends the avatar box node, so the badge belongs to the box while the spacer and texts
            // below belong to the column.
            composerImpl.endReplaceableGroup(true);
            Spacing.spacer(composerImpl, FillModifiers.height(companion, horizontalPadding));
            String name;
            if (user != null) {
                name = RemoteViewsRenderer.displayName(user);
            } else {
                name = null;
            }
            // The name falls back to the unknownName string when there is no user or displayName
            // returns null. Each branch opens a group with its own key, and the shared end call
            // closes whichever one was opened.
            if (name == null) {
                composerImpl.startReplaceableGroup(-407404152);
                name = StringResources.stringResource((StringResource) Strings.unknownName.getValue(), composerImpl, 0);
            } else {
                composerImpl.startReplaceableGroup(-407404958);
            }
            composerImpl.endReplaceableGroup(false);
            long titleSize = textSizes.titleSize;
            FontWeights nameWeight = FontWeights.bold;
            TextComposables.text(name, null, ColorValues.fromLong(4294967295L), titleSize, null, nameWeight, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
            // handle stays empty unless the user has a non-empty username; for example, "alice"
            // becomes "@alice". The handle text is drawn in either case.
            if (user != null) {
                String username = user.username;
                if (username != null) {
                    if (username.length() <= 0) {
                        username = null;
                    }
                    if (username != null) {
                        handle = "@".concat(username);
                    }
                }
            }
            long bodySize = textSizes.bodySize;
            FontWeights regular = FontWeights.regular;
            TextComposables.text(handle, null, ColorAlpha.withAlpha(0.4F, ColorValues.fromLong(4294967295L)), bodySize,
                    null, regular, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
            // Thin translucent divider under the card
            BoxAlign.box(TintedBackgrounds.tinted(4294967295L, 0.1F, ClipModifiers.clip(FillModifiers.height(
                    FillModifiers.fillMaxWidth(PaddingModifiers.symmetricPadding(companion, 0.0F, dimens.dividerPadding, 1),
                            1.0F), 1.0F), avatarShape), roundShape), composerImpl, 0);
            // Ends the column node opened by the first startNode.
            composerImpl.endReplaceableGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A returned scope gets an ItemCardContent built from the original arguments and changed.
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemCardContent(modifier, group, changed, (byte) 0);
        }
    }

    /**
     * Opens sections from the outermost level inward by recursing into the parent before opening
     * this level's label. The walk stops at a trace with no parent or on another thread, which
     * opens its sectionName and then its label. For example, child C on this thread with
     * parentless root R opens R.sectionName, R.label and C.label.
     */
    public static void beginTrace(LocalTrace localTrace) {
        if (TraceSectionsKt.isOtherThread(localTrace) || localTrace.parent == null) {
        } else {
            beginTrace(localTrace.parent);
            beginSectionNamed(localTrace);
            return;
        }
        Trace.beginSection(localTrace.sectionName);
        beginSectionNamed(localTrace);
    }

    /**
     * Ends one section per level while walking up and two at the level where the walk stops. For
     * the C and R chain this ends three sections, matching beginTrace, but only while the chain
     * and threads are unchanged.
     */
    public static void endTrace(LocalTrace localTrace) {
        if (TraceSectionsKt.isOtherThread(localTrace) || localTrace.parent == null) {
        } else {
            Trace.endSection();
            endTrace(localTrace.parent);
            return;
        }
        Trace.endSection();
        Trace.endSection();
    }

    /**
     * True when the trace belongs to a thread other than the caller's, and both walks stop at such
     * a trace.
     */
    public static boolean isOtherThread(LocalTrace localTrace) {
        return localTrace.thread != Thread.currentThread();
    }

    public static void beginSectionNamed(LocalTrace localTrace) {
        AtomicReference atomicReference;
        // A label longer than 127 characters is cut to its first 127; for example, a 200-character
        // label keeps characters 0-126.
        String str = localTrace.label;
        atomicReference = TraceRegistry.current;
        // Trace section names are limited to 127 characters
        Trace.beginSection(str.length() > 127 ? str.substring(0, 127) : str);
    }
}
