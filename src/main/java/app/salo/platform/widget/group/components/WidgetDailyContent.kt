/*
 * Builds the body of a Glance home-screen widget for a group's daily section. It chooses an empty
 * layout, a side-by-side layout or a tall stacked layout from the widget size and the group's item
 * count. The public entry point checks that the group is a BlockedStatus and picks a layout. It
 * then overlays a title in the same Box on top of that layout. The layouts share one header
 * (avatar, streak and an optional countdown) and one camera button. The timer and the title are
 * inflated RemoteViews layouts wrapped in AndroidRemoteViews, so the chronometer ticks by itself
 * and the title can swap between plain text and a generated bitmap.
 */
package app.salo.platform.widget.group.components

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentWidth
import app.salo.R
import app.salo.platform.widget.group.GroupHomeScreenWidget
import app.salo.platform.widget.group.HomeScreenWidgetState
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import unnamed.AppComponent
import unnamed.BlockedStatus
import unnamed.DailyPeriod
import unnamed.Failure
import unnamed.GenerateTextImage
import unnamed.GenerateTextImageImpl
import unnamed.Group
import unnamed.LocalDimens
import unnamed.Success
import unnamed.TextImageRequest
import unnamed.WallAction
import unnamed.WidgetColors
import unnamed.rememberDependency
import unnamed.avatarSize
import unnamed.avatarSpacing
import unnamed.cameraButtonInnerPadding
import unnamed.cameraButtonPadding
import unnamed.cameraButtonSize
import unnamed.execute
import unnamed.items
import unnamed.roundCornerRadius
import unnamed.sectionSpacing
import unnamed.timerSpacing
import unnamed.wallCornerRadius
import unnamed.widgetPadding

// region Widget Daily Content
@Composable
fun WidgetDailyContent(
    state: HomeScreenWidgetState,
    onAction: (WallAction) -> Unit,
    onClick: Action,
) {
    val dimens = LocalDimens.current
    val size = LocalSize.current
    // Nothing is drawn unless the group is a BlockedStatus. The casts below rely on this check,
    // and they also assume its value is a Group; a cast to Group throws if it is not.
    if (state.group !is BlockedStatus<*>) return

    // The translucent container takes the click action for the whole widget, while the wall inside
    // reports its own interactions through onAction.
    WidgetContainer(
        modifier = GlanceModifier.background(Color.Black.copy(alpha = 0.6f)).clickable(onClick),
    ) {
        Box(
            modifier = GlanceModifier.fillMaxSize().padding(0.dp),
            contentAlignment = if (((state.group as BlockedStatus<*>).value as Group).items.size != 0 &&
                GroupHomeScreenWidget.isLarge(size) && !GroupHomeScreenWidget.isTall(size)
            ) {
                Alignment.CenterStart
            } else {
                Alignment.Center
            },
        ) {
            if (((state.group as BlockedStatus<*>).value as Group).items.size == 0) {
                WidgetDailyEmptyContent(state)
            } else {
                WidgetDailyContent(state, onAction)
            }
            // Declared after the content so that the Box stacks the title on top of whichever
            // layout was chosen above.
            WidgetDailyTitleContent(GlanceModifier)
        }
    }
}

