/*
 * Immutable value describing one hour slot of story cards: its start and end times in
 * milliseconds, its hour of day, current and unread flags, and its cards. equals, hashCode and
 * toString all cover all six fields. Two buckets therefore match only when their card lists are
 * equal element by element.
 */
package unnamed

internal class HourBucket(
  @JvmField val hourStartMs: Long,
  @JvmField val hourEndMs: Long,
  @JvmField val hourOfDay: Int,
  @JvmField val isCurrent: Boolean,
  @JvmField val hasUnread: Boolean,
  @JvmField val cards: List<StoryCardState>,
) {
  override fun equals(other: Any?): Boolean =
      this === other ||
          (other is HourBucket &&
              hourStartMs == other.hourStartMs &&
              hourEndMs == other.hourEndMs &&
              hourOfDay == other.hourOfDay &&
              isCurrent == other.isCurrent &&
              hasUnread == other.hasUnread &&
              cards == other.cards)

  override fun hashCode(): Int {
    // Fields are combined in declaration order with the multiplier 31. hourOfDay is added as its
    // raw Int value.
    var result = hourStartMs.hashCode()
    result = 31 * result + hourEndMs.hashCode()
    result = 31 * result + hourOfDay
    result = 31 * result + isCurrent.hashCode()
    result = 31 * result + hasUnread.hashCode()
    result = 31 * result + cards.hashCode()
    return result
  }

  override fun toString(): String =
      "HourBucket(hourStartMs=$hourStartMs, hourEndMs=$hourEndMs, hourOfDay=$hourOfDay, isCurrent=$isCurrent, hasUnread=$hasUnread, cards=$cards)"
}
