/*
 * Parse step that reads a sign character at index i, reports minus as TRUE and plus as FALSE
 * through the setter, and returns the next index or a failure.
 */
package unnamed;

public final class SignedNumberParser implements ParseStep {
    public final SignSetter setter;
    public final String description;

    public SignedNumberParser(SignSetter setter, String description) {
        this.setter = setter;
        this.description = description;
    }

    @Override
    public final Object parse(MutablePair mutablePair, CharSequence sequence, int i) {
        sequence.getClass();
        // At or past the end nothing is consumed and i comes back unchanged, with the setter not
        // called.
        if (i >= sequence.length()) {
            return Integer.valueOf(i);
        }
        char charAt = sequence.charAt(i);
        SignSetter setter = this.setter;
        // Example: "-5" at 0 sets TRUE and returns 1; "5" at 0 returns a ParseFailure at 0 naming
        // this step.
        if (charAt == '-') {
            setter.invoke(mutablePair, Boolean.TRUE);
            return Integer.valueOf(i + 1);
        } else if (charAt == '+') {
            setter.invoke(mutablePair, Boolean.FALSE);
            return Integer.valueOf(i + 1);
        } else {
            SignErrorMessage message = new SignErrorMessage(this, charAt);
            return new ParseFailure(i, message);
        }
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
