/*
 * Immutable snapshot of video, audio and screenshare permission levels that also caches whether
 * video and audio are allowed, computed once in the constructor from the levels it is given.
 */
package unnamed;

public final class MediaPermissions {

    public final VideoPermissionState video;
    public final PermissionLevel audioPermission;
    public final PermissionLevel screenshare;
    public final boolean videoAllowed;
    public final boolean audioAllowed;

    public MediaPermissions(VideoPermissionState video, PermissionLevel audioPermission, PermissionLevel screenshare) {
        // A null audio or screenshare level fails fast with a NullPointerException; video is
        // dereferenced below, so a null video fails there too.
        audioPermission.getClass();
        screenshare.getClass();
        this.video = video;
        this.audioPermission = audioPermission;
        this.screenshare = screenshare;
        // Both flags are derived purely from the other fields, so equals and hashCode can leave
        // them out and stay consistent.
        videoAllowed = video.permission == PermissionLevel.ALLOWED;
        audioAllowed = audioPermission == PermissionLevel.ALLOWED;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof MediaPermissions p) {

            if (video.equals(p.video)) {
                if (!(audioPermission == p.audioPermission)) {
                    return false;
                }
                return screenshare == p.screenshare;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = video.hashCode() * 31;
        int combined = (audioPermission.hashCode() + result) * 31;
        return screenshare.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "MediaPermissions(video=" + video + ", audioPermission=" + audioPermission + ", screenshare=" + screenshare + ")";
    }
}
