/*
 * Lists four outcomes, keeping plain cancellation apart from cancelling a redirect.
 */
package unnamed

enum class RedirectOutcome {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
