package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * SetAvatarPage's state: the picture picked (a content or file URI), whether it is being published
 * (the page shows that as isPublishing) and why the last publish failed. PublishAvatarAction names it
 * SetAvatarState (SetAvatarState.kt holds another version's state, with borders and segmentation).
 */
data class SetAvatarUiState(
    val avatar: String?,
    val loading: Boolean,
    val error: Error?,
) {
    val isPublishing: Boolean get() = loading

    enum class Error { FailedToPublishAvatar }
}

/** Where the picture came from. */
enum class AvatarEvent { GALLERY, CAMERA }

/**
 * The avatar page's presenter: a picked picture is published at once (PublishAvatarAction, through
 * PublishAvatarWork: scaled, uploaded to the app's storage, set as the account's avatar with
 * v2/account/update), and AvatarSet follows; closing the page hands AvatarSet on too, since that is
 * the page's one way out.
 */
class SetAvatarPagePresenter(private val scope: CoroutineScopeHolder, graph: AppComponent = getAppComponent()) {
    val state = MutableStateFlow(SetAvatarUiState(null, false, null))
    val uiState: StateFlow<SetAvatarUiState> = state.asStateFlow()
    val effects: MutableSharedFlow<AvatarState> = ChannelFactory.create()

    val useCase = PublishAvatarWork(
        PresignedStorageRepository(graph.application, graph.provideKtorfit()),
        graph.getLoginManagerRef(),
        FileDeleteAction(),
        PlatformScaleImage(graph.application),
    )

    /** Publishes the picture at [path]; a pick while one is being published is dropped. */
    fun setAvatar(path: String, from: AvatarEvent) {
        if (state.value.loading) return
        val picked = state.updateAndGet { it.copy(avatar = path, loading = true, error = null) }
        scope.launch { PublishAvatarAction(this@SetAvatarPagePresenter, picked, from).invoke(this) }
    }

    fun close() {
        scope.launch { effects.post(AvatarState.AvatarSet) }
    }
}

/** The avatar published from [uri]; without a picture there is nothing to publish. */
suspend fun PublishAvatarWork.publishAvatar(uri: UriHolder?): Result<Unit> =
    try {
        Result.success(doWork(requireNotNull(uri) { "No avatar picked" }))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
