/*
 * Abstract base type that implements the kotlinx.serialization Encoder interface and adds no
 * members.
 */
package unnamed;

public abstract class AbstractSerialEncoder implements kotlinx.serialization.encoding.Encoder {
}
