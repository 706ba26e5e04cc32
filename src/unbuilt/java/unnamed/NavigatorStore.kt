package unnamed

data class NavigatorStore(val navItems: a4<NavigatorItem>) {
    val timestamp = eu8.a.c().d()

    /**
     * Push and pop never change this store; each returns a new one.
     */
    fun push(item: Any?, options: NavItemOptions = NavItemOptions.Default): NavigatorStore =
        NavigatorStore(
            navItems = navItems.c(
                NavigatorItem(item, options, 2),
            ),
        )

    /**
     * Popping an empty store returns this same instance.
     */
    fun pop(): NavigatorStore =
        if (navItems.isEmpty()) this else {
            val n =
                NavigatorStore(
                    navItems = navItems.m(navItems.size - 1),
                )
            n
        }
}
