/*
 * Ignores its Unit input and calls launch(Unit) on the delegate.
 */
package unnamed

class ResultForwarder3(val delegate: ResultLauncher) : Function1<Unit, Unit> {

    override fun invoke(input: Unit) {
        delegate.launch(Unit)
    }
}
