/*
 * Pairs a holder with a Target. flush branches on whether the target is a SuccessResult or an
 * ErrorResult and throws UnmatchedBranchException for any other type. Factory builds one per track
 * call.
 */
package unnamed

public class StateSubscriber(
  @JvmField public val holder: ViewHolderBase,
  @JvmField public val target: Target,
) : AnalyticsTracker {
  override fun flush() {
    when (target) {
      is SuccessResult -> {
        val image = target.image
      }
      is ErrorResult -> {
        val image = target.image
      }
      else -> throw UnmatchedBranchException()
    }
  }

  public class Factory : AnalyticsTracker.Builder {
    override fun track(
      holder: ViewHolderBase,
      target: Target
    ): AnalyticsTracker = StateSubscriber(holder, target)
  }
}
