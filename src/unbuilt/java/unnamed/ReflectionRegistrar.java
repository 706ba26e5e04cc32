/*
 * Registers a nested ClassRegistry binding of Annotated when the class loads, and implements
 * ConsumerInterface with an accept that never returns normally.
 */
package unnamed;

public final class ReflectionRegistrar implements ConsumerInterface {
  public static final ReflectionRegistrar INSTANCE;

  static {
    INSTANCE = new ReflectionRegistrar();
    Class<Annotated> annotationType = Annotated.class;
    Class<Annotated> annotation = Annotated.class;
    // The innermost call binds Annotated to Version(1); wrap then applies 2 and later 3 around
    // fresh binds of Annotated, and only the outermost result is registered, once.
    ClassRegistry.register(ClassRegistry.bind(Annotated.class, ClassRegistry.wrap(ClassRegistry.bind(annotation, ClassRegistry.wrap(ClassRegistry.bind(annotationType, new Version(1)), 2)), 3)));
  }

  @Override
  public final void accept(Object p1, Object p2) {
    // Never completes normally: null input throws a NullPointerException, anything else a ClassCastException
    if (p1 == null) {
      ErrorBase error = (ErrorBase) p2;
      throw null;
    }

    throw new ClassCastException();
  }
}
