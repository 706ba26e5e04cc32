/*
 * Lays out Compose content for app widgets and for a group info screen. renderWidgetSizes works
 * out which sizes a widget must be drawn at from its SizeMode and the widget options bundle, then
 * runs the content once per distinct size through renderSizedContent, which exposes that size
 * through LocalSize. renderScreenContent builds one string key and uses it to fetch or create a
 * cached PicsProvider in the state store, a view model and a saved screen state. It then wires the
 * view model's handlers into GroupInfoContent and into whichever prompt dialog the state holds.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.os.Build
import android.util.SizeF
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.LocalSize
import androidx.glance.appwidget.LocalAppWidgetOptions
import androidx.glance.appwidget.SizeMode
import org.jetbrains.compose.resources.stringResource

@Composable
fun renderWidgetSizes(
    sizeMode: SizeMode,
    minSize: DpSize,
    content: @Composable () -> Unit
) {
    // Any SizeMode other than Single, Exact or Responsive throws NoWhenBranchMatchedException.
    val sizes: Collection<DpSize> = when (sizeMode) {
        is SizeMode.Single -> listOf(minSize)
        is SizeMode.Exact -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bundle = LocalAppWidgetOptions.current
            val fallback = { minSize }
            val sizeList = bundle.getParcelableArrayList<SizeF>(AppWidgetManager.OPTION_APPWIDGET_SIZES)
            // An empty size list is handled like a missing one and falls back to the min/max
            // bounds.
            if (sizeList != null && sizeList.isNotEmpty()) {
                sizeList.map { DpSize(it.width.dp, it.height.dp) }
            } else {
                val minHeight = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
                val maxHeight = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
                val minWidth = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
                val maxWidth = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
                // Zero is the getInt default and stands for a missing bound, so all four must be
                // present. For example, minWidth 100, maxWidth 200, minHeight 80 and maxHeight 150
                // give a portrait size of 100x150 and a landscape size of 200x80.
                if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) listOf(
                    DpSize(minWidth.dp, maxHeight.dp),
                    DpSize(maxWidth.dp, minHeight.dp)
                ) else listOf(
                    fallback()
                )
            }
        } else {
            val bundle = LocalAppWidgetOptions.current
            // Landscape size: widest and shortest
            val minHeight = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
            val maxWidth = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
            // Before API 31 each orientation is checked on its own, so one valid pair still yields
            // a size.
            val maybeSize = if (minHeight != 0 && maxWidth != 0) DpSize(maxWidth.dp, minHeight.dp) else null
            // Portrait size: narrowest and tallest
            val maxHeight = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
            val minWidth = bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
            val maybeSize2 = if (maxHeight != 0 && minWidth != 0) DpSize(minWidth.dp, maxHeight.dp) else null
            // If neither pair is complete, the declared minSize is the only size drawn.
            listOfNotNull(maybeSize, maybeSize2).ifEmpty { listOf(minSize) }
        }
        is SizeMode.Responsive -> sizeMode.sizes
        else -> throw NoWhenBranchMatchedException()
    }
    // distinct drops repeats, such as portrait and landscape sizes that come out equal, so the
    // content is not composed twice for one size.
    sizes.distinct().map { size ->
        renderSizedContent(size, sizeMode, content)
    }
}

@Composable
fun renderScreenContent(
    state: ScreenStateStore,
    data: GroupInfoParams,
    onOpenMember: (String) -> Unit,
    onOpenLink: (String) -> Unit,
    onLeftGroup: () -> Unit,
    onExit: () -> Unit
) {
    // One key for the cached initial state, the view model and the saved screen state
    val key = arrayOf<Any>(GroupMemberProfileMenuParams(data.group.id), PicsProvider::class).joinToString() +
        "::" + currentCompositeKeyHash.toString(36)
    val storeKey = CacheKey(key)
    // The PicsProvider is created with defaults only when the store has nothing under this key,
    // and it is stored at once so later compositions reuse it.
    val picsProvider: PicsProvider = state.get(storeKey) as PicsProvider? ?: PicsProvider(
        data.group,
        ScrollPosition(0, 0),
        PagingWindow(0, 3, 0),
        ScrollPosition(0, 0),
        data.origin,
        null,
        DefaultChatSettings,
        null,
        false,
        EditOptions(),
        null,
        false,
        false,
        false
    ).also { state.put(storeKey, it) }
    // The same key ties the view model and the saved state to the cached PicsProvider, so all
    // three belong to the same screen entry.
    val viewModel: GroupInfoViewModel = rememberViewModel(CacheKey(key)) { _, _ ->
        GroupInfoViewModel(picsProvider)
    }
    val screenState = collectAsSavedState(viewModel.state, CacheKey(key), state)
    // Any event from the view model ends the screen through onExit. The event value itself is not
    // read.
    CollectEvents(viewModel.events) { onExit() }
    BackHandler { viewModel.onBackPressed() }
    renderChatCustomization(screenState.value)
    val pickImage = rememberResultLauncher(PickImage) { viewModel.onImagePicked(it) }
    val media: MediaViewModel = rememberViewModel { _, _ -> MediaViewModel() }
    CollectEvents(media.events) { viewModel.onMediaEvent(it, onExit) }
    GroupInfoContent(
        screenState.value,
        { viewModel.onEditName() },
        { viewModel.onNameChange(it) },
        { viewModel.onSaveName() },
        onOpenLink,
        { viewModel.onMuteChange(it) },
        { viewModel.onPinChange(it) },
        onOpenMember,
        { viewModel.onRemoveMember(it) },
        { viewModel.onArchiveChange(it) },
        { viewModel.onPromoteMember(it) },
        { media.onSelect(it) },
        { media.onRemove(it) },
        { viewModel.showPrompt(it) },
        { viewModel.onLeaveClick() }
    )
    // Each dialog's dismiss action goes back to viewModel.dismissPrompt, which is how a prompt is
    // cleared from the state.
    when (val prompt = screenState.value.prompt) {
        NoticePrompt -> MessageDialog(
            stringResource(GroupStrings.noticeMessage),
            { viewModel.dismissPrompt() }
        )
        is LeavePrompt -> LeaveGroupDialog(
            prompt.group,
            onLeftGroup,
            { viewModel.dismissPrompt() }
        )
        is DetailsPrompt -> GroupDetailsDialog(
            prompt.group,
            { viewModel.dismissPrompt() }
        )
        is ReportPrompt -> ReportGroupDialog(
            prompt.options,
            { viewModel.report(it) },
            { viewModel.dismissPrompt() }
        )
        PhotoOptionsPrompt -> {
            // A null or empty photoUrl counts as no photo, so the sheet is told there is nothing
            // to remove.
            val hasPhoto = !screenState.value.group.photoUrl.isNullOrEmpty()
            PhotoOptionsSheet(
                hasPhoto,
                { viewModel.onChoosePhoto(pickImage) },
                { viewModel.onTakePhoto() },
                { viewModel.onRemovePhoto() }
            )
        }
        is PhotoEditPrompt -> PhotoEditDialog(
            prompt.path,
            screenState.value.editOptions,
            { viewModel.onRotate() },
            { viewModel.onFlip() },
            { viewModel.onResetEdits() },
            { viewModel.onConfirmPhoto(prompt) },
            { viewModel.dismissPrompt() }
        )
        is NotificationPrompt -> NotificationSettingsDialog(
            prompt.settings,
            { viewModel.onNotificationSettingsChange(it) },
            { viewModel.dismissPrompt() }
        )
        is InvitePrompt -> InviteDialog(
            prompt.link,
            prompt.options,
            {},
            { viewModel.dismissPrompt() }
        )
        // With no prompt in the state, no dialog is drawn.
        null -> Unit
    }
}

@Composable
fun renderSizedContent(
    size: DpSize,
    sizeMode: SizeMode,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalSize provides size) {
        content()
    }
}

/**
 * Chains a CachedFieldsModifier that wraps the callback after the modifiers already in the chain.
 */
fun Modifier.applyModifier(content: (LayoutCoordinates) -> Unit): Modifier {
    return then(CachedFieldsModifier(content))
}

@Composable
fun renderChatCustomization(navData: PicsProvider) {
    // rememberUpdatedState lets the lambda passed to PermissionsPanel return the latest navData on
    // each read, not the value from the first composition.
    val currentState = rememberUpdatedState(navData)
    PermissionsPanel(screen = NavigationScreen.CHAT_CUSTOMIZATION) {
        currentState.value
    }
}
