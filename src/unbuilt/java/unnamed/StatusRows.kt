/*
 * Draws a tappable status card made of stacked illustration layers and a badge, with an endless
 * rocking animation. It also adds a helper that builds a coroutine context from a scope holder.
 * StatusRow reads all its sizes from LocalDimensions, so the card's layout follows whatever that
 * composition local provides. One Animatable, started once by LaunchedEffect, drives both the
 * card's vertical offset and its rotation. Children of the outer Box are drawn in declaration
 * order: the shading box sits behind the back, middle and front images, and the badge ends on top.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

@Composable
fun StatusRow(
    modifier: Modifier,
    onTap: () -> Unit,
) {
    val dims = LocalDimensions.current
    val cornerRadius = dims.cornerRadius
    val badgeSize = dims.badgeSize
    val contentWidth = dims.contentWidth
    val contentHeight = dims.contentHeight
    val horizontalInset = dims.horizontalInset
    val iconSize = dims.iconSize
    val sizeDelta = dims.sizeDelta
    val cardSize = dims.cardSize
    val shape = RoundedCornerShape(cornerRadius)
    // remember keeps the same Animatable across recompositions, so the running animation does not
    // restart each time StatusRow recomposes.
    val sortAnimation = remember { Animatable(0.0f) }
    // The Unit key starts the effect once, when StatusRow enters composition. animateTo never
    // completes because the spec repeats forever, and the coroutine is cancelled when the
    // composable leaves.
    LaunchedEffect(Unit) {
        // Reverse mode runs the value from 0 to 1 in 1000 ms and back to 0 in the next 1000 ms, so
        // one full swing takes two seconds.
        sortAnimation.animateTo(
            targetValue = 1.0f,
            animationSpec =
                infiniteRepeatable(
                    animation =
                        keyframes {
                            durationMillis = 1000
                            delayMillis = 0
                        },
                    repeatMode = RepeatMode.Reverse,
                ),
        )
    }

    // At value 1, translationY is minus cornerRadius in pixels. For example, it is -48 px when
    // cornerRadius is 16 dp on a density of 3.
    val animatedModifier = d8k.h(modifier) { translationY = -sortAnimation.value * dims.cornerRadius.toPx() }
    // The card's two size arguments are cardSize minus and plus sizeDelta. With cardSize 100 dp
    // and sizeDelta 8 dp, they are 92 dp and 108 dp. rotationZ takes the raw animation value, so
    // it stays between 0 and 1. The border is the dimension's borderWidth plus 1 dp.
    val cardModifier =
        nhl.a(
            dims.borderWidth + 1.dp,
            AppColors.outline,
            ong.l(
                cardSize - sizeDelta,
                cardSize + sizeDelta,
                q5k.d(animatedModifier) { rotationZ = sortAnimation.value },
            )
                .clip(shape)
                .background(AppColors.cardBackground, RectangleShape),
            shape,
        ).tappable(onTap)

    Box(
        modifier = cardModifier,
        contentAlignment = fw8.e,
    ) {
        Box(
            modifier =
                ong.l(
                    contentWidth + horizontalInset,
                    contentHeight + sizeDelta,
                    d8k.i(-iconSize, contentHeight, Modifier),
                ).background(
                    jyd(
                        listOf(AppColors.cardBackground, Color(0)),
                        null,
                        9205357640488583168L,
                        Float.POSITIVE_INFINITY,
                        0,
                    ),
                ),
        )

        // backImageWidth is reused as the second size of the middle layer, so changing
        // horizontalInset resizes both images.
        val backImageWidth = cardSize - horizontalInset
        Image(
            painter = rememberVectorPainter(AppIllustrations.backLayer),
            contentDescription = null,
            modifier =
                ong.l(
                    backImageWidth,
                    contentWidth + dims.backImageHeightExtra,
                    q5k.d(d8k.i(-dims.backImageOffsetX, (-1).dp, Modifier)) { clip = true },
                ),
            contentScale = fk3.a,
        )

        Image(
            painter = rememberVectorPainter(AppIllustrations.middleLayer),
            contentDescription = null,
            modifier =
                ong.l(
                    cardSize - iconSize,
                    backImageWidth,
                    q5k.d(d8k.i(dims.middleImageOffsetX, cardSize + dims.middleImageOffsetY, Modifier)) { clip = true },
                ),
            contentScale = fk3.b,
        )

        val frontImageInset = dims.frontImageInset
        Image(
            painter = rememberVectorPainter(AppIllustrations.frontLayer),
            contentDescription = null,
            modifier =
                ong.l(
                    dims.frontImageWidth + frontImageInset,
                    frontImageInset + sizeDelta,
                    q5k.d(d8k.i(dims.cornerRadius, dims.frontImageOffsetY, Modifier)) { clip = true },
                ),
        )

        // This box uses Modifier.align inside the outer Box, so it is positioned there rather than
        // by the outer contentAlignment.
        Box(
            modifier =
                ong.k(
                    d8k.i(dims.badgeOffsetX + 1.dp, badgeSize, Modifier.align(fw8.e)),
                    badgeSize,
                )
                    .clip(LocalAppShapes.current.badge)
                    .background(AppColors.badgeBackground, RectangleShape),
            contentAlignment = fw8.v,
        ) {
            zb8.a(
                rememberVectorPainter(AppIcons.badge),
                null,
                ong.k(Modifier, iconSize),
                AppColors.outline,
            )
        }
    }
}

/**
 * Context of the holder's scope without its job, plus the override found in the calling coroutine.
 */
suspend fun resolveCoroutineContext(holder: ScopeHolder): CoroutineContext {
    val override = coroutineContext[ContextOverride.Key]?.context
    // Dropping the Job means coroutines started with this context are not children of the holder
    // scope's job. Elements in the override replace same-key elements from the scope, and a
    // missing override adds nothing.
    return holder.coroutineScope.coroutineContext.minusKey(Job).plus(override ?: EmptyCoroutineContext)
}
