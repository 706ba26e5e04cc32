/*
 * Generates a collage or video recap for the group from the given media, logs any generation
 * failure, then sends a share event to the action channel whether or not generation succeeded.
 */
package unnamed

// Class: GroupRecapPresenter
suspend fun GroupRecapPresenter.handleSave(
    state: GroupRecapState,
    media: List<GroupMedia>,
    target: ShareTarget,
): Unit {
    // Both branches pass the same id, seed, media and date; only the video branch adds the music
    // track.
    val result = when (state.recapMode) {
        GroupRecapState.RecapMode.COLLAGE -> {
            generateGroupCollage(
                request = CollageRecap.Params(
                    groupId = state.id,
                    seed = state.seed,
                    items = media,
                    currentDate = state.date,
                ),
            )
        }

        GroupRecapState.RecapMode.VIDEO -> {
            generateGroupVideo(
                request = VideoRecap.Params(
                    groupId = state.id,
                    seed = state.seed,
                    items = media,
                    currentDate = state.date,
                    musicTrack = state.musicTrack,
                ),
            )
        }
    }

    val error = result.exceptionOrNull()

    error?.apply {
        Logger2.d(
            message = "Failed to generate media",
            throwable = this,
        )
    }

    // On failure genInfo is null, so the share event still goes out for the target but carries no
    // generated info.
    actionChannel.send(
        element = RecapEvent.ShareMedia(
            result = target,
            genInfo = result.getOrNull()?.let {
                GroupRecapState.GeneratedInfo(
                    seed = state.seed,
                    musicTrack = state.musicTrack,
                    mode = state.recapMode,
                    uri = it.value,
                )
            },
        ),
    )
}
