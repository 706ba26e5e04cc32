package unnamed;

import android.view.ViewGroup;

public abstract class LayoutConstants {
    /**
     * WRAP_CONTENT for both width and height. This one instance is shared by every caller.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
