/*
 * Unchecked exception that carries an ErrorInfo next to the throwable that caused it; getCause
 * returns that stored cause.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
   public final ErrorInfo error;
   public final Throwable cause;

   public WrappedException(ErrorInfo error, Throwable cause) {
      super(cause);
      this.error = error;
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      return this.cause;
   }
}
