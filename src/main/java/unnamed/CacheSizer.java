/*
 * Measures disk usage: a plain file counts as its length, and a directory as the recursive sum
 * over every entry beneath it.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class CacheSizer {
    public final Context context;

    public CacheSizer(Context context) {
        this.context = context;
    }

    public static long directorySize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] listFiles = file.listFiles();
        long j = 0;
        // listFiles returns null on an I/O error, so such a directory adds 0 bytes instead of
        // failing.
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                j += directorySize(listFiles[i]);
            }
        }
        return j;
    }
}
