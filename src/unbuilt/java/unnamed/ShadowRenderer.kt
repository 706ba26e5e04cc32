/*
 * Draws a drop shadow under a bitmap and derives a URL-safe SHA-256 code challenge from a code
 * verifier. The shadow routine renders a layered transform of the source and grows the output so
 * it holds both the source and the offset shadow. On any error other than cancellation it returns
 * the source bitmap. The challenge routine checks the verifier before hashing its ASCII bytes.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import app.salo.YopeApplication
import java.security.MessageDigest
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlin.text.Charsets
import kotlin.text.Regex

abstract class ShadowRenderer {
  companion object {
    suspend fun applyDropShadow(
      bitmap: Bitmap,
      offsetX: Float,
      offsetY: Float,
      color: Long,
      alpha: Float,
      blurRadius: Float,
      innerBlurRadius: Float,
    ): Bitmap {
      return try {
        val context = AppContextHolder.contextOverride ?: AppContextHolder.app
        // Fails fast while the application component is not initialized yet.
        (context.applicationContext as YopeApplication).component
        val renderer = ImageServices.instance.renderer()
        // Layers run in list order, and each blur step is added only for a positive radius, so a
        // zero radius skips that blur.
        val layers = buildList {
          add(ClearLayer)
          if (innerBlurRadius > 0f) add(GaussianBlurTransformation(innerBlurRadius))
          add(SilhouetteLayer(color, alpha))
          if (blurRadius > 0f) add(GaussianBlurTransformation(blurRadius))
          add(TintLayer(color))
        }
        val shadow = renderer.renderImage(
          TransformParams(
            bitmap,
            CustomTransform(layers),
          )
        ) ?: return bitmap
        val w = bitmap.width
        val h = bitmap.height
        if (w <= 0 || h <= 0) return bitmap

        // For example, a 100x80 bitmap with offsets (10, -5) gives left 0, top -5, right 110 and
        // bottom 80, so the output is 110x85 with the shadow at (10, 0) and the original at (0,
        // 5).
        val finalLeft = min(0f, offsetX)
        val finalTop = min(0f, offsetY)
        val finalRight = max(w.toFloat(), w + offsetX)
        val finalBottom = max(h.toFloat(), h + offsetY)
        val finalWidth = (finalRight - finalLeft).toInt()
        val finalHeight = (finalBottom - finalTop).toInt()
        val shadowX = offsetX - finalLeft
        val shadowY = offsetY - finalTop
        val originalX = 0f - finalLeft
        val originalY = 0f - finalTop

        // Each side is clamped to at least 1 because createBitmap rejects zero sizes, and
        // fractional extents are truncated by toInt.
        Bitmap.createBitmap(
          finalWidth.takeIf { it >= 1 } ?: 1,
          finalHeight.takeIf { it >= 1 } ?: 1,
          Bitmap.Config.ARGB_8888,
        ).also { output ->
          Canvas(output).run {
            // The shadow is drawn first so the original paints over it.
            drawBitmap(shadow, shadowX, shadowY, null)
            drawBitmap(bitmap, originalX, originalY, null)
          }
          // Recycle the intermediate shadow bitmap unless it is the original one.
          if (!shadow.equals(bitmap) && !shadow.isRecycled) {
            shadow.recycle()
          }
        }
      } catch (e: CancellationException) {
        throw e
      } catch (t: Throwable) {
        Logger3.log(LogLevel3.WARN, "failed to drop image shadow", t)
        bitmap
      }
    }

    @Throws(ReportedException::class)
    fun createCodeChallenge(verifier: String): String {
      if (isValidCodeVerifier(verifier)) {
        try {
          val bytesOfMessage = verifier.toByteArray(Charsets.US_ASCII)
          val messageDigest = MessageDigest.getInstance("SHA-256")
          messageDigest.update(bytesOfMessage, 0, bytesOfMessage.size)
          val digest = messageDigest.digest()
          return Base64.encodeToString(
            digest,
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
          )
        } catch (t: Exception) {
          // Any hashing failure is wrapped in ReportedException, and so is a verifier that fails
          // validation.
          throw ReportedException(t)
        }
      } else {
        throw ReportedException("Invalid Code Verifier.")
      }
    }

    /**
     * Requires 43 to 128 characters, each a letter, a digit or one of - . _ ~.
     */
    fun isValidCodeVerifier(verifier: String): Boolean =
      verifier.isNotEmpty() && verifier.length >= 43 && verifier.length <= 128 &&
          Regex("^[-._~A-Za-z0-9]+\$").matches(verifier)
  }
}
