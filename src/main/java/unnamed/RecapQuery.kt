package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.runBlocking

/**
 * The recaps flow's query block (AppComponent.provideGroupFlows, bound to group_recap and
 * group_recap_item; created with a null completion, as the groups and participants blocks are):
 * every recap row with its items. No file holds its own SELECT, so it reads which groups have
 * recaps and loads each group's recaps with GroupRecapLoader's group_id query, in one transaction
 * (the flow is created with inTransaction = true).
 */
class RecapQuery(
    private val repository: GroupRecapRepository,
    completion: Continuation<*>?,
) {
    operator fun invoke(connection: Any?): List<GroupRecapWithItems> {
        val database = connection as SQLiteConnection
        val groupIds = ArrayList<String>()
        val statement = database.prepare("SELECT DISTINCT group_id FROM group_recap")
        try {
            while (statement.step()) {
                groupIds.add(statement.getText(0))
            }
        } finally {
            statement.close()
        }
        // Room runs this block on its query thread and does not suspend it; the loader reads the
        // same connection and never suspends either. Mode 0 is the loader's every-row-of-a-group
        // query, which returns a List.
        @Suppress("UNCHECKED_CAST")
        return runBlocking {
            groupIds.flatMap { GroupRecapLoader(it, repository, 0).invoke(database) as List<GroupRecapWithItems> }
        }
    }
}
