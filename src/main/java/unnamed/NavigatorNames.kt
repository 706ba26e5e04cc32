package unnamed

/*
 * The project's other name for the navigator stack, whose body is NavigatorStore: state classes
 * type their stack as NavigatorState<Screen> (SignRootState, AlbumRootState, NavigatorPresentation...).
 * The stack holds NavigatorItems of any screen, so Screen is only the callers' note of what they push.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias NavigatorState<Screen> = NavigatorStore

/** The transition a push takes (NavigatorStore.push), as NavigatorItem stores it. */
typealias NavItemOptions = TransitionStyle
