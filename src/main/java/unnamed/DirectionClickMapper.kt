/*
 * Turns a Direction into a photo-navigation ScreenAction and passes it to the presenter.
 */
package unnamed

class DirectionClickMapper(private val handler: AddMediaToGroupPresenter) : (Direction) -> Unit {

    override fun invoke(it: Direction) {
        val action = when (it) {
            // LEFT moves to the next photo, and RIGHT moves back to the previous one.
            Direction.LEFT -> ScreenAction.NextPhoto
            Direction.RIGHT -> ScreenAction.PreviousPhoto
        }
        handler.sendAction(action)
    }
}
