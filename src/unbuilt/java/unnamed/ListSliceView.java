/*
 * A read-only window onto a contiguous range of another list, holding the source, a start offset
 * and a size fixed at construction. get translates a view index into offset plus index on the
 * source. subList builds a new view directly on the same source, so nested slices never chain
 * through one another. The mode byte only selects the bounds-checking helpers, ComposeUtils4 for
 * mode 1 and IndexChecks for mode 0, and each view hands its mode on to its sublists.
 */
package unnamed;

import java.util.List;

public final class ListSliceView
extends ReadOnlyList {
    public final int offset;
    public final byte mode;
    public final ReadOnlyList source;
    public final int sliceSize;

    public ListSliceView(ListBase list, int fromIndex, int toIndex, byte marker) {
        super(0);
        this.mode = 1;
        this.source = list;
        this.offset = fromIndex;
        ComposeUtils4.checkSubListBounds(fromIndex, toIndex, list.size());
        // Example: fromIndex 2 and toIndex 5 on a list of 8 give offset 2 and sliceSize 3.
        this.sliceSize = toIndex - fromIndex;
    }

    public ListSliceView(ListBase list, int fromIndex, int toIndex) {
        super(0);
        this.mode = 0;
        this.source = list;
        this.offset = fromIndex;
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, list.size());
        this.sliceSize = toIndex - fromIndex;
    }

    @Override
    public final Object get(int index) {
        byte mode = this.mode;
        int offset = this.offset;
        ReadOnlyList source = this.source;
        int sliceSize = this.sliceSize;
        switch (mode) {
            default: {
                ComposeUtils4.checkElementIndex(index, sliceSize);
                // With offset 2 and size 3, get(1) checks 1 against 3 and then reads source
                // element 3.
                Object element = ((ListBase)source).get(offset + index);
                return element;
            }
            case 0: 
        }
        IndexChecks.checkElementIndex(index, sliceSize);
        Object element = ((ListBase)source).get(offset + index);
        return element;
    }

    @Override
    public final int getSize() {
        byte mode = this.mode;
        switch (mode) {
            default: {
                return this.sliceSize;
            }
            case 0: 
        }
        return this.sliceSize;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        byte mode = this.mode;
        int offset = this.offset;
        ReadOnlyList source = this.source;
        int sliceSize = this.sliceSize;
        switch (mode) {
            default: {
                ComposeUtils4.checkSubListBounds(fromIndex, toIndex, sliceSize);
                // Offsets are added to this view's own offset: a view over source [2,5) asked for
                // subList(1,3) becomes a view over source [3,5).
                ListSliceView listSliceView = new ListSliceView((ListBase)source, offset + fromIndex, offset + toIndex, (byte)0);
                return listSliceView;
            }
            case 0: 
        }
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, sliceSize);
        ListSliceView listSliceView = new ListSliceView((ListBase)source, offset + fromIndex, offset + toIndex);
        return listSliceView;
    }
}
