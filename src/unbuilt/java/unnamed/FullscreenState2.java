/*
 * Fullscreen state keyed only by its params: equality and hash both delegate to params, and
 * toString prints it inside Fullscreen(params=...).
 */
package unnamed;

/**
 * Fullscreen mode with the given [params].
 */
public final class FullscreenState2 extends FullscreenBase {

    public final GroupMediaFullscreenParams params;

    public FullscreenState2(GroupMediaFullscreenParams params) {
        this.params = params;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FullscreenState2 && params.equals(((FullscreenState2) obj).params));
    }

    @Override
    public int hashCode() {
        return params.hashCode();
    }

    @Override
    public String toString() {
        return "Fullscreen(params=" + params + ")";
    }
}
