/*
 * Composables that show a media item's selection marker: a label, a duration, a progress bar,
 * emoji cells, reaction counters, notices and action rows. Most of them read the marker's fields
 * and the LocalDimens, LocalAppTypography and LocalAppDimens composition locals, then pass those
 * values to a content composable inside MediaCard. Plain helpers follow: map equality by entries,
 * a key built from a source item, a search for the first marker in a list, and opening a marker's
 * place through a geo: intent chooser.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import org.jetbrains.compose.resources.stringResource

@Composable
fun Label(modifier: Modifier, item: SelectionMarker, text: String) {
    MediaCard(modifier) {
        LabelContent(item, text)
    }
}

@Composable
fun ReactionChip(modifier: Modifier, item: SelectionMarker, label: String) {
    // Delegates to EmojiCell with scale fixed at 1 and the FULL detail level.
    EmojiCell(modifier, item, label, 1f, DetailLevel.FULL)
}

@Composable
fun Duration(modifier: Modifier, item: SelectionMarker, label: String, textSize: TextUnit, spacing: Dp) {
    // The duration string resource gets whole minutes and leftover seconds; for an Int value of
    // 125 it receives 125 / 60 = 2 and 125 % 60 = 5.
    val seconds = item.durationSeconds
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.R,
    ) {
        Text(
            stringResource(Res.string.current_duration, seconds / 60, seconds % 60),
            maxLines = 1,
            style = shadowedTextStyle(textSize, FontWeight.w),
        )
        Text(label, maxLines = 1, style = shadowedTextStyle(textSize, FontWeight.K))
    }
}

@Composable
fun ProgressIndicator(modifier: Modifier, item: SelectionMarker, progress: Float) {
    val dimens = LocalDimens.current
    // The value is held within 0.1 to 1 before it reaches ProgressContent, so 0 becomes 0.1 and
    // 1.4 becomes 1.
    val clampedProgress = progress.coerceIn(0.1f, 1f)
    val place = item.place
    MediaCard(modifier) {
        ProgressContent(clampedProgress, place, item, dimens)
    }
}

@Composable
fun EmojiCell(modifier: Modifier, item: SelectionMarker, label: String, scale: Float, detailLevel: DetailLevel) {
    val dimens = LocalDimens.current
    val typography = LocalAppTypography.current
    val appDimens = LocalAppDimens.current
    val place = item.place
    MediaCard(modifier) {
        EmojiCellContent(place, item, label, typography, scale, dimens, detailLevel, appDimens)
    }
}

@Composable
fun Counter(icon: ImageVector, count: Int, selected: Boolean, scale: Float) {
    val dimens = LocalDimens.current
    val typography = LocalAppTypography.current
    Row(horizontalArrangement = Arrangement.a, verticalAlignment = Alignment.O) {
        Icon(
            rememberVectorPainter(icon),
            contentDescription = null,
            modifier = Modifier.size((if (selected) dimens.iconLg else dimens.iconMd) * scale),
            tint = Color.a,
        )
        Spacer(Modifier.size((if (selected) dimens.spaceLg else dimens.spaceMd) * scale))
        Text(
            count.toString(),
            color = Color.a,
            fontSize = typography.labelSize * scale,
            fontWeight = FontWeight.L,
            maxLines = 1,
        )
    }
}

@Composable
fun ReactionBar(
    modifier: Modifier = Modifier,
    item: SelectionMarker,
    scale: Float,
    vertical: Boolean = false,
    spaceBetween: Boolean = false,
) {
    val dimens = LocalDimens.current
    // Only the primary counter is flagged as selected, so it is the one drawn with the larger icon
    // and gap.
    val counters = listOf(
        Triple(MainIcons.Primary, item.primaryCount, true),
        Triple(ExtraIcons.Secondary, item.secondaryCount, false),
        Triple(ExtraIcons.Tertiary, item.tertiaryCount, false),
    )
    // In vertical mode the spaceBetween flag is ignored and the gap is spaceMd without scaling. In
    // horizontal mode it is either Arrangement.f or rowSpacing times scale.
    if (vertical) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(dimens.spaceMd),
            horizontalAlignment = Alignment.Q,
        ) {
            for ((icon, count, selected) in counters) {
                Counter(icon, count, selected, scale)
            }
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = if (spaceBetween) Arrangement.f else Arrangement.spacedBy(dimens.rowSpacing * scale),
            verticalAlignment = Alignment.O,
        ) {
            for ((icon, count, selected) in counters) {
                Counter(icon, count, selected, scale)
            }
        }
    }
}

@Composable
fun Notice(modifier: Modifier, item: GroupMedia, label: String, isFavorite: Boolean, showDetails: Boolean) {
    MediaCard(modifier) {
        NoticeContent(isFavorite, showDetails, label, item)
    }
}

@Composable
fun ActionRow(
    modifier: Modifier,
    item: SelectionMarker,
    label: String,
    isSelected: Boolean,
    isDownloaded: Boolean,
    showDetails: Boolean,
) {
    val dimens = LocalDimens.current
    val typography = LocalAppTypography.current
    val appDimens = LocalAppDimens.current
    MediaCard(modifier) {
        ActionRowContent(isDownloaded, dimens, item, appDimens, showDetails, isSelected, label, typography)
    }
}

/**
 * Same-instance input returns true at once. Any other Map is compared by its entry set, so two map
 * types with equal entries match, and a non-Map argument gives false.
 */
