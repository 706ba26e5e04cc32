/*
 * Immutable snapshot of profile values, copied from a ProfileBuilder at construction. Each builder
 * field is cast to its declared type, so a builder field holding any other type fails here with
 * ClassCastException.
 */
package unnamed;

public final class ProfileSettings {
    public final String accountName;
    public final String displayName;
    public final String email;
    public final String locale;
    public final ZoneInfo timeZone;
    public final Boolean notificationsEnabled;
    public final Boolean analyticsEnabled;
    public final Boolean marketingEnabled;
    public final Integer version;
    public final Integer lastSyncMillis;
    public final String photoUrl;

    public ProfileSettings(
            ProfileBuilder profileBuilder) {
        // Null builder fields stay null. The boxed Boolean and Integer fields therefore keep
        // "unset" distinct from false or zero.
        this.accountName = (String) profileBuilder.accountName;
        this.displayName = (String) profileBuilder.displayName;
        this.email = (String) profileBuilder.email;
        this.photoUrl = (String) profileBuilder.photoUrl;
        this.timeZone = (ZoneInfo) profileBuilder.timeZone;
        this.locale = (String) profileBuilder.locale;
        this.notificationsEnabled = (Boolean) profileBuilder.notificationsEnabled;
        this.analyticsEnabled = (Boolean) profileBuilder.analyticsEnabled;
        this.marketingEnabled = (Boolean) profileBuilder.marketingEnabled;
        this.version = (Integer) profileBuilder.version;
        this.lastSyncMillis = (Integer) profileBuilder.lastSyncMillis;
    }
}
