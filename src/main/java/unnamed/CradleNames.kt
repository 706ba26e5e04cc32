package unnamed

import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/*
 * The names that the cradle's preparation steps (PhoneVerificationModel, PublishPhoneNumber,
 * SetUsernamePresenter, PublishUsername, PublishAvatarAction and their pages) give to things the
 * build holds under other names, each joined once here.
 */

/** The phone step's destinations under the name its root state gives them (PhoneVerificationModel's is SetPhoneNumberKey). */
typealias SetPhoneNumberDestination = SetPhoneNumberKey

/** The account repository (the graph's AccountManagementRepository) under the name the steps' use cases give it. */
typealias AccountRepository = FriendManager

/** PublishPhoneNumber's name for the change that sets the account's phone number. */
typealias AppData = PhoneRequest

suspend fun <T> MutableSharedFlow<T>.send(value: T) = emit(value)

/** Hands [value] to the page's collector, waiting for it as emit does. */
suspend fun <T> MutableSharedFlow<T>.post(value: T) = emit(value)

object MutableStateFlowFactory {
    fun <T> create(initialValue: T): MutableStateFlow<T> = MutableStateFlow(initialValue)
}

object AwaitHelpers {
    fun <T> asEventFlow(channel: MutableSharedFlow<T>): SharedFlow<T> = channel.asSharedFlow()

    fun <T> asStateFlow(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    fun <T, K> distinctBy(flow: Flow<T>, key: (T) -> K): Flow<T> = flow.distinctUntilChangedBy(key)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> switchLatest(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapLatest(transform)

    fun <T> launchIn(scope: CoroutineScope, flow: Flow<T>): Job = flow.launchIn(scope)
}

object CoroutineHelpers {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}

/** PhoneVerificationModel's clock reading: the time in milliseconds. */
object TimeSourceFactory {
    fun create(clock: TimestampFactory): Long = clock.epochMillis()
}

val TimestampFactory.instance: TimestampFactory get() = this

/** A composition's scope as the presenters' CoroutineScopeHolder. */
fun CoroutineScope.asHolder(): CoroutineScopeHolder {
    val context = coroutineContext
    return object : CoroutineScopeHolder {
        override val coroutineContext = context
    }
}

/** SetPhoneNumber's name for the country's label (its flag and dial code). */
val CountryInfo.displayCode: String get() = label

/** PublishPhoneNumber's name for the number as it is stored: with its dial code. */
val PhoneNumber.formatted: String get() = formattedInternational

/** The account repository's update (v2/account/update) under the names the steps' use cases call it. */
suspend fun FriendManager.setAppData(change: (EventSession) -> EventSession): EventSession = applyChange(null, change)

suspend fun FriendManager.updateInternal(change: (EventSession) -> EventSession): EventSession = applyChange(null, change)

/** PublishUsername's names for an HTTP error's status and the statuses. */
val HttpStatusException.code: HttpStatusCode get() = status

val Attributes get() = HttpStatusCode

/** The account repository under the name of its graph key (PublishAvatarWork's). */
typealias AccountManagementRepository = FriendManager

/** BaseWorker's name for the URI it is handed. */
typealias UriController = UriHolder

/** FileDeleteAction's name for the URI's text. */
val UriHolder.path: String get() = value

/** The dispatcher PublishAvatarWork does its file and network work on. */
object CoroutineDispatchers {
    val background: CoroutineDispatcher get() = Dispatchers.IO
}

/** A use case called as a function (PublishAvatarWork's scaling and file deletion): its value, or why it failed. */
suspend operator fun <P, R> UseCase<P, R>.invoke(params: P): Result<R> =
    try {
        Result.success(doWork(params))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/** A stored file's upload from the URI a holder gives. */
suspend fun StorageRepository.uploadImage(uri: UriHolder): String = uploadImage(uri.value)

/** The same URI again (PublishAvatarWork wraps the scaled image's URI so). */
fun UriHolder(holder: UriHolder): UriHolder = holder
