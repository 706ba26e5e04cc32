/*
 * Keeps a room's chat messages in a SynchronizedList and turns socket events and flow updates into
 * listener notifications. Construction starts one collection job on g for each source of the
 * LiveUpdates argument, and subscribes five ChatEventHandler instances to the five chat socket
 * events, each with its own integer selector. loadChatMessages fetches messages through w,
 * converts each one with toChatMessage and replaces the content of v. removeMessage drops a single
 * entry. Both report changes through notifyListeners, and cancelJobs stops the collection jobs.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock

class RealtimeChatHandler(
    val f: RtkSelfParticipant,
    val w: SocketHolder,
    val e: ProviderFn,
    e1: SessionConfig,
    qfe1: LiveUpdates,
    val g: CoroutineScope2
) : EventHub(6), ControllerListener {
    // One running collection per update source, cancelled in cancelJobs().
    val i: ArrayList<Job> =
        ListConverter.of(qfe1.source).map {
            Flows.collectIn(g, FlowTransform(it.flow, ChatUpdateAction(this, null, 2), 2))
        } as ArrayList<Job>
    /**
     * v holds the converted messages; removeMessage searches it and removes from it while holding
     * v.lock.
     */
    val v = SynchronizedList(1)

    init {
        val sendToRoom = ChatEventHandler(g, this, 4)
        val sendToPeers = ChatEventHandler(g, this, 2)
        val pinMessage = ChatEventHandler(g, this, 3)
        val editMessage = ChatEventHandler(g, this, 1)
        val deleteMessage = ChatEventHandler(g, this, 0)
        w.subscribe(ChatSocketEvent.SEND_MESSAGE_TO_ROOM.id, sendToRoom)
        w.subscribe(ChatSocketEvent.SEND_MESSAGE_TO_PEERS.id, sendToPeers)
        w.subscribe(ChatSocketEvent.PIN_MESSAGE.id, pinMessage)
        w.subscribe(ChatSocketEvent.EDIT_MESSAGE.id, editMessage)
        w.subscribe(ChatSocketEvent.DELETE_MESSAGE.id, deleteMessage)
    }

    override fun onRoomJoined(list: List<Any?>, s: String?, msi: RoomJoinInfo) {
        val task = MultiEntryCoroutine3(this, null, 13)
        g.launchJob(block = task)
    }

    /**
     * Maps a wire message by its numeric type: 0 (text) and 1 (image) keep the raw message string,
     * while 2 (file) parses that string as JSON.
     */
    fun toChatMessage(w: ChatMessage2): ChatMessage? {
        val valueOf = w.type
        val l = w.timestamp
        val g = w.displayName
        val f = w.userId
        val d = w.id
        val s = w.message

        when (valueOf) {
            0 -> return ChatMessage(d, f, g, ChatMessageType.TEXT, formatTime(l), w.targets, message = s)

            1 -> return ChatMessage(d, f, g, ChatMessageType.IMAGE, formatTime(l), w.targets, message = s)

            2 -> {
                // File messages carry a JSON payload with name, size and link.
                val jsonObj = JsonElements.asObject(JsonCodec.shared.parse(s))
                val name = JsonElements.asPrimitive(jsonObj.getValue("name")).content()
                val size = JsonElements.asPrimitive(jsonObj.getValue("size"))
                // A size that is not a valid long becomes a NumberFormatException carrying the
                // decoder's detail, which getChatMessages catches for that one message.
                val fileSize = try {
                    JsonElements.parseLong(size)
                } catch (a2: JsonDecodingError) {
                    throw NumberFormatException(a2.detail)
                }
                val link = JsonElements.asPrimitive(jsonObj.getValue("link")).content()
                return ChatMessage(d, f, g, ChatMessageType.FILE, formatTime(l), w.targets, name = name, size = fileSize, link = link)
            }

            else -> {
                // Other types go to ProtocolLogger.fail; if that returns, the method yields null.
                ProtocolLogger.fail(TextFormatUtils.surround(valueOf, "Message type ", " not supported"))
            }
        }

        return null
    }

    /**
     * A null response yields an empty list. A message whose conversion throws is logged and
     * skipped, so one malformed payload does not lose the others, but null results from
     * unsupported types are still added.
     */
    suspend fun getChatMessages(): List<ChatMessage?> {
        val m = SocketHolder.request(ChatSocketEvent.GET_MESSAGES.id, w, null) as ByteArray?

        if (m != null) {
            val xl = ChatMessagesResponse.DECODER.decode(m) as ChatMessagesResponse
            val arrayList3 = ArrayList<ChatMessage?>()

            (xl.messages as List<ChatMessage2>).forEach { chatMessage ->
                try {
                    arrayList3.add(toChatMessage(chatMessage))
                } catch (e: Exception) {
                    Logger5.shared.error("ChatSocketHandler::getChatMessages::error", e)
                }
            }

            return arrayList3.toList()
        }

        return emptyList()
    }

    /**
     * Removes the first message whose id equals s. Listeners receive Message(20) and then
     * Message(this) only when an entry was removed, and only after the lock is released.
     */
    fun removeMessage(s: String) {
        val items = v.items as ArrayList<Any?>
        val b: ReentrantLock = v.lock
        b.lock()
        val removeAt: Any?

        try {
            val iterator = items.iterator()
            var i = 0
            var found = false

            while (iterator.hasNext()) {
                val pr = iterator.next() as ChatMessage
                if (pr.id == s) {
                    found = true
                    break
                }
                i++
            }
            if (!found) {
                i = -1
            }

            removeAt = if (i >= 0) items.removeAt(i) else null
        } finally {
            b.unlock()
        }

        if (removeAt != null) {
            notifyListeners(Message(20))
            notifyListeners(Message(this))
        }
    }

    /**
     * Timestamps are in seconds. For example, 90 becomes Date(90000), printed as 24-hour time in
     * the device's default time zone (00:01 in UTC). A null argument throws.
     */
    fun formatTime(l: Long?): String {
        e.get()
        return SimpleDateFormat("HH:mm", Locale.US).format(Date(l!! * 1000L))
    }

    fun cancelJobs() {
        i.forEach {
            it.cancel(null)
        }
    }

    companion object {
        init {
            CollectionUtils2.asList(
                arrayOf(
                    "image/jpeg",
                    "image/png"
                )
            )
        }

        @JvmStatic
        suspend fun loadChatMessages(handler: RealtimeChatHandler) {
            try {
                val list = handler.getChatMessages()
                val v = handler.v
                v.clear()
                v.addAll(list)
                if (!v.isEmpty()) {
                    handler.notifyListeners(Message(17))
                }
            } catch (e: Exception) {
                Logger5.shared.error("RealtimeKitChat::loadChatMessages::error", e)
            }
        }
    }

}
