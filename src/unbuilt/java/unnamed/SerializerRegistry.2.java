/*
 * Singleton Consumer whose static block registers MessageDescriptor field metadata with
 * ClassRegistry once, when the class initializes. The chain is built inside out: it starts from
 * FieldSpec(1) and wraps it in five addField calls, and withNumber applies 2, 3, 4 and 5 in turn
 * between them. accept never returns normally: a null first argument reaches throw null, and
 * anything else gets ClassCastException.
 */
package unnamed;

public final class SerializerRegistry implements Consumer {
  public static final SerializerRegistry INSTANCE =
      new SerializerRegistry();

  static {
    ClassRegistry.register(
        ClassRegistry.addField(
            MessageDescriptor.class,
            ClassRegistry.withNumber(
                ClassRegistry.addField(
                    MessageDescriptor.class,
                    ClassRegistry.withNumber(
                        ClassRegistry.addField(
                            MessageDescriptor.class,
                            ClassRegistry.withNumber(
                                ClassRegistry.addField(
                                    MessageDescriptor.class,
                                    ClassRegistry.withNumber(
                                        ClassRegistry.addField(
                                            MessageDescriptor.class,
                                            new FieldSpec(1)),
                                        2)),
                                3)),
                        4)),
                5)));
  }

  @Override
  public void accept(Object obj, Object obj1) {
    if (obj == null) {
      // The cast runs before the throw, so a second argument of another type fails here with
      // ClassCastException.
      EncoderContext context = (EncoderContext) obj1;
      throw null;
    }
    throw new ClassCastException();
  }
}
