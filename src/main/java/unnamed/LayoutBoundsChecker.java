/*
 * Static helper that reports whether the given view is currently drawing its layout bounds.
 */
package unnamed;

import android.view.View;

public abstract class LayoutBoundsChecker {
public static final boolean isLayoutBoundsShown(View view) {
	return view.isShowingLayoutBounds();
}
}
