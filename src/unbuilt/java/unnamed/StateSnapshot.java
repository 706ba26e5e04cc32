/*
 * Immutable snapshot of a playback mode, an optional scale and an optional visibility flag, copied
 * from a builder by casting its fields. equals compares the three fields in order through
 * ObjectEquality.equal and stops at the first difference, while hashCode feeds the same three
 * fields, nulls allowed, into Arrays.hashCode.
 */
package unnamed;

import java.util.Arrays;

public final class StateSnapshot {
  public final PlaybackMode config;
  public final Float scale;
  public final Boolean visible;

  /**
   * Each cast throws ClassCastException if the builder holds a value of another type; null builder
   * fields stay null.
   */
  public StateSnapshot(StateSnapshotBuilder builder) {
    this.config = (PlaybackMode) builder.config;
    this.scale = (Float) builder.scale;
    this.visible = (Boolean) builder.visible;
  }

  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof StateSnapshot)) {
      return false;
    } else {
      StateSnapshot snapshot = (StateSnapshot) other;
      if (!ObjectEquality.equal(this.config, snapshot.config)) {
        return false;
      } else if (!ObjectEquality.equal(this.scale, snapshot.scale)) {
        return false;
      } else {
        return ObjectEquality.equal(this.visible, snapshot.visible);
      }
    }
  }

  public int hashCode() {
    Object[] values = new Object[]{this.config, this.scale, this.visible};
    return Arrays.hashCode(values);
  }
}
