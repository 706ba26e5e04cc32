/*
 * Final subclass that forwards its file and serializer unchanged to BaseFileDataSource.
 */
package unnamed;

import java.io.File;

public final class FileDataSource extends BaseFileDataSource {
    public FileDataSource(File file, mwf serializer) {
        super(file, serializer);
    }
}
