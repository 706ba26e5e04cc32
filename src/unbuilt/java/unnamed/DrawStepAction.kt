/*
 * Passes the same QR code, canvas and two integers first to the owner's primary action and then to
 * its secondary action, always in that order.
 */
package unnamed

private class DrawStepAction(
    private val owner: StepOwner
): LazyItemIndexedContent {
    override fun invoke(
        p1: QrCode,
        p2: BitmapCanvas,
        p3: Int,
        p4: Int,
    ) {
        return owner.let {
            it.primary.invoke(
                p1,
                p2,
                p3,
                p4
            )
            it.secondary(
                p1,
                p2,
                p3,
                p4
            )
        }
    }
}
