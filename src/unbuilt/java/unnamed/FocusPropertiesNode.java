/*
 * Modifier node that reports focus properties for an embedded Android view. The node can take
 * focus only while attached and while the view has something focusable, and it reports the rect of
 * the focused descendant when there is one.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.Modifier$Node;

public final class FocusPropertiesNode extends Modifier$Node implements FocusPropertiesModifier {
    @Override // unnamed.FocusPropertiesModifier
    public final void applyFocusProperties(StateListener stateListener) {
        View viewInteropViewOf = VersionParser.interopViewOf(this);
        stateListener.setCanFocus(getNode().isAttached() && VersionParser.interopViewOf(this).hasFocusable());
        View viewFindFocus = viewInteropViewOf.findFocus();
        if (viewFindFocus != null) {
            stateListener.setFocusRect(FocusBounds.of(viewFindFocus, viewInteropViewOf));
        }
    }
}
