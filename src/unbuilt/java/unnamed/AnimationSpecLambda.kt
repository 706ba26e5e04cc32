package unnamed

/**
 * Single shared function object; a new spring spec is built on every call.
 */
internal object AnimationSpecLambda : Function2<PackedSize, PackedSize, Any> {
    override fun invoke(whole: PackedSize, popup: PackedSize): Any {
        // Spring with stiffness 400 and a 1x1 visibility threshold; the sizes themselves are ignored.
        return springSpec(
            stiffness = 400f,
            visibilityThreshold = packedSize(1, 1)
        )
    }
}
