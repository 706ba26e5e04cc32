// Stands in for the app's purchase repository over the app store's billing service, which can't be
// had here. The startup hands it to its work task (AppStartupHooks); no file reads a member of it,
// so it holds none: it reaches no store and makes no purchase.
package unnamed

/** The billing side that the startup hands to its work task (AppStartupHooks). */
class PurchaseRepository
