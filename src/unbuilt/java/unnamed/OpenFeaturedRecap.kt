/*
 * Wraps a single RecapData value as OpenFeaturedRecap.
 */
package unnamed

data class OpenFeaturedRecap(
    val recap: RecapData
)
