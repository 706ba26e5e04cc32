/*
 * A FileSystemException subclass taking a file, an optional second file and a reason.
 */
package unnamed

import java.io.File

class FileWrapper(file: File, other: File? = null, reason: String? = null) : FileSystemException(file, other, reason)
