package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * The files' obfuscated name for Room's SQLiteStatementUtil: c(statement, name) is
 * getColumnIndexOrThrow.
 */
public final class gk0 {
    private gk0() {
    }

    public static int c(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
