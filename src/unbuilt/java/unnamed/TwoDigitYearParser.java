/*
 * Parses a digit run of up to two characters into a full year anchored to the period that contains
 * 2000, then hands that year to a resolver.
 */
package unnamed;

public final class TwoDigitYearParser extends ParserBase {
    public final GroupArrayAdapter resolver;
    public final int period;
    public final int remainder;
    public final int centuryBase;

    public TwoDigitYearParser(GroupArrayAdapter resolver, String name) {
        super(2, name);
        this.resolver = resolver;
        this.period = DateConstants.PERIODS[2];
        // centuryBase is the largest multiple of period not above 2000; when period divides 2000,
        // remainder is 0, so no value falls below it and every year is centuryBase + n.
        this.remainder = 2000 % this.period;
        this.centuryBase = 2000 - this.remainder;
    }

    @Override
    public final ParsedValue parse(ConcreteActor instance, CharSequence text, int pos, int limit) {
        text.getClass();
        int n = 0;
        for(int i = pos; i < limit; ++i) {
            // Assumes the range holds only digits: subtracting 48, the code of '0', gives each
            // digit's value.
            n = n * 10 + (text.charAt(i) - 48);
        }
        // Two-digit years below the cutoff fall into the next period
        int year = n < this.remainder ? this.centuryBase + this.period + n : this.centuryBase + n;
        Object resolved = this.resolver.resolve(instance, year);
        // A resolver that returns null turns into a null parse result rather than an error.
        if(resolved == null) {
            return null;
        }

        return new ParseSuccess(resolved);
    }

    @Override
    public final Integer maxLength() {
        return 2;
    }
}
