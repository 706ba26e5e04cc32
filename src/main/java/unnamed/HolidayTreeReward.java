/*
 * Immutable action value that wraps one reward. Its equality, hash code and text form all come
 * from that reward.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HolidayTreeReward extends WidgetAction {
  public final @NonNull HolidayTreeReward2 reward;

  public HolidayTreeReward(@NonNull HolidayTreeReward2 reward) {
    super();
    this.reward = reward;
  }

  @Override
  public final boolean equals(@Nullable Object that) {
    if (this == that) return true;
    if (!(that instanceof HolidayTreeReward)) return false;
    HolidayTreeReward thatReward = (HolidayTreeReward) that;

    // Rewards are compared by reference rather than with equals(), so two wrappers of distinct but
    // equal reward objects are unequal.
    if (this.reward != thatReward.reward) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    return this.reward.hashCode();
  }

  @Override
  public final @NonNull String toString() {
    return "HolidayTreeReward(reward=" + this.reward + ")";
  }
}
