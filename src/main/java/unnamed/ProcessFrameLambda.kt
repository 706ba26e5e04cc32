package unnamed

import android.graphics.Bitmap

/** The split-memory widget's music player as MediaReactionController.applyMusicPlayer draws it. */
class ProcessFrameLambda(val state: State, val coverBitmap: Bitmap?, val playerBitmap: Bitmap) {
    /** [isLoading] while the track is still being fetched. */
    data class State(val isLoading: Boolean)
}
