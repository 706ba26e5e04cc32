/*
 * Subclass of FileSystemException that passes the file, other file and reason straight to its
 * parent.
 */
package unnamed

import java.io.File

class FileBackedSource(
    file: File,
    otherFile: File? = null,
    reason: String? = null,
) : FileSystemException(file, otherFile, reason)
