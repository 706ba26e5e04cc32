/*
 * Registers LogEventType with ClassRegistry, using an EntryTag of 1, when the class is first
 * initialized, and exposes one shared INSTANCE.
 */
package unnamed;

public final class LogEventTypeRegistrar implements ConsumerInterface {
   public static final LogEventTypeRegistrar INSTANCE = new LogEventTypeRegistrar();

   static {
      ClassRegistry.register(ClassRegistry.createEntry(LogEventType.class, new EntryTag(1)));
   }

   @Override
   public final void accept(Object value, Object context) {
      if(value == null) {
         ErrorBase errorBase = (ErrorBase)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
