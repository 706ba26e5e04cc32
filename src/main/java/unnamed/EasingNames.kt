package unnamed

/**
 * The files' obfuscated name for Compose's easing curves (androidx.compose.animation.core's
 * EasingKt, in its declaration order): a the fast-out-slow-in curve, d the linear one; fields, so
 * that Java callers read them as the decompiled files do (uv4.a).
 */
object uv4 {
    @JvmField val a: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
    @JvmField val d: androidx.compose.animation.core.Easing = androidx.compose.animation.core.LinearEasing
}
