/*
 * Consumer whose accept never returns normally. Its static block registers class metadata for
 * TagAnnotation with ClassRegistry when the class loads.
 */
package unnamed;

public final class ThrowingConsumer implements ConsumerInterface {
   public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

   static {
      Class<TagAnnotation> type = TagAnnotation.class;
      ClassRegistry.register(ClassRegistry.annotate(TagAnnotation.class, ClassRegistry.wrap(ClassRegistry.annotate(type, new Version(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // With a null value, context is first cast to ErrorBase, which throws ClassCastException for
      // any other type, and then throw null raises NullPointerException. Any non-null value raises
      // ClassCastException.
      if (value == null) {
         ErrorBase errorContext = (ErrorBase)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