@Composable
private fun WidgetDailyContent(
    state: HomeScreenWidgetState,
    onAction: (WallAction) -> Unit,
) {
    val dimens = LocalDimens.current
    val size = LocalSize.current

    // Large and tall sizes get the stacked layout, and the early return keeps the row below from
    // also being emitted.
    if (GroupHomeScreenWidget.isLarge(size) && GroupHomeScreenWidget.isTall(size)) {
        TallDailyContent(state, onAction)
        return
    }

    Row(
        modifier = GlanceModifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .padding(horizontal = dimens.widgetPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The wall appears only on large widgets, as a square whose side is 80% of the widget
        // height; a widget 100 dp tall gets an 80 dp wall.
        if (GroupHomeScreenWidget.isLarge(size)) {
            WidgetWall(
                GlanceModifier.size(size.height * 0.8f).cornerRadius(dimens.wallCornerRadius),
                state,
                onAction,
            )
        }
        Box(
            modifier = GlanceModifier.fillMaxSize().wrapContentWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = GlanceModifier.fillMaxSize()
                    .padding(start = dimens.sectionSpacing)
                    .padding(vertical = dimens.widgetPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                DailyHeader(state)
                // The weighted spacer splits the column, keeping the header at the top and pushing
                // the camera button to the bottom.
                Spacer(GlanceModifier.defaultWeight())
                WidgetCameraButton()
            }
        }
    }
}
// endregion

// region Tall Daily Content
@Composable
private fun TallDailyContent(
    state: HomeScreenWidgetState,
    onAction: (WallAction) -> Unit,
) {
    val dimens = LocalDimens.current
    Column(
        modifier = GlanceModifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .padding(dimens.widgetPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // defaultWeight lets the wall take all the height left over after the bottom row is
        // measured.
        WidgetWall(
            GlanceModifier.fillMaxWidth().defaultWeight().cornerRadius(dimens.wallCornerRadius),
            state,
            onAction,
        )
        Row(
            modifier = GlanceModifier.fillMaxWidth().padding(top = dimens.sectionSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // wrapContentWidth keeps the header at its natural width, so the camera button follows
            // directly after it in the row.
            Box(modifier = GlanceModifier.wrapContentWidth()) {
                DailyHeader(state)
            }
            WidgetCameraButton()
        }
    }
}
// endregion

// region Daily Header & Buttons
@Composable
private fun DailyHeader(state: HomeScreenWidgetState) {
    val dimens = LocalDimens.current
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (state.accountAvatar != null) {
            // Segmented avatars are fitted whole with square corners; other avatars are cropped to
            // fill the square and rounded. The spacer after the avatar exists only when an avatar
            // does.
            Image(
                provider = ImageProvider(state.accountAvatar.avatar),
                contentDescription = null,
                modifier = GlanceModifier.size(dimens.avatarSize)
                    .cornerRadius(if (state.accountAvatar.isSegmented) 0.dp else dimens.roundCornerRadius),
                contentScale = if (state.accountAvatar.isSegmented) ContentScale.Fit else ContentScale.Crop,
            )
            Spacer(GlanceModifier.width(dimens.avatarSpacing))
        }
        WidgetStreak(streak = state.streak)
        // The smart cast to Active gives access to startMs; any other daily state shows the streak
        // alone.
        if (state.dailyState is HomeScreenWidgetState.DailyState.Active) {
            Timer(GlanceModifier.padding(start = dimens.timerSpacing), state.dailyState.startMs)
        }
    }
}

@Composable
private fun WidgetCameraButton() {
    val dimens = LocalDimens.current
    // Three nested boxes draw the button: an outer colored frame, a black ring whose width is the
    // inner padding, and an inner colored face holding the camera icon.
    Box(
        modifier = GlanceModifier.size(dimens.cameraButtonSize)
            .cornerRadius(dimens.roundCornerRadius)
            .background(WidgetColors.cameraButtonOuter)
            .padding(dimens.cameraButtonPadding),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = GlanceModifier.fillMaxSize()
                .cornerRadius(dimens.roundCornerRadius)
                .background(Color.Black)
                .padding(dimens.cameraButtonInnerPadding),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = GlanceModifier.fillMaxSize()
                    .cornerRadius(dimens.roundCornerRadius)
                    .background(WidgetColors.cameraButtonInner),
            ) {
                Image(
                    provider = ImageProvider(R.drawable.ic_widget_camera),
                    contentDescription = "",
                    modifier = GlanceModifier.fillMaxSize().padding(dimens.cameraButtonPadding),
                )
            }
        }
    }
}
// endregion

