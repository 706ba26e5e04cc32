package unnamed

/** The kind of a media device the call reports (MediaDeviceInfo); cameras are video inputs. */
enum class MediaDeviceKind {
    VideoInput,
}
