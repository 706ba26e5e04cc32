package unnamed;

/**
 * Consumer that always throws from accept: NullPointerException through throw null when the value
 * is null, and ClassCastException otherwise. Loading the class registers a FieldMarker chain that
 * starts at IndexMarker(1) and adds indexes 2 and 3.
 */
public final class SafeTypeGuard implements ConsumerInterface {

public static final SafeTypeGuard INSTANCE = new SafeTypeGuard();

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
