/*
 * Consumer whose accept never returns normally. A null value raises NullPointerException through
 * throw null, and any other value raises ClassCastException. The static block registers a
 * FieldMarker chain built from IndexMarker(1), then indexes 2 and 3.
 */
package unnamed;

public final class NullableTypeGuard implements ConsumerInterface {

public static final NullableTypeGuard INSTANCE = new NullableTypeGuard();

@Override
public final void accept(Object obj, Object context) {
	if (obj == null) {
		ErrorBase errorBase = (ErrorBase) context;
		throw null;
	}
	throw new ClassCastException();
}

static {
	Class<FieldMarker> markerClass = FieldMarker.class;
	Class<FieldMarker> markerClass2 = FieldMarker.class;
	MarkerChain.register(MarkerChain.attach(FieldMarker.class, MarkerChain.withIndex(MarkerChain.attach(markerClass2, MarkerChain.withIndex(MarkerChain.attach(markerClass, new IndexMarker(1)), 2)), 3)));
}
}
