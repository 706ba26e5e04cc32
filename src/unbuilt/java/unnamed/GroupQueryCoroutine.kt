/*
 * Runs one of many small data operations chosen by a byte key and returns either a query result or
 * Unit. Keys 0–3, 10, 12–15, 18 and the else branch cast db to ogb; 4–9 and 11 prepare a SQL
 * statement, bind arg as parameter 1, step it and close it; 16–17 compare against a MeetingInfo;
 * 19–23 read a map keyed by ConsumerKey. If db is not the type a key expects, the cast throws
 * ClassCastException.
 */
package unnamed

import kotlin.Unit

/**
 * Runs the suspend block selected by [versionKey] on [db] (preferences, SQL connection,
 * [MeetingInfo] or a map of [ConsumerInfo]) with [arg].
 */
internal suspend fun groupQuery(versionKey: Byte, db: Any, arg: String?): Any? {
    when (versionKey.toInt()) {
        0 -> (db as ogb).f(PreferenceKeys.DEVICE_ID, arg)
        1 -> {
            val prefs = db as ogb
            // A missing set falls back to DefaultQualifiers.EMPTY, and the union of that set with
            // arg is passed back to g under the same key. Cases 3, 10, 14 and 15 repeat this
            // read-then-write pattern for other keys.
            val current = prefs.d(SeenIdPreferences.SEEN_IDS) as Set<*>? ?: DefaultQualifiers.EMPTY
            prefs.g(SeenIdPreferences.SEEN_IDS, SetUnion.plus(current, arg))
        }
        2 -> (db as ogb).f(TooltipPreferenceKeys.SHOULD_SHOW_MATCHING_SWIPING_TOOLTIP, arg)
        3 -> {
            val prefs = db as ogb
            val current = prefs.d(HandledIdPreferences.HANDLED_IDS) as Set<*>? ?: DefaultQualifiers.EMPTY
            prefs.g(HandledIdPreferences.HANDLED_IDS, SetUnion.plus(current, arg))
        }
        4 -> {
            val stmt = (db as SqlDatabase).prepare("UPDATE groups SET deleted = 1 WHERE id = ?")
            // The finally block closes the statement even when binding or stepping throws. Every
            // SQL branch uses this shape.
            try {
                stmt.bindText(1, arg)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
        5 -> {
            val stmt = (db as SqlDatabase).prepare("DELETE FROM group_reply WHERE group_id = ? AND data_source = 'REMOTE'")
            try {
                stmt.bindText(1, arg)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
        6 -> {
            // The expression rounds the latest remote media time down to the start of its day in
            // the author's offset, then adds two days. For example, creation 100,000,000 ms with
            // offset 0 gives 100,000,000 − 13,600,000 + 172,800,000 = 259,200,000 ms. A null
            // utc_offset_ms counts as 0.
            val sql = """
    SELECT group_media.creation_timestamp_ms - (group_media.creation_timestamp_ms + COALESCE(users.utc_offset_ms, 0)) % (24 * 60 * 60 * 1000) + 2 * 24 * 60 * 60 * 1000 AS expiration_ms
    FROM group_media
            INNER JOIN users ON group_media.author_id = users.id
            INNER JOIN groups ON group_media.group_id = groups.id
    WHERE group_media.author_id = ? AND group_media.deleted = 0 AND groups.deleted = 0 AND group_media.data_source = 'REMOTE'
    ORDER BY group_media.creation_timestamp_ms DESC
    LIMIT 1;
    """
            val stmt = (db as SqlDatabase).prepare(sql)
            try {
                stmt.bindText(1, arg)
                // When no row matches, the result is 0L rather than null.
                return if (stmt.step()) stmt.getLong(0) else 0L
            } finally {
                stmt.close()
            }
        }
        7 -> {
            val sql = """
    SELECT MIN(group_media.creation_timestamp_ms)
    FROM group_media
    WHERE group_media.author_id = ?
        AND group_media.deleted != 1
    """
            val stmt = (db as SqlDatabase).prepare(sql)
            try {
                stmt.bindText(1, arg)
                // MIN returns one row even when nothing matches, with a NULL value, so the isNull
                // check is what turns an author with no media into null.
                return if (stmt.step() && !stmt.isNull(0)) stmt.getLong(0) else null
            } finally {
                stmt.close()
            }
        }
        8 -> {
            // The expiration rule is the same as in case 6, but the day boundary uses the group's
            // utc_offset_ms and media are matched by group id. No row yields 0L.
            val sql = """
    WITH group_data AS (SELECT groups.id AS group_id,
                               groups.utc_offset_ms AS group_utc_offset_ms
                    FROM groups
                    WHERE id = ?)
    SELECT group_media.creation_timestamp_ms - (group_media.creation_timestamp_ms  + group_data.group_utc_offset_ms) % (24 * 60 * 60 * 1000) + 2 * 24 * 60 * 60 * 1000 AS expiration_ms
    FROM group_media
            INNER JOIN group_data ON group_media.group_id = group_data.group_id
    WHERE group_media.deleted = 0 AND group_media.data_source = 'REMOTE'
    ORDER BY group_media.creation_timestamp_ms DESC
    LIMIT 1  
    """
            val stmt = (db as SqlDatabase).prepare(sql)
            try {
                stmt.bindText(1, arg)
                return if (stmt.step()) stmt.getLong(0) else 0L
            } finally {
                stmt.close()
            }
        }
        9 -> {
            val stmt = (db as SqlDatabase).prepare("SELECT streak_count, streak_expiration_ms FROM users WHERE id = ?")
            try {
                stmt.bindText(1, arg)
                // A NULL column maps to null, and streak_count is narrowed from Long to Int. A
                // missing user returns null.
                return if (stmt.step()) {
                    LocalUserStreak(
                        if (stmt.isNull(0)) null else stmt.getLong(0).toInt(),
                        if (stmt.isNull(1)) null else stmt.getLong(1),
                    )
                } else null
            } finally {
                stmt.close()
            }
        }
        10 -> {
            val prefs = db as ogb
            val current = prefs.d(ViewedIdPreferences.VIEWED_IDS) as Set<*>? ?: DefaultQualifiers.EMPTY
            prefs.g(ViewedIdPreferences.VIEWED_IDS, SetUnion.plus(current, arg))
        }
        11 -> {
            val sql = "SELECT `recap_cumulative_progress_current`, `recap_cumulative_progress_required` FROM (SELECT * FROM groups WHERE id = ?)"
            val stmt = (db as SqlDatabase).prepare(sql)
            try {
                stmt.bindText(1, arg)
                return if (stmt.step())
                    // Both progress values are narrowed from Long to Int.
                    ProfileLink(stmt.getLong(0).toInt(), stmt.getLong(1).toInt())
                else null
            } finally {
                stmt.close()
            }
        }
        12 -> {
            val prefs = db as ogb
            // The looked-up value is discarded and any failure is ignored.
            try {
                prefs.e(NameMapper.toKey(arg)) as String?
            } catch (e: Throwable) {
            }
        }
        13 -> (db as ogb).g(PrefKey(arg), true)
        14 -> {
            val prefs = db as ogb
            val current = prefs.d(PromptIdPreferences.SECOND_PROMPT_IDS) as Set<*>? ?: DefaultQualifiers.EMPTY
            prefs.g(PromptIdPreferences.SECOND_PROMPT_IDS, SetUnion.plus(current, arg))
        }
        15 -> {
            val prefs = db as ogb
            val current = prefs.d(PromptIdPreferences.FIRST_PROMPT_IDS) as Set<*>? ?: DefaultQualifiers.EMPTY
            prefs.g(PromptIdPreferences.FIRST_PROMPT_IDS, SetUnion.plus(current, arg))
        }
        16 -> {
            val meeting = db as MeetingInfo
            // This is true only when arg differs from the meeting's contentId and
            // ContentUtils.lookup finds that contentId.
            return meeting.contentId != arg && ContentUtils.lookup(meeting.contentId) != null
        }
        17 -> {
            return (db as MeetingInfo).id == arg
        }
        18 -> (db as ogb).f(SelectionPreferenceKeys.SELECTED_ID, arg)
        19 -> {
            val map = db as Map<*, ConsumerInfo>
            // A non-null arg keeps only consumers whose parentId equals it. A null arg returns
            // keys for all consumers.
            if (arg != null) {
                return map.values.filter { it.parentId == arg }.map { ConsumerKey(it.id) }
            }
            return map.values.map { ConsumerKey(it.id) }
        }
        20, 21, 22, 23 -> {
            // All four keys share this lookup, which yields null when ConsumerKey(arg) is absent.
            return (db as Map<*, *>)[ConsumerKey(arg)]
        }
        else -> (db as ogb).f(ActiveIdPreferenceKeys.ACTIVE_ID, arg)
    }
    // The preference branches and the else branch do not return above, so they end here with Unit.
    return Unit
}
