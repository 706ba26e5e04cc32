/*
 * UI event carrying one flag, with equality, hash and text all derived from shouldShow alone.
 */
package unnamed;

public final class ShowAvatarPickerState extends ProfileUiEvent {
    public final boolean shouldShow;


    public ShowAvatarPickerState(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowAvatarPickerState)) {
                return false;
            }
            if (this.shouldShow != ((ShowAvatarPickerState) obj).shouldShow) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events hash
        // apart.
        return Boolean.hashCode(this.shouldShow);
    }


    @Override
    public final String toString() {
        return ColorStopKt.concatBoolean("ShowAvatarPicker(shouldShow=", ")", this.shouldShow);
    }
}
