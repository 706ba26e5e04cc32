/*
 * Value object around one int id: instances are equal when their ids match, are hashed by that id,
 * and are printed through TextFormatUtils with a SelectBackground(id= prefix.
 */
package unnamed;

public final class SelectBackground extends TransformBase
{
    public final int id;

    public SelectBackground(int i) {
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early, before the type test.
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectBackground) {
            return this.id == ((SelectBackground)obj).id;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return TextFormatUtils.joinIntAndStrings(this.id, "SelectBackground(id=", ")");
    }
}
