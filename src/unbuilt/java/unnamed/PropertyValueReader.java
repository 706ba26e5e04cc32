/*
 * Property delegate that reads its column through the owner. Kind 0 parses the stored string as a
 * Long, and any other kind returns the raw string. The receiver and property arguments are
 * ignored.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class PropertyValueReader implements PropertyDelegate {
    public final byte kind;
    public final ColumnKey descriptor;
    public final PropertyOwner owner;

    public PropertyValueReader(PropertyOwner propertyOwner, ColumnKey columnKey, byte kind) {
        this.kind = kind;
        this.owner = propertyOwner;
        this.descriptor = columnKey;
    }

    @Override
    public final Object getValue(Object obj, PropertyDescriptor propertyDescriptor) {
        switch (this.kind) {
            case 0:
                String read = this.owner.read(this.descriptor);
                if (read != null) {
                    // Example: "42" gives 42L, while "4.2", "abc" or a missing value all give
                    // null.
                    Long value = StringsKt.toLongOrNull(read);
                    if (value != null) {
                        return value;
                    }
                }
                return null;
            default:
                return this.owner.read(this.descriptor);
        }
    }
}
