package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.jetbrains.compose.resources.stringResource

/**
 * A loaded chat (ChatScaffold's Group mode): the group's toolbar, its tabs, and the chosen tab. The
 * chat tab shows the group's media and replies in the order they came, with the reply field; the
 * collage tab shows the media in a grid.
 */
@Composable
fun ChatContent(
    store: StateStore,
    selectedTab: ChatPageState.Tab,
    model: ChatModel,
    mode: ChatModel.Mode.Group,
    openProfile: (UserId) -> Unit,
    openRecap: (GroupRecapParams) -> Unit,
    openInfo: (OpenInfoParams) -> Unit,
    openAlbum: (AlbumParams) -> Unit,
    openReplyContextMenu: (ReplyMenuTarget) -> Unit,
    openGroupContextMenu: (GroupContextMenuParams) -> Unit,
    onInputChange: (TextFieldValue) -> Unit,
    onSend: () -> Unit,
    openPicker: (Group) -> Unit,
    selectTab: (ChatPageState.Tab) -> Unit,
    close: () -> Unit,
) {
    val group = mode.group
    val sender = rememberHolder(group.id) { component, scope -> ReplySender(scope, component) }
    CompositionLocalProvider(LocalReplyReactions provides ((group.replies as? ReplyList)?.reactions ?: emptyMap())) {
        Column(Modifier.fillMaxSize().background(Color.Black).navigationBarsPadding().imePadding()) {
            ChatToolbarLayout(Modifier.fillMaxWidth(), model.entryPoint, group, openProfile, openInfo, close)
            ChatTabs(selectedTab, selectTab)
            Box(Modifier.weight(1f)) {
                when (selectedTab) {
                    ChatPageState.Tab.CHAT -> ChatTimeline(group, sender, openProfile, openAlbum, openReplyContextMenu, openGroupContextMenu)
                    ChatPageState.Tab.COLLAGE -> ChatCollage(group, openAlbum)
                    ChatPageState.Tab.RECAP -> ChatRecapContent(store, group)
                }
            }
            if (selectedTab == ChatPageState.Tab.CHAT) {
                ChatInput(model.input, onInputChange, onSend, { openPicker(group) }.takeIf { group.type == GroupType.FRIEND }, { sender.publish(group, it) })
            }
        }
    }
}

