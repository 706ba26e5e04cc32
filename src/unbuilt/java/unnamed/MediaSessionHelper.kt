package unnamed

/**
 * Holds three collaborators of a rooms groups loader; [variant] comes from the caller (26 groups
 * loader, 27 groups resource loader).
 */
class MediaSessionHelper(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {
    constructor(first: UserContextHelper, second: RequestProcessor, third: MultiTaskRunner, variant: Byte) : this(variant, first, second, third)
    constructor(first: MediaSessionHelper, second: CompoundUseCase, third: StateCoordinator, variant: Byte) : this(variant, first, second, third)
}
