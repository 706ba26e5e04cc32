package unnamed

interface ResultListener {

    /**
     * Called with each new ResultState that a listener should react to.
     */
    fun onUpdate(state: ResultState)

}
