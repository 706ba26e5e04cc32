/*
 * Action holding a UserInfo profile and a property map, compared, hashed and printed by both
 * fields.
 */
package unnamed;

import java.util.Map;

public final class SendFriendRequestAction extends Action {
    public final UserInfo profile;
    public final Map properties;

    public SendFriendRequestAction(UserInfo userInfo, Map map) {
        this.profile = userInfo;
        this.properties = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SendFriendRequestAction) {
            SendFriendRequestAction sendFriendRequestAction = (SendFriendRequestAction)obj;
            return profile.equals(sendFriendRequestAction.profile) && properties.equals(sendFriendRequestAction.properties);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based mix of the same two fields that equals compares. For example, profile
        // hash 2 and map hash 5 give 2 * 31 + 5 = 67. Larger values wrap on int overflow.
        return profile.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public final String toString() {
        return "SendFriendRequest(profile=" + profile + ", properties=" + properties + ")";
    }
}
