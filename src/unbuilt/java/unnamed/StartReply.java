/*
 * A view state that carries the media to reply to. Equality and hashing depend on that media
 * alone. A null media makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class StartReply extends ViewState2 {
   public final GroupMedia media;

   public StartReply(GroupMedia media) {
      this.media = media;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StartReply) {
            StartReply reply = (StartReply) other;
            if (this.media.equals(reply.media)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.media.hashCode();
   }

   public String toString() {
      String text = TextFormatUtils.concatWithValue("StartReply(media=", this.media, ")");
      return text;
   }
}
