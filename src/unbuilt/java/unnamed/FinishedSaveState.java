/*
 * SaveState holding one isSaved flag, with equals, hashCode and toString all derived from that
 * flag alone.
 */
package unnamed;

public final class FinishedSaveState extends SaveState {
  public final boolean isSaved;

  public FinishedSaveState(final boolean isSaved) {
    this.isSaved = isSaved;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    // Only another FinishedSaveState can be equal, so any other SaveState subclass never compares
    // equal.
    if (other instanceof FinishedSaveState) {
      final FinishedSaveState state = (FinishedSaveState) other;
      return this.isSaved == state.isSaved;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.isSaved);
  }

  @Override
  public final String toString() {
    return ColorStopKt.concat("Finished(isSaved=", ")", this.isSaved);
  }
}
