/*
 * Wraps a single immutable string as a TextBase subtype.
 */
package unnamed;

public final class TextHolder2 extends TextBase {
    public final String text;

    public TextHolder2(String text) {
        this.text = text;
    }
}
