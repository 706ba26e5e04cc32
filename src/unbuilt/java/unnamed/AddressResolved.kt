/*
 * Pairs a Point with an Address as an AddressResolvedBase with value equality.
 */
package unnamed

data class AddressResolved(val point: Point, val address: Address) : AddressResolvedBase()
