package unnamed

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

object DrawableSizes2 {
    /**
     * NONE mode does no locking, so first access should come from one thread.
     */
    val mainHandler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }

    /**
     * Returns the intrinsic size of the [Drawable], or [BorderColorValue.Unspecified] if there is none.
     */
    fun intrinsicSize(drawable: Drawable): Long = if (drawable.intrinsicWidth >= 0 &&
        drawable.intrinsicHeight >= 0) {
        // Both dimensions must be non-negative; Drawable reports -1 when it has none.
        SizeFactory2.create(drawable.intrinsicWidth, drawable.intrinsicHeight)
    } else {
        BorderColorValue.Unspecified
    }
}
