package unnamed

/**
 * Moved from DataSyncPushHandler branch 0 (AppSyncTaskHandler kind 0): reads a push's group
 * payload into a Group through the group repository and hands it to the blur-hash task. Waits
 * unbuilt: GroupRepository.parse is in no file.
 */
class GroupPushParser(val source: Any?, val target: Any?) {
    suspend fun handleSyncPayload(p: Map<*, *>): Any? {
                val group = (source as GroupRepository).parse(p) as Group
                (target as BlurHashTask).execute(group)
                return group
    }
}
