/*
 * Abstract FileStore subclass whose constructor passes the directory straight to FileStore.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedStore extends FileStore {
    public FileBackedStore(File directory) {
        super(directory);
    }
}
