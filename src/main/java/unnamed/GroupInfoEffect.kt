package unnamed

/**
 * One-off events of the group-info page (GroupInfoPresenter.effectFlow): leave the page, the
 * group's new name to show, the recap parameters picked from the recap menu.
 */
sealed class GroupInfoEffect {
    data object Back : GroupInfoEffect()

    data class GroupNameChanged(val group: Group) : GroupInfoEffect()

    data class RecapParamsSelected(val params: GroupRecapParams) : GroupInfoEffect()
}
