/*
 * Immutable holder of one character, narrowed from an int to its low 16 bits, plus start and end
 * positions.
 */
package unnamed;

public final class TextToken
{
    public final char character;
    public final int start;
    public final int end;

    public TextToken(int c, int i, int i2) {
        this.character = (char) c;
        this.start = i;
        this.end = i2;
    }
}
