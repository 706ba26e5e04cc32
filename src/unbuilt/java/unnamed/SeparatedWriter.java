/*
 * Writer whose untyped target and first flag mean different things depending on the constructor.
 * The target can be a StringBuilder receiving comma-separated ints, a SparseBooleanArray filled by
 * addKey and sealed by build, a CachedComponent wrapped by getNode, a DataSource turned into a
 * ValueResult, or a RawWriter for the write methods. Each method casts target to the type it
 * expects, so it must only be called on an instance built with that target.
 */
package unnamed;

import android.util.SparseBooleanArray;

public class SeparatedWriter implements NodeProvider, ValueWriter, KeyWriter {
   public Object target;
   public boolean first;

   public SeparatedWriter(boolean isFirst, DataSource source) {
      this.first = isFirst;
      this.target = source;
   }

   public SeparatedWriter(TrieNode node, int flag) {
      this.target = node;
      boolean isFirst;
      if (flag != 0) {
         isFirst = true;
      } else {
         isFirst = false;
      }

      this.first = isFirst;
   }

   @Override
   public final void append(Output output, int value) {
      // The first append writes no separator and later ones add ", " first, so appending 1, 2 and
      // 3 after the Object constructor gives "1, 2, 3".
      StringBuilder builder = (StringBuilder)this.target;
      if (this.first) {
         this.first = false;
      } else {
         builder.append(", ");
      }

      builder.append(value);
   }

   /**
    * addKey and build both pass !first to checkState, so keys are accepted only while first is
    * false, as after the byte-mode constructor. build then sets first, so a later addKey or build
    * passes false.
    */
   public final void addKey(int key) {
      boolean open;
      if (!this.first) {
         open = true;
      } else {
         open = false;
      }

      Preconditions.checkState(open);
      ((SparseBooleanArray)this.target).append(key, true);
   }

   public final SparseBooleanSet build() {
      boolean open;
      if (!this.first) {
         open = true;
      } else {
         open = false;
      }

      Preconditions.checkState(open);
      this.first = true;
      return new SparseBooleanSet((SparseBooleanArray)this.target);
   }

   /**
    * Mode 2 prepares an empty SparseBooleanArray for addKey; any other mode holds a
    * CachedComponent for getNode. first stays false in both cases.
    */
   public SeparatedWriter(byte mode) {
      switch (mode) {
         case 2:
            this.target = new SparseBooleanArray();
            return;
         default:
            this.target = new CachedComponent((byte)27);
            return;
      }
   }

   public SeparatedWriter(Object target) {
      this.target = target;
      this.first = true;
   }

   public void begin() {
   }

   public void clearFirst() {
      this.first = false;
   }

   public void end() {
   }

   public void setFirst() {
      this.first = true;
   }

   @Override
   public final Node getNode() {
      boolean isFirst = this.first;
      CachedComponent component = (CachedComponent)this.target;
      SeparatedNode node = new SeparatedNode(isFirst, component);
      return node;
   }

   public void unsetFirst() {
      this.first = false;
   }

   /**
    * byte, short and int values are widened to long and written through writeLong.
    */
   public void writeByte(byte value) {
      ((RawWriter)this.target).writeLong((long)value);
   }

   public final void writeChar(char value) {
      ((RawWriter)this.target).writeCharacter(value);
   }

   public void writeInt(int value) {
      ((RawWriter)this.target).writeLong((long)value);
   }

   public void writeLongValue(long value) {
      ((RawWriter)this.target).writeLong(value);
   }

   public final void writeString(String value) {
      // getClass makes a null string fail here with a NullPointerException before anything is
      // written.
      value.getClass();
      ((RawWriter)this.target).writeString(value);
   }

   public void writeShort(short value) {
      ((RawWriter)this.target).writeLong((long)value);
   }

   public void writeRawString(String value) {
      value.getClass();
      ((RawWriter)this.target).writeRaw(value);
   }

   @Override
   public final ValueResult toResult() {
      boolean isFirst = this.first;
      DataSource source = (DataSource)this.target;
      ValueResolver resolver = new ValueResolver();
      ThicknessType type;
      // When first is set the type is TYPE_THICK, otherwise TYPE_THIN. The DataSource reaches the
      // result inside a ValueHolder and a ValueWrapper.
      if (isFirst) {
         type = ThicknessType.TYPE_THICK;
      } else {
         type = ThicknessType.TYPE_THIN;
      }

      resolver.type = type;
      ValueHolder holder = new ValueHolder((byte)11);
      holder.source = source;
      ValueWrapper wrapper = new ValueWrapper(holder);
      resolver.wrapper = wrapper;
      return new ValueResult(resolver, 0);
   }

   public SeparatedWriter() {
   }
}
