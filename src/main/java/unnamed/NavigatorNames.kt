package unnamed

/** The transition a push takes (NavigatorStore.push), as NavigatorItem stores it. */
typealias NavItemOptions = TransitionStyle
