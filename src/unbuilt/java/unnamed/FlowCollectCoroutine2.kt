/*
 * Both functions wrap a recorder-backed collector (StateEmitter or FlowStateCollector) in a
 * MultiModeCollector with FlowTransform2, then collect a source taken from the playback handler
 * into it, suspending while collect runs.
 */
package unnamed

internal suspend fun collectFirstFlow(playback: PlaybackHandler, recorder: RecorderController) {
    val source: ChannelSource = playback.sink
    val transform = MultiModeCollector(
        FlowTransform2,
        StateEmitter(
            recorder,
            null,
            1.toByte()
        ),
        18.toByte()
    )
    source.collect(transform)
}

internal suspend fun collectSecondFlow(playback: PlaybackHandler, recorder: RecorderController) {
    val source: SourceFlow2 = playback.owner
    val transform = MultiModeCollector(
        FlowTransform2,
        FlowStateCollector(
            recorder,
            null,
            1.toByte()
        ),
        18.toByte()
    )
    source.collect(transform)
}
