/*
 * Each serializer() call returns the same Serializer11 instance.
 */
package unnamed;

public final class SerializerCompanion11 {

public final KSerializer serializer() {
	return Serializer11.INSTANCE;
}
}
