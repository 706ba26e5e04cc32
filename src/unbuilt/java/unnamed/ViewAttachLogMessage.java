/*
 * Builds log message strings about a view only when invoked. Id 0 describes an attach and whether
 * the view is visible, id 1 describes a detach, and any other id reports a null ComposeView root
 * node along with the view class's simple name.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewAttachLogMessage extends LambdaBase implements Function0 {
    public final byte id;
    public final View view;

    public ViewAttachLogMessage(View view, byte id) {
        super(0);
        this.id = id;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        View view = this.view;
        switch (id) {
            case 0:
                {
                    // 0 is View.VISIBLE, so INVISIBLE and GONE views both print false.
                    boolean visible = view.getVisibility() == 0;
                    return "[attachToView] view=" + view + ". Visible: " + visible;
                }
            case 1:
                return "[detachFromView] view=" + view;
            default:
                {
                    Class viewClass = view.getClass();
                    return ColorStopKt.withMessage("ComposeView root node is null. Skipping. ",
                            ReflectionProvider.factory.getOrCreateKotlinClass(viewClass).getSimpleName());
                }
        }
    }
}
