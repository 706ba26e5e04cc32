/*
 * Runs image rendering and GL teardown on a looper thread for an optional renderer. renderImage
 * posts a kind-2 message with the parameters and then suspends on the renderer's event flow.
 * handleMessage renders on the looper and offers a TransformationEvent to the renderer's queue. A
 * kind-1 message releases the cached renderers and GL resources and then quits the looper.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.Objects

@Suppress("unused")
internal class ImageRenderHandler(private val renderer: ImageTransformationRenderer?, looper: Looper) :
    Handler(looper) {

    private val renderEvents: ChannelFlowWrapper<TransformationEvent>? =
        renderer?.renderEvents

    suspend fun renderImage(params: TransformParams): Bitmap? {
        // With no renderer there is nothing to wait on, so null is returned without sending a
        // message.
        if (renderer == null) {
            return null
        }

        return this.run {
            val message = obtainMessage(2, params)
            sendMessage(message)
            val events = renderEvents
            val event =
                if(events == null) null else events.collectSkipNulls(SwitchingSuspendLambda2(params, null, 27))
            event?.bitmap
        }
    }

    @Suppress("DEPRECATION")
    override fun handleMessage(message: Message) {
        val what = message.what
        var value: Any? = null
        val current = renderer
        // Kind 1 tears down and kind 2 renders; any other kind is ignored.
        if(what != 1) {
            if(what != 2) {
                // otherwise do nothing for other message types
            } else {
                // With no renderer, a render message is dropped and no event is offered.
                if(current == null) {

                } else {
                    val params = message.obj as TransformParams
                    val key = params.uniqueId

                    val result = try {
                        val transformation = params.transformation
                        val image = params.image
                        // CustomTransform takes the composite path; any other transformation is
                        // drawn by the renderer that getRenderer returns for it.
                        val bitmap = if(transformation is CustomTransform) {
                            current.renderComposite(image, key, transformation)
                        } else {
                            current.renderSingle(image,
                                key,
                                current.getRenderer(transformation),
                                transformation)
                        }
                        Success(bitmap)
                    } catch (e: Throwable) {
                        Failure(e)
                    }

                    // A failure is logged and becomes a null bitmap below, so an event for the key
                    // is still offered.
                    if (result is Failure) {
                        val text = "ImageTransformationRenderer: Failed to process image for key $key"
                        LogDispatcher.log(text, result.exception, Severity.ERROR, text)
                    }

                    Objects.checkIndex(0, 3)
                    value = when (result) {
                        is Success -> result.value
                        is Failure -> null
                    }
                    val bitmap = value as Bitmap?
                    current.renderQueue.offer(TransformationEvent(key, bitmap))
                }
            }
        } else {
            if(current == null) {
                 
            } else {
                val cache = current.rendererCache
                // Each release is tried on its own, so a failing renderer is logged and the rest
                // are still released before the cache is cleared.
                for (cachedRenderer in cache.values) {
                    val result = try {
                        cachedRenderer.release()
                        Success(Unit)
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                    if (result is Failure) {
                        val text = "Error releasing renderer"
                        LogDispatcher.log(text, result.exception, Severity.ERROR, text)
                    }
                }
                cache.clear()
                 val identityMatrix = GlUtils.IDENTITY_MATRIX
                 GlUtils.deleteTextures(current.textureId)
                 val fboA = current.fboA
                if(fboA != null) {
                    fboA.dispose()
                }
                 // The fields are nulled after disposal so the freed buffers are not used again.
                 current.fboA = null
                 val fboB = current.fboB
                if(fboB != null) {
                    fboB.dispose()
                }
                current.fboB = null
                 current.glEnvironment.release()
                 // Textures and buffers are freed before the GL environment and the EGL context
                 // are released.
                 current.glContextHolder.releaseEgl()
            }
            // This runs even with no renderer, so a teardown message always ends the looper.
            looper.quit()
        }
    }
}
