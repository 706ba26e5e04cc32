package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import unnamed.ConnectFriendsState.ContactsState

/*
 * The contacts page (ConnectFriendsPresenter, ConnectFriendsContent) and what it names that no file
 * holds, written from their calls: the device's contacts are uploaded, and the server answers with
 * those of them on the app and others it suggests, to follow.
 */

/** Which flow the contacts page is part of: the onboarding (no close button), or the profile's. */
sealed class ConnectFriendsScreen {
    data object OnboardingScreen : ConnectFriendsScreen()
    data object ProfileScreen : ConnectFriendsScreen()
}

/**
 * The contacts page's state: the account, which flow it is in, the server's answer ([contacts]),
 * how loading them stands and the page's own stack.
 */
data class ConnectFriendsState(
    val profile: EventSession,
    val screen: ConnectFriendsScreen,
    val contacts: Contacts?,
    val contactsState: ContactsState,
    val navigator: NavigatorStore,
) {
    enum class ContactsState { IDLE, LOADING, ERROR, PERMISSIONS_REQUIRED }

    sealed class Destination {
        data object Contacts : Destination()
        data class Contact(val id: UserId) : Destination()
    }
}

sealed class ConnectFriendsAction {
    data object Init : ConnectFriendsAction()
    data object Refresh : ConnectFriendsAction()
    data object Back : ConnectFriendsAction()
    data class ContactsLoaded(val contacts: Contacts) : ConnectFriendsAction()
    data class ContactsError(val state: ContactsState) : ConnectFriendsAction()
    data class ContactClicked(val contact: ContactEntity) : ConnectFriendsAction()
    data class OpenContact(val contact: ContactEntity) : ConnectFriendsAction()
}

/** A contact on the app, as the page follows it: the user and whether the account follows them. */
data class ContactEntity(val user: ContactUser) {
    val id: UserId get() = user.id

    constructor(profile: LightProfile) : this(ContactUser(profile.id, profile.friendState == FriendState.FRIEND || profile.friendState == FriendState.REQUEST_SENT))
}

data class ContactUser(val id: UserId, val isFollowing: Boolean)

/** The contact among the server's answer (those on the app, then the suggested) that matches [predicate]. */
fun Contacts.find(predicate: (ContactEntity) -> Boolean): ContactEntity? =
    (contactsOnYope + suggested).map(::ContactEntity).firstOrNull(predicate)

fun NavigatorStore.goBack(): NavigatorStore = pop()

fun NavigatorStore.navigate(destination: Any?, transition: TransitionStyle): NavigatorStore = push(destination, transition)

/** A use case (UploadContactsUseCase...) that [run]s on its params. */
abstract class Interactor<in P, out R> {
    abstract suspend fun run(params: P): R
}

suspend fun <R> Interactor<Unit, R>.call(): R = run(Unit)

/** The device's contacts as read once (the contacts stand-in's query over the contacts provider). */
class DeviceContacts(val contacts: List<ContactPhone>)

/**
 * The device's contacts (ContactsLoader), read when collected. Without the contacts permission
 * reading fails with a SecurityException.
 */
fun ContactsRepository.getContacts(): Flow<DeviceContacts> = flow {
    val app = AppContextHolder.app
    if (ContextCompat.checkSelfPermission(app, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
        throw SecurityException("READ_CONTACTS is not granted")
    }
    when (val loaded = getAppComponent().provideContactsLoader().loadContacts()) {
        is Success -> @Suppress("UNCHECKED_CAST") emit(DeviceContacts(loaded.value as List<ContactPhone>))
        is Failure -> throw loaded.error
        else -> throw IllegalStateException(loaded.toString())
    }
}

/** The contacts API (ApiClient3) as ContactsRepository's service: the server's answer to the contacts, and their upload. */
class ContactsApi(private val api: ApiClient3) : ContactsService {
    override suspend fun getContacts(): Contacts =
        api.converterHelper.executeStatement(api.httpClient, ContactsSuggestedRequest(api), typeInfo<Contacts>(), "")

    override suspend fun uploadContacts(body: UploadContactsBody): Unit =
        api.converterHelper.executeStatement(api.httpClient, RequestConfigurer(body, api, 2), typeInfo<Unit>(), "")
}

/** GET v1/account/contacts/suggested (ApiClient3Pipeline's tag 3): the contacts on the app and the suggested. */
class ContactsSuggestedRequest(private val api: ApiClient3) : (io.ktor.client.request.HttpRequestBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: io.ktor.client.request.HttpRequestBuilder) {
        builder.method = io.ktor.http.HttpMethod.Get
        builder.url(ApiClient3Pipeline(api, 3) as (io.ktor.http.URLBuilder, io.ktor.http.URLBuilder) -> Unit)
    }
}

