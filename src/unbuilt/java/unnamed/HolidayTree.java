/*
 * Value holder for a single TreeTarget. equals, hashCode and toString all derive from that target,
 * so trees built on equal targets behave the same as map keys or set members.
 */
package unnamed;

public final class HolidayTree extends TreeBase {

    public final TreeTarget target;

    public HolidayTree(TreeTarget target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HolidayTree) {
                HolidayTree that = (HolidayTree) other;
                if (this.target.equals(that.target)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "HolidayTree(target=" + this.target + ")";
    }
}
