package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.salo.platform.navigation.shareLink
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The album's content (what AlbumPageKt's AlbumPage draws under its pop-ups, and no file holds): the
 * group's media in full screen, one a page, opened at the media the album was opened at
 * (AlbumPresenter over AlbumState); a double tap likes the media, a long press opens its menu (the
 * page's), and the field below sends a comment (or the microphone a voice message), the account's
 * reply to the media shown.
 */
@Composable
fun AlbumContent(
    store: StateStore,
    params: AlbumParams,
    entryPoint: EntryPoint,
    openContextMenu: (GroupContextMenuParams) -> Unit,
    openProfile: (UserId) -> Unit,
    openAddMedia: (Group) -> Unit,
    openChat: (NavigationTarget) -> Unit,
    close: () -> Unit,
) {
    val presenter = rememberPresenter(params) { component, scope -> component.albumPresenter(scope, params, entryPoint) }
    val state by presenter.state.collectAsState()
    val voice = rememberPresenter(params) { component, scope -> component.voiceReply(scope) }
    val recording by voice.state.collectAsState()
    LaunchedEffect(presenter) {
        presenter.replyFlow.collect { event ->
            when (event) {
                AlbumEvent.Close -> close()
                is AlbumEvent.Navigate -> openChat(event.target)
                is AlbumEvent.ShowContextMenu -> openContextMenu(event.params)
                is AlbumEvent.Share -> shareLink(event.link, mapOf("album_name" to params.groupId.toString()))
                else -> Unit
            }
        }
    }
    BackHandler { presenter.sendAction(AlbumAction.Close) }
    when (val data = state.groupData) {
        AlbumState.GroupData.Loading -> ChatLoading { presenter.sendAction(AlbumAction.Close) }
        AlbumState.GroupData.Error -> ChatError({ presenter.sendAction(AlbumAction.Close) }) { presenter.sendAction(AlbumAction.Retry) }
        is AlbumState.GroupData.Data -> {
            @Suppress("UNCHECKED_CAST")
            val media = data.group.collection.items() as List<GroupMedia>
            val pager = rememberPagerState(state.currentPageIndex) { media.size }
            LaunchedEffect(state.currentPageIndex) { if (pager.currentPage != state.currentPageIndex) pager.scrollToPage(state.currentPageIndex) }
            LaunchedEffect(pager) { snapshotFlow { pager.currentPage }.collect { presenter.sendAction(AlbumAction.PageChanged(it)) } }
            Column(Modifier.fillMaxSize().background(Color.Black)) {
                ClosableToolbar(Modifier.fillMaxWidth()) { presenter.sendAction(AlbumAction.Close) }
                HorizontalPager(pager, Modifier.weight(1f)) { page ->
                    Box(Modifier.fillMaxSize()) {
                        GroupMediaFullscreenView(
                            Modifier.fillMaxSize(),
                            media[page],
                            { _ -> },
                            { _ -> presenter.sendAction(AlbumAction.ShowMediaMenu(media[page])) },
                            { presenter.sendAction(AlbumAction.LikeMedia(media[page], it)) },
                        )
                        media[page].caption?.text?.let {
                            Text(it, Modifier.align(Alignment.BottomCenter).padding(16.dp), color = Color.White)
                        }
                    }
                }
                media.getOrNull(state.currentPageIndex)?.let { shown ->
                    if (recording == VoiceRecording) VoiceRecordingBar(voice, Modifier.fillMaxWidth().padding(8.dp)) {
                        AppCoroutineScope.instance.launch(block = SendCommentJob(state, it, shown, presenter, null))
                    } else Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        TextField(
                            value = state.typingComment,
                            onValueChange = { presenter.sendAction(AlbumAction.TypingChanged(it)) },
                            modifier = Modifier.weight(1f),
                            placeholder = { Text(stringResource(Res.string.comment_placeholder)) },
                        )
                        Text(
                            text = stringResource(Res.string.reply),
                            modifier = Modifier.clickable { presenter.sendAction(AlbumAction.SendComment(shown)) }.padding(12.dp),
                            color = if (state.typingComment.text.isBlank()) Color.Gray else GroupColors.accent,
                            fontWeight = FontWeight.Bold,
                        )
                        VoiceButton(voice)
                    }
                }
            }
        }
    }
}
