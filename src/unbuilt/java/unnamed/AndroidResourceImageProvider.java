/*
 * Holds an Android resource id as an ie8 image source; toString shows that id.
 */
package unnamed;

public final class AndroidResourceImageProvider
        implements ie8 {

    public final int resId;

    public AndroidResourceImageProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public final String toString() {
        return "AndroidResourceImageProvider(resId=" + this.resId + ')';
    }
}
