/*
 * An immutable viewer action carrying fullscreen media parameters; its equality, hash and text are
 * all derived from those parameters alone.
 */
package unnamed;

public final class OpenFullscreenAction extends ViewerAction {
    public final GroupMediaFullscreenParams params;

    public OpenFullscreenAction(GroupMediaFullscreenParams params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this != object0) {
            // params must be non-null, since equals and hashCode call it directly.
            if(object0 instanceof OpenFullscreenAction && this.params.equals(((OpenFullscreenAction)object0).params)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenFullscreen(params=" + this.params + ")";
    }
}
