/*
 * Copies each story list emitted by config.source or reader into a Compose state; collect suspends
 * until the flow ends.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun collectFlowSuspend(repo: ServiceBundle, storiesState: MutableState<List<Story>>) {
    repo.config.source.collect { list -> storiesState.value = list }
}

suspend fun collectReaderFlowSuspend(repo: ServiceBundle, storiesState: MutableState<List<Story>>) {
    repo.reader.collect { list -> storiesState.value = list }
}
