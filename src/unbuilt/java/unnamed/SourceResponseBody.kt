/*
 * Copies a wrapped buffer source into a file or a given sink, and closing the body closes that
 * source.
 */
package unnamed

@JvmInline
internal value class SourceResponseBody(private val source: BufferSource) :
    WritableBody {
    override fun writeTo(fileStorage: FileStorage, path: FilePath) {
        // use closes the buffered file sink even when reading fails.
        fileStorage.openSink(path, false).buffered().use { sink ->
            source.readAll(sink)
        }
    }

    override fun writeTo(sink: BufferSink) {
        source.readAll(sink)
    }

    override fun close() {
        source.close()
    }
}
