/*
 * Builds a group preview presenter. It wraps groupId and includeChildren in a GroupSession with
 * default mode and source and a null final argument. It then asks the ComposeScope's presenter
 * factory for a presenter in the given CoroutineScope and casts the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class GroupScopeFactory(
    private val groupId: GroupId,
    private val includeChildren: Boolean,
) : Function2<ComposeScope, CoroutineScope, SignInGroupPreviewPresenter> {
    override fun invoke(
        p1: ComposeScope,
        p2: CoroutineScope,
    ): SignInGroupPreviewPresenter {
        val session =
            GroupSession(
                groupId,
                includeChildren,
                SessionMode.Default,
                SessionSource.Default,
                null,
            )

        // The as cast throws ClassCastException if the factory returns a presenter of another
        // type.
        return p1.presenterFactory().invoke(p2, session) as SignInGroupPreviewPresenter
    }
}
