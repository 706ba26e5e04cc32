/*
 * Encoder singleton whose accept never returns normally: a null value throws a
 * NullPointerException and any other value throws ClassCastException. The static block registers
 * annotation metadata with ClassRegistry when the class loads.
 */
package unnamed;

public final class FailingEncoder implements ConsumerInterface {
	public static final FailingEncoder INSTANCE = new FailingEncoder();

	@Override
	public final void accept(final Object value, final Object handler) {
		if (value == null) {
			ErrorBase encoder = (ErrorBase)handler;
			throw null;
		} else {
			throw new ClassCastException();
		}
	}

	static {
		Class<Annotated> type = Annotated.class;
		ClassRegistry.register(ClassRegistry.annotate(Annotated.class, ClassRegistry.repeat(ClassRegistry.annotate(type, new Version(1)), 2)));
	}
}
