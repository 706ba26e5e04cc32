/*
 * Shows a media reply as a right-aligned column with a header above a clickable media recap that
 * fills the remaining height. When the shown day is the day after the group's creation, the header
 * is an accent bubble with a rotated arrow icon. Otherwise the header is the reply caption in
 * faded text. Tapping the recap hands the group, day, period, media and next-day flag to
 * openFullScreen.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.painterResource

@Composable
fun MediaReplyContent(
  modifier: Modifier = Modifier,
  group: Group,
  reply: GroupReply.MediaReply,
  day: LocalDate,
  mode: Period,
  media: List<GroupMedia>,
  openFullScreen: (params: GroupRecapParams) -> Unit,
) {
  val dimens = LocalDimens.current
  val shapes = LocalAppShapes.current
  val fontSizes = LocalFontSizes.current
  // True when the shown day is the day after the group's creation date.
  val isNextDay = remember(day) {
    // createdAt is read as epoch milliseconds and converted to a date in the device's time zone.
    // For example, a group created at 23:30 local time on the 4th makes the 5th the next day, so
    // the result can differ between zones.
    val createdDate = Instant.fromEpochMilliseconds(group.createdAt)
      .toLocalDateTime(TimeZone.currentSystemDefault())
      .date
    day == createdDate.plus(1, DateTimeUnit.DAY)
  }
  Column(
    modifier = modifier.fillMaxWidth().padding(top = dimens.large),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.End,
  ) {
    if (isNextDay) {
      Text(
        text = annotatedStringResource(Res.string.reply_next_day),
        modifier = Modifier
          .clip(shapes.small)
          .background(BrandColors.accent, RectangleShape)
          .padding(dimens.medium)
          .padding(horizontal = dimens.large),
        color = BaseColors.onAccent,
        fontSize = fontSizes.small,
      )
      // The arrow drawable is rotated by 180 degrees and sits under the bubble.
      Icon(
        painter = painterResource(Res.drawable.ic_tooltip_arrow),
        contentDescription = null,
        modifier = Modifier.padding(bottom = dimens.small).rotate(180f),
        tint = BrandColors.accent,
      )
    } else {
      Text(
        text = resolveText(reply.caption),
        modifier = Modifier.padding(bottom = dimens.large),
        color = BaseColors.withAlpha(BaseColors.content, 0.4f),
        fontSize = fontSizes.medium,
      )
    }
    // weight(1f) gives the recap whatever height the header leaves inside the Column.
    GroupMediaRecap(
      Modifier
        .fillMaxWidth()
        .weight(1f, fill = true)
        .clip(shapes.large)
        .background(BaseColors.withAlpha(BaseColors.content, 0.1f), RectangleShape)
        .clickable {
          openFullScreen(GroupRecapParams(group, day, mode, media, isNextDay))
        },
      mode,
      2.dp,
      day = day,
      media = media,
    )
  }
}
