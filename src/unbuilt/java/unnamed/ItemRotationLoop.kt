/*
 * Produces a rotating item list for Compose: item groups load once, then each group is shown in
 * turn, forever, while isActive is true. While inactive, it rechecks once per second without
 * advancing.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class ItemRotationLoop(
    private val group: Group,
    private val entries: List<*>,
    private val isActive: State<Boolean>,
) : suspend (ProduceStateScope<List<ObjectData>>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<List<ObjectData>>) {
        val groups = GroupItemLoader.loadItemGroups(group, entries)
        if (groups.isEmpty()) return
        // Publishes the first group even if rotation starts while inactive.
        scope.value = groups.getOrNull(0) ?: emptyList()
        var index = 0
        while (true) {
            if (isActive.value) {
                val current = groups.getOrNull(index) ?: emptyList()
                scope.value = current
                // Each group stays visible for as long as its longest item
                delay(current.maxOf { it.duration })
                // With three groups the index cycles 0, 1, 2, 0.
                index = (index + 1) % groups.size
            } else {
                delay(1.seconds)
            }
        }
    }
}
