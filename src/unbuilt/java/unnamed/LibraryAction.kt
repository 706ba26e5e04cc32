/*
 * Actions a library screen handles: three commands with no arguments and four that carry a track,
 * a query or an update result. The three objects override toString to return fixed names.
 */
package unnamed

sealed class LibraryAction {
    data object LoadInitialData : LibraryAction() {
        override fun toString(): String {
            return "LoadInititalData"
        }
    }
    data object Back : LibraryAction() {
        override fun toString(): String {
            return "Back"
        }
    }
    data object Reload : LibraryAction() {
        override fun toString(): String {
            return "Reload"
        }
    }
    data class TogglePlay(val info: TrackInfo) : LibraryAction()

    data class ChangeQuery(val query: Caption) : LibraryAction()
    /**
     * The discovery tracks arrive wrapped in a DataStream, not as a plain list.
     */
    data class OnDiscoveryUpdate(val tracks: DataStream<List<TrackInfo>>) : LibraryAction()
    data class OnSearchUpdate(val result: Picker.Result) : LibraryAction()
}
