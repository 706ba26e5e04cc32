package unnamed

/**
 * The holiday tree's settings as ScheduleRepository reads them (ServiceFactory4 case 3 builds it
 * over the feature flags): the tree is on while the decorate_tree_enabled flag is.
 */
class HolidayTreeConfig(private val flags: FeatureFlagsProvider) {
    fun snapshot(): HolidayTreeSettings = HolidayTreeSettings(flags.snapshot().decorateTreeEnabled)
}

data class HolidayTreeSettings(val enabled: Boolean)