/** Uploads the device's [contacts] (name and number) and gives the server's answer, with its users stored. */
class SyncContactsUseCase(private val repository: ContactsRepository) {
    suspend operator fun invoke(contacts: List<ContactPhone>): Contacts {
        repository.service.uploadContacts(UploadContactsBody(contacts.map { PhoneContact(it.contact.displayNamePrimary.orEmpty(), it.number) }))
        return repository.getYopeContacts().first()
    }
}

/** Loads the contacts into the page: each answer as ContactsLoaded; no permission, or a failure, as ContactsError. */
internal suspend fun ConnectFriendsPresenter.loadContacts() {
    try {
        getContacts.call().collect { sendAction(ConnectFriendsAction.ContactsLoaded(it)) }
    } catch (e: SecurityException) {
        sendAction(ConnectFriendsAction.ContactsError(ContactsState.PERMISSIONS_REQUIRED))
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        sendAction(ConnectFriendsAction.ContactsError(ContactsState.ERROR))
    }
}

/**
 * The contacts page in the profile: its presenter over the graph's contacts and friends, and
 * ConnectFriendsContent; a contact opens their profile ([openProfile]), its button follows them.
 */
@Composable
fun ConnectFriendsPage(openProfile: (LightProfile) -> Unit, close: () -> Unit, store: StateStore = StateStore()) {
    val session = LocalSignedInSession.current
    val presenter = rememberPresenter(StateKey.of(ConnectFriendsState::class)) { component, scope ->
        val contacts = ContactsRepository(ContactsServiceImpl(component.provideKtorfit()), component.provideDatabaseTree())
        ConnectFriendsPresenter(
            scope,
            ConnectFriendsState(session, ConnectFriendsScreen.ProfileScreen, null, ContactsState.LOADING, NavigatorStore.create(ConnectFriendsState.Destination.Contacts)),
            UploadContactsUseCase(contacts, SyncContactsUseCase(contacts)),
            SetFollowingStatusUseCase(component.provideAccountUpdater()),
        )
    }
    val state by presenter.state.collectAsState()
    ConnectFriendsContent(
        store = store,
        state = state,
        openProfile = openProfile,
        addFriend = { presenter.sendAction(ConnectFriendsAction.ContactClicked(ContactEntity(it))) },
        reload = { presenter.sendAction(ConnectFriendsAction.Refresh) },
        close = close,
    )
}

/** The contacts API client, built as the graph builds SuggestionRepository's. */
fun AppComponent.provideSyncAgentApi(): ApiClient3 {
    val ktorfit = provideKtorfit()
    return ApiClient3(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
}

/** The permission requests of a page, as the contacts page asks for them. */
object PermissionRequester {
    @Composable
    fun rememberLaunchedPermissionRequester(permissions: Array<Permission>): PermissionController =
        rememberPermissionController(*permissions)
}

fun isResolved(controller: PermissionController): Boolean = controller.allResolved()

fun allResolved(controller: PermissionController): Boolean = controller.allResolved()

fun requestUnresolved(controller: PermissionController) = controller.requestUnresolved()

/** A toolbar's icon button. */
@Composable
fun ToolbarIconButton(modifier: Modifier = Modifier, icon: DrawableResource, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painterResource(icon), contentDescription = stringResource(Res.string.close), tint = Color.White)
    }
}

/** Loading failed: a message and a retry button ([onReturn] is the add-group step's name for [onRetry]). */
@Composable
fun ErrorContent(modifier: Modifier = Modifier, onRetry: () -> Unit = {}, onReturn: () -> Unit = onRetry) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(Res.string.something_went_wrong), color = Color.White)
        PrimaryButton(text = Res.string.retry, onClick = onReturn)
    }
}
