/*
 * Suspend lambda run against a DatabaseConnection that reads one group's replies created within a
 * time window, newest first, turning each row into a LocalGroupReply. invoke builds a fresh copy
 * through create, with the connection stored as scope, and then runs invokeSuspend. invokeSuspend
 * prepares the SQL, binds the group id and both bounds, resolves column indexes by name, and steps
 * through the rows. The statement is closed in a finally block whether mapping succeeds or throws,
 * and any throwable reaches the caller unchecked.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupReplyQuery extends SuspendLambdaBase implements Function2 {
    public final String groupId;
    public final long fromTimestampMs;
    public final long toTimestampMs;
    public final GroupReplyReactionRepository converters;
    public Object scope;

    public GroupReplyQuery(String groupId, long fromTimestampMs, long toTimestampMs, GroupReplyReactionRepository converters, ResumableContinuation6 completion) {
        // Arity 2 matches the Function2 shape of (connection, continuation).
        super(2, completion);
        this.groupId = groupId;
        this.fromTimestampMs = fromTimestampMs;
        this.toTimestampMs = toTimestampMs;
        this.converters = converters;
    }

    @Override
    public final ResumableContinuation6 create(Object scope, ResumableContinuation6 completion) {
        long toTimestampMs = this.toTimestampMs;
        GroupReplyReactionRepository converters = this.converters;
        GroupReplyQuery query = new GroupReplyQuery(this.groupId, this.fromTimestampMs, toTimestampMs, converters, completion);
        query.scope = scope;
        return query;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((GroupReplyQuery) this.create((DatabaseConnection) o, (ResumableContinuation6) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            GroupReplyReactionRepository converters = this.converters;
            DatabaseConnection connection = (DatabaseConnection) this.scope;
            Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
            // A failure result passed in on resume is rethrown here before any query runs.
            ResultUtils.throwOnFailure(o);
            // The window includes the lower bound and excludes the upper one. For example, from
            // 1000 to 2000 matches 1000 and 1999 but not 2000.
            SqliteStatement statement = connection.prepare("\n    SELECT * \n    FROM group_reply \n    WHERE group_reply.group_id = ? \n        AND group_reply.creation_timestamp_ms >= ?\n        AND group_reply.creation_timestamp_ms < ?\n    ORDER BY group_reply.creation_timestamp_ms DESC \n    ");
            ArrayList list;
            try {
                // Bind positions are 1-based and follow the order of the ? placeholders.
                statement.bindString(1, this.groupId);
                statement.bindLong(2, this.fromTimestampMs);
                statement.bindLong(3, this.toTimestampMs);
                // With SELECT *, each column's position is looked up by name once, before the row
                // loop.
                int idIndex = ComposeUtils.findColumnIndex(statement, "id");
                int authorIdIndex = ComposeUtils.findColumnIndex(statement, "author_id");
                int groupIdIndex = ComposeUtils.findColumnIndex(statement, "group_id");
                int idGroupedIndex = ComposeUtils.findColumnIndex(statement, "id_grouped");
                int contentDataIndex = ComposeUtils.findColumnIndex(statement, "content_data");
                int replyToIndex = ComposeUtils.findColumnIndex(statement, "reply_to");
                int deletedIndex = ComposeUtils.findColumnIndex(statement, "deleted");
                int editTimestampIndex = ComposeUtils.findColumnIndex(statement, "edit_timestamp_ms");
                int creationTimestampIndex = ComposeUtils.findColumnIndex(statement, "creation_timestamp_ms");
                int dataSourceIndex = ComposeUtils.findColumnIndex(statement, "data_source");
                list = new ArrayList<>();
                while (statement.step()) {
                    String id = statement.getString(idIndex);
                    ReplyConverters replyCache = converters.replyCache;
                    GroupId replyId = ReplyConverters.fromString(id);
                    // author_id is checked with isNull first, so a SQL NULL becomes a Java null
                    // rather than being read as a string.
                    boolean authorIsNull = statement.isNull(authorIdIndex);
                    Long editTimestampMs = null;
                    String authorValue;
                    if (authorIsNull) {
                        authorValue = null;
                    } else {
                        authorValue = statement.getString(authorIdIndex);
                    }
                    String authorId = authorValue == null ? null : authorValue;
                    GroupId replyGroupId = ReplyConverters.fromString(statement.getString(groupIdIndex));
                    String idGrouped = statement.getString(idGroupedIndex);
                    ReplyContent content = ReplyConverters.deserializeFromString(statement.getString(contentDataIndex));
                    String replyToValue;
                    if (statement.isNull(replyToIndex)) {
                        replyToValue = null;
                    } else {
                        replyToValue = statement.getString(replyToIndex);
                    }
                    // reply_to is parsed only when present; a NULL column leaves replyTo null.
                    ReplyReference replyTo = replyToValue == null ? null : ReplyReferenceParser.parse(replyToValue);
                    // deleted is stored as an integer: 0 maps to false and any other value, such
                    // as 1, maps to true.
                    boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                    // editTimestampMs stays null for a NULL column and is boxed otherwise.
                    if (!statement.isNull(editTimestampIndex)) {
                        editTimestampMs = Long.valueOf(statement.getLong(editTimestampIndex));
                    }
                    long creationTimestampMs = statement.getLong(creationTimestampIndex);
                    // The data_source text is mapped to a ReplyDataSource by its wire name.
                    ReplyDataSource dataSource = GroupReplyReactionRepository.fromWireName(statement.getString(dataSourceIndex));
                    list.add(new LocalGroupReply(replyId, authorId, replyGroupId, idGrouped, content, replyTo, deleted, editTimestampMs, creationTimestampMs, dataSource));
                }
            } finally {
                // Closing in finally releases the statement even when binding or row mapping
                // throws.
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets the call site be written as a throw.
        throw (T) thrown;
    }
}
