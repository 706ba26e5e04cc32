/*
 * Shows a recap card for a day, week or month. Up to ten shuffled media items cycle in an
 * auto-advancing horizontal pager, dark gradient shades are drawn over them, and a content slot
 * sits on top. GroupMediaRecap owns the pager state and a LaunchedEffect loop that advances pages
 * while animate is true. MediaRecapTitle is the default content and scales every text size by
 * fraction. The pager has one page more than the media count, and that last page shows item 0
 * again, so the loop can snap back to page 0 without a visible change.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.delay

@Composable
fun BoxScope.MediaRecapTitle(day: SerializableLocalDate, mode: Period, fraction: Float) {
    val dimens = LocalDimens.current
    val fontSizes = LocalFontSizes.current
    // The title is rebuilt only when day, mode or fraction changes, and millis is the start of
    // that day in the zone read at build time.
    val title = remember(day, mode, fraction) {
        val zone = ZoneSource.current()
        val millis = DateConversions.toStartOfDayInstant(day, zone).toEpochMilli()
        buildAnnotatedString {
            when (mode) {
                Period.DAY -> {
                    append(StringFormatter.format(millis, "dd MMM"))
                    // Weekday goes on its own line in a separately sized span
                    withStyle(SpanStyle(fontSize = fontSizes.weekdayTextSize * fraction)) {
                        append(StringFormatter.format(millis, "\nE").lowercase(Locale.ROOT))
                    }
                }
                Period.WEEK -> {
                    // The week label joins the two day-of-month numbers and takes the month name
                    // from the end date only.
                    val endDate = DateShift.plusDays(day, 6, DayOfWeekHolder.FIRST)
                    val endMillis = DateConversions.toStartOfDayInstant(endDate, zone).toEpochMilli()
                    append("${day.date.dayOfMonth}-${endDate.date.dayOfMonth} ")
                    append(StringFormatter.format(endMillis, "MMM"))
                }
                Period.MONTH -> append(StringFormatter.format(millis, "MMMM yyyy"))
            }
        }
    }
    // The base size is chosen per mode and multiplied by fraction, like the weekday span above, so
    // the whole title scales together.
    val fontSize = when (mode) {
        Period.DAY -> fontSizes.dayTitleTextSize
        Period.WEEK -> fontSizes.weekTitleTextSize
        Period.MONTH -> fontSizes.monthTitleTextSize
    }
    Text(
        text = title,
        modifier = Modifier.align(Alignment.TopCenter).padding(dimens.titlePadding),
        color = Color.White,
        fontSize = fontSize * fraction,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

@Composable
fun GroupMediaRecap(
    modifier: Modifier = Modifier,
    mode: Period,
    fraction: Float = 1f,
    animate: State<Boolean> = remember { mutableStateOf(true) },
    day: SerializableLocalDate,
    media: List<GroupMedia>,
    onComplete: () -> Unit = remember { {} },
    content: @Composable BoxScope.() -> Unit = { MediaRecapTitle(day, mode, fraction) }
) {
    val dimens = LocalDimens.current
    val mediaCount = media.size
    // Both values are keyed on day and media count, so a different list of the same size on the
    // same day keeps the old shuffle. take(10) caps the pager at ten distinct items.
    val pagerState = remember(day, mediaCount) { PagerState() }
    val recapMedia = remember(day, mediaCount) { media.take(10).shuffled() }
    val animateValue = animate.value

    // The effect restarts when animate flips, when day changes or when the list size changes. With
    // animation off it calls scrollToPage on the current page and returns before starting the
    // loop.
    LaunchedEffect(animateValue, day, recapMedia.size) {
        if (!animateValue) {
            pagerState.scrollToPage(pagerState.currentPage)
            return@LaunchedEffect
        }
        delay(400L)
        while (true) {
            // With 3 items the pages are 0 to 3, and the modulo turns page 3 into 0.
            val nextPage = (pagerState.currentPage + 1) % (recapMedia.size + 1)  // count + 1 pages
            pagerState.animateScrollToPage(
                page = nextPage,
                animationSpec = spring(stiffness = 400f)
            )
            // Landing on the extra last page, which shows item 0, jumps straight to page 0, which
            // shows the same item. onComplete then fires once for each full cycle, and the loop
            // keeps running.
            if (pagerState.currentPage == recapMedia.size) {
                pagerState.scrollToPage(0)
                onComplete()
            }
            // The random pause runs from 150 ms up to 449 ms, because the upper bound is
            // exclusive.
            delay(Random.nextLong(150L, 450L))
        }
    }

    Box(
        modifier = modifier.clip(
            RoundedCornerShape(
                CornerSize(dimens.startCornerRadius),
                CornerSize(dimens.endCornerRadius),
                CornerSize(dimens.endCornerRadius),
                CornerSize(dimens.startCornerRadius)
            )
        )
    ) {
        // A page count of 0 for an empty list keeps pageContent from ever taking a modulo by zero.
        // The page key includes the list size, so keys change when the size changes.
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            pageCount = if (recapMedia.isEmpty()) 0 else recapMedia.size.coerceAtMost(10) + 1,
            key = { page -> "$page/${recapMedia.size}" },
            pageContent = { page ->
                GroupMediaItem(
                    modifier = Modifier.matchParentSize(),
                    media = recapMedia[page % recapMedia.size]
                )
            }
        )
        // The shades come after the pager in the Box, so they are drawn above the media.
        Box(
            Modifier.align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(dimens.topShadeHeight)
                .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.4f), Color.Transparent)))
        )
        Box(
            Modifier.align(Alignment.TopStart)
                .fillMaxHeight()
                .width(dimens.sideShadeWidth)
                .background(
                    Brush.horizontalGradient(
                        listOf(Color.Black.copy(alpha = 0.56f), Color.Black.copy(alpha = 0.72f), Color.Transparent)
                    )
                )
        )
        // This stripe is offset by stripeStart, and its width is stripeWidth minus stripeInset.
        Box(
            Modifier.align(Alignment.TopStart)
                .padding(start = dimens.stripeStart)
                .fillMaxHeight()
                .width(dimens.stripeWidth - dimens.stripeInset)
                .background(
                    Brush.horizontalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.54f), Color.Black.copy(alpha = 0.72f))
                    )
                )
        )
        Box(
            Modifier.align(Alignment.TopStart)
                .padding(start = dimens.titlePadding - dimens.stripeInset)
                .fillMaxHeight()
                .width(dimens.secondStripeWidth)
                .background(Brush.horizontalGradient(listOf(Color.Black.copy(alpha = 0.58f), Color.Transparent)))
        )
        // Content is drawn last, so it sits above every shade.
        content()
    }
}
