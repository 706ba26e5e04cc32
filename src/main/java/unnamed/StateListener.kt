package unnamed

/**
 * Callbacks for attaching, detaching and refreshing a listener.
 */
interface StateListener {

    fun onAttach()

    fun onDetach()

    fun onRefresh()
}
