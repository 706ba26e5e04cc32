/*
 * Holds flow-layout spacing, a per-line item limit, constraints and an overflow object, and
 * decides for each item whether it wraps and whether it is truncated. Sizes are packed longs, with
 * the main-axis value in the upper 32 bits and the cross-axis value in the lower 32 bits.
 * getWrapInfo recurses once to test whether a wrapped item fits the next line.
 */
package unnamed;

public final class TextLayoutBuilder {
   public final Object overflow;
   public final int mainAxisSpacing;
   public final int maxItemsInMainAxis;
   public final int crossAxisSpacing;
   public final long constraints;

   public TextLayoutBuilder(int mainAxisSpacing, int maxItemsInMainAxis, int crossAxisSpacing, long constraints, String overflow) {
      this.overflow = overflow;
      this.mainAxisSpacing = mainAxisSpacing;
      this.maxItemsInMainAxis = maxItemsInMainAxis;
      this.crossAxisSpacing = crossAxisSpacing;
      this.constraints = constraints;
   }

   public TextLayoutBuilder(int maxItemsInMainAxis, FlowLayoutOverflowState overflow, long constraints, int mainAxisSpacing, int crossAxisSpacing) {
      this.maxItemsInMainAxis = maxItemsInMainAxis;
      this.overflow = overflow;
      this.constraints = constraints;
      this.mainAxisSpacing = mainAxisSpacing;
      this.crossAxisSpacing = crossAxisSpacing;
   }

   /**
    * Returns null in every case.
    */
   public final LayoutResult getWrapEllipsisInfo(LayoutCell wrapInfo, boolean hasNext, int lineIndex, int crossAxisTotal, int mainAxisLeft, int indexInLine) {
      if (wrapInfo.isTruncated) {
         ((FlowLayoutOverflowState)this.overflow).getClass();
         ClipMode overflowType = ClipMode.Clip;
      }
      return null;
   }

   public final LayoutCell getWrapInfo(boolean hasNext, int indexInLine, long lineSize, SpanRange itemSize, int lineIndex, int crossAxisTotal, int crossAxisExtra, boolean isWrapping, boolean isEllipsis) {
      FlowLayoutOverflowState state = (FlowLayoutOverflowState)this.overflow;
      int nextCrossAxisTotal = crossAxisTotal + crossAxisExtra;
      // A missing item size counts as both wrapped and truncated.
      if (itemSize == null) {
         return new LayoutCell(true, true);
      }
      long size = itemSize.packedValue;
      state.getClass();
      ClipMode overflowType = ClipMode.Clip;
      ClipMode ellipsisType = ClipMode.Clip;
      // The item is truncated if the line lacks cross-axis room or lineIndex is Integer.MAX_VALUE.
      // Otherwise it stays on the line unless it is not first and the line already holds
      // maxItemsInMainAxis items or lacks main-axis room.
      if (lineIndex < Integer.MAX_VALUE && (int)(lineSize & 0xffffffffL) - (int)(size & 0xffffffffL) >= 0) {
         if (indexInLine != 0 && (indexInLine >= this.maxItemsInMainAxis || (int)(lineSize >> 32) - (int)(size >> 32) < 0)) {
            if (isWrapping) {
               return new LayoutCell(true, true);
            }
            // For the next line, main-axis space resets to the constraint maximum and cross-axis
            // space drops by crossAxisSpacing and crossAxisExtra. The item's main size loses
            // mainAxisSpacing because it will start the line. For example, a cross size of 80 with
            // spacing 8 and extra 20 leaves 52.
            long nextLineSize = SpanRange.pack(LayoutConstraints.mainAxisMax(this.constraints), (int)(lineSize & 0xffffffffL) - this.crossAxisSpacing - crossAxisExtra);
            long nextItemSize = SpanRange.pack((int)(size >> 32) - this.mainAxisSpacing, (int)(size & 0xffffffffL));
            // The call passes index 0, so it never wraps again and only reports whether the item
            // fits the next line's cross-axis space.
            LayoutCell next = this.getWrapInfo(hasNext, 0, nextLineSize, new SpanRange(nextItemSize), lineIndex + 1, nextCrossAxisTotal, 0, true, false);
            // A wrap is always reported here, and truncation comes from whether the item fits the
            // next line.
            return new LayoutCell(true, next.isTruncated);
         }
         return new LayoutCell(false, false);
      }
      return new LayoutCell(true, true);
   }
}
