/*
 * Runs one of several unrelated single-argument actions chosen by kind, casting the argument to
 * the type that branch expects and using targetVal to pick between two values or to decide whether
 * a step runs. Passing an argument of the wrong type for the chosen kind throws ClassCastException
 * at the cast.
 */
package unnamed

import androidx.activity.result.ActivityResult
import io.ktor.client.plugins.auth.providers.BasicAuthProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.CookieKt

/** Several small callbacks sharing one boolean flag; [kind] selects which one runs. */
class FlaggedCallback(
    val kind: Byte,
    val targetVal: Boolean,
) : (Any?) -> Any? {
  override fun invoke(p0: Any?): Any? {
    // Any kind without its own branch goes to applyFlag on the argument, and a null argument
    // yields null.
    when (kind.toInt()) {
      0 -> {
        val s = p0 as TelemetryCollector
        return s.copy(enabled = targetVal)
      }
      1 -> {
        // Finishes the current activity when the result was cancelled.
        if ((p0 as ActivityResult).resultCode == 0) {
          if (targetVal) {
            // Uses base when it is set and app otherwise; if both are null, no activity is
            // finished.
            val ctx = AppContextHolder.base ?: AppContextHolder.app
            ctx?.findActivity()?.finish()
          }
        }
        return Unit
      }
      2 -> {
        return BasicAuthProvider.a(targetVal, p0 as HttpRequestBuilder)
      }
      3 -> {
        p0 as GraphicsLayerState
        p0.setAlpha(if (targetVal) 1f else 0f)
        return Unit
      }
      4, 8 -> {
        p0 as GraphicsLayerState
        p0.setAlpha(if (targetVal) 1f else 0f)
        return Unit
      }
      5 -> {
        return CookieKt.c(targetVal, p0 as Pair<*, *>)
      }
      6 -> {
        p0 as Float
        // Only the first argument to compute depends on the flag, so true gives 65 and false gives
        // 343, while the other four arguments stay fixed.
        val off = if (targetVal) 65f else 343f
        return SharedStyles.compute(
            off,
            80f,
            122f,
            152f,
            0f,
        )
      }
      7 -> {
        p0 as Float
        val off = if (targetVal) 65f else 283f
        return SharedStyles.compute(
            off,
            80f,
            122f,
            152f,
            0f,
        )
      }
      9 -> {
        p0 as GraphicsLayerState
        // This reverses kinds 3, 4 and 8, so true sets alpha 0 and false sets alpha 1.
        p0.setAlpha(if (targetVal) 0f else 1f)
        return Unit
      }
      10 -> {
        val builder = p0 as FormatBuilder
        // When the flag is true, a ':' goes before the field, and when it is false only the field
        // is appended.
        if (targetVal) {
          builder.appendChar(':')
        }
        builder.appendField()
        return Unit
      }
      else -> {
        return p0?.applyFlag(targetVal)
      }
    }
  }
}
