/*
 * Encoder whose static block registers Annotated with ClassRegistry, wrapping a Version(1) entry
 * tagged 2. accept never returns normally: a null value raises NullPointerException through throw
 * null, and any other value raises ClassCastException.
 */
package unnamed;

public final class RecordTypeEncoder implements ConsumerInterface {
   public static final RecordTypeEncoder INSTANCE;

   static {
      INSTANCE = new RecordTypeEncoder();
      Class<Annotated> annotatedClass = Annotated.class;
      ClassRegistry.register(ClassRegistry.forClass(Annotated.class, ClassRegistry.withTag(ClassRegistry.forClass(annotatedClass, new Version(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object context) {
      if (value == null) {
         ErrorBase encoder = (ErrorBase)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
