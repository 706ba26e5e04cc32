/*
 * Encodes a file entry as two named fields, filename and then contents, by adding each to the
 * second argument.
 */
package unnamed;

import java.io.IOException;

public final class FileEntryEncoder implements ConsumerInterface {
    public static final FileEntryEncoder INSTANCE = new FileEntryEncoder();
    public static final FieldDescriptor FILENAME_FIELD = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_FIELD = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so any other FileEntry implementation or sink
        // type throws ClassCastException.
        FileEntry entry = (FileEntry) obj;
        ErrorBase errorBase = (ErrorBase) obj2;
        String str = ((FileEntryImpl) entry).filename;
        errorBase.add(FILENAME_FIELD, str);
        errorBase.add(CONTENTS_FIELD, ((FileEntryImpl) entry).contents);
    }
}
