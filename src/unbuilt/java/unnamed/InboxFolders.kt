package unnamed

/*
 * The inbox's folder model, as the hourly split-inbox check (CoroutineTask2 type 3) reads it from
 * InboxController.getFolders.
 */

/** One folder as getFolders lists it. */
data class FolderItem(val folder: InboxFolder)

/** A folder: its kind, its status and its entries, loaded on demand. */
data class InboxFolder(val type: String, val status: FolderStatus, val entries: FolderEntries)

enum class FolderStatus { SAVED }

fun interface FolderEntries {
    suspend fun load(): List<InboxEntry>
}

/** Whether a folder's kind is the split inbox. guess: the kind's name. */
fun isSplitInbox(type: String): Boolean = type == "split_inbox"
