package unnamed

import android.net.Uri
import androidx.compose.ui.unit.Density
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The recap's rules: a made recap is reused only for the same seed and music; back closes the pop-up, then leaves share mode, then the recap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupRecapPresenterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val effects = Collections.synchronizedList(mutableListOf<ExportState>())

    private fun presenter(displayMode: GroupRecapState.DisplayMode, popUp: GroupRecapState.PopUp): GroupRecapPresenter {
        val groupId = GroupId.generate()
        val media = List(4) { GroupMedia(GroupMediaId(GroupId.generate(), groupId), null, GroupMedia.Content.Unsupported, emptySet(), null, null, it.toLong(), null) }
        val state = GroupRecapState.create(Density(1f), GroupRecapParams(GroupRecapParams.EntryPoint.Menu, groupId.toString(), media), displayMode)
        return GroupRecapPresenter(scope, state.copy(popUp = popUp), GenerateGroupCollageUseCase(app), object : GenerateGroupVideoUseCase() { override suspend fun execute(params: Params) = Unit },
            CopyFileToGalleryUseCase(PlatformContext(app)), GetMusicUseCase(DeezerMediaAdapter(2, null)))
            .also { scope.launch { it.effects.collect { effect -> effects += effect } } }
    }

    @Test
    fun aMadeRecapIsReusedOnlyForTheSameSeedAndMusic() = runBlocking {
        val presenter = presenter(GroupRecapState.DisplayMode.SHARE, GroupRecapState.PopUp.None)
        suspend fun share(action: GroupRecapAction?): File {
            action?.let(presenter::sendAction)
            val count = effects.size + 1
            presenter.sendAction(GroupRecapAction.Share(ShareTarget.GENERAL))
            withTimeout(10_000) { while (effects.size < count) delay(20) }
            return File(Uri.parse((effects.last() as ExportState.Share).uri.value).path!!)
        }
        val first = share(null)
        assertTrue(first.delete())
        assertEquals(first, share(null))
        assertFalse("the same seed and music reuse the made recap", first.exists())
        val shuffled = share(GroupRecapAction.Shuffle)
        assertNotEquals(first, shuffled)
        assertTrue(shuffled.delete())
        val track = TrackInfo(1, "Song", "", TrackInfo.Artist(1, "Band", ""), TrackInfo.Album(1, "Album", ""))
        assertEquals(shuffled, share(GroupRecapAction.SelectMusic(track)))
        assertTrue("another music makes it again", shuffled.exists())
        scope.cancel()
    }

    @Test
    fun backClosesThePopUpThenLeavesShareModeThenTheRecap() = runBlocking {
        val presenter = presenter(GroupRecapState.DisplayMode.SHARE, GroupRecapState.PopUp.MusicSelection)
        presenter.sendAction(GroupRecapAction.Back)
        withTimeout(10_000) { presenter.state.first { it.popUp == GroupRecapState.PopUp.None } }
        assertEquals(GroupRecapState.DisplayMode.SHARE, presenter.state.value.displayMode)
        presenter.sendAction(GroupRecapAction.Back)
        withTimeout(10_000) { presenter.state.first { it.displayMode == GroupRecapState.DisplayMode.PREVIEW } }
        assertTrue(effects.isEmpty())
        presenter.sendAction(GroupRecapAction.Back)
        withTimeout(10_000) { while (effects.isEmpty()) delay(20) }
        assertEquals(listOf(ExportState.Close), effects)
        scope.cancel()
    }
}
