package unnamed;

/**
 * Thrown when input can't be parsed; position is where parsing stopped.
 */
public final class ParseFailure extends RuntimeException {
    public final int position;

    public ParseFailure(int position) {
        this.position = position;
    }
}
