/*
 * Base for map entries whose equals, hashCode and toString follow the Map.Entry contract over
 * getKey and getValue, which subclasses supply. The kind byte is fixed at construction. It picks
 * which helper compares keys and values in equals and which concatenation builds toString, while
 * hashCode is computed the same way for every kind.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapEntry implements Map.Entry {
   public final byte kind;

   /**
    * The boolean argument is ignored, so both constructors only store kind.
    */
   public AbstractMapEntry(byte kind, boolean unused) {
      this.kind = kind;
   }

   public AbstractMapEntry(byte kind) {
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      // Kind 0 compares with ObjectEquality, kind 1 with ValueEquality, and every other value
      // falls to EntryEquality. Anything that is not a Map.Entry, null included, is never equal.
      switch (this.kind) {
         case 0:
            if (other instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)other;
               if (ObjectEquality.areEqual(this.getKey(), entry.getKey()) && ObjectEquality.areEqual(this.getValue(), entry.getValue())) {
                  return true;
               }
            }
            return false;
         case 1:
            if (other instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)other;
               if (ValueEquality.areEqual(this.getKey(), entry.getKey()) && ValueEquality.areEqual(this.getValue(), entry.getValue())) {
                  return true;
               }
            }
            return false;
         default:
            if (other instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)other;
               if (EntryEquality.areEqual(this.getKey(), entry.getKey()) && EntryEquality.areEqual(this.getValue(), entry.getValue())) {
                  return true;
               }
            }
            return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the key hash XOR the value hash, with null counting as 0, matching the
      // Map.Entry rule. For example, a key hashing to 5 with a null value gives 5. The three
      // branches compute it identically.
      int valueHash = 0;
      int keyHash;
      switch (this.kind) {
         case 0: {
            Object key = this.getKey();
            Object value = this.getValue();
            keyHash = key != null ? key.hashCode() : 0;
            if (value != null) {
               valueHash = value.hashCode();
            }
            break;
         }
         case 1: {
            Object key = this.getKey();
            Object value = this.getValue();
            keyHash = key != null ? key.hashCode() : 0;
            if (value != null) {
               valueHash = value.hashCode();
            }
            break;
         }
         default: {
            Object key = this.getKey();
            Object value = this.getValue();
            keyHash = key != null ? key.hashCode() : 0;
            if (value != null) {
               valueHash = value.hashCode();
            }
            break;
         }
      }

      return keyHash ^ valueHash;
   }

   @Override
   public final String toString() {
      // Every kind renders the key, then "=", then the value, with null shown as the text null;
      // for example, key a and value 1 give a=1.
      switch (this.kind) {
         case 0:
            return String.valueOf(this.getKey()) + "=" + String.valueOf(this.getValue());
         case 1:
            return StringUtils.concat(String.valueOf(this.getKey()), "=", String.valueOf(this.getValue()));
         default:
            return StringUtils.concat(String.valueOf(this.getKey()), "=", String.valueOf(this.getValue()));
      }
   }
}
