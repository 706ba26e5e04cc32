/*
 * Immutable key that pairs a group id with an activity time in milliseconds, and is compared and
 * hashed by both values.
 */
package unnamed;

public final class LocalGroupActivityKey {
    public final long activityMs;
    public final GroupId groupId;

    public LocalGroupActivityKey(GroupId groupId, long activityMs) {
        this.groupId = groupId;
        this.activityMs = activityMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalGroupActivityKey) {
                LocalGroupActivityKey localGroupActivityKey = (LocalGroupActivityKey) obj;
                // This calls groupId.equals, so a null groupId on this side throws
                // NullPointerException.
                return this.groupId.equals(localGroupActivityKey.groupId) && this.activityMs == localGroupActivityKey.activityMs;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.groupId.hashCode();
        // Computes 31 * groupId hash + Long.hashCode(activityMs). For a group hash of 2 and
        // activityMs 5, that is 62 + 5 = 67.
        return Long.hashCode(this.activityMs) + ((hashCode * 31) + 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        String idText = this.groupId.toString();
        // Only the closing parenthesis is appended here; the helper builds the rest of the text.
        return TextFormatUtils.newBuilderWithLong(this.activityMs, "LocalGroupActivity(id=", idText, ", activityMs=") + ")";
    }
}
