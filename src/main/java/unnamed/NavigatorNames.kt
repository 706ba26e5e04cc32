package unnamed

/*
 * The project's other names for the navigator stack, whose body is NavigatorStore. State classes
 * type their stack as Messages (CradleRootState, OnboardingViewModel...) or as NavigatorState<Screen>
 * (SignRootState, AlbumRootState, NavigatorPresentation...). The stack holds NavigatorItems of any
 * screen, so Screen is only the callers' note of what they push.
 */
typealias Messages = NavigatorStore

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias NavigatorState<Screen> = NavigatorStore

/** The transition a push takes (NavigatorStore.push), as NavigatorItem stores it. */
typealias NavItemOptions = TransitionStyle
