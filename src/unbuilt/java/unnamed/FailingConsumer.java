/*
 * Singleton consumer whose encode never returns normally, and whose static block freezes an
 * annotation map for Annotated at Version 1 when the class loads.
 */
package unnamed;

public final class FailingConsumer implements ConsumerInterface {
  public static final FailingConsumer INSTANCE = new FailingConsumer();

  static {
    AnnotationMaps.freeze(AnnotationMaps.of(Annotated.class, new Version(1)));
  }

  @Override
  public final void encode(Object p0, Object p1) {
    // Always fails: null input throws NullPointerException, anything else ClassCastException.
    if (p0 == null) {
      ErrorBase p11 = (ErrorBase) p1;
      throw null;
    }
    throw new ClassCastException();
  }
}
