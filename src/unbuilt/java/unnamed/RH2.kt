/*
 * oe2 subclass whose Int constructor builds an unknown-field message naming that index.
 */
package unnamed

class RH2 : oe2 {
    constructor(message: String) : super(message)
    constructor(index: Int) : this("An unknown field for index $index")
}
