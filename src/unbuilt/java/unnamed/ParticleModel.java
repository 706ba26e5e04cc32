/*
 * Immutable description of one animated emoji particle: two position fractions, a starting scale
 * and a duration in milliseconds. Equality and hashing cover all five fields.
 */
package unnamed;

public final class ParticleModel {
   public final float verticalFraction;
   public final float horizontalFraction;
   public final float initialScale;
   public final int durationMs;
   public final Emoji emoji;

   public ParticleModel(float verticalFraction, float horizontalFraction, float initialScale, int durationMs, Emoji emoji) {
      this.verticalFraction = verticalFraction;
      this.horizontalFraction = horizontalFraction;
      this.initialScale = initialScale;
      this.durationMs = durationMs;
      this.emoji = emoji;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParticleModel) {
            ParticleModel model = (ParticleModel)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.verticalFraction, model.verticalFraction) == 0 && Float.compare(this.horizontalFraction, model.horizontalFraction) == 0 && Float.compare(this.initialScale, model.initialScale) == 0 && this.durationMs == model.durationMs && this.emoji.equals(model.emoji)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the three floats with multiplier 31 through DataClassHelpers, then durationMs
      // through IntHashHelpers, and adds the hash of emoji last without a multiply.
      int hash = DataClassHelpers.hashFloat(DataClassHelpers.hashFloat(Float.hashCode(this.verticalFraction) * 31, 31, this.horizontalFraction), 31, this.initialScale);
      int combined = IntHashHelpers.hashInt(this.durationMs, hash, 31);
      return this.emoji.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return DataClassHelpers.startToString("ParticleModel(verticalFraction=", this.verticalFraction, ", horizontalFraction=", this.horizontalFraction, ", initialScale=").append(this.initialScale).append(", durationMs=").append(this.durationMs).append(", emoji=").append(this.emoji).append(")").toString();
   }
}
