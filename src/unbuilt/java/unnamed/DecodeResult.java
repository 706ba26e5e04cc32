/*
 * Immutable value pairing a decoded image with a flag for whether it was sampled; equality and
 * hashing cover both fields.
 */
package unnamed;

public final class DecodeResult {
   public final DecodedImage image;
   public final boolean isSampled;
   
   public DecodeResult(DecodedImage image, boolean isSampled) {
      super();
      this.image = image;
      this.isSampled = isSampled;
   }
   
   @Override
   public final String toString() {
      return "DecodeResult(image=" + this.image + ", isSampled=" + this.isSampled + ')';
   }
   
   @Override
   public final int hashCode() {
      // image must be non-null, since hashCode and equals both dereference it. The hash is 31
      // times the image hash plus the flag's hash.
      int result = this.image.hashCode();
      result = result * 31 + Boolean.hashCode(this.isSampled);
      return result;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DecodeResult)) {
         return false;
      }
      DecodeResult decodeResult = (DecodeResult)other;
      if (!this.image.equals(decodeResult.image)) {
         return false;
      }
      if (this.isSampled != decodeResult.isSampled) {
         return false;
      }
      return true;
   }
}
