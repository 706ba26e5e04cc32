package unnamed

/**
 * The group picker's groups (registry key app.salo.interactors.group.picker.PickerGroupsProvider)
 * over the inbox provider.
 */
class PickerGroupsProvider(
    @JvmField val inboxProvider: InboxController,
)
