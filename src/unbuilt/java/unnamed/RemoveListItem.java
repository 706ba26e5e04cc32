/*
 * EditorAction carrying a list index; two actions are equal exactly when their indices match, and
 * hashCode is Integer.hashCode of the index.
 */
package unnamed;

public final class RemoveListItem extends EditorAction {
    public final int index;

    public RemoveListItem(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveListItem)) {
            return false;
        }
        RemoveListItem removeListItem = (RemoveListItem) obj;
        return this.index == removeListItem.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // The text comes from TextFormatUtils, given the index and the "RemoveListItem(index=" and
        // ")" pieces.
        return TextFormatUtils.joinIntAndStrings(this.index, "RemoveListItem(index=", ")");
    }
}
