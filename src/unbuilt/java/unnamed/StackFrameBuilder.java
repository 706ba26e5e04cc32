/*
 * Builder that returns a StackFrame only when pc, symbol, offset and importance are all set.
 * Otherwise it reports which of them are missing and returns null.
 */
package unnamed;

public final class StackFrameBuilder {
    public long pc;
    public String symbol;
    public String file;
    public long offset;
    public int importance;
    public byte flags;

    public final StackFrame build() {
        // Flag bits 1, 2 and 4 record pc, offset and importance, and file is never checked. For
        // example, flags 5 with a null symbol reports " symbol offset".
        if(this.flags == 7 && this.symbol != null) {
            return new StackFrame(this.pc, this.symbol, this.file, this.offset, this.importance);
        } else {
            StringBuilder missing = new StringBuilder();
            if((this.flags & 1) == 0) {
                missing.append(" pc");
            }

            if(this.symbol == null) {
                missing.append(" symbol");
            }

            if((this.flags & 2) == 0) {
                missing.append(" offset");
            }

            if((this.flags & 4) == 0) {
                missing.append(" importance");
            }

            Logger2.report(LanguageQualifier.concat("Missing required properties:", missing));
            return null;
        }
    }
}
