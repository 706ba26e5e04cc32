/*
 * Adds no behaviour; it passes its code and label straight to the CodedLabel constructor.
 */
package unnamed;

public final class CodedMessage extends CodedLabel {
    public CodedMessage(final int code, final String label) {
        super(code, label);
    }
}
