package unnamed

/**
 * A keyframe animation: its keyframes, each a frame, the value at that frame and an easing.
 */
class KeyframesSpec(@JvmField val keyframes: List<KeyframeEntry>) {
    /** Every keyframe takes the one given easing. */
    constructor(easing: EasingCurve, frames: Array<Pair<Float, Float>>) :
        this(frames.map { KeyframeEntry(it.first, it.second, easing) })
}

/** One keyframe of a KeyframesSpec. */
class KeyframeEntry(@JvmField val frame: Float, @JvmField val value: Float, @JvmField val easing: EasingCurve)

typealias KeyframeCurve = KeyframesSpec
