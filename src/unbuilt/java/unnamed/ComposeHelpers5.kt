/*
 * Small helpers for argument checks, bitmap extraction, bitmap config codes and Composer
 * bookkeeping. updateState and updateValueInline both store a value as remembered only while
 * inserting or when it differs from the stored one, then queue the block on the composer with that
 * value.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

object ComposeHelpers5 {
    fun checkSpan(span: Int): Long {
        if (span <= 0) {
            throwIllegalArgument("The span value should be higher than 0")
        }
        // Positive spans are widened to Long unchanged; for 0 or any negative value,
        // throwIllegalArgument is called first.
        return span.toLong()
    }

    val ImageSource.checkAndroidBitmap: Bitmap?
        get() = when (this) {
            is ImageSource.Bitmap -> this.bitmap
            else -> {
                throwUnsupportedOperation("Unable to obtain android.graphics.Bitmap")
                // null is only reached if throwUnsupportedOperation returns normally.
                null
            }
        }

    fun sideEffect(
        composer: Composer,
        effect: Any.() -> Unit
    ) = composer.apply<Unit, Any>(Unit) { effect() }

    fun updateState(
        composer: Composer,
        state: Any?,
        update: (Any?, Any?) -> Unit
    ) = composer.run {
        if (inserting || rememberedValue() != state) {
            updateRememberedValue(state)
            apply<Any?, Any?>(state, update)
        }
    }

    /**
     * Maps an integer code to a config, for example 2 to RGB_565; any other code, such as -1 or 5,
     * falls back to ARGB_8888.
     */
    fun toBitmapConfig(value: Int): Bitmap.Config = when (value) {
        0 -> Bitmap.Config.ARGB_8888
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> Bitmap.Config.RGBA_F16
        4 -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }

    fun ComposerImpl.updateValueInline(
        newValue: Any?,
        block: (Any?, Any?) -> Unit
    ) {
        val inserting = this.inserting
        if (inserting || this.rememberedValue() != newValue) {
            this.updateRememberedValue(newValue)
            // Unlike updateState, the block is not queued while inserting. The value is still
            // recorded, so the first composition only stores it.
            if (!inserting) this.apply<Any?, Any?>(newValue, block)
        }
    }

}
