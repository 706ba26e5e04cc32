package unnamed

/**
 * A track search's content: Empty (the query text alone) or TrackListInfo (the tracks found and
 * the list footer).
 */
sealed class BaseQuery
