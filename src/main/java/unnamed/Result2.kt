package unnamed

/**
 * An outcome in the form kotlin.Result has at run time: a success is a [WrappedValue] holding
 * the value, a failure a [ResultFailure] holding the throwable.
 */
interface Result2