@Composable
private fun ChatTabs(selectedTab: ChatPageState.Tab, selectTab: (ChatPageState.Tab) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        ChatPageState.Tab.entries.forEach { tab ->
            Text(
                text = tab.name.lowercase(),
                modifier = Modifier.clickable { selectTab(tab) }.padding(8.dp),
                color = if (tab == selectedTab) Color.White else Color.Gray,
                fontWeight = if (tab == selectedTab) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

/** The group's media and replies by time, newest at the bottom. */
@Composable
private fun ChatTimeline(
    group: Group,
    sender: ReplySender,
    openProfile: (UserId) -> Unit,
    openAlbum: (AlbumParams) -> Unit,
    openReplyContextMenu: (ReplyMenuTarget) -> Unit,
    openGroupContextMenu: (GroupContextMenuParams) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val media = group.collection.items() as List<GroupMedia>
    val entries: List<Any> = (media + group.replies.items()).sortedBy {
        if (it is GroupMedia) it.creationTimestampMs else (it as GroupReply).creationTimestampMs
    }
    val listState = rememberLazyListState()
    val voice = rememberPresenter(Unit) { _, scope -> voicePlayer(scope) }
    LaunchedEffect(entries.size) { if (entries.isNotEmpty()) listState.scrollToItem(entries.size - 1) }
    LazyColumn(Modifier.fillMaxSize(), state = listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        items(entries) { entry ->
            if (entry is GroupMedia) {
                ChatMedia(group, entry, openAlbum, openGroupContextMenu)
            } else {
                ChatReplyEntry(group, entry as GroupReply, sender, voice, openProfile, openAlbum, openReplyContextMenu)
            }
        }
    }
}

@Composable
private fun ChatMedia(group: Group, media: GroupMedia, openAlbum: (AlbumParams) -> Unit, openGroupContextMenu: (GroupContextMenuParams) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        GroupMediaFullscreenView(
            Modifier.fillMaxWidth().aspectRatio(0.75f),
            media,
            { _ -> openAlbum(AlbumParams(group.id, media.id)) },
            { _ -> openGroupContextMenu(GroupContextMenuParams(group, GroupContextMenuParams.EntryPoint.Chat(media))) },
            { _ -> },
        )
        media.caption?.let { Text(it.text, color = Color.White) }
    }
}

/**
 * A reply as the chat shows it: texts (and a voice message's label, after its play button) in ChatReply's bubble,
 * stickers and GIFs as their picture.
 */
@Composable
private fun ChatReplyEntry(
    group: Group,
    reply: GroupReply,
    sender: ReplySender,
    voice: VoicePlayer,
    openProfile: (UserId) -> Unit,
    openAlbum: (AlbumParams) -> Unit,
    openReplyContextMenu: (ReplyMenuTarget) -> Unit,
) {
    val message = when (val content = reply.content) {
        is Text2 -> content.message
        is Audio -> stringResource(Res.string.audio_message)
        is StickerContent -> null
        else -> return
    }
    if (message != null) Row(verticalAlignment = Alignment.CenterVertically) {
        (reply.content as? Audio)?.let { VoicePlayButton(voice, it) }
        ChatReply(
            modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
            group = group,
            reply = reply,
            message = message,
            openFullScreen = { openAlbum(AlbumParams(group.id, it.id)) },
            openContextMenu = { openReplyContextMenu(ReplyMenuTarget(group, it)) },
            openProfile = openProfile,
            sendReaction = { target, type -> sender.react(target, type, true) },
            removeReaction = { target, type -> sender.react(target, type, false) },
        )
    } else {
        val sticker = (reply.content as StickerContent).sticker
        val isLocal = reply.authorId == LocalAccount.current.id.value
        Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp), contentAlignment = if (isLocal) Alignment.CenterEnd else Alignment.CenterStart) {
            AsyncImage(
                model = sticker.imageUrl,
                contentDescription = sticker.sticker.toString(),
                modifier = Modifier.fillMaxWidth(0.4f).aspectRatio(1f)
                    .tapGestures({ openReplyContextMenu(ReplyMenuTarget(group, reply)) }, { sender.react(reply, GroupReaction.ReactionType.LIKE, true) }, {}),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/** The group's media in a grid; a tap opens the album at that media. */
@Composable
private fun ChatCollage(group: Group, openAlbum: (AlbumParams) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val media = group.collection.items() as List<GroupMedia>
    LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxSize()) {
        items(media) { item ->
            GroupMediaFullscreenView(Modifier.aspectRatio(1f).padding(1.dp), item, { _ -> openAlbum(AlbumParams(group.id, item.id)) }, { _ -> }, { _ -> })
        }
    }
}

/**
 * The reply field with its send button, the GIF sheet's button, the microphone (a voice message, sent like a
 * GIF) and, in a friend group, the media picker's.
 */
@Composable
private fun ChatInput(input: TextFieldValue, onInputChange: (TextFieldValue) -> Unit, onSend: () -> Unit, openPicker: (() -> Unit)?, sendSticker: (InterestsBase) -> Unit) {
    var showGifs by remember { mutableStateOf(false) }
    if (showGifs) GifSheet(sendSticker) { showGifs = false }
    val voice = rememberPresenter(Unit) { component, scope -> component.voiceReply(scope) }
    if (voice.state.collectAsState().value == VoiceRecording) return VoiceRecordingBar(voice, Modifier.fillMaxWidth().padding(8.dp), sendSticker)
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (openPicker != null) {
            Icon(Icons.Filled.AddCircle, contentDescription = "add media", tint = Color.White, modifier = Modifier.clickable(onClick = openPicker).padding(12.dp))
        }
        Text(
            text = "GIF",
            modifier = Modifier.clickable { showGifs = true }.padding(12.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
        )
        TextField(
            value = input,
            onValueChange = onInputChange,
            modifier = Modifier.weight(1f),
            placeholder = { Text(stringResource(Res.string.comment_placeholder)) },
        )
        Text(
            text = stringResource(Res.string.reply),
            modifier = Modifier.clickable(onClick = onSend).padding(12.dp),
            color = if (input.text.isBlank()) Color.Gray else GroupColors.accent,
            fontWeight = FontWeight.Bold,
        )
        VoiceButton(voice)
    }
}

/** A media's picture: tap, long press and double tap go to the callbacks. */
@Composable
fun GroupMediaFullscreenView(
    modifier: Modifier,
    media: GroupMedia?,
    onTap: (Offset) -> Unit,
    onLongPress: (Offset) -> Unit,
    onReact: (GroupReaction.ReactionType) -> Unit,
) {
    val url = when (val content = media?.content) {
        is GroupMedia.Content.Image -> content.imageUrl
        is GroupMedia.Content.MultipleImages -> content.images.firstOrNull()?.imageUrl
        else -> null
    }
    AsyncImage(
        model = url,
        contentDescription = media?.caption?.text,
        modifier = modifier.background(Color.DarkGray)
            .tapGestures({ onLongPress(Offset.Zero) }, { onReact(GroupReaction.ReactionType.LIKE) }, { onTap(Offset.Zero) }),
        contentScale = ContentScale.Crop,
    )
}

/** The chat before its group has loaded: only the way out. */
@Composable
fun ChatLoading(close: () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        ClosableToolbar(Modifier.fillMaxWidth(), close)
    }
}

/** The chat whose group couldn't be loaded: the way out and a retry. */
@Composable
fun ChatError(close: () -> Unit, onRetry: () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        ClosableToolbar(Modifier.fillMaxWidth(), close)
        Text(
            text = stringResource(Res.string.retry),
            modifier = Modifier.align(Alignment.Center).clickable(onClick = onRetry).padding(16.dp),
            color = Color.White,
        )
    }
}
