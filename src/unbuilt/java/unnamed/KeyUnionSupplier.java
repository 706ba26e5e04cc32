/*
 * Lazily supplies a union of key sets. Tag 0 joins the maps' primary keys with the source's
 * primary keys, and any other tag does the same for the secondary keys.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyUnionSupplier implements Function0 {
public final byte tag;
public final KeyedMaps maps;
public final KeySource source;

public KeyUnionSupplier(KeyedMaps maps, KeySource source, byte tag) {
	this.tag = tag;
	this.maps = maps;
	this.source = source;
}

public final Object invoke() {
	switch (this.tag) {
	case 0: {
		return SetUnion.union(this.maps.primary.keySet(), (Iterable) this.source.primaryKeys());
	}
	default: {
		return SetUnion.union(this.maps.secondary.keySet(), (Iterable) this.source.secondaryKeys());
	}
	}
}
}
