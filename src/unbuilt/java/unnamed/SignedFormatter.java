/*
 * Wraps another formatter, writing a sign character before delegating and telling the delegate
 * whether the sign is already dealt with.
 */
package unnamed;

public final class SignedFormatter implements FirstResult {
   public final FirstResult delegate;
   public final NegativeCheck isNegative;

   public SignedFormatter(FirstResult delegate, NegativeCheck isNegative) {
      super();
      this.delegate = delegate;
      this.isNegative = isNegative;
   }

   @Override
   public void format(MutablePair value, StringBuilder destination, boolean signHandled) {
      char sign;
      // A '-' is written only when signHandled is false and isNegative reports true for the value;
      // in every other case '+' is written, even when signHandled is true.
      if (!signHandled && (Boolean)this.isNegative.invoke(value)) {
         sign = '-';
      } else {
         sign = '+';
      }

      destination.append(sign);
      FirstResult delegate = this.delegate;
      boolean minusWritten;
      // The delegate gets true if signHandled was already true or a '-' was just written. Example:
      // a negative value with signHandled false yields '-' and true.
      if (!signHandled && sign != '-') {
         minusWritten = false;
      } else {
         minusWritten = true;
      }

      delegate.format(value, destination, minusWritten);
   }
}
