// Stands in for the app's purchase repository over the app store's billing service, which can't be
// had here: it reaches no store and answers that nothing is purchased. Only a test's own call may
// set a purchase.
package unnamed

import androidx.annotation.VisibleForTesting

/** The billing side that the startup hands to its work task (AppStartupHooks). */
class PurchaseRepository {
    @Volatile
    private var purchased = false

    /** Whether the user has bought anything: always false, unless a test set it. */
    fun isPurchased(): Boolean = purchased

    @VisibleForTesting
    fun setPurchasedForTest(value: Boolean) {
        purchased = value
    }
}
