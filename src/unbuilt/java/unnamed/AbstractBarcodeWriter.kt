/*
 * Holds a frame-processing entry point, a Compose bottom-sheet options menu for chats, and
 * bit-level encoding helpers. Frames enter through process, which checks the buffer layout and
 * then passes control to the subclass's processFrame. renderPanel hosts a modal bottom sheet whose
 * content is renderState. renderState picks one render* helper from the sheet state and, for
 * conversation sheets, from the ordinal of the conversation type; each helper lays out
 * renderLabelButton cells and forwards clicks to the callbacks passed down, ten of which
 * renderPanel routes to a ChatSheetViewModel. isCurrentSender and isCurrentRecipient compare ids
 * with LocalAccount, and drawCornerPattern, encodeWords and stuffBits write ring patterns into a
 * BitGrid or rework a BitList word by word.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Subclasses supply processFrame; callers use process so that the buffer checks always run before
 * any frame work.
 */
abstract class AbstractBarcodeWriter {
    /**
     * Receives the frame first and its backing buffer second, with the buffer already checked by
     * process.
     */
    abstract fun processFrame(brightness: FrameData, matrix: ByteBuffer): FrameResult

    /**
     * The check needs the buffer at position 0, backed by an accessible array, with arrayOffset 0,
     * so array index i is the same byte as buffer index i. A direct buffer (hasArray false), a
     * slice with a nonzero offset, or a buffer that has already been partly read fails the
     * combined condition given to checkArgument.
     */
    fun process(matrix: FrameData): FrameResult {
        val byteBuffer = matrix.buffer
        checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0)

