/*
 * Reads and writes optional leading text, two integer lists and optional trailing text through
 * Java's Externalizable protocol. writeExternal emits each text as a boolean flag, followed by the
 * string only when the flag is set, and each list as an int count followed by that many ints.
 * readExternal consumes fields in exactly that order, so a change to one method must be made to
 * the other.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class ExternalIdBundle implements Externalizable {
   public boolean hasLeadingText;
   public boolean hasTrailingText;
   public String leadingText;
   public final ArrayList firstValues;
   public final ArrayList secondValues;
   public String trailingText;

   /**
    * Externalizable needs this public no-argument constructor to build the object before
    * readExternal runs; texts stay empty unless their flags are read as true.
    */
   public ExternalIdBundle() {
      this.leadingText = "";
      this.firstValues = new ArrayList();
      this.secondValues = new ArrayList();
      this.trailingText = "";
   }

   @Override
   public final void readExternal(ObjectInput input) throws IOException {
      if (input.readBoolean()) {
         String text = input.readUTF();
         this.hasLeadingText = true;
         this.leadingText = text;
      }

      int count = input.readInt();

      for(int i = 0; i < count; ++i) {
         Integer value = input.readInt();
         // Values are appended, so reading into an object whose lists already hold data keeps the
         // old entries ahead of the new ones.
         this.firstValues.add(value);
      }

      count = input.readInt();

      for(int i = 0; i < count; ++i) {
         Integer value = input.readInt();
         this.secondValues.add(value);
      }

      if (input.readBoolean()) {
         String text = input.readUTF();
         this.hasTrailingText = true;
         this.trailingText = text;
      }

   }

   @Override
   public final void writeExternal(ObjectOutput output) throws IOException {
      output.writeBoolean(this.hasLeadingText);
      if (this.hasLeadingText) {
         output.writeUTF(this.leadingText);
      }

      ArrayList values = this.firstValues;
      int size = values.size();
      output.writeInt(size);

      int i;
      for(i = 0; i < size; ++i) {
         // The cast unboxes each element, so a null or non-Integer element throws here, after the
         // count has already been written.
         output.writeInt((Integer)values.get(i));
      }

      values = this.secondValues;
      size = values.size();
      output.writeInt(size);

      for(i = 0; i < size; ++i) {
         output.writeInt((Integer)values.get(i));
      }

      output.writeBoolean(this.hasTrailingText);
      if (this.hasTrailingText) {
         output.writeUTF(this.trailingText);
      }

   }
}
