/*
 * Mutable holder pairing an integer with an operation status, starting at zero and SUCCESS.
 */
package unnamed

class StatusHolder {

    @JvmField
    var value: Int = 0

    @JvmField
    var status: OperationStatus = OperationStatus.SUCCESS
}
