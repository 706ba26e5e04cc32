/*
 * Runs group syncing against the repository as two RunWithTimeout tasks, a preparation task
 * followed by one carrying the syncer and groups.
 */
package unnamed

class GroupSyncer(val repository: ThreadContextHolder)
{
	val lock = IdConverter(18)
	val scope = FormatHolder(EntityInserter(23, this), EntityUpdateAdapter(8, this))
	
	companion object
	{
		@JvmStatic
		suspend fun syncGroups(syncer: GroupSyncer, groups: ArrayList<*>)
		{
			RunWithTimeout.perform(syncer.repository, false, true, PrepareSyncTask(2, null, 23))
			RunWithTimeout.perform(syncer.repository, false, true, CoroutineTask(syncer, groups, null, 5))
		}
	}
}
