/*
 * Runs one of several suspend behaviours, chosen by the kind byte, through a single invoke entry
 * point, treating function, captured and client as different objects for each kind. Kinds 0 to 3
 * and 9 to 13 build a flow in invokeFlow and emit all its values into the receiver collector. Kind
 * 4 emits one lambda result, and kinds 5 to 8 spread an argument array into a function. Kind 14,
 * kind 15 and every other kind treat the receiver itself as the request and ignore the argument.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * Dispatches one of the suspend lambdas in this package, selected by [kind].
 */
class SuspendDispatchLambda(
    private val kind: Byte,
    private val function: Any?,
    private val captured: Any? = null,
    private val client: Any? = null,
) {
    /**
     * Fixes kind 15 and stores helper as function, sender as captured and client as client, which
     * is the order sendParams casts them back in.
     */
    constructor(client: FriendsSource, sender: FriendsSource, helper: MediaSessionHelper) :
        this(15, helper, sender, client)

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(receiver: Any?, argument: Any?): Any? = when (kind.toInt()) {
        // emitAll collects the whole built flow, so invoke suspends until that flow completes or
        // throws.
        0, 1, 2, 3, 9, 10, 11, 12, 13 -> (receiver as FlowCollector<Any?>).emitAll(invokeFlow(argument))
        4 -> {
            val block = function as suspend (Any?) -> Any?
            (receiver as FlowCollector<Any?>).emit(block(argument))
        }
        // The argument must be an array long enough for the arity chosen in invokeWithValues; kind
        // 7, for example, reads indices 0 to 4.
        5, 6, 7, 8 -> (receiver as FlowCollector<Any?>).emit(invokeWithValues(argument as Array<Any?>))
        14 -> resolveFriendsPage(receiver)
        15 -> sendParams(receiver)
        else -> decodeImageFlow(receiver)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeFlow(argument: Any?): Flow<Any?> = when (kind.toInt()) {
        0 -> {
            val model = function as FriendsPickerModel
            // A failed load is logged and reported to the model as an event, and the empty flow
            // lets the collector finish normally.
            val friends = friendsOrNull(model.loadFriends.execute(UserId((argument as Account).id)))
            if (friends == null) model.onEvent(FriendsPickerEvent(FriendsLoadFailed))
            friends ?: emptyFlow()
        }
        1 -> (function as ChatModel).chatStore.observe((argument as ChatRef).chatId) as Flow<Any?>
        2 -> flowOrThrow((function as ChatPageModel).loadContent.execute(argument as ChatRef))
        3 -> {
            val model = function as ContactsModel
            val friends = friendsOrNull(model.loadFriends.execute(UserId((argument as Account).id)))
            if (friends == null) model.onEvent(ContactsEvent(ContactsLoadFailed))
            friends ?: emptyFlow()
        }
        9 -> flowOrThrow((function as ChatPanelModel).loadContent.execute(argument as ChatRef))
        10 -> {
            val model = function as ChatWallModel
            val chat = (argument as ChatSnapshot).chat
            // Only the exact string "true" selects the wall's own posts; a missing attribute gives
            // null, which is unequal, so the posts are loaded instead.
            if (chat.attributes["friends_wall"] == "true") {
                model.wall.posts as Flow<Any?>
            } else {
                TransformedFlow(flowOrThrow(model.loadPosts.execute(ChatRef(chat.id))), 4)
            }
        }
        11 -> flowOrThrow((function as ChatSheetModel).loadContent.execute(argument as ChatRef))
        12 -> {
            val result = (function as SelectionModel).loadItems.execute(ItemsRequest(argument as List<*>))
            // a failed load ends in an empty flow instead of an error
            when (result) {
                is OutcomeSuccess -> result.value as Flow<Any?>
                is OutcomeFailure -> emptyFlow()
            }
        }
        // kind 13
        else -> flowOrThrow((function as ProfileModel).loadProfile.execute(UserId((argument as Account).id)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun flowOrThrow(result: Outcome): Flow<Any?> = when (result) {
        is OutcomeSuccess -> result.value as Flow<Any?>
        is OutcomeFailure -> throw result.error
    }

    @Suppress("UNCHECKED_CAST")
    private fun friendsOrNull(result: Outcome): Flow<Any?>? {
        if (result is OutcomeFailure) {
            LogWriter.log("failed to load friends", result.error, LogLevel.ERROR, "failed to load friends")
        }
        return when (result) {
            is OutcomeSuccess -> result.value as Flow<Any?>?
            is OutcomeFailure -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeWithValues(values: Array<Any?>): Any? = when (kind.toInt()) {
        // Kind 8 reaches the else branch and is called with two values.
        5 -> (function as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
        6 -> (function as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
        7 -> (function as FiveValueTransform).transform(values[0], values[1], values[2], values[3], values[4])
        else -> (function as suspend (Any?, Any?) -> Any?)(values[0], values[1])
    }

    private suspend fun resolveFriendsPage(receiver: Any?): Any? {
        val request = receiver as VisibilityRequest
        val api = (captured as ApiHolder).api as VisibilityApi
        val friends = function as FriendsSource
        // The fetched id is passed to setVisible, and a null visible flag counts as false.
        val userId = friends.fetchFirstTrackId()
        return api.setVisible(userId, request.visible == true)
    }

    private suspend fun sendParams(receiver: Any?): Any? {
        val params = receiver as SendParams
        val source = client as FriendsSource
        val sender = captured as FriendsSource
        // Its result is discarded; the call only runs before the send.
        source.fetchFirstTrackId()
        val chatId = FriendsSource.toChatId(params.groupId)
        val text = params.text
        val media = params.media
        // Exactly one of text and media must be set; both or neither ends in the BAD_PARAMS
        // exception below.
        if (text != null && media == null) {
            return sender.sendText(source, chatId, text)
        }
        if (text == null && media != null) {
            val backend = function as MediaSessionHelper
            return sender.sendMedia(source, backend, chatId, media)
        }
        throw NativeScreenException(ErrorCategory.BAD_PARAMS, "Send exactly one of text and media.", null)
    }

    private suspend fun decodeImageFlow(receiver: Any?): Any? {
        val request = receiver as MediaRequest
        val preparer = captured as MediaPreparer
        // Upload needs the prepared media, and withUrl attaches the returned url, so these three
        // steps must stay in this order.
        val prepared = preparer.prepare(MediaPreparer.descriptorOf(request), request.spec) as PreparedMedia
        val helper = function as MediaSessionHelper
        val url = helper.upload(prepared)
        return prepared.withUrl(url)
    }
}
