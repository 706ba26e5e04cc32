package unnamed

/**
 * Each invocation passes the given media to a new DeleteMediaTask.
 */
private class DeleteMediaAction(private val repository: GroupMediaRepository2) : Function1<GroupMedia, Unit> {

	override fun invoke(media: GroupMedia) {
		val repository = this.repository
		val scope = repository.scope
		// Launches the deletion in the repository's scope
		Lr.c(scope, null, null, DeleteMediaTask(repository, media, null), 3)
	}

}
