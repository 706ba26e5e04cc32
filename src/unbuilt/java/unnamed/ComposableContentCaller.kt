package unnamed

private class ComposableContentCaller(
    private val content: Function2<DQ, Int, Unit>
) : Function2<DQ, Int, Unit> {
    override fun invoke(composer: DQ, changed: Int) {
        // skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.r()) {
            composer.y()
        } else {
            // Content always receives 0 as its changed flags, not the caller's value.
            content.invoke(composer, 0)
        }
    }
}
