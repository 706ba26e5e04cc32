/*
 * DataException subtype carrying only a message; the remaining constructor arguments are fixed.
 */
package unnamed;

public final class StringTypeSpec extends DataException {
    public StringTypeSpec(String str) {
        super(str, null, false, 1);
    }
}
