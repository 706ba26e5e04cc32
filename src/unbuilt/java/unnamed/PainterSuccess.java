/*
 * Immutable value pairing a painter with the load result it came from, exposed as a PainterResult.
 * equals and hashCode use both fields, and toString prints them in Success(...) form.
 */
package unnamed;

public final class PainterSuccess implements PainterResult {
    public final Text painter;
    public final PainterLoadResult result;

    public PainterSuccess(Text painter, PainterLoadResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Text getPainter() {
        return painter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PainterSuccess)) {
            return false;
        }
        PainterSuccess that = (PainterSuccess) o;
        // Both fields must be non-null, because equals and hashCode call methods on them directly.
        return painter.equals(that.painter) && result.equals(that.result);
    }

    @Override
    public final int hashCode() {
        int hash = painter.hashCode() * 31;
        return hash + result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(painter=" + painter + ", result=" + result + ")";
    }
}
