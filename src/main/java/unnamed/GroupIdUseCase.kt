package unnamed

/**
 * A [UseCase] that takes a [GroupIdHolder] and returns [Unit].
 */
internal abstract class GroupIdUseCase : UseCase<GroupIdHolder, Unit>()
