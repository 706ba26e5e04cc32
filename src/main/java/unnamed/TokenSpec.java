/*
 * Immutable token description whose constructors narrow int arguments, so a weight of 200 is
 * stored as byte -56.
 */
package unnamed;

public final class TokenSpec {
   public final String text;
   public final char symbol;
   public final byte weight;
   public final int priority;

   /**
    * Leaves priority at -1 when none is given.
    */
   public TokenSpec(String text, int symbol, int weight) {
      this(text, symbol, weight, -1);
   }

   public TokenSpec(String text, int symbol, int weight, int priority) {
      this.text = text;
      this.symbol = (char)symbol;
      this.weight = (byte)weight;
      this.priority = priority;
   }
}
