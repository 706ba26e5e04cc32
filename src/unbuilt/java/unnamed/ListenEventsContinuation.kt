package unnamed

/**
 * Relays each media event from the handler's side effects into the manager's channel, suspending
 * on each send.
 */
internal suspend fun CameraHandler.listenEvents(eventCollector: PlatformCameraManager) {
  sideEffects.collect { event ->
    when (event) {
      is CameraEvent.Media -> eventCollector.channel.send(CameraManagerEvent.Media(event.media))
    }
  }
}
