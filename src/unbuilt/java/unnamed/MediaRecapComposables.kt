/*
 * Renders recap cards for a profile's activity feed in Compose. renderRecapEntry picks the
 * single-profile or group card from the entry's subtype. Each card builds a padded, full-width,
 * aspect-ratio-bound modifier whose click calls onOpen with RecapParams, then hands it to
 * GroupMediaRecap along with the media and an onClick for the entry. A Column of white text is
 * drawn over the recap. Single cards also work out a selection flag and a bottom date label from
 * the period, while group cards show both profiles' names and a subtitle resource.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import unnamed.ProfileState.ActivityItem

/**
 * Recap card for a single profile: the profile's name on top and the recap period at the bottom.
 */
@Composable
fun renderRecapItem(
    state: ProfileState,
    item: ActivityItem.Single,
    stateHolder: State<String>,
    onClick: (ActivityItem) -> Unit,
    onOpen: (RecapParams) -> Unit
) {
    val spacing = LocalSpacing.current
    val profileData = LocalProfileData.current
    val colorScheme = LocalColorScheme.current
    val modifier =
        Modifier
            .padding(bottom = spacing.itemSpacing)
            .padding(horizontal = spacing.horizontalPadding)
            .fillMaxWidth()
    // Day cards are taller than wide (0.85), while week and month cards are wider than tall (1.5),
    // so the card height follows the period.
    val ratio =
        when (state.period) {
            Period.WEEK -> 1.5f

            Period.DAY -> 0.85f

            Period.MONTH -> 1.5f
        }
    val resolvedModifier = modifier.aspectRatio(ratio)
    // Tapping the card surface opens the recap through onOpen, while onClick is passed on to
    // GroupMediaRecap for its own handling.
    val customModifier = resolvedModifier.clickable { onOpen(RecapParams(state, item)) }
    // The card counts as selected when the holder's string equals the ISO text of item.date.
    // derivedStateOf means recomposition happens only when that Boolean flips, not on every holder
    // change. Keying remember on the holder rebuilds the derivation if a different State is passed
    // in.
    val isSelected =
        remember(item.date, stateHolder) {
            derivedStateOf { stateHolder.value == item.date.toString() }
        }
    GroupMediaRecap(
        modifier = customModifier,
        period = state.period,
        selected = isSelected,
        date = item.date,
        media = item.media,
        onClick = { onClick(item) }
    ) {
        // The overlay takes the recap's full bounds, so the name and label sit on top of the
        // media.
        Column(
            modifier = Modifier.matchParentSize().padding(spacing.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = item.profile.name,
                color = Color.White,
                fontSize = colorScheme.titleSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The weighted spacer takes the free height, pushing the date label to the bottom of
            // the card.
            Spacer(Modifier.weight(1f))
            val period = state.period
            // The label is cached per date and period, so the formatter runs again only when
            // either of them changes.
            val dateLabel =
                remember(item.date, period) {
                    // Start of day in the system zone, so every pattern formats local midnight of
                    // item.date.
                    val millis = item.date.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()
                    val builder = StringBuilder()
                    when (state.period) {
                        Period.MONTH -> builder.append(DateFormatter.format(millis, "MMMM yyyy"))

                        Period.WEEK -> {
                            // Day range of the week followed by the month of its last day
                            val weekEnd = item.date.plus(6, DateTimeUnit.DAY)
                            // The end of the week is six days after item.date, making a seven-day
                            // span that includes both ends.
                            val weekEndMillis =
                                weekEnd.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()
                            // If the week starts on the 28th and ends on the 4th of the next
                            // month, this gives "28-4 " and the next line appends only the second
                            // month's abbreviation.
                            builder.append("${item.date.dayOfMonth}-${weekEnd.dayOfMonth} ")
                            builder.append(DateFormatter.format(weekEndMillis, "MMM"))
                        }

                        Period.DAY -> {
                            builder.append(DateFormatter.format(millis, "dd MMM"))
                            // The weekday abbreviation is lowercased and follows the day and
                            // month, giving a label shaped like "dd MMM, e".
                            builder.append(DateFormatter.format(millis, ", E").lowercase())
                        }
                    }
                    builder.toString()
                }
            // A 0.7-alpha black pill clipped to labelShape behind the white text keeps the label
            // readable over any media.
            Text(
                text = dateLabel,
                modifier =
                    Modifier
                        .clip(profileData.labelShape)
                        .background(Color.Black.copy(alpha = 0.7f))
                        .padding(spacing.labelPadding)
                        .padding(horizontal = spacing.smallSpacing),
                color = Color.White,
                fontSize = colorScheme.labelSize,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Recap card shared by the current owner and another profile.
 */
@Composable
fun renderGroupRecapItem(
    state: ProfileState,
    item: ActivityItem.Group,
    profile: Profile,
    stateHolder: State<String>,
    onClick: (ActivityItem) -> Unit,
    onOpen: (RecapParams) -> Unit
) {
    // The current owner's displayName comes first in the names line, before the other profile's.
    val profileData = LocalProfileOwner.current
    val spacing = LocalSpacing.current
    val colorScheme = LocalColorScheme.current

    val customModifier =
        Modifier
            .padding(bottom = spacing.itemSpacing)
            .padding(horizontal = spacing.horizontalPadding)
            .fillMaxWidth()
            .aspectRatio(1.5f)
            .clickable { onOpen(RecapParams(profile, item)) }
    val period = state.period
    // With no keys, the date is fixed at first composition and does not move to the next day while
    // the card stays composed.
    val recapDate = remember { Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date }

    GroupMediaRecap(
        modifier = customModifier,
        period = period,
        date = recapDate,
        media = item.items,
        onClick = { onClick(item) }
    ) {
        Column(
            modifier = Modifier.matchParentSize().padding(spacing.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // For example, an owner named A and a profile named B give "A & B".
            val label = "${profileData.displayName} & ${profile.displayName}"
            Text(
                text = label,
                color = Color.White,
                fontSize = colorScheme.namesSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            val testLabel = stringResource(Res.string.group_recap_subtitle)
            Text(
                text = testLabel,
                modifier = Modifier.padding(top = spacing.smallSpacing),
                color = Color.White,
                fontSize = colorScheme.subtitleSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Routes an entry by its subtype. Only the group card receives profile, because its label and
 * RecapParams need it.
 */
@Composable
fun renderRecapEntry(
    state: ProfileState,
    entry: ActivityItem,
    profile: Profile,
    stateHolder: State<String>,
    onClick: (ActivityItem) -> Unit,
    onOpen: (RecapParams) -> Unit
) {
    when (entry) {
        is ActivityItem.Single ->
            renderRecapItem(
                state = state,
                item = entry,
                stateHolder = stateHolder,
                onClick = onClick,
                onOpen = onOpen
            )

        is ActivityItem.Group ->
            renderGroupRecapItem(
                state = state,
                item = entry,
                profile = profile,
                stateHolder = stateHolder,
                onClick = onClick,
                onOpen = onOpen
            )
    }
}
