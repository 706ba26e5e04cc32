package unnamed

class DispatchRunnable(
    private val target: vv,
    private val owner: CJ0
) : Runnable {
    /**
     * Lets this call be passed wherever a Runnable is accepted.
     */
    override fun run() {
        target.F(owner, Unit)
    }
}
