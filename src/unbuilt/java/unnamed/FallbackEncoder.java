/*
 * Encoder whose static block creates the shared instance and registers with ClassRegistry a chain
 * of InferenceLogEvent bindings tagged 1 to 3. encode always throws: NullPointerException for a
 * null value, ClassCastException otherwise.
 */
package unnamed;

public final class FallbackEncoder implements ConsumerInterface
{
	public static final FallbackEncoder INSTANCE;

	static {
		INSTANCE = new FallbackEncoder();
		ClassRegistry.register(ClassRegistry.bind(InferenceLogEvent.class, ClassRegistry.tagged(ClassRegistry.bind(InferenceLogEvent.class, ClassRegistry.tagged(ClassRegistry.bind(InferenceLogEvent.class, new TagEncoder(1)), 2)), 3)));
	}

	@Override
	public final void encode(final Object value, final Object output) {
		if (value == null) {
			ErrorBase context = (ErrorBase) output;
			throw null;
		}
		throw new ClassCastException();
	}
}
