/*
 * Supplies white-point constants, Compose helpers that show a photo or video preview either
 * through a loading placeholder path or as a detail image, and suspend helpers that drive a scroll
 * from a decay or target animation. The fling helpers feed each frame's delta into
 * ScrollScope.scrollBy, report consumed amounts to a callback, stop the animation when scrolling
 * falls short, and return the unconsumed remainder with the animation state.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.colorspace.WhitePoint
import kotlinx.coroutines.CancellationException
import kotlin.math.abs

// Chromaticity coordinates of standard illuminants
@JvmField
val IlluminantC = WhitePoint(0.31006f, 0.31616f)

@JvmField
val IlluminantD50 = WhitePoint(0.34567f, 0.3585f)

@JvmField
val IlluminantD60 = WhitePoint(0.32168f, 0.33767f)

@JvmField
val IlluminantD65 = WhitePoint(0.31271f, 0.32902f)

// D50 white point in XYZ
@JvmField
val IlluminantD50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)

/**
 * A null hasData counts as false and becomes SourceContent's fullSize flag.
 */
@Composable
fun ImageWithState(
    modifier: Modifier,
    hasData: Boolean?,
    photo: GroupMedia,
    showLoading: Boolean = false,
    loadedState: State<VideoPlayer?> = remember { mutableStateOf(null) }
) {
    MediaContainer(modifier = modifier) {
        SourceContent(photo.previewUrl, hasData == true, showLoading)
    }
}

/**
 * A non-null URL draws a remembered painter that fills the box; a null URL shows the placeholder
 * icon with the description. fullSize picks ColorScheme4.primary over secondary, which is used as
 * the content scale or handed to the icon.
 */
@Composable
fun ImageOrPlaceholder(
    imageUrl: String?,
    description: String?,
    fullSize: Boolean,
) {
    val colorScheme = if (fullSize) ColorScheme4.primary else ColorScheme4.secondary
    val painter = if (imageUrl == null) null else rememberUrlPainter(imageUrl)
    if (painter != null) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = colorScheme
        )
    } else {
        ImagePlaceholder(
            modifier = Modifier.fillMaxSize(),
            content = { PlaceholderIcon(description, colorScheme) },
            placeholder = ImagePlaceholderDefaults.content
        )
    }
}

/**
 * showLoading routes to ImageOrPlaceholder; otherwise DetailImage receives two painters for the
 * same URL, both null when the URL is null.
 */
@Composable
fun SourceContent(
    photoSource: PhotoSourceRemote,
    fullSize: Boolean,
    showLoading: Boolean,
) {
    if (showLoading) {
        ImageOrPlaceholder(photoSource.url, photoSource.title, fullSize)
    } else {
        val url = photoSource.url
        val painter = if (url == null) null else rememberUrlPainter(url)
        val previewPainter = if (url == null) null else rememberUrlPainter(url)
        DetailImage(
            Modifier.fillMaxSize(),
            photoSource.title,
            painter,
            previewPainter,
            null,
            if (fullSize) ColorScheme4.primary else ColorScheme4.secondary
        )
    }
}

/**
 * Same split as SourceContent. The title falls back to previewUrl and then to title only when
 * loadedState is null; when a player state is given, a VideoPlayerSurface is layered over the
 * image in the Box.
 */
