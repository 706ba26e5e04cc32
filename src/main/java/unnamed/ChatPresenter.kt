package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/** The chat's presenter made in the chat's scope (Chat remembers it under this name). */
fun CoroutineScopeHolder.StateHolder2(model: ChatModel): ChatPresenter = ChatPresenter(this, getAppComponent(), model)

/**
 * Holds a chat's [ChatModel]: it follows the group (as the group-info page does) together with the
 * replies and reactions the database holds for it, keeps the reply being typed, and sends it.
 */
class ChatPresenter(private val scope: CoroutineScope, private val component: AppComponent, initial: ChatModel) {
    private val model = MutableStateFlow(initial)
    val state: StateFlow<ChatModel> = model
    val effects = MutableSharedFlow<ChatEffect>(extraBufferCapacity = 1)
    private val sender = ReplySender(scope, component)
    private var following: Job? = null

    init {
        follow()
    }

    fun onInputChange(value: TextFieldValue) = model.update { it.copy(input = value) }

    /** Sends the typed text as a reply and clears the field; a blank one isn't sent. */
    fun send() {
        val group = (model.value.mode as? ChatModel.Mode.Group)?.group ?: return
        val text = model.value.input.text.trim()
        if (text.isEmpty()) return
        model.update { it.copy(input = TextFieldValue()) }
        sender.publish(group, Text2(text))
    }

    fun retry() {
        model.update { it.copy(mode = ChatModel.Mode.Loading) }
        follow()
    }

    private fun follow() {
        following?.cancel()
        val id = model.value.navigationTarget.groupId()
        following = scope.launch {
            val groups = component.groupInfoRepo()(id).onEach { storeReplies((it as GetGroupUseCase.Result.Loaded).group) }
            combine(groups, storedReplies(id)) { loaded, (rows, reactions) ->
                val group = (loaded as GetGroupUseCase.Result.Loaded).group
                // A stored row comes first, so a reply's deletion or local copy wins over the fetched one.
                val replies = (rows + group.replies.items()).distinctBy { it.id }.filterNot { it.isDeleted }
                group.copy(replies = ReplyList(replies.sortedBy { it.creationTimestampMs }, reactions))
            }
                .catch { model.update { it.copy(mode = ChatModel.Mode.Error) } }
                .collect { group -> model.update { it.copy(mode = ChatModel.Mode.Group(group)) } }
        }
    }

    /**
     * Keeps the fetched group's replies in the database (their authors as users, where the database
     * has none of them yet), as reply reactions and deletions are kept against those rows; the group's
     * own row comes first (a reply row names it), as a group opened from a link may not be stored yet.
     * A group whose row is gone once the chat showed it (left or deleted) isn't written back: the value
     * replayed to the chat when it comes back is the one it had before.
     */
    private suspend fun storeReplies(group: Group) {
        val database = component.provideAppDatabase()
        val stored = performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT 1 FROM groups WHERE id = ?").use { it.bindText(1, group.id.toString()); it.step() }
        }
        if (!stored && model.value.mode !is ChatModel.Mode.Loading) return
        component.provideGroupRepoFlow().upsert(group)
        val replies = group.replies.items()
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("INSERT OR IGNORE INTO users (id, username, first_name, last_name, avatar_url) VALUES (?, ?, ?, ?, ?)")
            try {
                for (author in replies.mapNotNull { it.authorId }.distinct()) {
                    val profile = group.participants.all.firstOrNull { it.id == author }?.profile
                    statement.bindText(1, author)
                    profile?.let { statement.bindText(2, it.username); statement.bindText(3, it.firstName); statement.bindText(4, it.lastName); statement.bindText(5, it.avatarUrl) }
                        ?: (2..5).forEach { statement.bindNull(it) }
                    statement.step()
                    statement.reset()
                }
            } finally {
                statement.close()
            }
        }
        for (reply in replies) {
            database.getReplyDao().insertItem(
                ReplyEntity(reply.id.replyId.toString(), reply.authorId, group.id.toString(), content = reply.content, replyTo = reply.replyTo,
                    deleted = reply.isDeleted, creationTimestampMs = reply.creationTimestampMs, source = PlaybackRoute.REMOTE),
            )
        }
    }

    /** The database's reply rows of the group (deleted ones too) and the reactions stored for its replies. */
    private fun storedReplies(id: GroupId): Flow<Pair<List<GroupReply>, Map<GroupReplyId, Set<GroupReaction>>>> =
        createFlow(component.provideAppDatabase(), false, arrayOf("group_reply", "group_reply_reactions")) { connection ->
            GroupRepliesQuery(id)(connection) to GroupReplyReactionsQuery(id)(connection)
        }
}

