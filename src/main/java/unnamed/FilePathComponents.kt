/*
 * Pairs a root File with an untyped segment list, with data-class value equality.
 */
package unnamed

import java.io.File

public data class FilePathComponents(
	val root: File,
	val segments: List<*>,
) {
}
