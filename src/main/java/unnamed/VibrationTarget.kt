package unnamed

/** Something that can give one short vibration (VibratorHelper: a click on the default vibrator). */
interface VibrationTarget {
    fun vibrate()
}
