package unnamed

import android.os.StatFs

/** A disk cache whose entries are identified by string keys. */
interface DiskCache {

    /** Returns the file system the cache uses. */
    fun getFileSystem(): FileSystem

    /** Opens a snapshot of the entry stored under [key]. */
    fun openSnapshot(key: String): Snapshot?

    /** Opens an editor for the entry stored under [key]. */
    fun openEditor(key: String): Editor?

    class Builder {

        var directory: ObserverRecord? = null
        val dispatcher: SystemFileSystem = FileSystem.SYSTEM

        /** Fraction of the volume's total size that is used as the cache size. */
        val minFreeSpaceFraction: Double = 0.02

        val minSize: Long = 10L * 1024 * 1024
        val maxSize: Long = 250L * 1024 * 1024

        val cleanupPolicy: CoroutineDispatcher = CoroutineDispatcher.background

        fun build(): DiskCacheStore {
            // Building without a directory throws IllegalStateException with the message
            // "directory == null".
            val directory = checkNotNull(directory) { "directory == null" }

            // A 100 GiB volume gives 2 GiB, which is clamped down to 250 MiB. A 200 MiB volume
            // gives 4 MiB, which is raised to 10 MiB.
            val size = if (minFreeSpaceFraction > 0) {
                try {
                    // The directory is created first so that StatFs has an existing path to query.
                    val stats = StatFs(
                        directory.toFile().apply { mkdir() }.absolutePath
                    )
                    (minFreeSpaceFraction * (stats.blockCountLong * stats.blockSizeLong)).toLong()
                        .coerceIn(minimumValue = minSize, maximumValue = maxSize)
                } catch (ignored: Exception) {
                    // If reading the volume stats fails for any reason, the size falls back to the
                    // 10 MiB minimum.
                    minSize
                }
            } else 0L

            return DiskCacheStore(size, directory, dispatcher, cleanupPolicy)
        }
    }

    /**
     * A snapshot of the values for an entry.
     */
    interface Snapshot : AutoCloseable {

        /** Returns an editor for this snapshot's entry. */
        fun edit(): Editor?

        fun getData(): ObserverRecord

        fun getMetadata(): ObserverRecord
    }

    /**
     * Edits the values for an entry.
     */
    interface Editor {

        fun getMetadata(): ObserverRecord

        fun getData(): ObserverRecord

        /** Commits this edit. */
        abstract fun commit()

        fun getSnapshot(): Snapshot?
    }
}
