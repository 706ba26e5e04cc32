/*
 * Three severities whose number() returns the fixed codes 0, 1 and 2, stored as bytes.
 */
package unnamed;

public enum Severity implements NumberedEnum {
    WARNING(0),
    ERROR(1),
    HIDDEN(2);

    public final byte code;

    Severity(int code) {
        this.code = (byte) code;
    }

    @Override // unnamed.NumberedEnum
    public final int number() {
        return this.code;
    }
}
