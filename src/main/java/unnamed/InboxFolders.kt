package unnamed

/*
 * The inbox's folder model, as the hourly split-inbox check (CoroutineTask2 type 3) reads it from
 * InboxController.getFolders: each inbox group is a folder of its media.
 */

/** One folder as getFolders lists it. */
data class FolderItem(val folder: InboxFolder)

/** A folder: its group's flags (its kind), its group's type (its status) and its media, loaded on demand. */
data class InboxFolder(val type: Map<String, Any>, val status: FolderStatus, val entries: FolderEntries)

/** A folder's status is its group's type: the split inbox is a saved group. */
typealias FolderStatus = GroupType

fun interface FolderEntries {
    suspend fun load(): List<InboxEntry>
}

/** Whether a group's flags mark it as the split inbox. guess: the flag's name, set "true" as the group flags are. */
fun isSplitInbox(type: Map<String, Any>): Boolean = type["split_inbox"] == "true"
