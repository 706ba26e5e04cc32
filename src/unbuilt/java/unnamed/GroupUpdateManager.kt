package unnamed

/**
 * The registry's "app.salo.`data`.group.GroupUpdateManager" entry, which GroupUpdateManagerFactory and
 * ServiceFactory4 build as a GroupRepository.
 */
typealias GroupUpdateManager = GroupRepository
