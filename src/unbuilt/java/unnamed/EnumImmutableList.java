/*
 * Immutable list over a fixed array of enum constants, where an element's ordinal is treated as
 * its position. contains, indexOf and lastIndexOf pass the ordinal to lq0.C and accept the
 * argument only if the result is that same object. Serialization goes only through an EnumHolder
 * proxy built from the array.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumImmutableList extends ReadOnlyList implements EnumEntries, RandomAccess, Serializable {
	public final Enum[] elements;

	public EnumImmutableList(Enum[] elements) {
		super(0);
		// getClass() is called only so that a null array throws NullPointerException here.
		elements.getClass();
		this.elements = elements;
	}

	private void readObject(ObjectInputStream ois) throws InvalidObjectException {
		// Direct reads are refused, so instances are rebuilt only from the proxy that writeReplace
		// emits.
		throw new InvalidObjectException("Deserialization is supported via proxy only");
	}

	private Object writeReplace() {
		return new EnumHolder(this.elements);
	}

	@Override
	public int size3() {
		return this.elements.length;
	}

	@Override
	public boolean contains(Object e) {
		if (!(e instanceof Enum)) {
			return false;
		}
		Enum elem = (Enum) e;
		Enum[] elements = this.elements;
		return lq0.C(elem.ordinal(), elements) == elem;
	}

	@Override
	public Object get(int index) {
		Companion companion = Companion;
		Enum[] elements = this.elements;
		int size = elements.length;
		companion.getClass();
		Companion.checkElementIndex(index, size);
		return elements[index];
	}

	@Override
	public int indexOf(Object e) {
		if (!(e instanceof Enum)) {
			return -1;
		}
		Enum elem = (Enum) e;
		int ordinal = elem.ordinal();
		Enum[] elements = this.elements;
		if (lq0.C(ordinal, elements) != elem) {
			return -1;
		}
		return ordinal;
	}

	@Override
	public int lastIndexOf(Object e) {
		if (!(e instanceof Enum)) {
			return -1;
		}
		Enum elem = (Enum) e;
		int ordinal = elem.ordinal();
		Enum[] elements = this.elements;
		// The check matches indexOf exactly, so both methods return the same position.
		if (lq0.C(ordinal, elements) != elem) {
			return -1;
		}
		return ordinal;
	}
}
