package unnamed

/**
 * Fetches the avatar for [request]: kind 0 through [service] itself, any other kind the original one.
 */
class RemoteCallLambda(
    val service: Dependencies,
    val request: Track,
    val kind: Byte,
) {
    /**
     * Kind 0 uses fetchAvatar, and every other byte value uses the original avatar. Results are
     * returned unconverted.
     */
    suspend fun invoke(scope: CoroutineContextProvider): Any? {
        return when (kind) {
            0.toByte() -> service.fetchAvatar(request.id)
            else -> service.avatarSource.fetchOriginalAvatar(request.id)
        }
    }
}
