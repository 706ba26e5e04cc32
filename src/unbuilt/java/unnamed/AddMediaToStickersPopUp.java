/*
 * Value type that wraps a single GroupMedia; equality, hashing and the string form all come from
 * that media, so two instances holding equal media compare equal.
 */
package unnamed;

public final class AddMediaToStickersPopUp extends ReactionPillComposables {

    public final GroupMedia media;

    public AddMediaToStickersPopUp(GroupMedia media) {
        this.media = media;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of other types fail the instanceof check.
        return (obj instanceof AddMediaToStickersPopUp) && this.media.equals(((AddMediaToStickersPopUp) obj).media);
    }

    @Override
    public final int hashCode() {
        return this.media.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormatUtils.concatWithValue("AddMediaToStickersPopUp(media=", this.media, ")");
    }
}
