/*
 * Job whose run hides the presenter's sheet through the suspending hide call.
 */
package unnamed

internal class GroupMembersProfileBackJob(private val presenter: GroupMembersProfileContextMenuPresenter) {
    suspend fun run() {
        presenter.sheetState.hide()
    }
}
