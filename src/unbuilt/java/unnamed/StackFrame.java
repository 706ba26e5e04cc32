/*
 * Value type for one stack frame: program counter, symbol, optional file, offset and importance,
 * with matching equals, hashCode and toString.
 */
package unnamed;

public final class StackFrame extends StackFrameBase {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof StackFrameBase) {
            StackFrame frame = (StackFrame)obj;
            // symbol is dereferenced directly and must be non-null; file may be null, and two
            // frames match on it only when both are null or equal.
            if (this.pc == frame.pc && this.symbol.equals(frame.symbol)) {
                String ownFile = this.file;
                String otherFile = frame.file;
                if (ownFile == null) {
                    if (otherFile == null) {
                        if (this.offset == frame.offset && this.importance == frame.importance) {
                            return true;
                        }
                    }
                } else if (ownFile.equals(otherFile) && this.offset == frame.offset && this.importance == frame.importance) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long pcValue = this.pc;
        // Each long is folded to an int by xoring its high and low halves, then fields are mixed
        // with multiplier 1000003; pc 1 folds to 1, and a null file contributes 0.
        int hash = (int)(pcValue >>> 32 ^ pcValue);
        hash = ((hash ^ 1000003) * 1000003 ^ this.symbol.hashCode()) * 1000003;
        hash = (hash ^ (this.file == null ? 0 : this.file.hashCode())) * 1000003;
        long offsetValue = this.offset;
        return this.importance ^ (hash ^ (int)(offsetValue >>> 32 ^ offsetValue)) * 1000003;
    }

    @Override
    public final String toString() {
        // Produces text such as Frame{pc=1, symbol=main, file=null, offset=0, importance=2}.
        StringBuilder builder = new StringBuilder("Frame{pc=");
        builder.append(this.pc);
        builder.append(", symbol=");
        builder.append(this.symbol);
        builder.append(", file=");
        builder.append(this.file);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", importance=");
        return ColorStopKt.appendAndBuild(this.importance, "}", builder);
    }
}
