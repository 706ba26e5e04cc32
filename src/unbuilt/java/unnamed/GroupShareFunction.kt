package unnamed

// Bound reference to share(group, media); the launched job is not returned.
internal class GroupShareFunction(receiver: Any?) : V3(2, receiver, GroupMediaRepository2::class.java, "share", "share(Lapp/salo/domain/group/Group;Lapp/salo/domain/group/media/GroupMedia;)Lkotlinx/coroutines/Job;", 8), Function2<Group, GroupMedia?, Unit> {
    override fun invoke(p0: Group, p1: GroupMedia?) {
        // The cast throws ClassCastException if the bound receiver is not a GroupMediaRepository2.
        val repository = a as GroupMediaRepository2
        // The coroutine runs in the repository's scope, and a null media is passed on unchanged.
        Lr.c(repository.scope, null, null, ShareGroupCoroutine(repository, p0, p1, null), 3)
    }
}
