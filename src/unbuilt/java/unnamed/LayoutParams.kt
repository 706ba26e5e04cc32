/*
 * Immutable parameter set whose flags come from a focusable switch and a clipping switch. All
 * other fields have fixed defaults, and equality covers every field.
 */
package unnamed

import android.os.IBinder

class LayoutParams(focusable: Boolean, clippingEnabled: Boolean, mask: Int) {
    val flags: Int
    val isTouchable: Boolean = true
    val isFocusable: Boolean = true
    val isDimmed: Boolean = true
    val isFullscreen: Boolean = true
    val type: Int = 1002
    val token: IBinder? = null
    val alpha: Float = Float.NaN
    val screenBrightness: Float = Float.NaN

    /**
     * A clear bit 1 in mask makes the params focusable, and clipping stays enabled. Example:
     * LayoutParams(1) gives focusable false and flags 262152, while LayoutParams(0) gives 262144.
     */
    constructor(mask: Int) : this(mask and 1 == 0, true, 1536)

    init {
        val baseFlags = if (!focusable) 262152 else 262144
        // Disabling clipping ORs in 512, so focusable with clipping off gives 262656.
        flags = if (!clippingEnabled) baseFlags or 512 else baseFlags
    }

    /**
     * Two NaN brightness values count as equal here, so two default instances compare equal even
     * though NaN == NaN is false.
     */
    override fun equals(obj: Any?) = this === obj || obj is LayoutParams && flags == obj.flags && isTouchable == obj.isTouchable && isFocusable == obj.isFocusable && isDimmed == obj.isDimmed &&
            isFullscreen == obj.isFullscreen && type == obj.type && token == obj.token && Dp(alpha) == Dp(
        obj.alpha
    ) &&
            (java.lang.Float.isNaN(screenBrightness) && java.lang.Float.isNaN(obj.screenBrightness) || screenBrightness == obj.screenBrightness)

    // 1237 is the hash of a constant false flag
    override fun hashCode() = java.lang.Float.hashCode(screenBrightness) + HashMixer.mixFloat(
        ((((isFullscreen.hashCode() + HashMixer.mixBoolean(
            HashMixer.mixBoolean(HashMixer.mixBoolean(flags * 31, 31, isTouchable), 31, isFocusable),
            31, isDimmed
        )) * 31 + 1237) * 31 + type) * 31 + (if (token != null) token.hashCode() else 0)) * 31, 31, alpha
    )
}
