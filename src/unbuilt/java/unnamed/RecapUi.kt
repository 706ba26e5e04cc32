/*
 * Renders a chat group's header card and its parts through an explicit composer protocol, and adds
 * three plain helpers: a frame-clock lookup for coroutines, a SQLite table check that creates and
 * extends a table, and a permission tightener for a database file. RecapCard is the entry point:
 * it loads a clock, a recap preview and the peer's friend status, then lays out a box with an
 * optional animated badge and a column made of a header row, a divider and status notices,
 * delegating to BounceIcon, CountdownBadge, ItemRow and UserLabel. Every composable here follows
 * one pattern: open a restart group, merge the caller's changed bits with the composer's own
 * checks into a dirty mask, run or skip the body, close every group it opened in order, and
 * register a restart block holding the original arguments. Remembered values live in composer
 * slots and are rebuilt only on first use or when their keys change.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.text.TextUtils
import java.io.File
import java.net.URL
import java.util.HashSet
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

object RecapUi {

    /**
     * Group header with a close button, the group title, an optional settings button and the recap icon,
     * followed by an invite or non-friend notice depending on the group status.
     * Direct groups render nothing.
     *
     * @param modifier Layout modifier for customizing size and position
     * @param group Group shown in the header
     * @param onEditClick Click handler of the title area and of the recap icon without a pending recap
     * @param onDeleteClick Click handler of the invite notice
     * @param onHelpClick Handler for opening the pending recap
     * @param onItemLongClick Click handler of the settings button
     * @param enabled Whether the recap icon and animation are shown
     * @param onFooterClick Click handler of the close button
     */
    @JvmStatic
    fun RecapCard(
        modifier: UiModifier,
        group: Group,
        onEditClick: Function1<*, *>,
        onDeleteClick: Function2<*, *, *>,
        onHelpClick: Function1<*, *>,
        onItemLongClick: Function1<*, *>,
        enabled: Boolean,
        onFooterClick: Function0<*>,
        composer: UiComposer,
        changed: Int
    ) {
        // The composer is cast to the concrete implementation because every call below needs its
        // members; a different UiComposer implementation fails here with ClassCastException.
        val impl = composer as UiComposerImpl
        // The restart group opened here is closed by endRestartGroup on both exit paths, the early
        // return for direct groups and the normal end, so the composer can later re-run this
        // function on its own.
        impl.startRestartGroup(376724784)
        // Each parameter owns a three-bit slot starting at bit 1: the lower value (2, 16, 128,
        // ...) is ORed in when the composer reports the argument unchanged, the higher one (4, 32,
        // 256, ...) when it changed. For example, an unchanged modifier and a new group add 2 and
        // 32. The caller's changed bits are ORed in first, so bits the caller already set stay
        // set.
        val dirty = changed or (if (impl.changed(modifier)) 4 else 2) or
            (if (impl.changedInstance(group)) 32 else 16) or
            (if (impl.changedInstance(onEditClick)) 256 else 128) or
            (if (impl.changedInstance(onDeleteClick)) 2048 else 1024) or
            (if (impl.changedInstance(onHelpClick)) 16384 else 8192) or
            (if (impl.changedInstance(onItemLongClick)) 131072 else 65536) or
            (if (impl.changedFlag(enabled)) 1048576 else 524288) or
            (if (impl.changedInstance(onFooterClick)) 8388608 else 4194304)
        // Masking with 0x492493 keeps bit 0 plus the unchanged bit of all eight slots. The result
        // equals 4793490 only when every slot carries its unchanged bit and bit 0 is clear; then
        // the second argument is false and the body can be skipped through skipToGroupEnd. A
        // single changed argument lacks its unchanged bit and makes the argument true.
        if (impl.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            // Get design tokens for consistent styling
            val spacing = impl.consume(SpacingLocals.LocalSpacing) as Spacing
            // Spacing and shapes feed every size and clip below; featureFlags is read once, and
            // only its extraActionEnabled switch is used, to decide whether the settings button is
            // shown.
            val shapes = impl.consume(ShapeLocals.LocalShapes) as ShapeSet
            val featureFlags = (impl.consume(FeatureFlagLocals.LocalFeatureFlags) as FeatureFlagSource).current()
            val type = group.type
            val status = group.status

            // Direct chats have no header card
            if (type == GroupKind.DIRECT) {
                // The restart group is closed before any node is emitted, and a restart block with
                // the same arguments is still registered so later recompositions of this scope run
                // the function again.
                val scope = impl.endRestartGroup()
                if (scope != null) {
                    scope.block = RecapCardRestart(
                        modifier, group, onEditClick, onDeleteClick, onHelpClick, onItemLongClick, enabled,
                        onFooterClick, changed, 0.toByte()
                    )
                }
                return
            }

            // The clock factory has no keys, so it is built only while the slot still holds the
            // EMPTY sentinel, on first composition, and reused on every later pass.
            var clockFactory = impl.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (clockFactory === empty) {
                clockFactory = InjectionFactories(11.toByte())
                impl.updateRememberedValue(clockFactory)
            }
            val clockState = androidx.compose.runtime.e.a(
                (Injection.rememberScoped(null, clockFactory as Function2<*, *, *>, impl, 1) as ClockTicker).ticks,
                ClockSource.system.now().epochMillis(), null, impl, 0, 6
            )
            // The clock state's value must be a Number; it is narrowed to Long and handed,
            // together with group, to the preview producer below.
            val now: Long = (clockState.value as Number).toLong()
            // The preview loader is rebuilt when the group instance or the clock state object
            // changes, and created on first use; otherwise the cached loader is reused.
            // changedInstance compares by identity, so an equal but new Group object also counts
            // as a change.
            val clockChanged = impl.changedInstance(group) or impl.changed(clockState)
            var previewLoader = impl.rememberedValue()
            if (clockChanged || previewLoader === empty) {
                previewLoader = RecapLoaders(group, clockState, null, 6.toByte())
                impl.updateRememberedValue(previewLoader)
            }
            // The last argument forwards group's change bits: dirty shl 3 and 0x380 moves group's
            // slot (16 or 32) into the third slot (128 or 256), matching group's position as the
            // third argument, and 6 fills the first slot. For example, a changed group gives 32
            // shl 3 = 256.
            val previewState = ProducedStates.produce(
                null, now, group, previewLoader as Function2<*, *, *>, impl, dirty shl 3 and 0x380 or 6
            )
            // Shifting by three moves every slot one position down; the invite notice uses this to
            // hand onDeleteClick's bits to ItemRow, where a changed 2048 becomes 256 in ItemRow's
            // onClick slot.
            val shiftedDirty = dirty shr 3

            // Subtitle shown below the title of a group with a single peer
            impl.startReplaceGroup(201093714)
            // Without peer info there is no subtitle and no friend status is loaded at all.
            val peer = GroupLayouts.peerInfo(group)
            val subtitle: String?
            if (peer == null) {
                impl.end(false)
                subtitle = null
            } else {
                // When rememberPeer returns null the subtitle is null as well, even though peer
                // info exists.
                val profile = GroupNames.rememberPeer(group, impl)
                if (profile != null) {
                    val userId = profile.id
                    val userKey = UserKey(userId)
                    // The status loader is keyed on the user id, so switching to another peer
                    // builds a new loader, while UserKey wraps the same id as the key of the
                    // scoped injection.
                    val userChanged = impl.changed(userId)
                    var statusLoader = impl.rememberedValue()
                    if (userChanged || statusLoader === empty) {
                        statusLoader = UserLoaders(userId, 3.toByte())
                        impl.updateRememberedValue(statusLoader)
                    }
                    val friendState = androidx.compose.runtime.e.a(
                        Injection.rememberScoped(userKey, statusLoader as Function2<*, *, *>, impl, 0) as FriendStatusFlow,
                        null, null, impl, 48, 6
                    )
                    // Subtitle choice: an inactive peer shows the inactive text whatever the
                    // friendship; an active friend shows nothing; any other friend-state value,
                    // null included, shows the not-friends text.
                    if (!peer.isActive) {
                        // Each branch opens its own keyed replace group, so moving from one case
                        // to another replaces the old content instead of reusing its slots.
                        impl.startReplaceGroup(-22458004)
                        subtitle = StringResources.string(GroupStrings.inactivePeer.value as StringRes, impl, 0)
                        impl.end(false)
                    } else if (friendState.value == FriendStatus.FRIEND) {
                        impl.startReplaceGroup(-696100597)
                        impl.end(false)
                        subtitle = null
                    } else {
                        impl.startReplaceGroup(-22454257)
                        subtitle = StringResources.string(GroupStrings.notFriends.value as StringRes, impl, 0)
                        impl.end(false)
                    }
                    impl.end(false)
                } else {
                    impl.end(false)
                    subtitle = null
                }
            }

            // Outer box
            val rootModifier = SizeModifiers.fillMaxWidth(InsetModifiers.statusBarsPadding(modifier), 1.0f)
            // The outer box fills the width below the status-bar inset and stacks the badge over
            // the column, both anchored at the top start unless aligned otherwise.
            val topStart = Alignments.topStart
            val rootPolicy = BoxPolicies.measurePolicy(topStart, false)
            // A layout node is emitted by a fixed sequence: capture the compound key hash, the
            // current locals and the materialized modifier, start a reusable node, create it while
            // inserting or reuse the existing one, then set measure policy, locals, key hash and
            // modifier. The sequence repeats for every layout below, and each node is closed later
            // by end(true).
            val rootKeyHash = impl.compoundKeyHash.hashCode()
            val rootLocals = impl.currentCompositionLocalMap()
            val rootMaterialized = ModifierMaterializer.materialize(impl, rootModifier)
            val nodeFactory: Function0<*> = NodeSetters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(impl, rootPolicy, setPolicy)
            val setLocals = NodeSetters.setLocals
            NodeUpdater.set(impl, rootLocals, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(impl, rootKeyHash, setKeyHash)
            val keyHashUpdate = NodeSetters.keyHashUpdate
            NodeUpdater.apply(impl, keyHashUpdate)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(impl, rootMaterialized, setModifier)
            // Children built from root start from the empty modifier; only the outer box and the
            // header row are built from the caller's modifier.
            val root = ModifierRoot.empty
            val box = BoxAligner.instance

            // Animated badge for a pending recap
            if (enabled && previewState.value != null) {
                // The badge appears only when the feature is enabled and the preview state holds a
                // value. Its width is the badge size plus the overhang, aligned to the top end of
                // the box and then shifted by the header button size and by minus the small
                // spacing.
                impl.startReplaceGroup(-1132349016)
                val badgeModifier = SizeModifiers.width(
                    box.align(root, Alignments.topEnd), spacing.recapBadgeSize + spacing.badgeOverhang + 0.0f
                )
                val offsetModifier = OffsetModifiers.offset(spacing.headerButtonSize, -spacing.small + 0.0f, badgeModifier)
                // The GIF is looked up in two resource sources first; only when neither has it is
                // the class loader tried, and a missing class-loader resource reports the path and
                // throws NullPointerException, so a packaging gap fails composition rather than
                // drawing nothing.
                val request = ImageRequestBuilder(impl.consume(AndroidLocals.LocalContext) as Context)
                val defaultConfig: ImageConfig = ImageDefaults.config
                val data: Any
                if (!ResourcePaths.exists(
                        ResourcePaths.assetSource(),
                        "composeResources/yope.ui.generated.resources/drawable/ic_new_recap_animation.gif"
                    ) && !ResourcePaths.exists(
                        ResourcePaths.fallbackSource(),
                        "composeResources/yope.ui.generated.resources/drawable/ic_new_recap_animation.gif"
                    )
                ) {
                    val resource: URL? = ResourcePaths.classLoader()
                        .getResource("composeResources/yope.ui.generated.resources/drawable/ic_new_recap_animation.gif")
                    if (resource == null) {
                        ResourcePaths.missingResource("composeResources/yope.ui.generated.resources/drawable/ic_new_recap_animation.gif")
                        throw NullPointerException()
                    }
                    data = resource.toURI()
                } else {
                    // When either source has the file, it is addressed through the Android asset
                    // URI prefix.
                    data = Uri.parse(
                        "file:///android_asset/"
                            .plus("composeResources/yope.ui.generated.resources/drawable/ic_new_recap_animation.gif")
                    )
                }
                // Both branches produce an object whose string form is a URI, so the request gets
                // a URI string whichever lookup succeeded.
                request.data = data.toString()
                // The image has an empty content description and is cropped to the offset badge
                // bounds.
                AsyncImageViews.asyncImage(request.build(), "", offsetModifier, ContentScales.crop, impl, 1572912)
                impl.end(false)
            } else {
                // The empty group in the else branch keeps the badge's branch keyed separately, so
                // toggling the badge swaps groups instead of shifting later slots.
                impl.startReplaceGroup(-1131927912)
                impl.end(false)
            }

            // Column with the header row and the status notice
            val medium = spacing.medium
            // The column is padded by medium on all sides and additionally by screenHorizontal,
            // and spaces its children by medium.
            val buttonSize = spacing.headerButtonSize
            val columnModifier = PaddingModifiers.paddingSymmetric(
                PaddingModifiers.paddingAll(root, medium), spacing.screenHorizontal, 0.0f, 2
            )
            val columnPolicy = ColumnPolicies.measurePolicy(
                SpacedArrangement(medium, true, SharedHelpers(6.toByte())), Alignments.start, impl, 0
            )
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentCompositionLocalMap()
            val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, columnPolicy, setPolicy)
            NodeUpdater.set(impl, columnLocals, setLocals)
            // KeyHashUpdater.update performs in one call the key-hash steps that the outer box did
            // with two separate calls.
            KeyHashUpdater.update(columnKeyHash, impl, setKeyHash, impl, keyHashUpdate)
            NodeUpdater.set(impl, columnMaterialized, setModifier)

            // Header row
            val rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            // The header row centers close button, title area, settings button and recap icon
            // vertically.
            val centerVertically = Alignments.centerVertically
            val start: HorizontalArrangement = Arrangements.start
            val rowPolicy = RowPolicies.measurePolicy(start, centerVertically, impl, 48)
            val rowKeyHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentCompositionLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, rowPolicy, setPolicy)
            NodeUpdater.set(impl, rowLocals, setLocals)
            KeyHashUpdater.update(rowKeyHash, impl, setKeyHash, impl, keyHashUpdate)
            NodeUpdater.set(impl, rowMaterialized, setModifier)

            // Close button
            val circle = shapes.circle
            // The close button is a circular frosted box of headerButtonSize, clickable with
            // onFooterClick; the clip comes before the clickable so the ripple is clipped to the
            // circle.
            val closeModifier = androidx.compose.foundation.b.b(
                FrostModifiers.frosted(ClipModifiers.clip(SizeModifiers.size(root, buttonSize), circle), circle),
                false, null, onFooterClick, 15
            )
            val closePolicy = BoxPolicies.measurePolicy(topStart, false)
            val closeKeyHash = impl.compoundKeyHash.hashCode()
            val closeLocals = impl.currentCompositionLocalMap()
            val closeMaterialized = ModifierMaterializer.materialize(impl, closeModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, closePolicy, setPolicy)
            NodeUpdater.set(impl, closeLocals, setLocals)
            KeyHashUpdater.update(closeKeyHash, impl, setKeyHash, impl, keyHashUpdate)
            NodeUpdater.set(impl, closeMaterialized, setModifier)
            val center = Alignments.center
            val closeIconModifier = box.align(SizeModifiers.size(root, spacing.iconSize), center)
            val closePainter = PainterResources.painter(CoreDrawables.close.value as DrawableRes, impl, 0)
            val closeDescription = StringResources.string(CommonStrings.close.value as StringRes, impl, 0)
            val colorSpace: ColorSpaceRef = ColorSpaceSet.srgb
            IconViews.icon(
                closePainter, closeDescription, closeIconModifier,
                ColorMath.colorOf(0.0f, 0.0f, 0.0f, 0.0f, colorSpace), impl, 3080, 0
            )
            // end(true) closes the close-button node before the spacer adds a medium gap ahead of
            // the title.
            impl.end(true)
            GroupLayouts.spacer(impl, SizeModifiers.width(root, medium))

            // Title area
            val titleBoxModifier = LayoutWeight(1.0f, true)
            // The title area takes all width left in the row through a weight of 1 with fill
            // enabled.
            val titleBoxPolicy = BoxPolicies.measurePolicy(topStart, false)
            val titleBoxKeyHash = impl.compoundKeyHash.hashCode()
            val titleBoxLocals = impl.currentCompositionLocalMap()
            val titleBoxMaterialized = ModifierMaterializer.materialize(impl, titleBoxModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, titleBoxPolicy, setPolicy)
            NodeUpdater.set(impl, titleBoxLocals, setLocals)
            KeyHashUpdater.update(titleBoxKeyHash, impl, setKeyHash, impl, keyHashUpdate)
            NodeUpdater.set(impl, titleBoxMaterialized, setModifier)
            // A subtitle needs a second text line, so the pill grows from the button height to
            // tallHeaderHeight only when one exists.
            val titleHeight = if (subtitle == null) buttonSize else spacing.tallHeaderHeight
            val titleShape = FrostModifiers.frosted(
                ClipModifiers.clip(SizeModifiers.height(root, titleHeight), circle), circle
            )
            // editFlags isolates onEditClick's slot; it equals 256 only when the composer reported
            // a new lambda instance, so together with changedInstance(group) the remembered action
            // is rebuilt exactly when one of its captures changed.
            val editFlags = dirty and 0x380
            val editChanged = (editFlags == 256) or impl.changedInstance(group)
            var titleAction = impl.rememberedValue()
            if (editChanged || titleAction === empty) {
                titleAction = GroupClickActions(onEditClick, group, 2.toByte())
                impl.updateRememberedValue(titleAction)
            }
            // The whole frosted pill is the click target; padding comes after the clickable, so
            // the content is inset without shrinking the touch area.
            val titleRowModifier = PaddingModifiers.paddingAll(
                androidx.compose.foundation.b.b(titleShape, false, null, titleAction as Function0<*>, 15), medium
            )
            val titleRowPolicy = RowPolicies.measurePolicy(start, centerVertically, impl, 48)
            val titleRowKeyHash = impl.compoundKeyHash.hashCode()
            val titleRowLocals = impl.currentCompositionLocalMap()
            val titleRowMaterialized = ModifierMaterializer.materialize(impl, titleRowModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, titleRowPolicy, setPolicy)
            NodeUpdater.set(impl, titleRowLocals, setLocals)
            KeyHashUpdater.update(titleRowKeyHash, impl, setKeyHash, impl, keyHashUpdate)
            NodeUpdater.set(impl, titleRowMaterialized, setModifier)
            val avatarModifier = WeightModifiers.weight(1.0f, SizeModifiers.fillMaxHeight(root, 1.0f), false)
            // groupFlags is group's slot (16 or 32), which is also the second slot in GroupAvatars
            // and CountdownBadge, so it passes through unshifted; or 6 fills the avatar's modifier
            // slot. CountdownBadge gets zero for its other slots and checks them itself.
            val groupFlags = dirty and 0x70
            GroupAvatars.avatar(avatarModifier, group, impl, groupFlags or 6)
            CountdownBadge(
                PaddingModifiers.paddingEdges(root, spacing.medium, 0.0f, 0.0f, 0.0f, 14), group, subtitle, impl,
                groupFlags
            )
            // The first end closes the title row, the next one the title box.
            impl.end(true)
            impl.end(true)

            // Settings button
            if (featureFlags.extraActionEnabled) {
                // The settings button exists only while the extra-action flag is on; otherwise an
                // empty keyed group stands in its place.
                impl.startReplaceGroup(-1518334852)
                val settingsShape = FrostModifiers.frosted(
                    ClipModifiers.clip(
                        SizeModifiers.size(
                            PaddingModifiers.paddingEdges(root, spacing.medium, 0.0f, 0.0f, 0.0f, 14), buttonSize
                        ), circle
                    ), circle
                )
                // (dirty and 0x70000) == 131072 tests onItemLongClick's changed bit in the sixth
                // slot.
                val settingsChanged = ((dirty and 0x70000) == 131072) or impl.changedInstance(group)
                var settingsAction = impl.rememberedValue()
                if (settingsChanged || settingsAction === empty) {
                    settingsAction = GroupClickActions(onItemLongClick, group, 3.toByte())
                    impl.updateRememberedValue(settingsAction)
                }
                val settingsModifier = androidx.compose.foundation.b.b(
                    settingsShape, false, null, settingsAction as Function0<*>, 15
                )
                val settingsPolicy = BoxPolicies.measurePolicy(topStart, false)
                val settingsKeyHash = impl.compoundKeyHash.hashCode()
                val settingsLocals = impl.currentCompositionLocalMap()
                val settingsMaterialized = ModifierMaterializer.materialize(impl, settingsModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, settingsPolicy, setPolicy)
                NodeUpdater.set(impl, settingsLocals, setLocals)
                KeyHashUpdater.update(settingsKeyHash, impl, setKeyHash, impl, keyHashUpdate)
                NodeUpdater.set(impl, settingsMaterialized, setModifier)
                val settingsIconModifier = box.align(SizeModifiers.size(root, spacing.smallIconSize), center)
                IconViews.icon(
                    PainterResources.painter(RecapDrawables.settings.value as DrawableRes, impl, 0), "",
                    settingsIconModifier, ColorMath.colorOf(0.0f, 0.0f, 0.0f, 0.0f, colorSpace), impl, 3128, 0
                )
                impl.end(true)
                impl.end(false)
            } else {
                impl.startReplaceGroup(-1517760174)
                impl.end(false)
            }
            // This spacer is emitted whether or not the settings button is shown, keeping a medium
            // gap before the recap icon.
            GroupLayouts.spacer(impl, SizeModifiers.width(root, medium))

            // Recap icon
            if (enabled) {
                // The recap icon animates exactly when a preview exists; its static tap goes
                // through onEditClick, while the animated tap runs openAction.
                impl.startReplaceGroup(-1517655301)
                val recapModifier = SemanticsModifiers.semantics(root, SemanticsBlocks(0.toByte()))
                val hasPreview = previewState.value != null
                // This action captures the same onEditClick and group as the title action but
                // lives in its own remembered slot, so both are tracked separately.
                val recapEditChanged = (editFlags == 256) or impl.changedInstance(group)
                var recapEditAction = impl.rememberedValue()
                if (recapEditChanged || recapEditAction === empty) {
                    recapEditAction = GroupClickActions(onEditClick, group, 4.toByte())
                    impl.updateRememberedValue(recapEditAction)
                }
                val staticAction = recapEditAction as Function0<*>
                // (dirty and 0xe000) == 16384 tests onHelpClick's changed bit; previewState is
                // also a key because the open action captures that state object.
                val openChanged = impl.changed(previewState) or ((dirty and 0xe000) == 16384) or
                    impl.changedInstance(group)
                var openAction = impl.rememberedValue()
                if (openChanged || openAction === empty) {
                    openAction = RecapClickActions(previewState, onHelpClick, group, 3.toByte())
                    impl.updateRememberedValue(openAction)
                }
                // Passing 0 as changed leaves every slot to BounceIcon's own checks.
                BounceIcon(recapModifier, hasPreview, staticAction, openAction as Function0<*>, impl, 0)
                impl.end(false)
            } else {
                impl.startReplaceGroup(-1517110414)
                impl.end(false)
            }
            // Closes the header row; the divider then separates it from the notices.
            impl.end(true)
            Dividers.divider(null, DividerStyles.thin, impl, 48, 1)

            // Status notices
            if (status is InvitedStatus) {
                // shiftedDirty and 0x380 carries onDeleteClick's slot into ItemRow's third slot,
                // matching ItemRow's own test for the value 256; the modifier is null and ItemRow
                // fills its first slot itself.
                impl.startReplaceGroup(1544420714)
                ItemRow(null, status.invite, onDeleteClick, impl, shiftedDirty and 0x380)
                impl.end(false)
            } else {
                impl.startReplaceGroup(1544578318)
                impl.end(false)
            }
            // The two status checks are independent; each branch opens its own keyed replace
            // group.
            if (status is NotFriendStatus) {
                impl.startReplaceGroup(1544647820)
                // UserLabel receives changed 0, so it checks userId against the composer itself.
                UserLabel(null, status.userId, impl, 0)
                impl.end(false)
            } else {
                impl.startReplaceGroup(1544772750)
                impl.end(false)
            }
            // These two ends close the column and then the outer box, in reverse order of opening.
            impl.end(true)
            impl.end(true)
        } else {
            // On a skip no child is visited, but the restart block below is still registered.
            impl.skipToGroupEnd()
        }
        // Without a restart scope the function simply returns; otherwise the block captures the
        // original changed value, not dirty, so a restart recomputes the change bits from scratch.
        val scope = impl.endRestartGroup() ?: return
        scope.block = RecapCardRestart(
            modifier, group, onEditClick, onDeleteClick, onHelpClick, onItemLongClick, enabled, onFooterClick,
            changed, 1.toByte()
        )
    }

    /**
     * Draws a full-width row holding one circular button: a clickable box with a translucent
     * background around the close icon, calling onClick.
     */
    @JvmStatic
    fun ActionButton(
        modifier: UiModifier,
        onClick: Function0<*>,
        composer: UiComposer,
        changed: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(962114540)
        // Only onClick is checked against the composer; the modifier's slot comes solely from the
        // caller's changed bits.
        val dirty = (if (impl.changedInstance(onClick)) 32 else 16) or changed
        // 0x13 keeps bit 0 and the unchanged bits of the first two slots; 18 means both report
        // unchanged, so the body may be skipped.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val spacing = impl.consume(SpacingLocals.LocalSpacing) as Spacing
            val shapes = impl.consume(ShapeLocals.LocalShapes) as ShapeSet
            val rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.top, impl, 0)
            val rowKeyHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentCompositionLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
            val nodeFactory: Function0<*> = NodeSetters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(impl, rowPolicy, setPolicy)
            val setLocals = NodeSetters.setLocals
            NodeUpdater.set(impl, rowLocals, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(impl, rowKeyHash, setKeyHash)
            val keyHashUpdate = NodeSetters.keyHashUpdate
            NodeUpdater.apply(impl, keyHashUpdate)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(impl, rowMaterialized, setModifier)
            val iconSize = spacing.iconSize
            val root = ModifierRoot.empty
            // Modifiers apply from the inside out: start padding of iconSize, size buttonSize,
            // circular clip, background at 30% alpha, then the clickable.
            val buttonModifier = androidx.compose.foundation.b.b(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        SizeModifiers.size(
                            PaddingModifiers.paddingEdges(root, iconSize, 0.0f, 0.0f, 0.0f, 14), spacing.buttonSize
                        ), shapes.circle
                    ),
                    ColorAlpha.withAlpha(0.3f, ColorMath.fromArgb(4278190080L)), BasicShapes.rectangle
                ),
                false, null, onClick, 15
            )
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val boxKeyHash = impl.compoundKeyHash.hashCode()
            val boxLocals = impl.currentCompositionLocalMap()
            val boxMaterialized = ModifierMaterializer.materialize(impl, buttonModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, boxPolicy, setPolicy)
            NodeUpdater.set(impl, boxLocals, setLocals)
            KeyHashUpdater.update(boxKeyHash, impl, setKeyHash, impl, keyHashUpdate)
            NodeUpdater.set(impl, boxMaterialized, setModifier)
            val center = Alignments.center
            val iconModifier = BoxAligner.instance.align(SizeModifiers.size(root, spacing.iconSize), center)
            IconViews.icon(
                PainterResources.painter(CoreDrawables.close.value as DrawableRes, impl, 0),
                StringResources.string(CommonStrings.close.value as StringRes, impl, 0),
                iconModifier,
                ColorMath.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceSet.srgb), impl, 3080, 0
            )
            // Closes the button box and then the row.
            impl.end(true)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart block keeps the caller's changed value so a restart re-derives the dirty
            // mask.
            scope.block = CloseButtonRestart(modifier, onClick, changed, 3.toByte())
        }
    }

    /**
     * Shows the recap icon: a tappable static image when not animated, otherwise an outline image
     * with a filled copy that moves up and down without end, tappable as a whole.
     */
    @JvmStatic
    fun BounceIcon(
        modifier: UiModifier,
        animated: Boolean,
        onClick: Function0<*>,
        onRecapClick: Function0<*>,
        composer: UiComposer,
        changed: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-1014773051)
        // Slots: modifier 2/4, animated 16/32, onClick 128/256; onRecapClick adds 1024/2048 on the
        // next line. All four are checked against the composer on every call.
        val flags = changed or (if (impl.changed(modifier)) 4 else 2) or
            (if (impl.changedFlag(animated)) 32 else 16) or
            (if (impl.changedInstance(onClick)) 256 else 128)
        val dirty = (if (impl.changedInstance(onRecapClick)) 2048 else 1024) or flags
        // 0x493 keeps bit 0 and the four unchanged bits; 1170 means none of the arguments changed.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val spacing = impl.consume(SpacingLocals.LocalSpacing) as Spacing

            // Without a pending recap the icon is static
            if (!animated) {
                // dirty shr 3 and 0x70 moves onClick's slot (0x380) into onTap's second slot, so a
                // changed 256 arrives as 32.
                impl.startReplaceGroup(1171037162)
                val iconModifier = TapModifiers.onTap(
                    SizeModifiers.size(modifier, spacing.recapIconSize), onClick, impl, dirty shr 3 and 0x70
                )
                ImageViews.image(
                    PainterResources.painter(HistoryDrawables.recap.value as DrawableRes, impl, 0), null,
                    iconModifier, null, null, 0.0f, null, impl, 56, 120
                )
                impl.end(false)
                // The static path returns early, so it closes the restart group itself before
                // registering the restart block.
                val scope = impl.endRestartGroup()
                if (scope != null) {
                    scope.block = BounceIconRestart(modifier, animated, onClick, onRecapClick, changed, 1.toByte())
                }
                return
            }
            // This empty keyed group marks the animated path, so switching between static and
            // animated replaces the other branch's content.
            impl.startReplaceGroup(1171270685)
            impl.end(false)

            // Create bouncing animation
            val transition = Transitions.rememberInfinite("bounce", impl, 0)
            // The bounce travels extraSmall in each direction from the resting position.
            val distance = spacing.extraSmall
            val iconSize = spacing.bounceIconSize
            // The value animates between distance and minus distance, each leg lasting 800 ms,
            // reversing direction on every repeat.
            val bounceOffset = Transitions.animate(
                transition, distance, -distance,
                AnimationSpecs.repeating(AnimationSpecs.tween(800, 0, Easings.standard, 2), LoopMode.Reverse, 0L, 4),
                "icon_offset_y", impl, 28680, 0
            )
            // The modifier slot (0xe) passes through unchanged, and dirty shr 6 and 0x70 moves
            // onRecapClick's slot (0x1c00) into onTap's second slot, e.g. 2048 becomes 32.
            val tapModifier = TapModifiers.onTap(
                modifier, onRecapClick, impl, (dirty and 0xe) or (dirty shr 6 and 0x70)
            )
            // The box centers its children, so the outline and the filled image overlap.
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.center, false)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, tapModifier)
            val nodeFactory: Function0<*> = NodeSetters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, boxPolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(impl, locals, NodeSetters.setLocals)
            NodeUpdater.set(impl, keyHash, NodeSetters.setKeyHash)
            NodeUpdater.apply(impl, NodeSetters.keyHashUpdate)
            NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
            val root = ModifierRoot.empty

            // Draw outlined icon
            ImageViews.image(
                PainterResources.painter(RecapDrawables.bounceOutline.value as DrawableRes, impl, 0), "",
                SizeModifiers.size(root, iconSize), null, null, 0.0f, null, impl, 56, 120
            )

            // Draw filled icon that bounces
            val fillSize = SizeModifiers.size(root, iconSize)
            // The offset block is rebuilt when the spacing instance or the animated state object
            // changes; the offset is supplied as a function rather than a fixed value.
            val offsetChanged = impl.changedInstance(spacing) or impl.changed(bounceOffset)
            var offsetBlock = impl.rememberedValue()
            if (offsetChanged || offsetBlock === ComposerSentinels.EMPTY) {
                offsetBlock = OffsetBlocks(spacing, bounceOffset, 1.toByte())
                impl.updateRememberedValue(offsetBlock)
            }
            val fillModifier = OffsetModifiers.offsetBy(fillSize, offsetBlock as Function1<*, *>)
            ImageViews.image(
                PainterResources.painter(RecapDrawables.bounceFill.value as DrawableRes, impl, 0), "",
                fillModifier, null, null, 0.0f, null, impl, 56, 120
            )
            // Closes the centered box holding both images.
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup() ?: return
        scope.block = BounceIconRestart(modifier, animated, onClick, onRecapClick, changed, 2.toByte())
    }

    /**
     * Draws the group title with an optional recap chip and subtitle; the chip shows a plus-one,
     * the unseen count or a total, preceded by a countdown while less than an hour remains.
     */
    @JvmStatic
    fun CountdownBadge(
        modifier: UiModifier,
        group: Group,
        subtitle: String?,
        composer: UiComposer,
        changed: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(1680759970)
        var dirty: Int
        // Each slot is queried from the composer only when the caller left it zero; RecapCard
        // passes group's bits and zero for modifier and subtitle, so those two are checked here.
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(group)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(subtitle)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the unchanged bits of the three slots; 146 means all three report
        // unchanged.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val spacing = impl.consume(SpacingLocals.LocalSpacing) as Spacing
            val textSizes = impl.consume(TextSizeLocals.LocalTextSizes) as TextSizes
            val shapes = impl.consume(ShapeLocals.LocalShapes) as ShapeSet
            // The timer factory has no keys, so it is created once on first composition and reused
            // afterwards.
            var timerFactory = impl.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (timerFactory === empty) {
                timerFactory = InjectionFactories(12.toByte())
                impl.updateRememberedValue(timerFactory)
            }
            val timers = Injection.rememberScoped(null, timerFactory as Function2<*, *, *>, impl, 1) as TimerSource
            // groupFlags moves group's slot down to the first slot, e.g. 32 becomes 4, because
            // group is the first argument of rememberCount, rememberBoosted and title.
            val groupFlags = dirty shr 3 and 0xe
            val countState = RecapCounters.rememberCount(group, null, impl, groupFlags, 1)
            val entries = group.entries
            val count = countState.value as RecapCount?
            val boostedState = RecapBoosts.rememberBoosted(group, impl, groupFlags, 2)
            // entryCount and lastEntry are passed to the producer with the loader; the result,
            // read as a nullable GroupEntry, gates the countdown below.
            val entryCount: Int = entries.size
            val lastEntry = entries.last
            val groupChanged = impl.changedInstance(group)
            var entryLoader = impl.rememberedValue()
            // The entry loader captures the group, so it is rebuilt whenever the group instance
            // changes.
            if (groupChanged || entryLoader === empty) {
                entryLoader = EntryLoaders(group, null, 0.toByte())
                impl.updateRememberedValue(entryLoader)
            }
            val latestEntry = ProducedStates.produce(
                null, entryCount, lastEntry, entryLoader as Function2<*, *, *>, impl, 6
            ).value as GroupEntry?

            // Column with the title row and the optional subtitle
            val columnModifier = SizeModifiers.wrapContentWidth(modifier)
            // The column wraps its content width and stacks the title row over the optional
            // subtitle.
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, impl, 0)
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentCompositionLocalMap()
            val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
            val nodeFactory: Function0<*> = NodeSetters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(impl, columnPolicy, setPolicy)
            val setLocals = NodeSetters.setLocals
            NodeUpdater.set(impl, columnLocals, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(impl, columnKeyHash, setKeyHash)
            val keyHashUpdate = NodeSetters.keyHashUpdate
            NodeUpdater.apply(impl, keyHashUpdate)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(impl, columnMaterialized, setModifier)

            // Title row
            val centerVertically = Alignments.centerVertically
            val start: HorizontalArrangement = Arrangements.start
            val rowPolicy = RowPolicies.measurePolicy(start, centerVertically, impl, 48)
            val rowKeyHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentCompositionLocalMap()
            val root = ModifierRoot.empty
            val rowMaterialized = ModifierMaterializer.materialize(impl, root)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, rowPolicy, setPolicy)
            NodeUpdater.set(impl, rowLocals, setLocals)
            KeyHashUpdater.update(rowKeyHash, impl, setKeyHash, impl, keyHashUpdate)
            // The title's modifier is materialized with weight 1 and fill false, in place of a
            // separately set modifier.
            val titleModifier = RowScopeHelpers.materializeWeighted(impl, rowMaterialized, setModifier, 1.0f, false)
            val title = GroupNames.title(group, impl, groupFlags)
            val titleSize = textSizes.title
            val bold = FontWeights.bold
            TextViews.text(
                title, titleModifier, ColorMath.fromArgb(4294967295L), titleSize, null, bold, null, 0L, null, 0L, 2,
                false, 1, 0, null, null, impl, 196992, 3120, 120784
            )

            // Recap counter chip
            if (count != null) {
                // unseen decides both whether a countdown is attempted and which count text is
                // shown.
                val unseen = count.unseen
                impl.startReplaceGroup(-1726308999)
                // The chip has a white background at 8% alpha and a one-unit white border at 15%
                // alpha, both clipped to the circle shape.
                val chipBackground = BackgroundModifiers.background(
                    ClipModifiers.clip(
                        PaddingModifiers.paddingEdges(root, spacing.medium, 0.0f, 0.0f, 0.0f, 14), shapes.circle
                    ),
                    ColorAlpha.withAlpha(0.08f, ColorMath.fromArgb(4294967295L)), BasicShapes.rectangle
                )
                val chipBorder = BorderModifiers.border(
                    1.0f, ColorAlpha.withAlpha(0.15f, ColorMath.fromArgb(4294967295L)), chipBackground, shapes.circle
                )
                val chipModifier = PaddingModifiers.paddingPair(spacing.medium, spacing.xxSmall, chipBorder)
                val chipPolicy = RowPolicies.measurePolicy(start, centerVertically, impl, 48)
                val chipKeyHash = impl.compoundKeyHash.hashCode()
                val chipLocals = impl.currentCompositionLocalMap()
                val chipMaterialized = ModifierMaterializer.materialize(impl, chipModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, chipPolicy, setPolicy)
                NodeUpdater.set(impl, chipLocals, setLocals)
                KeyHashUpdater.update(chipKeyHash, impl, setKeyHash, impl, keyHashUpdate)
                NodeUpdater.set(impl, chipMaterialized, setModifier)

                // Countdown shown while less than an hour remains
                if (unseen > 0 && latestEntry != null) {
                    // The countdown is attempted only when there are unseen recaps and a latest
                    // entry has loaded.
                    impl.startReplaceGroup(296893940)
                    // The timer loader is keyed on the timer source and the group instance.
                    val timerChanged = impl.changedInstance(timers) or impl.changedInstance(group)
                    var timerLoader = impl.rememberedValue()
                    if (timerChanged || timerLoader === empty) {
                        timerLoader = TimerLoaders(timers, group, null, 3.toByte())
                        impl.updateRememberedValue(timerLoader)
                    }
                    // The ticking state is read as nullable Long milliseconds; null or
                    // non-positive values hide the countdown.
                    val remainingMillis = Tickers.rememberTicking(timerLoader as Function1<*, *>, impl).value as Long?
                    if (remainingMillis != null && remainingMillis > 0L) {
                        val durationCompanion: DurationCompanion = DurationMath.companion
                        val milliseconds = DurationUnitKind.MILLISECONDS
                        val remaining = Durations.of(remainingMillis, milliseconds)
                        val hours = DurationUnitKind.HOURS
                        // Only durations strictly under one hour render: 754000 ms shows, while
                        // 3600000 ms compares equal to one hour and shows nothing.
                        if (DurationMath.compare(remaining, Durations.ofInt(1, hours)) < 0) {
                            impl.startReplaceGroup(297285222)
                            val countdownModifier = PaddingModifiers.paddingEdges(
                                root, 0.0f, 0.0f, spacing.small, 0.0f, 11
                            )
                            val remainingDuration = Durations.of(remainingMillis, milliseconds)
                            DurationMath.toUnit(remainingDuration, hours)
                            val minutes = DurationMath.minutesPart(remainingDuration)
                            val seconds = DurationMath.secondsPart(remainingDuration)
                            // The two values are printed as zero-padded two-digit fields, so 5 and
                            // 7 give 05:07.
                            val countdown = String.format("%02d:%02d", minutes, seconds)
                            val bodySize = textSizes.body
                            TextViews.text(
                                countdown, countdownModifier, ColorMath.fromArgb(4294967295L), bodySize, null, bold,
                                null, 0L, null, 0L, 0, false, 1, 0, null, null, impl, 196992, 3072, 122832
                            )
                            impl.end(false)
                        } else {
                            impl.startReplaceGroup(297699847)
                            impl.end(false)
                        }
                    } else {
                        // Both no-countdown outcomes reuse the same group key, so moving between
                        // them keeps the same group.
                        impl.startReplaceGroup(297699847)
                        impl.end(false)
                    }
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(297711751)
                    impl.end(false)
                }
                // The chevron is tinted white and scaled to fit inside its padded bounds.
                val chevronPadding = spacing.iconPadding
                val chevronModifier = EdgePadding(0.0f, chevronPadding, 0.0f, chevronPadding, false, 5)
                val chevronPainter = PainterResources.painter(CoreDrawables.chevron.value as DrawableRes, impl, 0)
                val white = ColorMath.fromArgb(4294967295L)
                val tint = TintFilter(white, 5)
                ImageViews.image(
                    chevronPainter, null, chevronModifier, null, ContentScales.inside, 0.0f, tint, impl, 1597496, 40
                )
                val countModifier = PaddingModifiers.paddingEdges(root, spacing.screenHorizontal, 0.0f, 0.0f, 0.0f, 14)
                val countText: String
                // Priority: a boosted group shows "+1"; otherwise unseen recaps show the formatted
                // unseen count; otherwise the total-recaps string with the formatted total. For
                // example, unseen 3 and not boosted shows the formatted 3.
                if (boostedState.value as Boolean) {
                    impl.startReplaceGroup(298164615)
                    impl.end(false)
                    countText = "+1"
                } else if (unseen > 0) {
                    impl.startReplaceGroup(-1930042730)
                    impl.end(false)
                    countText = CountFormatter.format(unseen)
                } else {
                    impl.startReplaceGroup(-1930041022)
                    countText = StringResources.format(
                        RecapStrings.totalRecaps.value as StringRes, arrayOf<Any?>(CountFormatter.format(count.total)),
                        impl
                    )
                    impl.end(false)
                }
                val bodySize = textSizes.body
                TextViews.text(
                    countText, countModifier, ColorMath.fromArgb(4294967295L), bodySize, null, bold, null, 0L, null, 0L,
                    0, false, 1, 0, null, null, impl, 196992, 3072, 122832
                )
                // Closes the chip row and then the chip's replace group.
                impl.end(true)
                impl.end(false)
            } else {
                impl.startReplaceGroup(-1724205370)
                impl.end(false)
            }
            // Closes the title row before the optional subtitle.
            impl.end(true)

            // Optional subtitle
            if (subtitle != null) {
                impl.startReplaceGroup(-644636617)
                val bodySize = textSizes.body
                val mediumWeight = FontWeights.medium
                // dirty shr 6 and 0xe moves subtitle's slot (0x180) into the text's first slot, so
                // a changed 256 arrives as 4; 0x30000 adds fixed bits for another argument.
                TextViews.text(
                    subtitle, null, Palette.subtitle, bodySize, null, mediumWeight, null, 0L, null, 0L, 2, false, 1, 0,
                    null, null, impl, (dirty shr 6 and 0xe) or 0x30000, 3120, 120786
                )
                impl.end(false)
            } else {
                impl.startReplaceGroup(-644427894)
                impl.end(false)
            }
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart block receives the caller's changed bits and the same three arguments.
            scope.block = CardRestart(7.toByte(), changed, modifier, group, subtitle)
        }
    }

    /**
     * Invite notice: a full-width rounded card, clickable as a whole, with an invite title naming
     * the sender, a caption and an accept pill.
     */
    @JvmStatic
    fun ItemRow(
        modifier: UiModifier?,
        item: Invite,
        onClick: Function2<*, *, *>,
        composer: UiComposer,
        changed: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(1484707782)
        // or 6 sets both bits of the modifier slot, so the modifier never decides whether the body
        // runs; the body builds from root instead of the parameter.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(item)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
        }
        // restartModifier becomes root after a full run and stays the caller's value after a skip;
        // it is what the restart block passes back in.
        val restartModifier: UiModifier?
        if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val spacing = impl.consume(SpacingLocals.LocalSpacing) as Spacing
            val textSizes = impl.consume(TextSizeLocals.LocalTextSizes) as TextSizes
            val shapes = impl.consume(ShapeLocals.LocalShapes) as ShapeSet
            val root = ModifierRoot.empty
            val cardModifier = ClipModifiers.clip(
                BackgroundModifiers.background(SizeModifiers.fillMaxWidth(root, 1.0f), Palette.inviteBackground, shapes.card),
                shapes.card
            )
            // (dirty and 0x380) == 256 tests onClick's changed bit; the click action captures
            // onClick and item, so it is rebuilt when either changes.
            val clickChanged = ((dirty and 0x380) == 256) or impl.changedInstance(item)
            var clickAction = impl.rememberedValue()
            if (clickChanged || clickAction === ComposerSentinels.EMPTY) {
                clickAction = InviteClickActions(onClick, item, 21.toByte())
                impl.updateRememberedValue(clickAction)
            }
            val clickableCard = androidx.compose.foundation.b.b(
                cardModifier, false, null, clickAction as Function0<*>, 15
            )
            // The row is padded by iconSize and extraSmall inside the clickable card.
            val rowModifier = PaddingModifiers.paddingPair(spacing.iconSize, spacing.extraSmall, clickableCard)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, impl, 54)
            val rowKeyHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentCompositionLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
            val nodeFactory: Function0<*> = NodeSetters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(impl, rowPolicy, setPolicy)
            val setLocals = NodeSetters.setLocals
            NodeUpdater.set(impl, rowLocals, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(impl, rowKeyHash, setKeyHash)
            val keyHashUpdate = NodeSetters.keyHashUpdate
            NodeUpdater.apply(impl, keyHashUpdate)
            val setModifier = NodeSetters.setModifier
            // The text column takes the remaining row width with fill and keeps a large padding on
            // one side before the pill.
            val textColumnModifier = PaddingModifiers.paddingEdges(
                RowScopeHelpers.materializeWeighted(impl, rowMaterialized, setModifier, 1.0f, true),
                0.0f, 0.0f, spacing.large, 0.0f, 11
            )
            val start = Alignments.start
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.center, start, impl, 54)
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentCompositionLocalMap()
            val columnMaterialized = ModifierMaterializer.materialize(impl, textColumnModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, columnPolicy, setPolicy)
            NodeUpdater.set(impl, columnLocals, setLocals)
            KeyHashUpdater.update(columnKeyHash, impl, setKeyHash, impl, keyHashUpdate)
            NodeUpdater.set(impl, columnMaterialized, setModifier)
            val titleModifier = PaddingModifiers.paddingEdges(root, spacing.small, 0.0f, 0.0f, 0.0f, 14)
            // The title is formatted with the invite's sender name.
            val title = StringResources.format(
                GroupStrings.inviteTitle.value as StringRes, arrayOf<Any?>(item.senderName), impl
            )
            val titleSize = textSizes.title
            val white = ColorMath.fromArgb(4294967295L)
            val bold = FontWeights.bold
            TextViews.text(
                title, titleModifier, white, titleSize, null, bold, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                impl, 196992, 3120, 120784
            )
            val subtitleModifier = PaddingModifiers.paddingEdges(root, spacing.small, 0.0f, 0.0f, 0.0f, 14)
            val subtitle = StringResources.string(GroupStrings.inviteSubtitle.value as StringRes, impl, 0)
            val captionSize = textSizes.caption
            TextViews.text(
                subtitle, subtitleModifier, ColorAlpha.withAlpha(0.75f, ColorMath.fromArgb(4294967295L)), captionSize,
                null, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, impl, 384, 3120, 120816
            )
            impl.end(true)

            // Accept pill
            val pillModifier = PaddingModifiers.paddingSymmetric(
                PaddingModifiers.paddingSymmetric(
                    BackgroundModifiers.background(root, ColorMath.fromArgb(4294967295L), shapes.chip),
                    spacing.medium, 0.0f, 2
                ),
                0.0f, spacing.small, 1
            )
            // The pill's padding is applied after its white chip background, so the padding sits
            // inside the shape; the pill has no click handler of its own, and the card's click
            // covers it.
            val pillPolicy = BoxPolicies.measurePolicy(Alignments.center, false)
            val pillKeyHash = impl.compoundKeyHash.hashCode()
            val pillLocals = impl.currentCompositionLocalMap()
            val pillMaterialized = ModifierMaterializer.materialize(impl, pillModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, pillPolicy, setPolicy)
            NodeUpdater.set(impl, pillLocals, setLocals)
            KeyHashUpdater.update(pillKeyHash, impl, setKeyHash, impl, keyHashUpdate)
            NodeUpdater.set(impl, pillMaterialized, setModifier)
            val accept = StringResources.string(CommonStrings.accept.value as StringRes, impl, 0)
            val acceptSize = textSizes.caption
            TextViews.text(
                accept, null, ColorMath.fromArgb(4278190080L), acceptSize, null, bold, null, 0L, null, 0L, 0, false, 0,
                0, null, null, impl, 196992, 0, 131026
            )
            impl.end(true)
            impl.end(true)
            // After a full run the restart block gets root, not the caller's modifier.
            restartModifier = root
        } else {
            impl.skipToGroupEnd()
            restartModifier = modifier
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = CardRestart(6.toByte(), changed, restartModifier, item, onClick)
        }
    }

    /**
     * Not-friend notice for a user other than the signed-in one: a card with a fixed title and a
     * caption naming the user's display name from a profile flow.
     */
    @JvmStatic
    fun UserLabel(
        modifier: UiModifier?,
        userId: String,
        composer: UiComposer,
        changed: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(836231658)
        // The modifier slot is forced to 6; userId adds 16 when unchanged and 32 when changed.
        val dirty = changed or 6 or (if (impl.changed(userId)) 32 else 16)
        val restartModifier: UiModifier?
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val spacing = impl.consume(SpacingLocals.LocalSpacing) as Spacing
            val textSizes = impl.consume(TextSizeLocals.LocalTextSizes) as TextSizes
            val shapes = impl.consume(ShapeLocals.LocalShapes) as ShapeSet
            // The session's user id decides visibility; for the signed-in user nothing is drawn.
            val isSelf = userId == (impl.consume(SessionLocals.LocalSession) as Session).userId
            val root = ModifierRoot.empty

            // No notice about the signed-in user
            if (isSelf) {
                // The early return closes the restart group itself and registers the restart block
                // with root.
                val scope = impl.endRestartGroup()
                if (scope != null) {
                    scope.block = NoticeRestart(root, userId, changed, 1.toByte())
                }
                return
            }
            val userKey = UserKey(userId)
            // This tests the changed bit that impl.changed(userId) set above, rather than asking
            // the composer again.
            val userChanged = (dirty and 0x70) == 32
            var profileLoader = impl.rememberedValue()
            if (userChanged || profileLoader === ComposerSentinels.EMPTY) {
                profileLoader = UserLoaders(userId, 2.toByte())
                impl.updateRememberedValue(profileLoader)
            }
            // The profile flow is obtained by scoped injection keyed on the user and read as a
            // state.
            val profileState = androidx.compose.runtime.e.b(
                Injection.rememberScoped(userKey, profileLoader as Function2<*, *, *>, impl, 0) as ProfileFlow,
                null, impl, 0, 3
            )
            val cardModifier = ClipModifiers.clip(
                BackgroundModifiers.background(SizeModifiers.fillMaxWidth(root, 1.0f), Palette.noticeBackground, shapes.card),
                shapes.card
            )
            val rowModifier = PaddingModifiers.paddingPair(spacing.iconSize, spacing.extraSmall, cardModifier)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, impl, 54)
            val rowKeyHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentCompositionLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
            val nodeFactory: Function0<*> = NodeSetters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(impl, rowPolicy, setPolicy)
            val setLocals = NodeSetters.setLocals
            NodeUpdater.set(impl, rowLocals, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(impl, rowKeyHash, setKeyHash)
            val keyHashUpdate = NodeSetters.keyHashUpdate
            NodeUpdater.apply(impl, keyHashUpdate)
            val setModifier = NodeSetters.setModifier
            val textColumnModifier = PaddingModifiers.paddingEdges(
                RowScopeHelpers.materializeWeighted(impl, rowMaterialized, setModifier, 1.0f, true),
                0.0f, 0.0f, spacing.large, 0.0f, 11
            )
            val start = Alignments.start
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.center, start, impl, 54)
            val columnKeyHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentCompositionLocalMap()
            val columnMaterialized = ModifierMaterializer.materialize(impl, textColumnModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, columnPolicy, setPolicy)
            NodeUpdater.set(impl, columnLocals, setLocals)
            KeyHashUpdater.update(columnKeyHash, impl, setKeyHash, impl, keyHashUpdate)
            NodeUpdater.set(impl, columnMaterialized, setModifier)
            val titleModifier = PaddingModifiers.paddingEdges(root, spacing.small, 0.0f, 0.0f, 0.0f, 14)
            val title = StringResources.string(GroupStrings.notFriends.value as StringRes, impl, 0)
            val titleSize = textSizes.title
            TextViews.text(
                title, titleModifier, ColorMath.fromArgb(4294967295L), titleSize, null, FontWeights.bold, null, 0L,
                null, 0L, 2, false, 1, 0, null, null, impl, 196992, 3120, 120784
            )
            val detailModifier = PaddingModifiers.paddingEdges(root, spacing.small, 0.0f, 0.0f, 0.0f, 14)
            val detailRes = GroupStrings.notFriendsWith.value as StringRes
            val profile = profileState.value as UserProfile?
            val displayName: String? = profile?.displayName
            // A missing profile or display name formats the caption with an empty name instead of
            // null.
            val detail = StringResources.format(detailRes, arrayOf<Any?>(displayName ?: ""), impl)
            val captionSize = textSizes.caption
            TextViews.text(
                detail, detailModifier, ColorAlpha.withAlpha(0.75f, ColorMath.fromArgb(4294967295L)), captionSize,
                null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 384, 0, 131056
            )
            impl.end(true)
            impl.end(true)
            restartModifier = root
        } else {
            impl.skipToGroupEnd()
            restartModifier = modifier
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = NoticeRestart(restartModifier, userId, changed, 2.toByte())
        }
    }

    /**
     * Looks up the frame clock element of a coroutine context; when it is absent
     * SharedHelpers.illegalState is called with an explanatory message, and null is returned only
     * if that call returns.
     */
    @JvmStatic
    fun monotonicFrameClock(context: CoroutineContext): FrameClock? {
        val clock = context[FrameClockKeys.key] as FrameClock?
        if (clock != null) {
            return clock
        }
        SharedHelpers.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
        return null
    }

    @JvmStatic
    suspend fun withFrameMillis(onFrame: Function1<*, *>): Any? {
        // The !! turns a null lookup into NullPointerException; the callback is wrapped in
        // FrameCallbacks before being passed to withFrameNanos.
        return monotonicFrameClock(coroutineContext)!!.withFrameNanos(FrameCallbacks(onFrame, 14.toByte()))
    }

    /**
     * Makes sure a table exists and has the expected columns: it creates the table when missing,
     * fails when a required column is absent, adds optional columns that are missing, and logs any
     * columns left over.
     */
    @JvmStatic
    fun validateTable(
        logs: LoggingHost,
        db: SQLiteDatabase,
        tableName: String,
        createSql: String,
        columnsToValidate: String,
        columnsToUpdate: Array<String>?
    ) {
        val warnings = logs.warnings

        // Check if the table exists
        var cursor: Cursor? = null
        // tableExists stays false when the lookup throws, so a failed lookup falls through to
        // creation.
        var tableExists = false
        try {
            // sqlite_master lists schema objects by name; moveToFirst is true when at least one
            // row matches.
            val tableCursor = db.query(
                "SQLITE_MASTER",
                arrayOf("name"),
                "name=?",
                arrayOf(tableName),
                null, null, null
            )
            cursor = tableCursor
            tableExists = tableCursor.moveToFirst()
        } catch (e: SQLiteException) {
            warnings.logWithArgs("Error querying for table", tableName, e)
        } finally {
            // The cursor is closed in finally, whether or not the query threw.
            cursor?.close()
        }

        // Create table if it doesn't exist
        if (!tableExists) {
            // This execSQL runs outside any try, so a failing create statement propagates to the
            // caller without the error report below.
            db.execSQL(createSql)
        }

        try {
            // Verify all required columns exist
            val columnNamesSet = HashSet<String>()
            // LIMIT 0 returns no rows but still exposes every column name, which fills the set.
            db.rawQuery("SELECT * FROM $tableName LIMIT 0", null).use { columnCursor ->
                for (columnName in columnCursor.columnNames) {
                    columnNamesSet.add(columnName)
                }
            }

            // Check each required column
            for (requiredColumn in Pattern.compile(",").split(columnsToValidate)) {
                // Removing each found name leaves only columns not yet accounted for. Split does
                // not trim, so names must be separated by commas without spaces: "id, name" yields
                // " name", which is not found and throws. A duplicate required name is found once,
                // then missing, and throws.
                if (!columnNamesSet.remove(requiredColumn)) {
                    throw SQLiteException("Table $tableName is missing required column: $requiredColumn")
                }
            }

            // Add any missing columns
            columnsToUpdate?.let { columns ->
                for (i in columns.indices step 2) {
                    // columns alternates a column name with the SQL that adds it, e.g. {"age",
                    // "ALTER TABLE t ADD COLUMN age INTEGER"}; the statement runs only when the
                    // name is absent. With an odd length, a missing last name reaches columns[i +
                    // 1] past the end.
                    val columnName = columns[i]
                    if (!columnNamesSet.remove(columnName)) {
                        db.execSQL(columns[i + 1])
                    }
                }
            }

            // Report columns that are neither required nor optional
            if (!columnNamesSet.isEmpty()) {
                // Whatever survived both removals is neither required nor optional, and is only
                // logged, not removed.
                warnings.logWithArgs("Table has extra columns. table, columns", tableName, TextUtils.join(", ", columnNamesSet))
            }
        } catch (e: SQLiteException) {
            // The catch also covers the missing-column exception thrown above and failing ALTER
            // statements; it reports the table and rethrows the same exception.
            logs.errors.report(tableName, "Failed to verify columns on table that was just created")
            throw e
        }
    }

    /**
     * Restricts the database file to its owner: clears read and write for everyone, then grants
     * both to the owner only; each failed step logs a warning and the rest still run.
     */
    @JvmStatic
    fun lockDownDatabaseFile(logs: LoggingHost, db: SQLiteDatabase) {
        val warnings = logs.warnings
        // The file comes from the database's path, so the open database itself is not touched,
        // only its file permissions.
        val dbFile = File(db.path)

        // Remove read permission for all users
        if (!dbFile.setReadable(false, false)) {
            // ownerOnly false applies to all users, so this clears everyone's read bit, the
            // owner's included; the owner regains it in the third step.
            warnings.log("Failed to turn off database read permission")
        }

        // Remove write permission for all users
        if (!dbFile.setWritable(false, false)) {
            warnings.log("Failed to turn off database write permission")
        }

        // Add read permission for owner only
        if (!dbFile.setReadable(true, true)) {
            // Granting with ownerOnly true after the clearing steps leaves group and others
            // without access; reversing the order would strip the owner's bits again.
            warnings.log("Failed to turn on database read permission for owner")
        }

        // Add write permission for owner only
        if (!dbFile.setWritable(true, true)) {
            warnings.log("Failed to turn on database write permission for owner")
        }
    }
}
