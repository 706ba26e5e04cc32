/*
 * Reads group recap items from the group_recap_item table through a Room SQLiteConnection and
 * turns stored strings back into enums. loadGroupRecapItems is a relation loader. The caller
 * supplies an ArrayMap keyed by id_grouped, with one list per key, and the method fills those
 * lists from a single IN query, splitting the work into chunks when there are too many keys. The
 * two enum parsers log an unknown string through CoroutineErrors and then return null. The
 * database handle and the two GroupRecapInserter objects are created once in the constructor and
 * exposed as public fields.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class GroupRecapRepository implements GroupRecapDao {
    public final Converters converters = Converters.INSTANCE;
    public final RoomDatabase database;
    public final GroupRecapInserter onInsert;
    public final GroupRecapInserter onDelete;

    public GroupRecapRepository(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Both inserters receive this repository; the byte argument is the only difference between
        // them.
        this.onInsert = new GroupRecapInserter((byte) 15, this);
        this.onDelete = new GroupRecapInserter((byte) 16, this);
    }

    /**
     * Maps a stored route name to PlaybackRoute by exact, case-sensitive match, so "local" matches
     * nothing, is logged, and yields null. A null argument throws NullPointerException from the
     * string switch.
     */
    public static PlaybackRoute toSourceType(String string) {
        switch (string) {
            case "REMOTE":
                return PlaybackRoute.REMOTE;
            case "LOCAL":
                return PlaybackRoute.LOCAL;
            case "LOCAL_ERROR":
                return PlaybackRoute.LOCAL_ERROR;
            case "LOCAL_PUBLISHING":
                return PlaybackRoute.LOCAL_PUBLISHING;
            default:
                break;
        }
        CoroutineErrors.logError("Can't convert value to enum, unknown value: ".concat(string));
        return null;
    }

    /**
     * Uses the same scheme as toSourceType for segmentation_style values. A null result is passed
     * straight into LocalGroupRecapItem by loadGroupRecapItems.
     */
    public static SegmentationStyle toStampStyle(String string) {
        switch (string) {
            case "POST_STAMP":
                return SegmentationStyle.POST_STAMP;
            case "TAPE":
                return SegmentationStyle.TAPE;
            case "SEGMENTED":
                return SegmentationStyle.SEGMENTED;
            case "POLAROID":
                return SegmentationStyle.POLAROID;
            case "REGULAR":
                return SegmentationStyle.REGULAR;
            default:
                break;
        }
        CoroutineErrors.logError("Can't convert value to enum, unknown value: ".concat(string));
        return null;
    }

    /**
     * Appends each matching row to the list stored under its id_grouped key; keys with no rows
     * keep their lists unchanged. It returns Unit so it can also serve as the chunk callback.
     */
    public final Object loadGroupRecapItems(SQLiteConnection connection, ArrayMap<String, List<LocalGroupRecapItem>> arrayMap) {
        try {
            java.util.Set<String> keySet = arrayMap.keySet();
            if (keySet.isEmpty()) {
                return Unit.INSTANCE;
            }
            // Large key sets are processed in chunks
            if (arrayMap.size() > 999) {
                RelationUtil.recursiveFetchArrayMap(arrayMap, true, chunk -> {
                    loadGroupRecapItems(connection, chunk);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            StringBuilder sbK = new StringBuilder("SELECT `id`, `recap_id`, `group_id`, `id_grouped`, `content`, `start_x`, `start_y`, `end_x`, `end_y`, `rotation`, `z_index`, `outline_color`, `segmentation_style` FROM `group_recap_item` WHERE `id_grouped` IN (");
            // Writes one comma-separated ? per key, so three keys give IN (?,?,?).
            StringUtil.appendPlaceholders(sbK, keySet.size());
            SQLiteStatement statement = connection.prepare(sbK.append(")").toString());
            Iterator iterator = keySet.iterator();
            // SQLite parameters are 1-based, so binding starts at 1 and follows the key set's
            // iteration order, matching the placeholder count.
            int i2 = 1;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                statement.bindText(i2, (String) iterator.next());
                i2++;
            }
            try {
                statement.getClass();
                // Without an id_grouped column no row can be matched to a key, so nothing is
                // added; the finally block still closes the statement.
                int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "id_grouped");
                if (columnIndex == -1) {
                    return Unit.INSTANCE;
                }
                while (statement.step()) {
                    // Rows whose id_grouped has no entry in the map are skipped.
                    List list2 = (List) arrayMap.get(statement.getText(columnIndex));
                    if (list2 != null) {
                        // Columns 0 to 12 are read by position, so they must stay in the same
                        // order as the SELECT list above.
                        GroupId itemId = Converters.toGroupId(statement.getText(0));
                        GroupId recapId = Converters.toGroupId(statement.getText(1));
                        GroupId groupId = Converters.toGroupId(statement.getText(2));
                        groupId.getClass();
                        String idGrouped = statement.getText(3);
                        Settings4 content = ProtocolTypeHolder.decodeContent(statement.getText(4));
                        // Coordinates, rotation and z index are stored as REAL and narrowed from
                        // double to float.
                        float startX = (float) statement.getDouble(5);
                        float startY = (float) statement.getDouble(6);
                        float endX = (float) statement.getDouble(7);
                        float endY = (float) statement.getDouble(8);
                        float rotation = (float) statement.getDouble(9);
                        float zIndex = (float) statement.getDouble(10);
                        Integer outlineColor;
                        // A NULL outline_color becomes a null Integer rather than 0.
                        if (statement.isNull(11)) {
                            outlineColor = null;
                        } else {
                            int color = (int) statement.getLong(11);
                            outlineColor = Integer.valueOf(color);
                        }
                        SegmentationStyle style = toStampStyle(statement.getText(12));
                        list2.add(new LocalGroupRecapItem(itemId, recapId, groupId, idGrouped, content, startX, startY, endX, endY, rotation, zIndex, outlineColor, style));
                    }
                }
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as-is, without
     * wrapping and without being declared. The RuntimeException return type only lets callers
     * write throw sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
