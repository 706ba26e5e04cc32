package unnamed

/**
 * The holiday tree's rewards, one per December day on which it unlocks (LiveActivityNotifier's
 * reward notification formats [day] as the date and picks the title, body and image per value).
 * The teasers come the day before the reward they announce.
 */
enum class HolidayTreeReward2(val day: Int) {
    PET(1),
    GARLANDS(3),
    SNOW(7),
    THREADS(10),
    STOCKING(14),
    SANTA_TEASER(17),
    SANTA(18),
    LIGHTS_TEASER(23),
    LIGHTS(24),
}

/** The same rewards under the name the debug menu lists them by. */
typealias TreeReward = HolidayTreeReward2
