/*
 * A singleton contact data kind for nicknames, using the Android contacts nickname item MIME type.
 */
package unnamed;

public final class NicknameKind extends ContactDataKind {
   public static final NicknameKind INSTANCE = new NicknameKind();

   @Override
   public final String getMimeType() {
      return "vnd.android.cursor.item/nickname";
   }

   @Override
   public final String toString() {
      return "Nickname";
   }

   /**
    * Any NicknameKind equals any other, and the fixed hash code is consistent with that.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof NicknameKind;
      }
   }

   @Override
   public final int hashCode() {
      return -931601931;
   }
}
