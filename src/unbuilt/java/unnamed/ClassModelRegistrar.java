/*
 * Singleton whose static initializer builds encoder descriptors tagging InferenceLogEvent with tag
 * encoder 1; its a method always ends in an exception.
 */
package unnamed;

final public class ClassModelRegistrar implements cqb {

  public static final ClassModelRegistrar INSTANCE = new ClassModelRegistrar();

  static {
    EncoderDescriptors.build(EncoderDescriptors.forAnnotation(InferenceLogEvent.class, new TagEncoder(1)));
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
