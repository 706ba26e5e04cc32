package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The media viewer that the inbox stack's GroupMediaRoute draws (the friends wall link's media):
 * the params' media in full screen, one a page, opened at the selected media; close and back pop it.
 * The first commit's content switch (ChatItemContent.java) calls it and no file holds it; its view
 * model, GroupMediaFullscreenViewModel.java, is another version's.
 */
@Composable
fun GroupMediaFullscreen(store: Any?, params: GroupMediaFullscreenParams, closeHandler: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val media = params.allMedia.items() as List<GroupMedia>
    val pager = rememberPagerState(media.indexOf(params.selectedMedia).coerceAtLeast(0)) { media.size }
    BackHandler(onBack = closeHandler)
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        ClosableToolbar(Modifier.fillMaxWidth(), closeHandler)
        HorizontalPager(pager, Modifier.weight(1f)) { page ->
            Box(Modifier.fillMaxSize()) {
                GroupMediaFullscreenView(Modifier.fillMaxSize(), media[page], {}, {}, {})
                media[page].caption?.text?.let {
                    Text(it, Modifier.align(Alignment.BottomCenter).padding(16.dp), color = Color.White)
                }
            }
        }
    }
}
