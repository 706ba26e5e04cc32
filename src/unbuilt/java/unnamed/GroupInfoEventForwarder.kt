/*
 * Turns each chosen GroupRecapParams into a RecapParamsSelectedAction and dispatches it to the
 * held presenter.
 */
package unnamed

import kotlin.Unit

class EventForwarder(@JvmField val presenter: GroupInfoPresenter) : (GroupRecapParams) -> Unit {
    override fun invoke(params: GroupRecapParams) {
        val action = GroupInfoAction.RecapParamsSelectedAction(params)
        presenter.dispatch(action)
    }
}
