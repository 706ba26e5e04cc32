/*
 * Error for unimplemented operations, with a default or custom message.
 */
package unnamed

class OperationNotImplementedError : Error {
    constructor() : super("An operation is not implemented.")

    constructor(msg: String) : super(msg)
}
