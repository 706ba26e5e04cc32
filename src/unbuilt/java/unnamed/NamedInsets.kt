/*
 * Supplies insets from a single rectangle held in Compose state. Code that reads an edge during
 * composition or layout is therefore invalidated when setRect replaces the rectangle. The name
 * appears only in toString.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class NamedInsets(
    initialRect: ImmutableRect,
    val name: String,
) : InsetsProvider {

    val rectState =
        mutableStateOf(initialRect)

    val rect: ImmutableRect
        get() = rectState.value

    /**
     * Density and layout direction are ignored, so the left edge is not mirrored for right-to-left
     * layouts.
     */
    override fun getLeft(
        density: Density,
        layoutDirection: LayoutDirection,
    ) = rect.left

    override fun getTop(
        density: Density,
    ) = rect.top

    override fun getRight(
        density: Density,
        layoutDirection: LayoutDirection,
    ) = rect.right

    override fun getBottom(
        density: Density,
    ) = rect.bottom

    fun setRect(
        rect: ImmutableRect,
    ) {
        rectState.value = rect
    }

    /**
     * Only the rect is compared, so instances with different names but equal rects are equal. The
     * result can change after setRect.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NamedInsets) return false
        return rect == other.rect
    }

    /**
     * The hash is taken from rect alone.
     */
    override fun hashCode() = rect.hashCode()

    override fun toString(): String {
        // Reading the state once means all four printed edges come from the same rectangle.
        val rect = rect
        return "$name(left=${rect.left}, top=${rect.top}, right=${rect.right}, bottom=${rect.bottom})"
    }
}
