/*
 * Three nullable, mutable slots for a store, client and provider, each starting null.
 */
package unnamed

private object AppServices {
    var store: AppStore? = null
    var client: AppClient? = null
    var provider: AppProvider? = null
}
