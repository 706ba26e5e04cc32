package unnamed

/** Returns `child` joined lexically to `base`, or `child` itself when it is absolute. */
fun resolve(
  base: Path,
  child: Path,
  collapse: Boolean,
): Path {
  // If the child path is absolute then the join operation is a no-op.
  if (rootLength(child) != -1 || child.f() != null) return child

  // We don't know which separator to use so we prefer what the base uses and fall back to what the
  // child uses or the operating system default.
  val separator =
    findSeparator(base) ?: findSeparator(child) ?: stringToSeparator(Path.DIRECTORY_SEPARATOR)

  val resultBuffer =
    Buffer()
      .apply {
        write(base.bytes)
        // Only add a separator when the base is non-empty, so an empty base yields the child
        // alone. With base "a" and child "b" the buffer holds "a", a separator, then "b".
        if (size > 0L) write(separator!!)
        write(child.bytes)
      }

  // Normalizing removes the duplicate separator that a trailing one on the base creates: "a/"
  // joined with "b" gives "a//b", which becomes "a/b".
  return normalize(resultBuffer, collapse)
}

/** Returns `/` if the path contains one, else `\` if the path contains one, else null. */
fun findSeparator(path: Path): ByteString? {
  val bytes = path.bytes
  return when {
    bytes.indexOf(SLASH) != -1 -> SLASH
    bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
    else -> null
  }
}

/**
 * Returns the length of the root of this path, or -1 if there is no root.
 *
 * The root of an absolute path starting with a volume name is that volume name, such as
 * `C:\windows` has the root `C:\`.
 *
 * The root of a path starting with a single slash is a single slash.
 *
 * The root of a relative path is -1.
 */
fun rootLength(path: Path): Int {
  val bytes = path.bytes
  val bytesSize = bytes.size

  if (bytesSize == 0) return -1

  if (bytes[0] == SLASH_BYTE) return 1

  if (bytes[0] != BACKSAL_BYTE) {
    return if (bytesSize > 2 && bytes[1] == COLON_BYTE && bytes[2] == BACKSAL_BYTE) {
      // Start with a identifier like `C:\`.
      val c = bytes[0].toInt().toChar()
      // The drive must be an ASCII letter, so "1:\x" has no root and returns -1.
      if (c in 'a'..'z' || c in 'A'..'Z') 3 else -1
    } else {
      -1
    }
  }

  if (bytesSize > 2 && bytes[1] == BACKSAL_BYTE) {
    // Start with a path like `\\`. We must find another `\` before continuing to a path like
    // `host\share\`.
    val uncRootPathEnd = bytes.indexOf(BACKSLASH, 2)
    return if (uncRootPathEnd == -1) {
      // Consider the input path as a host without share.
      bytesSize
    } else {
      // The root ends at the `\` after the host: for `\\host\share` this is 6.
      uncRootPathEnd
    }
  }

  // This isn't a well-formed Windows path. A leading '\' is only valid as the start of a UNC path.
  return 1
}

