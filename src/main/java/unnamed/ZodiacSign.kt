package unnamed

/** The twelve signs that SubtitleFormatHandler.getZodiacSign (ZodiacSigns) picks from a birth date. */
enum class ZodiacSign {
    ARIES, TAURUS, GEMINI, CANCER, LEO, VIRGO, LIBRA, SCORPIO, SAGITTARIUS, CAPRICORN, AQUARIUS, PISCES
}
