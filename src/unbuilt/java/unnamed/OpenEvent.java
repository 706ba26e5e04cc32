/*
 * Immutable event describing an open action. It has value equality over source, type,
 * reportedUserId and chatType, a matching hash and a readable toString.
 */
package unnamed;

public final class OpenEvent extends AuthEvent {
    public final ChatType chatType;
    public final String reportedUserId;
    public final OpenSource source;
    public final OpenType type;

    public OpenEvent(OpenSource openSource, OpenType openType, String str, ChatType chatType) {
        // getClass acts as a null check, so a null source throws NullPointerException; type,
        // reportedUserId and chatType are stored without checks.
        openSource.getClass();
        this.source = openSource;
        this.type = openType;
        this.reportedUserId = str;
        this.chatType = chatType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpenEvent)) {
                return false;
            }
            OpenEvent openEvent = (OpenEvent) obj;
            // source, type and chatType are compared by reference with ==, while reportedUserId
            // uses equals, with null equal only to null.
            if (this.source != openEvent.source || this.type != openEvent.type) {
                return false;
            }
            String str = this.reportedUserId;
            String str2 = openEvent.reportedUserId;
            if ((str == null ? str2 != null : !str.equals(str2)) || this.chatType != openEvent.chatType) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the order source, type, reportedUserId,
        // chatType, and a null reportedUserId or chatType adds 0.
        int iHashCode = (this.type.hashCode() + (this.source.hashCode() * 31)) * 31;
        String str = this.reportedUserId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        ChatType chatType = this.chatType;
        return iHashCode2 + (chatType != null ? chatType.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.reportedUserId;
        if (str == null) {
            str = "null";
        }
        return "Open(source=" + this.source + ", type=" + this.type + ", reportedUserId=" + str + ", chatType=" + this.chatType + ")";
    }
}
