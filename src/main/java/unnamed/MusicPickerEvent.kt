package unnamed

/** An event of the music picker: its seeds loaded (SeedsLoaded), the preview changed (PickerPreviewChanged). */
sealed class MusicPickerEvent
