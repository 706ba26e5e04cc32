package unnamed

/** The camera's flash: off, the LED, or a bright overlay on the screen (front camera). */
enum class ViewerMode {
    DISABLED,
    LED_ENABLED,
    SCREEN_ENABLED,
}
