/*
 * Gives each filename one shared ReentrantLock and, only when writable, a LockedFileWriter.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

internal class LockedFile(filename: String, writable: Boolean) {
    /**
     * Synchronizing on the companion stops two instances from creating different locks for the
     * same filename.
     */
    private val lock = synchronized(LockedFile) {
        LockedFile.locks[filename] ?: ReentrantLock().also { LockedFile.locks[filename] = it }
    }
    private val fileWriter = if (writable) LockedFileWriter(filename) else null

    companion object {
        private val locks = LinkedHashMap<String, ReentrantLock>()
    }
}
