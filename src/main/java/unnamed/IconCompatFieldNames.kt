package unnamed

import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.IconCompatFields

/** IconCompat's package-private fields, read through IconCompatFields. */
val IconCompat.mObj1: Any? get() = IconCompatFields.obj1(this)
val IconCompat.mTintMode get() = IconCompatFields.tintMode(this)
