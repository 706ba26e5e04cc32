/*
 * A Source that passes reads, timeouts and closing through to a wrapped Source. Subclasses can
 * override read and inherit the rest.
 */
package unnamed;

public abstract class ForwardingSource implements Source {
   public final Source delegate;

   public ForwardingSource(Source delegate) {
      this.delegate = delegate;
   }

   @Override
   public long read(Buffer sink, long byteCount) {
      return this.delegate.read(sink, byteCount);
   }

   @Override
   public final Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public final String toString() {
      // Prints as, for example, ClassName(delegate), using the runtime subclass name rather than
      // ForwardingSource.
      return this.getClass().getSimpleName() + '(' + this.delegate + ')';
   }

   @Override
   public void close() {
      try {
         this.delegate.close();
      } catch (Throwable thrown) {
         // Anything close throws, checked or not, propagates unchanged instead of being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows the delegate's checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
