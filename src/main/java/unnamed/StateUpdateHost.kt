package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The home root's presenter (GroupCreationScreen.GroupCreationContent's GroupCreationPresenter,
 * DeeplinkPresenterFactory's DeeplinkPresenter): which of the home's destinations is shown (the
 * media picker, the account, the inbox), changed by its tabs and by the home deep links. Each deep
 * link goes through StateUpdateCoroutine3 (variant 0), the deep-link handler that calls [navigate]
 * with the link's screen; the fields are the ones that handler reads.
 */
class StateUpdateHost(
    @JvmField val scope: CoroutineScope,
    deeplinks: StateFlow<HomeRootDeeplink?>,
    @JvmField val fetcher: FeatureFlagsProvider,
    @JvmField val sender: ScreenSender,
    @JvmField val groups: GroupRepository,
) {
    private val screens = MutableStateFlow(HomeRootState.DEFAULT)

    /** The home root's state: the destination on screen. */
    val state: StateFlow<HomeRootState> = screens.asStateFlow()

    /**
     * The list that StateUpdateCoroutine3's variant 1 sets (the first commit's host keeps it in its
     * state's third field); nothing in the first commit starts that variant.
     */
    @JvmField val items = MutableStateFlow<List<*>>(emptyList<Any>())

    init {
        @Suppress("UNCHECKED_CAST")
        deeplinks.filterNotNull().onEach(StateUpdateCoroutine3(this, null, 0) as suspend (HomeRootDeeplink) -> Unit)
            .launchIn(scope)
    }

    fun navigateTo(destination: Destination) {
        screens.value = HomeRootState(destination)
    }

    /**
     * Shows a deep link's screen: a home route opens the inbox with the route on its stack, the
     * account and the photo picker their tabs. guess: [replace] (the handler always passes true)
     * replaces the destination; the widget and recap screens have no home destination, so those
     * links leave it as it is.
     */
    fun navigate(screen: Screen2, replace: Boolean) {
        when (screen) {
            is HomeScreenRoute -> navigateTo(Destination.InboxScreen(screen.route))
            is AccountScreen -> navigateTo(Destination.AccountScreen)
            is PickPhotoRoute -> navigateTo(
                Destination.MediaPicker(
                    if (screen.source == LiveActivityPhotoPick) NavDestination.BottomBar.BottomBarEntry.LiveActivityEntry
                    else NavDestination.BottomBar.BottomBarEntry.DefaultEntry
                )
            )
            else -> Unit
        }
    }

    // guess: the tabs of the home's bottom bar, left to right: the camera (home), the groups
    // (friends) and the account (notifications).
    fun onHomeTabClick() = navigateTo(Destination.MediaPicker())

    fun onFriendsTabClick() = navigateTo(Destination.InboxScreen())

    fun onNotificationsTabClick() = navigateTo(Destination.AccountScreen)
}

/**
 * Where a rooms link's screen request goes (StateUpdateCoroutine3 sends it while the rooms flag is
 * on): the rooms screen collects [ScreenSink.requests].
 */
class ScreenSender {
    @JvmField val sink = ScreenSink()
}

class ScreenSink {
    val requests = MutableSharedFlow<ScreenRequest>(extraBufferCapacity = 1)

    fun send(owner: Any?, request: ScreenRequest) {
        requests.tryEmit(request)
    }
}

/** The router that DeeplinkPresenterFactory asks for the home presenter: the object graph. */
typealias HomeRouter = AppComponent

typealias DeeplinkPresenter = StateUpdateHost

typealias GroupCreationPresenter = StateUpdateHost

/** The home root's deep link, as DeeplinkPresenterFactory names it. */
typealias DeeplinkItem = HomeRootDeeplink

fun AppComponent.createDeeplinkPresenter(): (kotlinx.coroutines.CoroutineScope, StateFlow<HomeRootDeeplink?>) -> StateUpdateHost =
    { scope, deeplinks -> StateUpdateHost(scope, deeplinks, provideFeatureFlags(), ScreenSender(), provideGroupRepository()) }
