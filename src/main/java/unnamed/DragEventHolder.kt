package unnamed

import android.view.DragEvent

// Helper class to hold DragEvent
class DragEventHolder(val event: DragEvent)
