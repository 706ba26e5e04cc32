/*
 * Value pairing an item id with a Transform; equality, hashing and the text form all use both
 * fields.
 */
package unnamed;

public final class TransformItem extends TransformBase {

    public final String itemId;
    public final Transform transform;

    public TransformItem(String id, Transform transform) {
        this.itemId = id;
        this.transform = transform;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TransformItem) {
                TransformItem other = (TransformItem) o;
                String thisId = this.itemId;
                String otherId = other.itemId;
                // Both fields are compared with equals, so a null id or transform throws here when
                // o is a different TransformItem.
                if (thisId.equals(otherId)) {
                    Transform thisTransform = this.transform;
                    Transform otherTransform = other.transform;
                    boolean equal = thisTransform.equals(otherTransform);
                    if (equal) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = this.itemId.hashCode();
        int result = idHash * 31;
        int transformHash = this.transform.hashCode();
        // Computes 31 * id hash + transform hash. For example, id hash 2 and transform hash 5 give
        // 67, from the same fields equals compares.
        return transformHash + result;
    }

    @Override
    public final String toString() {
        String id = this.itemId;
        Transform transform = this.transform;
        // The text form is TransformItem(id=..., transform=...).
        StringBuilder sb = new StringBuilder("TransformItem(id=");
        sb.append(id);
        sb.append(", transform=");
        sb.append(transform);
        sb.append(")");
        return sb.toString();
    }
}
