/*
 * Function object that builds the presenter for a group member's profile context menu from a
 * compose scope and a coroutine scope. It takes the profile and group from the captured params and
 * decides whether the account may manage that member. It then creates an expanded sheet state with
 * the captured density and asks the component's presenter factory for the presenter.
 */
package unnamed

import kotlin.jvm.functions.Function2

class AccountParamsRemember(
    val params: GroupMembersProfileContextMenuParams,
    val account: Account,
    val density: Density2,
) : Function2<ComposeScope, CoroutineScope, GroupMembersProfileContextMenuPresenter> {

    override fun invoke(
        component: ComposeScope,
        scope: CoroutineScope,
    ): GroupMembersProfileContextMenuPresenter {
        val params = this.params
        val account = this.account
        val density = this.density
        val current = params.profile
        val group = params.group
        // Only another member's profile can be managed, and only by one of the group's owners.
        val canManage = current.id != account.id &&
            GroupMemberUtils.ownerIds(group).contains(AccountKey.of(account.id))
        val sheetState = SheetStateFactory.create(ExpansionState.Expanded, density)
        // The factory result is cast, so a factory that returns any other type fails here with
        // ClassCastException.
        return component.presenterFactory().invoke(
            scope,
            GroupMembersProfileContextMenuState(
                current,
                group,
                canManage,
                sheetState
            )
        ) as GroupMembersProfileContextMenuPresenter
    }
}
