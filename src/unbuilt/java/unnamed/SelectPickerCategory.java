/*
 * Picker action that selects a category by id. Equality and hashing use only the id string, which
 * must be non-null because both call it directly. toString renders "SelectPickerCategory(id=…)".
 */
package unnamed;

public final class SelectPickerCategory extends PickerAction {
    public final String id;

    public SelectPickerCategory(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof SelectPickerCategory && this.id.equals(((SelectPickerCategory)object).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return LanguageQualifier.join("SelectPickerCategory(id=", this.id, ")");
    }
}
