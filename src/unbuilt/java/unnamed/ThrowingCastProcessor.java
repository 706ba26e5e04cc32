/*
 * A singleton consumer whose accept never returns normally: a null value throws
 * NullPointerException through "throw null", and any other value throws ClassCastException. The
 * static block registers an annotation entry with ClassRegistry when the class loads.
 */
package unnamed;

public final class ThrowingCastProcessor implements ConsumerInterface
{
	public static final ThrowingCastProcessor INSTANCE = new ThrowingCastProcessor();

	@Override
	public final void accept(Object value, Object context)
	{
		if (value == null)
		{
			// A context that is not an EncoderContext throws ClassCastException before the
			// NullPointerException.
			EncoderContext encoderContext = (EncoderContext) context;
			throw null;
		}
		throw new ClassCastException();
	}

	static
	{
		ClassRegistry.register(ClassRegistry.annotate(Annotated.class,
			ClassRegistry.withTag(
				ClassRegistry.annotate(Annotated.class, new Version(1)),
				2)));
	}
}
