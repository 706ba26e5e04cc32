package unnamed

/** A coroutine frame's raw resume value: a failed kotlin.Result rethrows its exception (ResultChecks). */
fun Any?.throwOnFailure() = ResultChecks.throwOnFailure(this)