fun normalize(
  buffer: Buffer,
  collapse: Boolean,
): Path {
  val result = Buffer()
  var leadingSlash: ByteString? = null
  var segmentNanos = 0
  while (true) {
    // Both separator kinds count toward the leading run, and each one is consumed from the buffer.
    if (buffer.rangeEquals(0L, SLASH) || buffer.rangeEquals(0L, BACKSLASH)) {
      val slash = buffer.readByte() // Consume the slash.
      if (leadingSlash == null) leadingSlash = byteToSeparator(slash)
      segmentNanos++
    } else {
      break
    }
  }

  // Detect double slashes on the left-hand side to capture paths like `\\server\share` for UNCs
  val isUncPath = segmentNanos >= 2 && leadingSlash == BACKSLASH
  when {
    isUncPath -> {
      result.write(leadingSlash!!)
      result.write(leadingSlash)
    }
    // Consume a single slash on the left-hand side.
    segmentNanos > 0 -> result.write(leadingSlash!!)
    else -> {
      // No leading slashes.
      val slashIndex = buffer.indexOfElement(ANY_SLASH)
      if (leadingSlash == null) {
        // Segments are rejoined with the first separator found in the path, or with the system
        // default when the path has none.
        leadingSlash =
          if (slashIndex == -1L) stringToSeparator(Path.DIRECTORY_SEPARATOR) else byteToSeparator(buffer[slashIndex])
      }

      // Copy the volume of a path like C: unconditionally.
      if (leadingSlash == BACKSLASH &&
        buffer.size >= 2L &&
        buffer[1L] == COLON_BYTE &&
        buffer[0L].toInt().toChar().let { it in 'a'..'z' || it in 'A'..'Z' }
      ) {
        // The volume is moved into the result, so hasLeadingSlash becomes true even for a bare
        // "C:". This only happens when the first separator is `\`, so "C:/x" is not treated as a
        // volume.
        if (slashIndex == 2L) result.write(buffer, 3L) // Path starts with a volume and separator like "C:\".
        else result.write(buffer, 2L) // Path starts with a bare volume like "C:".
      }
    }
  }

  // True when any root was written, whether a separator, a UNC prefix or a volume.
  val hasLeadingSlash = result.size > 0L
  val segments = mutableListOf<ByteString>()
  while (!buffer.exhausted()) {
    val slashIndex = buffer.indexOfElement(ANY_SLASH)
    val nextSegment: ByteString
    if (slashIndex == -1L) {
      nextSegment = buffer.readByteString(buffer.size)
    } else {
      nextSegment = buffer.readByteString(slashIndex)
      buffer.readByte() // Consume the slash.
    }

    when (nextSegment) {
      DOT_DOT -> {
        // Example: "a/../../b" with collapse. "a" is popped, the second ".." has nothing to pop
        // and is kept, so the result is "../b".
        when {
          // Path is .. with nowhere to go. Skip.
          hasLeadingSlash && segments.isEmpty() -> Unit

          // Path is dir/.. Remove the directory.
          collapse && (hasLeadingSlash || segments.isNotEmpty() && segments.last() != DOT_DOT) -> {
            // In a UNC path the first segment is the host, so `\\host\..` stays `\\host`.
            if (isUncPath && segments.size == 1) {
              // Do not remove the host, the first item in a `\\host\share` path.
            } else {
              segments.removeLast()
            }
          }

          // Keep the .. that can't be collapsed.
          else -> segments += nextSegment
        }
      }
      // Empty segments come from "a//b" or from a trailing separator: "a/./b/" becomes "a/b".
      DOT, ByteString.EMPTY -> {
        // Path is . or a duplicate slash. Skip.
      }
      else -> {
        segments += nextSegment
      }
    }
  }

  for (i in segments.indices) {
    // The root was already written above, so separators go only between segments.
    if (i > 0) result.write(leadingSlash!!)
    result.write(segments[i])
  }

  if (result.size == 0L) {
    // A path that collapses to nothing becomes ".", for example "a/..".
    result.write(DOT)
  }

  return Path(result.readByteString(result.size))
}

/**
 * Any byte other than `/` or `\` is reported and yields null.
 */
fun byteToSeparator(slash: Byte): ByteString? =
  when (slash) {
    SLASH_BYTE -> SLASH
    BACKSAL_BYTE -> BACKSLASH
    else -> {
      reportNotSeparator("not a directory separator: $slash")
      null
    }
  }

fun stringToSeparator(string: String): ByteString? =
  when (string) {
    "/" -> SLASH
    "\\" -> BACKSLASH
    else -> {
      reportNotSeparator("not a directory separator: $string")
      null
    }
  }

@JvmField val SLASH = "/".toUtf8InternalByteString()
@JvmField val BACKSLASH = "\\".toUtf8InternalByteString()
@JvmField val ANY_SLASH = "/\\".toUtf8InternalByteString()
@JvmField val DOT = ".".toUtf8InternalByteString()
@JvmField val DOT_DOT = "..".toUtf8InternalByteString()
private val SLASH_BYTE = '/'.code.toByte()
private val COLON_BYTE = ':'.code.toByte()
private val BACKSAL_BYTE = '\\'.code.toByte()
