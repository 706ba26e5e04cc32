/*
 * EditorAction variant holding a widget id and its RenameSource.
 */
package unnamed

data class StartRenameWidget(
    val id: String,
    val source: RenameSource,
) : EditorAction()
