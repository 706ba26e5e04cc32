/*
 * Decodes an ElementArray as a list whose element names are decimal indices. Each element's tag is
 * parsed back into an index to fetch its descriptor.
 */
package unnamed;

public final class ListIndexDecoder extends TreeDecoderBase {
    public final ElementArray descriptor;
    public final int elementCount;
    public int currentIndex;

    public ListIndexDecoder(AbstractStringFormat format, ElementArray array) {
        super(format, null);
        format.getClass();
        this.descriptor = array;
        this.elementCount = array.items.size();
        // Starts at −1 so that the first decodeElementIndex call returns 0.
        this.currentIndex = -1;
    }

    @Override
    public final RequestParams getDescriptorAt(String tag) {
        tag.getClass();
        // A tag that is not a decimal integer makes Integer.parseInt throw NumberFormatException.
        return this.descriptor.get(Integer.parseInt(tag));
    }

    @Override
    public final RequestParams getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int decodeElementIndex(svf descriptor) {
        descriptor.getClass();
        int i = this.currentIndex;
        // With 3 elements, successive calls return 0, 1, 2 and then −1, and keep returning −1;
        // with no elements, the first call returns −1.
        if (i < this.elementCount - 1) {
            int i2 = i + 1;
            this.currentIndex = i2;
            return i2;
        }
        return -1;
    }

    @Override
    public final String getElementName(svf descriptor, int i) {
        descriptor.getClass();
        return String.valueOf(i);
    }
}
