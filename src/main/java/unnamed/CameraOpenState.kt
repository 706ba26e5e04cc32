package unnamed

/** Whether the camera device is open. */
enum class CameraOpenState {
    CLOSED,
}
