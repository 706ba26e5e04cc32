/*
 * Open result base type with a singleton Success; other outcomes can subclass it and be told apart
 * with is-checks.
 */
package unnamed

public open class OperationResult {
    public object Success : OperationResult()
}
