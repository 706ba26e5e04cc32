/*
 * Declares three marker values: suspended, undecided and resumed.
 */
package unnamed

public enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
