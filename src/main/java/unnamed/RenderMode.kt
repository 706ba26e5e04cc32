package unnamed

/**
 * What a render target shows the camera frame to: the screen preview, or an encoder's input
 * surface. Only screen targets get the screen-flash overlay.
 */
enum class RenderMode {
    SCREEN,
    ENCODER,
}
