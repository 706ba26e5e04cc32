package unnamed

/**
 * What a [RenderTargetState] does with each camera frame, chosen by [kind]. Kind 5 (target: the
 * [CameraRenderer]) draws the frame into the renderer's source texture, runs it through the
 * active effects into its target texture, and presents that on every registered target surface.
 */
class RenderStateCallback(
    @JvmField val kind: Byte,
    @JvmField val target: Any,
) {
    fun invoke(frame: CameraState?, textureId: Int, scaleMatrix: FloatArray, texMatrix: FloatArray) {
        when (kind.toInt()) {
            5 -> {
                val renderer = target as CameraRenderer
                val source = renderer.sourceSize
                GlUtils.bindFramebuffer(source.framebuffer, source.size.width, source.size.height)
                renderer.externalProgram.draw(textureId, scaleMatrix, texMatrix)
                renderer.textureAllocator.render(source.textureId, renderer.targetSize.framebuffer)
                for (renderTarget in renderer.surfaceEntries.keys.toList()) {
                    renderer.renderToTarget(renderTarget as RenderTarget, frame)
                }
            }
            else -> throw IllegalStateException("Unknown render state callback kind $kind")
        }
    }
}
