/*
 * A descriptor check that a function declares at least a minimum number of value parameters. Its
 * message turns plural when the minimum is above one.
 */
package unnamed;

public final class MinimumValueParameterError extends DescriptorCheck {
   public final byte minimumCount;

   public MinimumValueParameterError(int count) {
      super(TextFormatUtils.newBuilderWithInt(count, "must have at least ", " value parameter").append(count > 1 ? "s" : "").toString(), (byte) 1);
      // The minimum is stored as a byte, so counts above 127 wrap around.
      this.minimumCount = (byte) count;
   }

   /**
    * For example, with a minimum of 2, a function with one parameter fails and one with three
    * passes.
    */
   public boolean check(FunctionSignature function) {
      boolean result;
      if (function.getValueParameters().size() >= this.minimumCount) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
