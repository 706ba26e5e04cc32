package unnamed

import android.graphics.Canvas

/** Content that can be drawn onto a [Canvas]. */
internal interface CanvasDrawable {

  /** Draws the current contents onto [canvas]. */
  fun draw(canvas: Canvas)

  /**
   * Width and height of the content that draw renders.
   */
  fun getWidth(): Int
  fun getHeight(): Int
  fun getKey(): Long
  val isVisible: Boolean
}