/** Sends the account's replies and reactions (the chat's input, its reply cards and the GIF picker). */
class ReplySender(private val scope: CoroutineScope, component: AppComponent) {
    private val repository = component.groupRepliesRepository()

    /** Sends [content] (a text, a GIF, a voice message) as the signed-in account's reply to [group]. */
    fun publish(group: Group, content: InterestsBase) {
        val reply = RareGroupReply(GroupReplyId(GroupId.generate(), group.id), content)
        scope.launch {
            PublishReplyUseCase(repository).execute(
                PublishReplyUseCase.Params(reply, PublishReplyUseCase.PublishReplyEntry.GroupObject(group)),
            )
        }
    }

    /** Adds ([add]) or takes back the account's [type] reaction to [reply]. */
    fun react(reply: GroupReply, type: GroupReaction.ReactionType, add: Boolean) {
        scope.launch { runCatching { repository.react(reply, type, add) } }
    }
}

/** A group's rows in group_reply, as replies. */
class GroupRepliesQuery(private val groupId: GroupId) : (SQLiteConnection) -> List<GroupReply> {
    override fun invoke(connection: SQLiteConnection): List<GroupReply> {
        val statement = connection.prepare("SELECT * FROM group_reply WHERE group_id = ?")
        try {
            statement.bindText(1, groupId.toString())
            val names = statement.getColumnNames()
            val author = names.indexOf("author_id")
            val replyTo = names.indexOf("reply_to")
            val edited = names.indexOf("edit_timestamp_ms")
            val rows = ArrayList<GroupReply>()
            while (statement.step()) {
                rows.add(
                    GroupReply(
                        GroupReplyId(GroupId.parse(statement.getText(names.indexOf("id"))), groupId),
                        if (statement.isNull(author)) null else statement.getText(author),
                        Json.decodeFromString(InterestsBase.serializer(), statement.getText(names.indexOf("content_data"))),
                        if (statement.isNull(replyTo)) null else ReplyTargetConverter.fromJson(statement.getText(replyTo)),
                        statement.getLong(names.indexOf("deleted")) != 0L,
                        !statement.isNull(edited),
                        statement.getLong(names.indexOf("creation_timestamp_ms")),
                        PlaybackRoute.valueOf(statement.getText(names.indexOf("data_source"))),
                    ),
                )
            }
            return rows
        } finally {
            statement.close()
        }
    }
}

/** The reactions group_reply_reactions holds for a group's replies (keyed "reply_group"), by reply. */
class GroupReplyReactionsQuery(private val groupId: GroupId) : (SQLiteConnection) -> Map<GroupReplyId, Set<GroupReaction>> {
    override fun invoke(connection: SQLiteConnection): Map<GroupReplyId, Set<GroupReaction>> {
        val statement = connection.prepare("SELECT * FROM group_reply_reactions WHERE id_grouped LIKE ?")
        try {
            statement.bindText(1, "%_$groupId")
            val names = statement.getColumnNames()
            val reactions = HashMap<GroupReplyId, MutableSet<GroupReaction>>()
            while (statement.step()) {
                val reply = GroupReplyId(GroupId.parse(statement.getText(names.indexOf("id_grouped")).substringBefore('_')), groupId)
                reactions.getOrPut(reply) { LinkedHashSet() } += GroupReaction(
                    UserId(statement.getText(names.indexOf("user_id"))),
                    GroupReaction.ReactionType.valueOf(statement.getText(names.indexOf("type"))),
                )
            }
            return reactions
        } finally {
            statement.close()
        }
    }
}
