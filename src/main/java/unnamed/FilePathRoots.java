/*
 * Splits a file path into a root prefix and its name segments using the platform separator
 * character. rootLength measures how many leading characters form the root, and splitPath cuts the
 * path at that point, splits the remainder on the separator and wraps each piece in a File. It
 * returns both parts as FilePathComponents.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

public class FilePathRoots {
    public FilePathRoots() {
    }

    /**
     * Returns the root length: 1 for a single leading separator, the host and share prefix for a
     * double one, the drive prefix when the first separator follows a colon or the path ends in
     * one, and 0 for a relative path.
     */
    public static final int rootLength(String str) {
        char c = File.separatorChar;
        int separatorIndex = StringsKt.indexOf(str, c, 0, false);
        if (separatorIndex == 0) {
            // Two leading separators: the root spans the host and share parts
            if (str.length() <= 1 || str.charAt(1) != c) {
                return 1;
            }
            // With '/' as separator, "//host/share/x" gives hostEnd 6 and shareEnd 12, so the root
            // length is 13; with no separator after the host, the whole string is root.
            int hostEnd = StringsKt.indexOf(str, c, 2, false);
            if (hostEnd >= 0) {
                int shareEnd = StringsKt.indexOf(str, c, hostEnd + 1, false);
                if (shareEnd >= 0) {
                    return shareEnd + 1;
                }
                return str.length();
            }
            return 1;
        }
        // With '/' as separator, "C:/x" has its first separator at 2 right after a colon, so the
        // root length is 3.
        if (separatorIndex > 0 && str.charAt(separatorIndex - 1) == ':') {
            return separatorIndex + 1;
        }
        if (separatorIndex == -1 && StringsKt.endsWith(str, ':', false)) {
            return str.length();
        }
        return 0;
    }

    public static final FilePathComponents splitPath(File file) {
        String path = file.getPath();
        int rootEnd = rootLength(path);
        String root = path.substring(0, rootEnd);
        String rest = path.substring(rootEnd);
        List segments = EmptyList.INSTANCE;
        // An empty remainder, as for a bare root, leaves the segment list empty.
        if (rest.length() != 0) {
            Iterable names = (Iterable) StringsKt.split(rest, new char[]{File.separatorChar}, false, 0);
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(names, 10));
            Iterator it = names.iterator();
            while (it.hasNext()) {
                arrayList.add(new File((String) it.next()));
            }
            segments = arrayList;
        }
        return new FilePathComponents(new File(root), segments);
    }

    public FilePathRoots(int i) {
    }
}
