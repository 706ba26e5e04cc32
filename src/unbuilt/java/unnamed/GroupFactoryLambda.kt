/*
 * Builds a group collage presenter from the given scope and view state, wiring in a generation
 * use-case factory made from the source's context and repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class GroupFactoryLambda(
    val source: ConnectionSource,
) : Function2<CoroutineScope, ViewState, GroupCollagePresenter> {
    override fun invoke(
        coroutineScope: CoroutineScope,
        viewState: ViewState,
    ): GroupCollagePresenter {
        return GroupCollagePresenter(coroutineScope, viewState, GenerationUseCaseFactory(GroupMediaPreparer(this.source.context), this.source.repository()))
    }
}
