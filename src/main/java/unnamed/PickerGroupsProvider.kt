package unnamed

/**
 * The group picker's groups (registry key app.salo.interactors.group.picker.PickerGroupsProvider)
 * over the inbox provider.
 */
class PickerGroupsProvider(
    @JvmField val inboxProvider: InboxController,
) {
    /** The inbox's groups as they stand (StaleNotificationCleaner's check for any group). */
    fun getGroups(): Result<List<Group>> = runCatching { inboxProvider.state.value.data.map { it.group } }
}