// region DailyTimer
@Composable
private fun Timer(modifier: GlanceModifier, startMs: Long) {
    val views = RemoteViews(LocalContext.current.packageName, R.layout.home_screen_widget_daily_timer)
    views.setChronometerCountDown(R.id.widget_timer, true)
    // Counts down to the end of the daily window, startMs plus DailyPeriod.duration, measured on
    // the elapsedRealtime clock that chronometer bases use. With startMs at 1,000,000 and a
    // 120,000 ms duration, it ends at 1,120,000 and shows 1:10 when elapsedRealtime is 1,050,000.
    views.setChronometer(R.id.widget_timer, DailyPeriod.duration.inWholeMilliseconds + startMs, null, true)

    // While the daily window is still open show the countdown, otherwise the "now" text
    if (SystemClock.elapsedRealtime() < DailyPeriod.duration.inWholeMilliseconds + startMs) {
        // Visibility is fixed when this composes, so the switch from countdown to the "now" text
        // happens only on a later composition of the widget.
        views.setViewVisibility(R.id.daily_text_now, View.GONE)
        views.setViewVisibility(R.id.widget_timer, View.VISIBLE)
    } else {
        views.setViewVisibility(R.id.widget_timer, View.GONE)
        views.setViewVisibility(R.id.daily_text_now, View.VISIBLE)
    }
    AndroidRemoteViews(views, modifier.fillMaxHeight().fillMaxWidth())
}

@Composable
private fun WidgetDailyTitleContent(modifier: GlanceModifier) {
    val context = LocalContext.current
    val generateText = rememberDependency<GenerateTextImage> {
        // the dependency scope has to be the app component
        this as AppComponent
        GenerateTextImageImpl()
    }
    // remember computes the label once, so it keeps the date of the first composition. The label
    // is an abbreviated month plus an unpadded day number in the default locale.
    val currentDay = remember {
        Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .date
            .toJavaLocalDate()
            .format(DateTimeFormatter.ofPattern("MMM d"))
    }
    // produceState starts at null and, having no keys, runs the image generation once in a
    // coroutine. A Failure leaves the value null, so the text fallback below stays in use.
    val text by produceState<Bitmap?>(initialValue = null) {
        val title = context.getString(R.string.day_is_over_add_your_day_title, currentDay)
        value = when (val result = generateText.execute(TextImageRequest(title))) {
            is Success -> result.value as Bitmap?
            is Failure -> null
        }
    }

    val views = RemoteViews(LocalContext.current.packageName, R.layout.home_screen_widget_daily_content)
    // Until a bitmap arrives, or when generation failed, the same title string is shown as plain
    // text and the image view is hidden.
    if (text == null) {
        views.setViewVisibility(R.id.widget_daily_title, View.VISIBLE)
        views.setViewVisibility(R.id.widget_daily_title_image, View.GONE)
        views.setTextViewText(
            R.id.widget_daily_title,
            LocalContext.current.getString(R.string.day_is_over_add_your_day_title, currentDay),
        )
    } else {
        views.setViewVisibility(R.id.widget_daily_title, View.GONE)
        views.setViewVisibility(R.id.widget_daily_title_image, View.VISIBLE)
        // Once a bitmap exists, it replaces the text view entirely; both views live in the same
        // inflated layout.
        views.setImageViewBitmap(R.id.widget_daily_title_image, text)
    }
    AndroidRemoteViews(views, modifier)
}
// endregion

// region Widget Daily Empty Content
@Composable
private fun WidgetDailyEmptyContent(state: HomeScreenWidgetState) {
    val dimens = LocalDimens.current
    // Repeats the caller's guard, so this composable draws nothing on its own when the group is
    // not a BlockedStatus.
    if (state.group !is BlockedStatus<*>) return

    Box(
        modifier = GlanceModifier.fillMaxSize()
            .background(WidgetColors.emptyContentBackground)
            .padding(dimens.widgetPadding),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DailyHeader(state)
            // Same top-and-bottom split as the side-by-side column, but it fills the whole widget
            // over the empty-content background and has no wall.
            Spacer(GlanceModifier.defaultWeight())
            WidgetCameraButton()
        }
    }
}
// endregion
