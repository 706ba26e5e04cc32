/*
 * Forwards every RandomSelector call to the java.util.Random that a subclass returns from
 * getRandom.
 */
package unnamed;

import java.util.Random;

public abstract class AbstractRandom extends RandomSelector {
   public AbstractRandom() {
      super(0);
   }

   @Override
   public final int nextBits(int bits) {
      // Keeps the top bits of a random int. The mask -bits >> 31 is all ones for positive bits and
      // zero for bits 0. So bits 8 shifts right by 24, while bits 0 returns 0 where a shift of 32
      // would otherwise leave the whole int.
      return this.getRandom().nextInt() >>> 32 - bits & -bits >> 31;
   }

   @Override
   public final void nextBytes(byte[] array) {
      array.getClass();
      this.getRandom().nextBytes(array);
   }

   @Override
   public final double nextDouble() {
      return this.getRandom().nextDouble();
   }

   @Override
   public final float nextFloat() {
      return this.getRandom().nextFloat();
   }

   @Override
   public final int nextInt() {
      return this.getRandom().nextInt();
   }

   @Override
   public final int nextInt(int upperBound) {
      return this.getRandom().nextInt(upperBound);
   }

   @Override
   public final long nextLong() {
      return this.getRandom().nextLong();
   }

   public abstract Random getRandom();

   public AbstractRandom(int i) {
      super(0);
   }
}