@Composable
fun ProgressPhoto(
    video: Video,
    loadedState: State<VideoPlayer?>?,
    fullSize: Boolean,
    showLoading: Boolean,
) {
    if (showLoading) {
        ImageOrPlaceholder(
            video.videoUrl,
            video.previewUrl ?: video.title,
            fullSize
        )
    } else {
        Box {
            val title = if (loadedState != null) video.title else video.previewUrl ?: video.title
            val painter = video.videoUrl?.let { rememberUrlPainter(it) }
            val previewPainter = video.videoUrl?.let { rememberUrlPainter(it) }
            DetailImage(
                Modifier.fillMaxSize(),
                title,
                painter,
                previewPainter,
                null,
                if (fullSize) ColorScheme4.primary else ColorScheme4.secondary
            )
            if (loadedState != null) {
                // The overlay follows the video's aspect ratio unless shown full size
                val modifier = if (fullSize) {
                    Modifier.fillMaxSize()
                } else {
                    // Height is clamped to at least 1 so the division cannot be by zero; for
                    // example 1920 by 1080 gives about 1.78. A non-positive ratio leaves the
                    // modifier without aspectRatio, which requires a positive value.
                    val aspectRatio = video.width.toFloat() / video.height.coerceAtLeast(1)
                    if (aspectRatio > 0f) Modifier.aspectRatio(aspectRatio) else Modifier
                }
                // Remembered without keys, so it keeps reading the loadedState passed on the first
                // composition.
                val player = remember { derivedStateOf { loadedState.value } }
                VideoPlayerSurface(modifier, player.value)
            }
        }
    }
}

/**
 * Runs a decay that continues the previous animation when its velocity is nonzero; each frame
 * clamps the value at targetOffset and scrolls by the growth since the last frame. consumedOffset
 * adds the requested delta, not what scrollBy took. With target 100 and frame values 30, 70 and
 * 120, the deltas are 30, 40 and 30, so the remainder is 0.
 */
suspend fun animateDecayFling(
    scrollScope: ScrollScope,
    targetOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    decaySpec: DecayAnimationSpec<Float>,
    onStep: ScrollStepListener,
): FlingResult {
    var consumedOffset = 0f
    animationState.animateDecay(decaySpec, animationState.velocity != 0f) {
        val delta = coerceToTarget(value, targetOffset) - consumedOffset
        consumeDelta(this, scrollScope, onStep, delta)
        consumedOffset += delta
    }
    return FlingResult(targetOffset - consumedOffset, animationState)
}

/**
 * A CancellationException from scrollBy stops the animation and counts as 0 consumed, and that 0
 * is still reported to onStep.
 */
fun consumeDelta(
    animationScope: AnimationScope<Float, AnimationVector1D>,
    scrollScope: ScrollScope,
    onStep: ScrollStepListener,
    delta: Float,
) {
    val consumed = try {
        scrollScope.scrollBy(delta)
    } catch (e: CancellationException) {
        animationScope.cancelAnimation()
        0f
    }
    onStep.invoke(consumed)
    // Stop once the scroll no longer takes the full delta
    if (abs(delta - consumed) > 0.5f) {
        animationScope.cancelAnimation()
    }
}

/**
 * Animates toward targetOffset but clamps each frame at offsetLimit, and unlike animateDecayFling
 * it adds what scrollBy actually consumed. With target 200, limit 150 and frames at 150 and then
 * 200, the deltas are 150 and 0, so a full scroll leaves a remainder of 50.
 */
suspend fun animateFlingTo(
    scrollScope: ScrollScope,
    targetOffset: Float,
    offsetLimit: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onStep: (Float) -> Unit,
): FlingResult {
    var consumedOffset = 0f
    val initialVelocity = animationState.velocity
    animationState.animateTo(targetOffset, animationSpec, animationState.velocity != 0f) {
        val delta = coerceToTarget(value, offsetLimit) - consumedOffset
        val consumed = scrollScope.scrollBy(delta)
        onStep(consumed)
        consumedOffset += consumed
        if (abs(delta - consumed) > 0.5f) {
            cancelAnimation()
        }
    }
    // Caps the end velocity at the starting velocity on that velocity's side; a zero start gives
    // zero, and a velocity of opposite sign passes through.
    val finalVelocity = coerceToTarget(animationState.velocity, initialVelocity)
    return FlingResult(targetOffset - consumedOffset, animationState.copy(velocity = finalVelocity))
}

// Limits value so it does not pass target; a zero target gives zero
fun coerceToTarget(value: Float, target: Float): Float {
    if (target == 0f) {
        return 0f
    }
    // For a positive target only values above it are clamped, and for a negative target only
    // values below it: (120, 100) gives 100, (-120, -100) gives -100, and (-5, 100) stays -5.
    if (if (target > 0f) value > target else value < target) {
        return target
    }
    return value
}
