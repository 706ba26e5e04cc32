package unnamed

import androidx.compose.ui.graphics.Color

// The live-activity editor's names, joined once.

/** The drawing in progress: the built DrawingSession2 (DrawingSession.kt repeats it). */
typealias DrawingSession = DrawingSession2

/** The editor's design under the names its state gives it (its reducer puts state.design on undo). */
typealias DesignSnapshot = DesignSpec
typealias EditSnapshot = DesignSpec

/** The caption entry LiveActivityPage.withCaption puts in its design: a caption's text. */
typealias ParticipantLookup = TextCaption

/** Compose's Color.equals on two packed colours. */
object ColorDefaults {
    fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
}

/** A data class's hash step for a Long field: (field's hash + result) * factor. */
object Hashing {
    fun mixLong(value: Long, result: Int, factor: Int): Int = (value.hashCode() + result) * factor
}

/** Compose's Color.toString on a packed colour. */
object Color2 {
    fun format(value: Long): String = Color(value.toULong()).toString()
}
