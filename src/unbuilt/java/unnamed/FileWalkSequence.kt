/*
 * Presents a file tree walk from source as a Sequence. Each iterator() call starts a new
 * FileTreeWalkIterator from this object, which carries the direction, callbacks and depth limit.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlin.io.FileWalkDirection

/**
 * A file tree walk sequence class.
 */
class FileWalkSequence(
  val source: File,
  val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
  val onEnter: (File) -> Boolean,
  val onLeave: (File) -> Unit,
  val onFail: (File, IOException) -> Unit,
  val maxDepth: Int = Int.MAX_VALUE,
) : Sequence<File> {

  override fun iterator(): Iterator<File> {
    return FileTreeWalkIterator(this)
  }
}
