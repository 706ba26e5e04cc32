/*
 * Singleton whose static initializer builds a nested encoder descriptor for FieldAnnotation around
 * registry entry 1; a always ends in an exception.
 */
package unnamed;

final public class ClassRegistrar implements cqb {

  public static final ClassRegistrar INSTANCE = new ClassRegistrar();

  static {
    Class<FieldAnnotation> firstKey = FieldAnnotation.class;
    Class<FieldAnnotation> secondKey = FieldAnnotation.class;
    // Nesting runs from the inside out: entry 1 is annotated and tagged 2, then annotated and
    // tagged 3, then annotated once more.
    EncoderDescriptors.build(EncoderDescriptors.withAnnotation(FieldAnnotation.class, EncoderDescriptors.withTag(EncoderDescriptors.withAnnotation(secondKey, EncoderDescriptors.withTag(EncoderDescriptors.withAnnotation(firstKey, new RegistryEntry(1)), 2)), 3)));
  }


  @Override
  public final void a(Object obj, Object value) {
    if (obj == null) {
      dqb context = (dqb) value;
      throw null;
    }
    throw new ClassCastException();
  }
}