fun mapEquals(map: Map<*, *>, other: Any?): Boolean {
    if (map === other) {
        return true
    }
    if (other is Map<*, *>) {
        return map.entries == other.entries
    }
    return false
}

/**
 * The key pairs the item's id with its version.
 */
fun toSourceItemKey(item: SourceItem): SourceItemKey = SourceItemKey(item.id, item.version)

/**
 * Gives the first item that is a SelectionMarker, or null if the list is empty or holds none.
 */
fun findSelectionMarker(items: List<GroupMediaItem>): SelectionMarker? =
    items.firstNotNullOfOrNull { it as? SelectionMarker }

/**
 * Opens the place of the media's first marker in a maps app through a geo: URI chooser.
 * Returns whether the chooser was started.
 */
fun openInMaps(media: GroupMedia): Boolean {
    // If the marker, place or coordinates are missing, the function returns false before any
    // intent is built.
    val marker = findSelectionMarker(media.items) ?: return false
    val place = marker.place ?: return false
    val coordinates = place.coordinates ?: return false
    // Blank-free parts are joined with ", "; a name of "Cafe" with an empty address gives just
    // "Cafe".
    val label = listOfNotNull(place.name, place.address)
        .filter { it.isNotEmpty() }
        .joinToString(", ")
    // The activity context is used when present, otherwise the application context.
    val context: Context = AppContext.activityContext ?: AppContext.app
    val position = "${coordinates.latitude},${coordinates.longitude}"
    // With a position of 48.1,11.5 and the label "Cafe, Main St", the query becomes
    // "48.1,11.5(Cafe%2C%20Main%20St)", because Uri.encode escapes the comma and the space.
    val query = if (label.isBlank()) position else position + "(" + Uri.encode(label) + ")"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$position?q=$query"))
    // If no installed activity resolves the geo: intent, the function returns false and starts
    // nothing.
    if (context.packageManager.queryIntentActivities(intent, 0).isEmpty()) {
        return false
    }
    // FLAG_ACTIVITY_NEW_TASK is required when the fallback application context, rather than an
    // Activity, starts the chooser.
    val chooser = Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Any Throwable from startActivity becomes an OutcomeFailure, so the caller gets false instead
    // of an exception.
    val outcome: Outcome = try {
        context.startActivity(chooser)
        OutcomeSuccess(Unit)
    } catch (e: Throwable) {
        OutcomeFailure(e)
    }
    return outcome is OutcomeSuccess
}

/**
 * Centered text with a shadow at 60% alpha of Color.k, offset one pixel down, with a blur radius
 * of 3.
 */
fun shadowedTextStyle(fontSize: TextUnit, fontWeight: FontWeight): TextStyle =
    TextStyle(
        color = Color.a,
        fontSize = fontSize,
        fontWeight = fontWeight,
        shadow = Shadow(Color.k.copy(alpha = 0.6f), Offset(0f, 1f), 3f),
        textAlign = TextAlign.Center,
    )
