package unnamed

class ResultCollector(
    val mapper: CaptionProcessor,
    val callback: (Caption) -> Unit,
    val holder: LazyHolder<InputSession>
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        val session = holder.value
        val caption = mapper.process(p1)
        // Only the session that is still the active one receives the new value
        if (session != null && session.owner.activeSession.get() == session) {
            session.platform.update(null, caption)
        }
        // The callback runs even when the session is gone or has been replaced.
        callback(caption)
    }
}
