/*
 * Publishes an onboarding profile to a conversation view model when invoked. It sends a background
 * update, then an outline colour update, then an optional status update, and finally emits a
 * completion event. A failed send is only logged as a warning, so the later steps still run and
 * the completion event is emitted regardless.
 */
package unnamed

class OnboardingStatusPublisher(
  private val isPremium: Int,
  private val localizedButtonLabel: String?,
  private val pathsDispatcher: String,
  private val faceCallback: ConversationViewModel,
  private val expandedPath: Boolean,
  private val totalPathsCount: String,
  private val isSetupComplete: FilterState,
) : suspend (Any?) -> Unit {

  override suspend fun invoke(p1: Any?) {
    val backgroundUpdate = BackgroundUpdate(isPremium)
    if (localizedButtonLabel != null) {
      backgroundUpdate.image = FieldValue(ImageKey(localizedButtonLabel))
    } else {
      backgroundUpdate.text = FieldValue(pathsDispatcher)
    }
    val backgroundResult = faceCallback.backgroundRequests.send(backgroundUpdate)
    if (backgroundResult is FailureOutcome) {
      AppLog.log(LogLevel.WARN, "failed to publish onboarding profile background", backgroundResult.error)
    }
    val outlineResult = faceCallback.outlineColorRequests.send(OutlineColorUpdate(isPremium))
    if (outlineResult is FailureOutcome) {
      AppLog.log(LogLevel.WARN, "failed to update avatar outline color", outlineResult.error)
    }
    if (expandedPath) {
      // Maps the level from [0.2, 1] onto a size between 12 and 40.
      val size = clamp((isSetupComplete.level - 0.2f) / 0.8f, 0.0f, 1.0f) * 28.0f + 12.0f
      val color = colorToArgb(colorOf(0xFFFFFFFFL))
      // A level of 0.6 gives (0.6 - 0.2) / 0.8 = 0.5, so the size is 0.5 * 28 + 12 = 26. Levels at
      // or below 0.2 give 12, and levels at or above 1 give 40.
      val statusResult = faceCallback.statusRequests.send(
        StatusUpdate(totalPathsCount, size, color, isSetupComplete.label),
      )
      if (statusResult is FailureOutcome) {
        AppLog.log(LogLevel.WARN, "failed to publish onboarding status", statusResult.error)
      }
    }
    faceCallback.events.emit(PublishCompleted)
  }
}
