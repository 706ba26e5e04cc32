package unnamed

/**
 * Forwards each chosen share target to the recap presenter as a ShareTargetSelected action.
 */
class EventForwarder6(private val handler: GroupRecapPresenter): (ShareTarget) -> Unit {
    override fun invoke(target: ShareTarget) {
        handler.sendAction(GroupRecapAction.ShareTargetSelected(target))
    }
}
