/*
 * Passes a single byte unchanged to the MediaSessionHelper superclass constructor.
 */
package unnamed;

public final class ByteValueHolder extends MediaSessionHelper {
   public ByteValueHolder(byte content) {
      super(content);
   }
}
