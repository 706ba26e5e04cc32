/*
 * Destination carrying a list of LocalGroupMedia. Equality and hashing are delegated to that list,
 * so two instances with equal lists compare equal.
 */
package unnamed;

import java.util.List;

public final class OpenDeleteGroupMediaPopup extends Destination {
  public final List<LocalGroupMedia> media;

  public OpenDeleteGroupMediaPopup(final List<LocalGroupMedia> media) {
    this.media = media;
  }

  @Override
  public boolean equals(final Object other) {
    if (this != other) {
      if (other instanceof OpenDeleteGroupMediaPopup) {
        final OpenDeleteGroupMediaPopup popup = (OpenDeleteGroupMediaPopup) other;
        // equals and hashCode call methods on media, so a null list throws in both.
        if (this.media.equals(popup.media)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.media.hashCode();
  }

  @Override
  public String toString() {
    return ClassRegistry.concat("OpenDeleteGroupMediaPopUp(media=", ")", this.media);
  }
}
