package unnamed

import kotlinx.datetime.LocalDate

/** Moved from SubtitleFormatHandler's companion: its app function getZodiacSign. */
object ZodiacSigns {
        /**
         * The month is taken by ordinal, with 0 as the first month, and a day at or below the
         * cutoff keeps the earlier sign. For example, ordinal 0 day 19 gives CAPRICORN and day 20
         * gives AQUARIUS.
         */
        @JvmStatic
        fun getZodiacSign(date: LocalDate): ZodiacSign =
            when (date.month.ordinal) {
                0 -> {
                    if (date.dayOfMonth <= 19) ZodiacSign.CAPRICORN else ZodiacSign.AQUARIUS
                }

                1 -> {
                    if (date.dayOfMonth <= 18) ZodiacSign.AQUARIUS else ZodiacSign.PISCES
                }

                2 -> {
                    if (date.dayOfMonth <= 20) ZodiacSign.PISCES else ZodiacSign.ARIES
                }

                3 -> {
                    if (date.dayOfMonth <= 19) ZodiacSign.ARIES else ZodiacSign.TAURUS
                }

                4 -> {
                    if (date.dayOfMonth <= 20) ZodiacSign.TAURUS else ZodiacSign.GEMINI
                }

                5 -> {
                    if (date.dayOfMonth <= 20) ZodiacSign.GEMINI else ZodiacSign.CANCER
                }

                6 -> {
                    if (date.dayOfMonth <= 22) ZodiacSign.CANCER else ZodiacSign.LEO
                }

                7 -> {
                    if (date.dayOfMonth <= 22) ZodiacSign.LEO else ZodiacSign.VIRGO
                }

                8 -> {
                    if (date.dayOfMonth <= 22) ZodiacSign.VIRGO else ZodiacSign.LIBRA
                }

                9 -> {
                    if (date.dayOfMonth <= 22) ZodiacSign.LIBRA else ZodiacSign.SCORPIO
                }

                10 -> {
                    if (date.dayOfMonth <= 21) ZodiacSign.SCORPIO else ZodiacSign.SAGITTARIUS
                }

                11 -> {
                    if (date.dayOfMonth <= 21) ZodiacSign.SAGITTARIUS else ZodiacSign.CAPRICORN
                }

                else -> throw NoWhenBranchMatchedException()
            }
}
