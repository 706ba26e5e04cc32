/*
 * Wraps the received group arguments in a CreateGroupRoute and navigates the inbox view model
 * there.
 */
package unnamed

class ResultForwarder2(private val target: InboxViewModel) : Function1<GroupDestinationArgs, Unit> {

	override fun invoke(it: GroupDestinationArgs) {
		val destination = CreateGroupRoute(it)
		InboxViewModel.navigate(target, destination)
	}

}
