/*
 * Holds the UI state of a group recap screen: its media, a date label, the recap and display
 * modes, bottom sheet state, music, the outputs made per mode, progress and the popup shown.
 * create builds the first state from the params. It turns the entry point into a date label and
 * seeds from the current time. It picks VIDEO at ten or more media items, otherwise COLLAGE, and
 * starts the sheet hidden at four or more items and expanded below that. Both derived flags are
 * computed at construction, so each copy() recomputes them from its own media and mode.
 */
package unnamed

import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import unnamed.GroupRecapParams.EntryPoint

data class GroupRecapState(
    val entryPoint: EntryPoint,
    val id: String,
    val media: List<GroupMedia>,
    val date: String?,
    val seed: Long,
    val recapMode: RecapMode,
    val displayMode: DisplayMode,
    val sheetState: SheetState,
    val musicTrack: TrackInfo?,
    val generatedInfo: Map<RecapMode, GeneratedInfo>,
    val isInProgress: Boolean,
    val popUp: PopUp,
) {
    /**
     * True from four items up, the same threshold create uses to hide the sheet.
     */
    val hasEnoughMedia: Boolean = media.size >= 4

    /**
     * The minimum depends on the mode: 7 items meet it for COLLAGE but not for VIDEO. Because of
     * how create picks the mode, a fresh state has this equal to hasEnoughMedia.
     */
    val meetsMinimum: Boolean = when (recapMode) {
        RecapMode.COLLAGE -> media.size >= 4
        RecapMode.VIDEO -> media.size >= 10
    }

    enum class DisplayMode {
        PREVIEW,
        SHARE,
    }

    /**
     * Records the seed, track and mode that produced an output, with its uri; the generatedInfo
     * map keys these by mode, so it holds at most one per mode.
     */
    data class GeneratedInfo(
        val seed: Long,
        val musicTrack: TrackInfo?,
        val mode: RecapMode,
        val uri: String,
    )

    enum class RecapMode {
        COLLAGE,
        VIDEO,
    }

    sealed class PopUp {
        data object None : PopUp()
        data object MusicSelection : PopUp()    }

    /** Whether ChatRecapContent shows its overlay: the music selection. */
    sealed class Overlay {
        data object Visible : Overlay()
        data object Hidden : Overlay()
    }

    companion object {
        /**
         * Sets the date label only for the SingleDay, DateRange and Month entry points; every
         * other entry point gives null.
         */
        fun create(density: Density, params: GroupRecapParams, displayMode: DisplayMode): GroupRecapState {
            val entryPoint = params.entryPoint
            val date = when (entryPoint) {
                is EntryPoint.SingleDay -> {
                    // Midnight in the device's current time zone, shown as day and short month.
                    val instant = entryPoint.date.atStartOfDayIn(TimeZone.currentSystemDefault())
                    StringFormatter.formatTimestamp(instant.toEpochMillis(), "dd MMM")
                }

                is EntryPoint.DateRange -> {
                    val startDate = entryPoint.date
                    // The range covers the start day and the six days after it.
                    val endDate = startDate.plus(6, DateTimeUnit.DAY)
                    // The month name comes from the end date only, so a range starting 28 Jan
                    // reads "28-3 Feb".
                    val endMonthMillis = endDate.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()
                    "${startDate.dayOfMonth}-${endDate.dayOfMonth} ${StringFormatter.formatTimestamp(endMonthMillis, "MMM")}"
                }

                is EntryPoint.Month -> {
                    val startInstant = entryPoint.date.atStartOfDayIn(TimeZone.currentSystemDefault())
                    // Full month name and year, e.g. a date in March 2024 gives "March 2024".
                    StringFormatter.formatTimestamp(startInstant.toEpochMillis(), "MMMM yyyy")
                }

                is EntryPoint.Menu, EntryPoint.Empty, EntryPoint.Search, EntryPoint.Unknown, EntryPoint.Unspecified -> null
            }

            return GroupRecapState(
                entryPoint = entryPoint,
                id = params.id,
                media = params.media,
                date = date,
                seed = TimestampFactory.now().toEpochMilliseconds(),
                recapMode = if (params.media.size >= 10) RecapMode.VIDEO else RecapMode.COLLAGE,
                displayMode = displayMode,
                sheetState = SheetStateFactory.createSheetState(
                    expansionState = if (params.media.size >= 4) {
                        // With at least four items the sheet starts hidden; with fewer it opens
                        // expanded.
                        SheetValue.Hidden
                    } else {
                        SheetValue.Expanded
                    },
                    density = density,
                ),
                musicTrack = null,
                generatedInfo = mapOf(),
                isInProgress = false,
                popUp = PopUp.None,
            )
        }
    }
}
