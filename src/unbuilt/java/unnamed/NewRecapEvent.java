/*
 * Event value that carries one Group. Equality, hash code and text form all delegate to that
 * group.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NewRecapEvent extends EventBase {
  public final Group group;

  public NewRecapEvent(Group group) {
    super();
    this.group = group;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) return true;

    if (!(obj instanceof NewRecapEvent)) return false;
    NewRecapEvent other = (NewRecapEvent) obj;

    Group group = this.group;
    Group group2 = other.group;

    // The group must be non-null, because equals, and hashCode below, are called on it directly.
    if (!group.equals(group2)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    return this.group.hashCode();
  }

  @Override
  public final String toString() {
    return BuilderUtil.concat("NewRecap(group=", this.group, ")");
  }
}
