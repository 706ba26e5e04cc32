package unnamed

/*
 * The project's other names for the navigator stack, whose body is NavigatorStore: state classes
 * type their stack as Messages<Screen> (SignRootState, CradleRootState...). The stack holds
 * NavigatorItems of any screen, so the screen type is only the callers' note of what they push.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Messages<Screen> = NavigatorStore

/** The transition a push takes (NavigatorStore.push), as NavigatorItem stores it. */
typealias NavItemOptions = Transition
