/*
 * Unwraps Result elements before passing them on: a Success forwards its value unless that value
 * is null, and a Failure is dropped.
 */
package app.salo.platform.widget.group

import unnamed.Failure
import unnamed.FlowCollector5
import unnamed.Result
import unnamed.Success

class GroupFlowMapNotNullCollector(
    private val downstream: FlowCollector5<Any?>
) : FlowCollector5<Any?> {
    override suspend fun emit(_fieldValue: Any?) {
        // A null element passes the cast but fails the when with NoWhenBranchMatchedException.
        val value = _fieldValue as Result?
        val collector = when(value) {
            is Success -> value.value
            is Failure -> null
            else -> throw NoWhenBranchMatchedException()
        }
        if (collector != null) {
            downstream.emit(collector)
        }
    }
}
