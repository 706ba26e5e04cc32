/*
 * Value object wrapping a user profile. Equality, hashing and the text form all delegate to that
 * profile, so the profile must not be null.
 */
package unnamed;

public final class ReportReason2 extends LinkResolver {
public final UserInfo profile;

public ReportReason2(UserInfo userInfo) {
	this.profile = userInfo;
}

public final boolean equals(Object obj) {
	if (this == obj) {
		return true;
	}
	if (obj instanceof ReportReason2) {
		return this.profile.equals(((ReportReason2) obj).profile);
	}
	return false;
}

public final int hashCode() {
	return this.profile.hashCode();
}

public final String toString() {
	return TextFormatUtils.concatWithObject(this.profile, "ReportReason(profile=", ")");
}
}
