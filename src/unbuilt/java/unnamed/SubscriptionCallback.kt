/*
 * For each group, builds an invite entry-point link, wraps it as a media share destination, and
 * dispatches it to the view model.
 */
package unnamed

class SubscriptionCallback(
  val repository: EntryPoint,
  val emitter: InboxViewModel
) : (Group) -> Unit {

  override fun invoke(group: Group) {
    val entryPoint = EntryPoint.InviteEntryPointLink(repository, group)
    val event = ShareDestination.Media(entryPoint)
    emitter.dispatch(ShareEvent(event))
  }
}
