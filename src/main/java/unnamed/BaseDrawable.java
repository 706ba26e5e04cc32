/*
 * Abstract Drawable base whose only addition is the public constant ZERO.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable {
    public static final int ZERO = 0;
}
