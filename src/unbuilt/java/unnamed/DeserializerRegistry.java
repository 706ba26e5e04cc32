/*
 * Singleton Consumer whose static block registers InferenceLogEvent field metadata once, at class
 * initialization. The registration nests three addMessageField calls around TagEncoder(1),
 * applying withNumberAlt with 2 and then 3. accept never returns normally: a null first argument
 * reaches throw null, and any other argument gives ClassCastException.
 */
package unnamed;

public final class DeserializerRegistry implements Consumer {
  public static final DeserializerRegistry INSTANCE =
      new DeserializerRegistry();

  static {
    ClassRegistry.register(
        ClassRegistry.addMessageField(
            InferenceLogEvent.class,
            ClassRegistry.withNumberAlt(
                ClassRegistry.addMessageField(
                    InferenceLogEvent.class,
                    ClassRegistry.withNumberAlt(
                        ClassRegistry.addMessageField(
                            InferenceLogEvent.class, new TagEncoder(1)),
                        2)),
                3)));
  }

  @Override
  public void accept(Object obj, Object obj1) {
    if (obj == null) {
      EncoderContext context = (EncoderContext) obj1;
      throw null;
    }
    throw new ClassCastException();
  }
}
