/*
 * Reduces a navigator state to a single-item stack. It keeps the first item whose route is a
 * Graph, or creates a new item for the given graph.
 */
package unnamed

class RootNavigatorMapper(private val graph: NavDestination) :
    (NavigatorState<Route>) -> NavigatorState<Route> {
    override fun invoke(navigator: NavigatorState<Route>): NavigatorState<Route> =
        NavigatorState(
            mutableListOf(
                navigator.items.find { it.route is Route.Graph } ?: NavigatorItem(
                    route = Route.Graph(graph),
                ),
            ),
        )
}
