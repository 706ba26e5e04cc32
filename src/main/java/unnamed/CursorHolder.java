/*
 * Wraps one Android Cursor in an immutable holder so it travels as one value.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public final Cursor cursor;

    public CursorHolder(Cursor cursor) {
        this.cursor = cursor;
    }
}
