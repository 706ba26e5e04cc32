/*
 * Base for values that carry a numeric code and a label; toString hands the whole object to the
 * shared LabelPrinter.
 */
package unnamed;

public abstract class CodedLabel implements CodedValue {
    public final short code;
    public final String label;

    public CodedLabel(int code, String label) {
        // Narrowed to short, so codes outside the short range wrap.
        this.code = (short) code;
        this.label = label;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return LabelPrinter.INSTANCE.print(this);
    }
}