        return processFrame(matrix, byteBuffer)
    }

    companion object {
        @JvmField
        val EMPTY_INTS = intArrayOf()

        /**
         * Builds the sheet body from top to bottom: a drag handle, the title, a sideways-scrolling
         * row of actions chosen by state, and, only for friend conversations, a divider and a
         * footer action. It keeps no state of its own; each click goes straight to one of the
         * callbacks, often with the conversation, message, user or the whole state as its
         * argument.
         */
        @Composable
        @JvmStatic
        fun renderState(
            state: ChatSheet,
            onLongPress: (Any?) -> Unit,
            onClick: (Any?) -> Unit,
            onReact: (Any?) -> Unit,
            onCopy: (Any?) -> Unit,
            onForward: (Any?) -> Unit,
            onDelete: (Any?) -> Unit,
            onUnsend: (Any?) -> Unit,
            onDetails: (Any?, Any?) -> Unit,
            onAddContact: (Any?) -> Unit,
            onCloseMenu: () -> Unit,
            onCancelUpload: (Any?) -> Unit,
            onResendMessage: (Any?) -> Unit,
            onLocalErrorClick: (Any?) -> Unit,
            onOpenImage: (Any?) -> Unit,
            onReplyClick: (Any?) -> Unit,
            onAttachmentClick: (Any?) -> Unit,
            onExpiredClick: (Any?) -> Unit,
            onMenuExpand: (Any?) -> Unit,
            onChatPinned: (Any?) -> Unit,
            onChatUnpinned: (Any?) -> Unit,
            onChatMarkedUnread: (Any?) -> Unit,
            onOwnMessageAction: (Any?) -> Unit,
        ) {
            // Spacing tokens (dimens), text sizes and shapes all come from composition locals, so
            // every size below follows whatever the surrounding theme provides.
            val dimens = AppColors.current
            val textSizes = LocalTextSizes.current
            val shapes = SharedStyles.current

            // This black column is the only opaque surface: renderPanel gives the sheet itself a
            // transparent background and zero elevation.
            Column(
                modifier =
                    withSystemInsets(
                        insetBy(
                            dimens.sizeXl,
                            dimens.sizeXl,
                            Modifier
                                .padding(horizontal = dimens.sizeM)
                                .fillMaxWidth(),
                        ).background(Color(0xFF000000), RectangleShape)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Top gap above the drag handle; its height matches the title's extra bottom
                // padding.
                Spacer(Modifier.height(dimens.sizeM))
                // Drag handle
                Box(
                    tintedBackground(
                        0xFFFFFFFF,
                        0.25f,
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .width(dimens.size3xl)
                            .height(dimens.sizeXxs)
                            .clip(shapes.handle),
                        RectangleShape,
                    )
                )
                // The two paddings stack, so the title has sizeL above it and sizeL plus sizeM
                // below it before the action row.
                Text(
                    text = stringResource(Res.string.options),
                    modifier =
                        Modifier
                            .padding(vertical = dimens.sizeL)
                            .padding(bottom = dimens.sizeM),
                    fontSize = textSizes.title,
                    fontWeight = FontWeight.SemiBold,
                )

                // Horizontal scrolling lets any number of buttons overflow the sheet width;
                // rememberScrollState keeps the scroll offset across recompositions.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState())
                ) {
                    // This spacer and the one after the when inset the first and last button by
                    // sizeXs inside the scrolling row.
                    Spacer(Modifier.width(dimens.sizeXs))
                    // Conversation sheets dispatch on the enum ordinal, not the constant, so
                    // reordering ConversationType changes which menu appears. Ordinals above 5
                    // throw NoWhenBranchMatchedException. Because arguments are positional, each
                    // callback lands on a differently named parameter. For a UserSheet,
                    // renderRecipients sends profile to onForward, save media to onDelete, share
                    // to onMenuExpand, remove to onClick, block to onReplyClick and report to
                    // onDetails. For a MediaSheet, renderStatus sends block to onReplyClick,
                    // delete to onLocalErrorClick and retry to onExpiredClick.
                    when (state) {
                        is ConversationSheet -> when (state.conversation.type.ordinal) {
                            // Passing a null message means the retry button can never show here,
                            // so the sheet holds only the leave button, which calls onReact with
                            // the conversation.
                            0 -> renderItem(state.conversation, null, onReact, onExpiredClick)
                            // Through the positional mapping, share calls onChatPinned, rename
                            // calls onChatUnpinned, add members calls onCloseMenu, settings calls
                            // onChatMarkedUnread, leave calls onReact, members calls onUnsend,
                            // exit group calls onAddContact, and report calls onDetails with the
                            // conversation and null.
                            1 -> renderActions(
                                state.conversation,
                                onReact,
                                onUnsend,
                                onDetails,
                                onAddContact,
                                onCloseMenu,
                                onChatPinned,
                                onChatUnpinned,
                                onChatMarkedUnread,
                            )
                            // Inside renderMenu, members calls onUnsend, share calls onChatPinned,
                            // mute calls onCopy, the group delete calls onReact, and report calls
                            // onDetails with the conversation and null.
                            2 -> renderMenu(state.conversation, onUnsend, onDetails, onCopy, onReact, onChatPinned)
                            // Inside renderHeader, members calls onUnsend, share calls
                            // onChatPinned and mute calls onCopy.
                            3 -> renderHeader(state.conversation, onUnsend, onCopy, onChatPinned)
                            4, 5 -> {}
                            else -> throw NoWhenBranchMatchedException()
                        }

                        is ConversationMessageSheet -> when (state.conversation.type.ordinal) {
                            // Unlike the conversation-only case, the real message is passed here,
                            // so an own message whose status is LOCAL_ERROR also gets a retry
                            // button that calls onExpiredClick; leave still calls onReact.
                            0 -> renderItem(state.conversation, state.message, onReact, onExpiredClick)
                            // Wiring: retry goes to onExpiredClick, view profile to onForward,
                            // save media to onDelete, share profile to onMenuExpand, remove to
                            // onClick, delete to onLocalErrorClick, block to onReplyClick, and
                            // report to onDetails with the conversation and user.
                            1 -> renderSelectedItem(
                                state.conversation,
                                state.user,
                                state.message,
                                { onClick(it) },
                                onLocalErrorClick,
                                onForward,
                                onReplyClick,
                                onDelete,
                                onExpiredClick,
                                onMenuExpand,
                                onDetails,
                            )
                            // onDelete and onReplyClick sit in swapped positions compared with the
                            // call above. renderOptions uses onDetails for save media and
                            // onOpenImage for block, which is the reverse of renderSelectedItem,
                            // so the same buttons still end on the same callbacks in both
                            // branches.
                            2 -> renderOptions(
                                state.conversation,
                                state.user,
                                state.message,
                                { onClick(it) },
                                onLocalErrorClick,
                                onForward,
                                onDelete,
                                onReplyClick,
                                onExpiredClick,
                                onMenuExpand,
                                onDetails,
                            )
                            // For message sheets, ordinals 3 to 5 render an empty action row while
                            // the title and spacers still show.
                            3, 4, 5 -> {}
                            else -> throw NoWhenBranchMatchedException()
                        }

                        is MessageSheet -> {
                            // Media content gets renderAttachment, and every other content type
                            // gets renderMessageBody. In both, the report button's lambda ignores
                            // its argument and calls onOpenImage with the whole sheet state.
                            val message = state.message
                            val content = message.content
                            if (content is MediaContent) {
                                // Wiring: retry goes to onExpiredClick, edit to
                                // onOwnMessageAction, open to onAttachmentClick with the media
                                // content, delete to onLocalErrorClick, and block to onReplyClick
                                // with the sender id.
                                renderAttachment(
                                    message,
                                    content,
                                    onAttachmentClick,
                                    onLocalErrorClick,
                                    onReplyClick,
                                    { onOpenImage(state) },
                                    onExpiredClick,
                                    onOwnMessageAction,
                                )
                            } else {
                                // Wiring: retry goes to onExpiredClick, delete to
                                // onLocalErrorClick, and block to onReplyClick with the sender id.
                                renderMessageBody(
                                    message,
                                    onLocalErrorClick,
                                    onReplyClick,
                                    { onOpenImage(state) },
                                    onExpiredClick,
                                )
                            }
                        }

                        is UserSheet -> renderRecipients(
                            state.conversations,
                            state.user,
                            onClick,
                            onForward,
                            onDetails,
                            onReplyClick,
                            onDelete,
                            onMenuExpand,
                        )

                        is MediaSheet -> renderStatus(
                            state.media,
                            state.message,
                            onCancelUpload,
                            onResendMessage,
                            onReplyClick,
                            onLocalErrorClick,
                            onExpiredClick,
                        )
                    }
                    Spacer(Modifier.width(dimens.sizeXs))
                }

                // The flag keeps the explicit cast from ever running on another sheet type,
                // because && skips the right side when the flag is false. Only a ConversationSheet
                // of type FRIEND gets the 1.dp divider and the footer.
                val isConversationSheet = state is ConversationSheet
                if (isConversationSheet && (state as ConversationSheet).conversation.type == ConversationType.FRIEND) {
                    Box(
                        tintedBackground(
                            0xFFFFFFFF,
                            0.3f,
                            Modifier
                                .padding(vertical = dimens.sizeXl)
                                .fillMaxWidth()
                                .height(1.dp),
                            RectangleShape,
                        )
                    )
                    // The footer click passes the entire sheet state, not just the conversation,
                    // to onLongPress.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState())
                    ) {
                        Spacer(Modifier.width(dimens.sizeL))
                        renderFooter(
                            icon = painterResource(Res.drawable.ic_friend),
                            labelRes = stringResource(Res.string.friend_action),
                            tint = SolidColor(Palette.highlight),
                            onClick = { onLongPress(state) }
                        )
                    }
                }
                // Bottom gap so the last row does not touch the sheet edge.
                Spacer(Modifier.height(dimens.sizeXxl))
            }
        }

        /**
         * The retry button needs a non-null message sent by the signed-in account whose status is
         * LOCAL_ERROR; the leave button always shows. For example, a null message gives false at
         * the let, so only leave appears.
         */
        @Composable
        @JvmStatic
        fun renderItem(
            conversation: Conversation,
            message: ChatMessage?,
            onResendMessage: (Any?) -> Unit,
            onLocalErrorClick: (Any?) -> Unit
        ) {
            val isCurrentUser = message?.let { isCurrentSender(it) } ?: false

            if (isCurrentUser && message?.status == MessageStatus.LOCAL_ERROR) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_retry),
                    labelRes = stringResource(Res.string.retry),
                    onClick = { onLocalErrorClick(message) }
                )
            }

            renderLabelButton(
                icon = painterResource(Res.drawable.ic_leave),
                labelRes = stringResource(Res.string.leave),
                tint = Palette.danger,
                onClick = { onResendMessage(conversation) }
            )
        }

        /**
         * Buttons appear in this order: retry for an own failed message; profile, save and share
         * when a user is given; remove or delete for the signed-in party or an owner; then block
         * and report for anyone else.
         */
        @Composable
        @JvmStatic
        fun renderSelectedItem(
            conversation: Conversation,
            user: ChatUser?,
            message: ChatMessage,
            onCancelUpload: (Any?) -> Unit,
            onResendMessage: (Any?) -> Unit,
            onLocalErrorClick: (Any?) -> Unit,
            onDetails: (Any?) -> Unit,
            onOpenImage: (Any?) -> Unit,
            onAttachmentClick: (Any?) -> Unit,
            onChatPinned: (Any?) -> Unit,
            onChatUnpinned: (Any?, Any?) -> Unit
        ) {
            val userId = user?.userId
            // With a user, this asks whether that user is the signed-in account; without one, it
            // falls back to whether the message sender is. For example, a null user and an own
            // message give true, which hides block and report and allows delete.
            val isCurrentUser = user?.let { isCurrentRecipient(it) } ?: isCurrentSender(message)
            // isOwner is judged from the conversation's permissions, which lets an owner remove or
            // delete for other people.
            val isOwner = isOwner(conversation.permissions)

            val isCurrentSender = isCurrentSender(message)

            if (isCurrentSender && message.status == MessageStatus.LOCAL_ERROR) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_retry),
                    labelRes = stringResource(Res.string.retry),
                    onClick = { onAttachmentClick(message) }
                )
            }

            if (user != null) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_profile),
                    labelRes = stringResource(Res.string.view_profile),
                    onClick = { onLocalErrorClick(user) }
                )
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_save),
                    labelRes = stringResource(Res.string.save_media),
                    onClick = { onOpenImage(user) }
                )
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_share),
                    labelRes = stringResource(Res.string.share_profile),
                    onClick = { onChatPinned(user) }
                )
            }

            // Both the role test and more than one member are required. For example, a one-member
            // conversation shows neither button even to its owner. A present user is removed with
            // that user; otherwise the message itself is deleted.
            if ((isCurrentUser || isOwner) && conversation.members.size > 1) {
                if (user != null) {
                    renderLabelButton(
                        icon = painterResource(Res.drawable.ic_delete),
                        labelRes = stringResource(Res.string.remove),
                        tint = Palette.danger,
                        onClick = { onCancelUpload(user) }
                    )
                } else {
                    renderLabelButton(
                        icon = painterResource(Res.drawable.ic_delete),
                        labelRes = stringResource(Res.string.delete),
                        tint = Palette.danger,
                        onClick = { onResendMessage(message) }
                    )
                }
            }

            // Block needs a user id, but report does not: it sends the conversation and the
            // possibly null user together.
            if (!isCurrentUser && userId != null) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_block),
                    labelRes = stringResource(Res.string.block),
                    onClick = { onDetails(userId) }
                )
            }

            if (!isCurrentUser) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_report),
                    labelRes = stringResource(Res.string.report),
                    tint = Palette.danger,
                    onClick = { onChatUnpinned(conversation, user) }
                )
            }
        }

        /**
         * Share, rename, add members, settings and members always show. Leave shows only for an
         * owner, exit group only for a member who is not the owner, and report for every
         * non-owner. For example, a non-member who is not the owner sees the five fixed buttons
         * plus report.
         */
        @Composable
        @JvmStatic
        fun renderActions(
            conversation: Conversation,
            onOpenImage: (Any?) -> Unit,
            onChatPinned: (Any?) -> Unit,
            onChatUnpinned: (Any?, Any?) -> Unit,
            onLocalErrorClick: (Any?) -> Unit,
            onExpiredClick: () -> Unit,
            onMenuExpand: (Any?) -> Unit,
            onAttachmentClick: (Any?) -> Unit,
            onReplyClick: (Any?) -> Unit
        ) {
            // Both flags come from the same permissions value and together pick one of three
            // outcomes: leave, exit plus report, or report alone.
            val isOwner = isOwner(conversation.permissions)
            val isMember = isMember(conversation.permissions)
            renderLabelButton(
                icon = painterResource(Res.drawable.ic_share),
                labelRes = stringResource(Res.string.share_chat),
                onClick = { onMenuExpand(conversation) }
            )
            renderLabelButton(
                icon = painterResource(Res.drawable.ic_rename),
                labelRes = stringResource(Res.string.rename),
                onClick = { onAttachmentClick(conversation) }
            )
            renderLabelButton(
                icon = painterResource(Res.drawable.ic_add),
                labelRes = stringResource(Res.string.add_members),
                onClick = { onExpiredClick() }
            )
            renderLabelButton(
                icon = painterResource(Res.drawable.ic_settings),
                labelRes = stringResource(Res.string.settings),
                onClick = { onReplyClick(conversation) }
            )

            if (isOwner) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_leave),
                    labelRes = stringResource(Res.string.leave),
                    tint = Palette.danger,
                    onClick = { onOpenImage(conversation) }
                )
            }
            renderLabelButton(
                icon = painterResource(Res.drawable.ic_members),
                labelRes = stringResource(Res.string.members),
                onClick = { onChatPinned(conversation) }
            )

            if (!isOwner && isMember) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_exit),
                    labelRes = stringResource(Res.string.exit_group),
                    tint = Palette.danger,
                    onClick = { onLocalErrorClick(conversation) }
                )
            }

            if (!isOwner) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_report),
                    labelRes = stringResource(Res.string.report),
                    tint = Palette.danger,
                    onClick = { onChatUnpinned(conversation, null) }
                )
            }
        }

        /**
         * Shows renderState inside a modal bottom sheet that opens fully expanded with the
         * half-expanded stop skipped. Any event from the view model hides the sheet and then calls
         * onOpenImage. Every move to Hidden, whether from that event, the back button or a scrim
         * tap, calls onFullscreenPlayer. The layout's own content is empty, so only the sheet over
         * its scrim is drawn.
         */
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun renderPanel(
            state: ChatSheet,
            onOpenImage: () -> Unit,
            onOpenAudio: (Any?) -> Unit,
            onParticipants: (Any?) -> Unit,
            onAttachments: (Any?) -> Unit,
            onOpenDocument: (Any?) -> Unit,
            onOpenVideo: (Any?) -> Unit,
            onLocation: () -> Unit,
            onEdit: (Any?) -> Unit,
            onOpenMap: (Any?) -> Unit,
            onShare: (Any?) -> Unit,
            onReply: (Any?) -> Unit,
            onSettings: (Any?) -> Unit,
            onVoiceChannel: (Any?) -> Unit,
            onFullscreenPlayer: () -> Unit
        ) {
            val shapes = SharedStyles.current
            // Back presses need this scope because hide() is a suspend function and BackHandler's
            // callback is not.
            val scope = rememberCoroutineScope()
            // The factory lambda ignores both of its arguments and builds a ChatSheetViewModel
            // with no parameters.
            val viewModel = rememberDependency<ChatSheetViewModel>(null) { _, _ -> ChatSheetViewModel() }
            val sheetState =
                rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Expanded,
                    skipHalfExpanded = true,
                )

            // hide() suspends until the sheet's hide animation ends, so onOpenImage runs only
            // after the sheet has closed.
            ObserveEvents(viewModel.events) { _ ->
                sheetState.hide()
                onOpenImage()
            }

            // Notify once the sheet has been dismissed
            LaunchedEffect(sheetState, onFullscreenPlayer) {
                // snapshotFlow emits currentValue only when it changes, and the first emission is
                // Expanded, so each move to Hidden calls the callback once. Because the effect is
                // keyed on onFullscreenPlayer, passing a new lambda restarts collection, and a
                // restart while Hidden calls it again.
                snapshotFlow { sheetState.currentValue }.collect { value ->
                    if (value == ModalBottomSheetValue.Hidden) {
                        onFullscreenPlayer()
                    }
                }
            }

            // Back closes the sheet instead of leaving the screen; the dismissal callback then
            // fires through the effect above.
            BackHandler {
                scope.launch { sheetState.hide() }
            }

            // Twelve of renderState's callbacks come from this function's parameters and the other
            // ten call into the view model. A transparent sheet background and zero elevation let
            // renderState's black column and the sheet shape form the visible surface, over a
            // half-opaque black scrim.
            ModalBottomSheetLayout(
                sheetContent = {
                    renderState(
                        state = state,
                        onLongPress = onOpenVideo,
                        onClick = onAttachments,
                        onReact = onEdit,
                        onCopy = onOpenAudio,
                        onForward = onParticipants,
                        onDelete = onOpenMap,
                        onUnsend = onShare,
                        onDetails = { first, second -> viewModel.onDetails(first, second) },
                        onAddContact = onOpenDocument,
                        onCloseMenu = onLocation,
                        onCancelUpload = onReply,
                        onResendMessage = onSettings,
                        onLocalErrorClick = onVoiceChannel,
                        onOpenImage = { viewModel.onOpenImage(it) },
                        onReplyClick = { viewModel.onReplyClick(it) },
                        onAttachmentClick = { viewModel.onAttachmentClick(it) },
                        onExpiredClick = { viewModel.onExpiredClick(it) },
                        onMenuExpand = { viewModel.onMenuExpand(it) },
                        onChatPinned = { viewModel.onChatPinned(it) },
                        onChatUnpinned = { viewModel.onChatUnpinned(it) },
                        onChatMarkedUnread = { viewModel.onChatMarkedUnread(it) },
                        onOwnMessageAction = { viewModel.onOwnMessageAction(it) },
                    )
                },
                sheetState = sheetState,
                sheetShape = shapes.sheet,
                sheetElevation = 0.dp,
                sheetBackgroundColor = Color(0),
                scrimColor = Color(0xFF000000).copy(alpha = 0.5f),
                content = {},
            )
        }

        /**
         * A fixed-width column holding a square icon button above its label. Only the icon is
         * clickable. The label is lowercased, and both icon and label use tint, which defaults to
         * opaque white.
         */
        @Composable
        @JvmStatic
        fun renderLabelButton(
            icon: Painter,
            labelRes: String,
            tint: Color = Color(0xFFFFFFFF),
            onClick: () -> Unit,
        ) {
            val dimens = AppColors.current
            val textSizes = LocalTextSizes.current
            val shapes = SharedStyles.current

            Column(
                modifier =
                    Modifier
                        .padding(horizontal = dimens.sizeXxs)
                        .width(dimens.size5xl),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Order matters: clip comes before background so the fill follows shapes.icon, and
                // clickable comes before padding so the whole size4xl square is the touch target
                // while the glyph is inset by sizeXl.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(dimens.size4xl)
                            .clip(shapes.icon)
                            .background(Palette.iconBackground, RectangleShape)
                            .clickable(onClick = onClick)
                            .padding(dimens.sizeXl),
                    tint = tint,
                )
                Spacer(Modifier.height(dimens.sizeM))
                // Kotlin's lowercase() ignores the device locale, so labels lowercase the same way
                // everywhere.
                Text(
                    text = labelRes.lowercase(),
                    color = tint,
                    fontSize = textSizes.label,
                    textAlign = TextAlign.Center,
                )
            }
        }

        /**
         * Retry shows for an own message whose status is LOCAL_ERROR. An own message then gets
         * delete; anyone else's gets block, when a sender id exists, and report.
         */
        @Composable
        @JvmStatic
        fun renderMessageBody(
            message: ChatMessage,
            onResendMessage: (Any?) -> Unit,
            onLocalErrorClick: (Any?) -> Unit,
            onOpenImage: (Any?) -> Unit,
            onDetails: (Any?) -> Unit
        ) {
            val isCurrentUser = isCurrentSender(message)
            if (isCurrentUser && message.status == MessageStatus.LOCAL_ERROR) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_retry),
                    labelRes = stringResource(Res.string.retry),
                    onClick = { onDetails(message) }
                )
            }

            if (isCurrentSender(message)) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_delete),
                    labelRes = stringResource(Res.string.delete),
                    tint = Palette.danger,
                    onClick = { onResendMessage(message) }
                )
            } else {
                // A message with no sender id skips block but still shows report.
                message.senderId?.let { senderId ->
                    renderLabelButton(
                        icon = painterResource(Res.drawable.ic_block),
                        labelRes = stringResource(Res.string.block),
                        onClick = { onLocalErrorClick(senderId) }
                    )
                }
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_report),
                    labelRes = stringResource(Res.string.report),
                    tint = Palette.danger,
                    onClick = { onOpenImage(message) }
                )
            }
        }

        /**
         * The members button appears only with more than one member; share and mute always show.
         * For example, a one-member chat gets just share and mute.
         */
        @Composable
        @JvmStatic
        fun renderHeader(
            chatWrapper: Conversation,
            onOpenImage: (Any?) -> Unit,
            onChatUnpinned: (Any?) -> Unit,
            onLocalErrorClick: (Any?) -> Unit
        ) {
            val isGroup = chatWrapper.members.size > 1
            if (isGroup) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_members),
                    labelRes = stringResource(Res.string.members),
                    onClick = { onOpenImage(chatWrapper) }
                )
            }

            renderLabelButton(
                icon = painterResource(Res.drawable.ic_share),
                labelRes = stringResource(Res.string.share_chat),
                onClick = { onLocalErrorClick(chatWrapper) }
            )

            renderLabelButton(
                icon = painterResource(Res.drawable.ic_mute),
                labelRes = stringResource(Res.string.mute),
                onClick = { onChatUnpinned(chatWrapper) }
            )
        }

        /**
         * Follows renderSelectedItem button for button, except that remove or delete depends only
         * on isCurrentUser: there is no owner check and no member-count check.
         */
        @Composable
        @JvmStatic
        fun renderOptions(
            conversation: Conversation,
            user: ChatUser?,
            message: ChatMessage,
            onCancelUpload: (Any?) -> Unit,
            onResendMessage: (Any?) -> Unit,
            onLocalErrorClick: (Any?) -> Unit,
            onDetails: (Any?) -> Unit,
            onOpenImage: (Any?) -> Unit,
            onAttachmentClick: (Any?) -> Unit,
            onChatPinned: (Any?) -> Unit,
            onChatUnpinned: (Any?, Any?) -> Unit
        ) {
            val userId = user?.userId
            // Same fallback as renderSelectedItem: the given user is compared with the account, or
            // the message sender is when no user is given.
            val isCurrentUser = user?.let { isCurrentRecipient(it) } ?: isCurrentSender(message)

            val isCurrentSender = isCurrentSender(message)

            if (isCurrentSender && message.status == MessageStatus.LOCAL_ERROR) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_retry),
                    labelRes = stringResource(Res.string.retry),
                    onClick = { onAttachmentClick(message) }
                )
            }

            if (user != null) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_profile),
                    labelRes = stringResource(Res.string.view_profile),
                    onClick = { onLocalErrorClick(user) }
                )
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_save),
                    labelRes = stringResource(Res.string.save_media),
                    onClick = { onDetails(user) }
                )
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_share),
                    labelRes = stringResource(Res.string.share_profile),
                    onClick = { onChatPinned(user) }
                )
            }

            // With no owner or member-count gate, the signed-in party always gets remove (when a
            // user is given) or delete (when none is).
            if (isCurrentUser) {
                if (user != null) {
                    renderLabelButton(
                        icon = painterResource(Res.drawable.ic_delete),
                        labelRes = stringResource(Res.string.remove),
                        tint = Palette.danger,
                        onClick = { onCancelUpload(user) }
                    )
                } else {
                    renderLabelButton(
                        icon = painterResource(Res.drawable.ic_delete),
                        labelRes = stringResource(Res.string.delete),
                        tint = Palette.danger,
                        onClick = { onResendMessage(message) }
                    )
                }
            }

            if (!isCurrentUser && userId != null) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_block),
                    labelRes = stringResource(Res.string.block),
                    onClick = { onOpenImage(userId) }
                )
            }

            if (!isCurrentUser) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_report),
                    labelRes = stringResource(Res.string.report),
                    tint = Palette.danger,
                    onClick = { onChatUnpinned(conversation, user) }
                )
            }
        }

        /**
         * Members appears only with more than one member. Share, mute and report always show, and
         * report passes null as its second argument. Delete appears only when the conversation
         * kind is GroupKind.
         */
        @Composable
        @JvmStatic
        fun renderMenu(
            conversation: Conversation,
            onOpenImage: (Any?) -> Unit,
            onChatUnpinned: (Any?, Any?) -> Unit,
            onResendMessage: (Any?) -> Unit,
            onEdit: (Any?) -> Unit,
            onLocalErrorClick: (Any?) -> Unit
        ) {
            val isGroup = conversation.members.size > 1

            if (isGroup) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_members),
                    labelRes = stringResource(Res.string.members),
                    onClick = { onOpenImage(conversation) }
                )
            }

            renderLabelButton(
                icon = painterResource(Res.drawable.ic_share),
                labelRes = stringResource(Res.string.share_chat),
                onClick = { onLocalErrorClick(conversation) }
            )

            renderLabelButton(
                icon = painterResource(Res.drawable.ic_mute),
                labelRes = stringResource(Res.string.mute),
                onClick = { onResendMessage(conversation) }
            )

            // This button pairs the leave icon with the delete label and is shown only for
            // GroupKind conversations.
            if (conversation.kind is GroupKind) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_leave),
                    labelRes = stringResource(Res.string.delete),
                    tint = Palette.danger,
                    onClick = { onEdit(conversation) }
                )
            }

            renderLabelButton(
                icon = painterResource(Res.drawable.ic_report),
                labelRes = stringResource(Res.string.report),
                tint = Palette.danger,
                onClick = { onChatUnpinned(conversation, null) }
            )
        }

        /**
         * Unlike renderLabelButton, the whole row is clickable, the label keeps its case, and tint
         * fills the icon's background rather than colouring the glyph. Clipping before clickable
         * keeps the press ripple inside shapes.icon.
         */
        @Composable
        @JvmStatic
        fun renderFooter(
            icon: Painter,
            labelRes: String,
            tint: SolidColor,
            onClick: () -> Unit,
        ) {
            val dimens = AppColors.current
            val textSizes = LocalTextSizes.current
            val shapes = SharedStyles.current

            Row(
                modifier =
                    Modifier
                        .clip(shapes.icon)
                        .clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // No tint is passed here, so the glyph takes Icon's default colour.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(dimens.size4xl)
                            .clip(shapes.icon)
                            .background(tint)
                            .padding(dimens.sizeXl),
                )
                Spacer(Modifier.width(dimens.sizeS))
                Text(
                    text = labelRes,
                    fontSize = textSizes.body,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }

        /**
         * Chooses between save and remove saved by checking the shared saved-media list, so the
         * button flips when that list changes. Retry shows for an own failed message. Others'
         * messages with a sender id get block, and own messages get delete.
         */
        @Composable
        @JvmStatic
        fun renderStatus(
            mediaItem: MediaItem,
            message: ChatMessage,
            onCancelUpload: (Any?) -> Unit,
            onResendMessage: (Any?) -> Unit,
            onLocalErrorClick: (Any?) -> Unit,
            onLongPress: (Any?) -> Unit,
            onOpenImage: (Any?) -> Unit
        ) {
            val account = LocalAccount.current
            val senderId = message.senderId
            // Compared directly with no remember, unlike isCurrentSender used for the retry check
            // below.
            val isCurrentUser = account.userId == senderId
            // The factory returns MediaListRepository.state, and collectAsState recomposes this
            // row whenever that flow emits.
            val savedMedia =
                rememberDependency<StateFlow<MediaListState>>(null) { _, _ -> MediaListRepository.state }
                    .collectAsState()

            if (isCurrentSender(message) && message.status == MessageStatus.LOCAL_ERROR) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_retry),
                    labelRes = stringResource(Res.string.retry),
                    onClick = { onOpenImage(message) }
                )
            }

            // Matching is by id only. For example, saved ids [3, 7] with a mediaItem id of 7 show
            // remove saved; an id of 8 shows save.
            if (savedMedia.value.items.any { it.id == mediaItem.id }) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_delete),
                    labelRes = stringResource(Res.string.remove_saved),
                    tint = Palette.danger,
                    onClick = { onResendMessage(mediaItem) }
                )
            } else {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_save),
                    labelRes = stringResource(Res.string.save),
                    onClick = { onCancelUpload(mediaItem) }
                )
            }

            if (!isCurrentUser && senderId != null) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_block),
                    labelRes = stringResource(Res.string.block),
                    onClick = { onLocalErrorClick(senderId) }
                )
            }

            if (isCurrentUser) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_delete),
                    labelRes = stringResource(Res.string.delete),
                    tint = Palette.danger,
                    onClick = { onLongPress(message) }
                )
            }
        }

        /**
         * Retry shows for an own failed message and edit for any own message. Open always shows
         * and passes the media content rather than the message. Own messages then get delete;
         * others get block, when a sender id exists, and report.
         */
        @Composable
        @JvmStatic
        fun renderAttachment(
            message: ChatMessage,
            media: MediaContent,
            onOpenImage: (Any?) -> Unit,
            onOpenVideo: (Any?) -> Unit,
            onChatPinned: (Any?) -> Unit,
            onChatUnpinned: (Any?) -> Unit,
            onLocalErrorClick: (Any?) -> Unit,
            onOpenAudio: (Any?) -> Unit
        ) {
            val isCurrentUser = isCurrentSender(message)
            if (isCurrentUser && message.status == MessageStatus.LOCAL_ERROR) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_retry),
                    labelRes = stringResource(Res.string.retry),
                    onClick = { onLocalErrorClick(message) }
                )
            }

            if (isCurrentSender(message)) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_edit),
                    labelRes = stringResource(Res.string.edit),
                    onClick = { onOpenAudio(message) }
                )
            }

            renderLabelButton(
                icon = painterResource(Res.drawable.ic_open),
                labelRes = stringResource(Res.string.open),
                onClick = { onOpenImage(media) }
            )

            if (isCurrentSender(message)) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_delete),
                    labelRes = stringResource(Res.string.delete),
                    tint = Palette.danger,
                    onClick = { onOpenVideo(message) }
                )
            } else {
                message.senderId?.let { senderId ->
                    renderLabelButton(
                        icon = painterResource(Res.drawable.ic_block),
                        labelRes = stringResource(Res.string.block),
                        onClick = { onChatPinned(senderId) }
                    )
                }
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_report),
                    labelRes = stringResource(Res.string.report),
                    tint = Palette.danger,
                    onClick = { onChatUnpinned(message) }
                )
            }
        }

        /**
         * View profile and save media always show. Share profile needs exactly one conversation
         * whose type is not SAVED. The signed-in user gets remove, which passes the list and user
         * as a Pair; anyone else gets block, when a user id exists, and report with the list and
         * user.
         */
        @Composable
        @JvmStatic
        fun renderRecipients(
            list: List<Conversation>,
            user: ChatUser,
            onCancelUpload: (Any?) -> Unit,
            onResendMessage: (Any?) -> Unit,
            onLocalErrorClick: (Any?, Any?) -> Unit,
            onChatPinned: (Any?) -> Unit,
            onDetails: (Any?) -> Unit,
            onShare: (Any?) -> Unit
        ) {
            val userId = user.userId
            val isCurrentUser = isCurrentRecipient(user)

            renderLabelButton(
                icon = painterResource(Res.drawable.ic_profile),
                labelRes = stringResource(Res.string.view_profile),
                onClick = { onResendMessage(user) }
            )

            renderLabelButton(
                icon = painterResource(Res.drawable.ic_save),
                labelRes = stringResource(Res.string.save_media),
                onClick = { onDetails(user) }
            )

            // The size test runs first, so list[0] is never read from an empty list. For example,
            // two conversations, or an empty list, give no share button.
            if (list.size == 1 && list[0].type != ConversationType.SAVED) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_share),
                    labelRes = stringResource(Res.string.share_profile),
                    onClick = { onShare(user) }
                )
            }

            if (isCurrentUser) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_delete),
                    labelRes = stringResource(Res.string.remove),
                    tint = Palette.danger,
                    onClick = { onCancelUpload(list to user) }
                )
            }

            if (!isCurrentUser && userId != null) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_block),
                    labelRes = stringResource(Res.string.block),
                    onClick = { onChatPinned(userId) }
                )
            }

            if (!isCurrentUser) {
                renderLabelButton(
                    icon = painterResource(Res.drawable.ic_report),
                    labelRes = stringResource(Res.string.report),
                    tint = Palette.danger,
                    onClick = { onLocalErrorClick(list, user) }
                )
            }
        }

        // Draws the concentric square rings of the bull's eye around the centre
        @JvmStatic
        fun drawCornerPattern(matrix: BitGrid, centre: Int, start: Int) {
            // i takes even values below start, and each pass sets the square ring at distance i
            // from centre on both axes. i = 0 sets only the centre, and i = 2 sets the ring
            // spanning centre - 2 to centre + 2, leaving odd distances unset. For example, start =
            // 5 draws rings at 0, 2 and 4.
            for (i in 0 until start step 2) {
                for (j in centre - i..centre + i) {
                    matrix.set(j, centre - i)
                    matrix.set(j, centre + i)
                    matrix.set(centre - i, j)
                    matrix.set(centre + i, j)
                }
            }
            // The six cells sit at distance start: three at the first corner, two at the second,
            // one at the third and none at the fourth, so the pattern is not symmetric. The grid
            // must cover centre - start through centre + start on both axes.
            matrix.set(centre - start, centre - start)
            matrix.set(centre - start + 1, centre - start)
            matrix.set(centre - start, centre - start + 1)
            matrix.set(centre + start, centre - start)
            matrix.set(centre + start, centre - start + 1)
            matrix.set(centre + start, centre + start - 1)
        }

        @JvmStatic
        fun encodeWords(bits: BitList, numTotalBits: Int, wordSize: Int): BitList? {
            // Integer division drops any leftover bits that do not fill a whole word, and the
            // packing loop below reads only these whole words.
            val numWords = bits.size / wordSize
            // Each supported word size selects its own GaloisField. Any other size reaches
            // invalidArgument, and the function returns null if that call returns.
            val generator: GaloisField = when (wordSize) {
                4 -> GaloisField.PARAM
                6 -> GaloisField.DATA_6
                8 -> GaloisField.DATA_8
                10 -> GaloisField.DATA_10
                12 -> GaloisField.DATA_12
                else -> {
                    invalidArgument("Unsupported word size ${wordSize}")
                    return null
                }
            }
            val encoder = ReedSolomonCoder(generator)
            // The array holds every word in the output, data first. The data word count must not
            // exceed numTotalBits / wordSize, or the packing loop writes past its end.
            val words = IntArray(numTotalBits / wordSize)
            val totalWords = bits.size / wordSize
            (0 until totalWords).forEach { i ->
                var value = 0
                (0 until wordSize).forEach { j ->
                    value = value or if (bits.get(i * wordSize + j)) 1 shl (wordSize - j - 1) else 0
                }
                // Bits are packed most significant first: bit j of word i goes to position
                // wordSize - 1 - j. For example, with wordSize 4, the bits 1, 0, 1, 1 become 11.
                words[i] = value
            }
            // The second argument is the number of check words, meaning every slot after the data.
            // For example, 30 input bits with wordSize 6 and numTotalBits 100 give 5 data words
            // and 11 check words.
            encoder.encode(words, numTotalBits / wordSize - numWords)
            // The leading zero bits make the output exactly numTotalBits long. Continuing the
            // example, 100 % 6 = 4 zeros followed by 16 six-bit words gives 4 + 96 = 100 bits.
            val totalPaddingBits = numTotalBits % wordSize
            val messageBits = BitList()
            messageBits.appendBits(0, totalPaddingBits)
            (0 until numTotalBits / wordSize).forEach { i ->
                messageBits.appendBits(words[i], wordSize)
            }
            return messageBits
        }

        @Composable
        @JvmStatic
        fun isCurrentRecipient(user: ChatUser): Boolean {
            val account = LocalAccount.current
            // The comparison is cached per user id and recomputed only when user.userId changes.
            return remember(user.userId) { user.userId == account.userId }
        }

        @Composable
        @JvmStatic
        fun isCurrentSender(message: ChatMessage): Boolean {
            val account = LocalAccount.current
            // Cached per sender id in the same way, so repeated calls within one composition reuse
            // the result.
            return remember(message.senderId) { message.senderId == account.userId }
        }

        // Words that are all ones or all zeros (ignoring the last bit) get a stuffed bit
        @JvmStatic
        fun stuffBits(bits: BitList, wordSize: Int): BitList {
            // The output is built in whole words, so its length is always a multiple of wordSize.
            val out = BitList()
            val n = bits.size
            // The mask covers every bit of a word except the lowest. For example, wordSize 6 gives
            // 62, binary 111110.
            val mask = (1 shl wordSize) - 2
            var count = 0
            // Each pass advances by wordSize - 1 or wordSize, so with wordSize of at least 2 the
            // loop always reaches the end.
            while (count < n) {
                var word = 0
                (0 until wordSize).forEach { j ->
                    if (count + j >= n || bits.get(count + j)) {
                        word = word or (1 shl (wordSize - 1 - j))
                    }
                }
                // When the upper bits are all ones, the lowest bit is forced to 0 and only
                // wordSize - 1 input bits are consumed, so the unconsumed bit starts the next
                // word. For example, with wordSize 4 the input 1111 becomes 1110, and the final 1
                // is read again.
                if (word and mask == mask) {
                    out.appendBits(word and mask, wordSize)
                    count += wordSize - 1
                } else if (word and mask == 0) {
                    out.appendBits(word or 1, wordSize)
                    count += wordSize - 1
                } else {
                    // A mixed word passes through unchanged and consumes all wordSize bits.
                    out.appendBits(word, wordSize)
                    count += wordSize
                }
            }
            return out
        }
    }
}
