package unnamed

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Runs the camera frame through the active effects at [dimensions], on the render thread. Each
 * effect draws from the previous one's texture into the next intermediate texture (allocated as
 * needed in [disposables] and kept until release), and the last one into the target. With no
 * effect, [pool] copies the input to the target unchanged. Effect time counts in seconds from
 * [sdkDependent], which the render thread resets whenever the effect list changes.
 */
class TextureAllocator(@JvmField val dimensions: Dimensions) {
    /** The GL state of each active effect, in the order the effects were added. */
    @JvmField
    val effectStates = LinkedHashMap<EffectRenderer, EffectRenderState>()

    @JvmField
    val disposables = ArrayList<SizedTexture>()

    @JvmField
    val pool = ShaderProgram(false)

    @JvmField
    var sdkDependent: Instant = Clock.System.now()

    fun render(inputTexture: Int, targetFramebuffer: Int) {
        val states = effectStates.values.toList()
        if (states.isEmpty()) {
            GlUtils.bindFramebuffer(targetFramebuffer, dimensions.width, dimensions.height)
            pool.draw(inputTexture)
            return
        }
        val time = (Clock.System.now() - sdkDependent).inWholeMilliseconds / 1000f
        var texture = inputTexture
        states.forEachIndexed { index, state ->
            val last = index == states.lastIndex
            // Two effects never share an intermediate texture, so n effects use n - 1 of them.
            if (!last && disposables.size <= index) {
                disposables.add(SizedTexture(SizeProvider2.toSize(dimensions)))
            }
            val framebuffer = if (last) targetFramebuffer else disposables[index].framebuffer
            GlUtils.bindFramebuffer(framebuffer, dimensions.width, dimensions.height)
            state.render(texture, framebuffer, time)
            if (!last) texture = disposables[index].textureId
        }
    }
}
