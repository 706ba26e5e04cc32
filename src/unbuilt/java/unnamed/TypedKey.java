/*
 * Builds a validated, typed identifier with a per-instance bit signature. The constructor checks
 * the name, stores the type and flags, and derives bloomMask from the object's identity hash.
 * visit hands the name to a VisitContext, visitAll does that for each element an iterator yields,
 * and toString renders the class, name and type.
 */
package unnamed;

import java.util.Iterator;

public class TypedKey {
    public final String name;
    public final Class type;
    public final boolean nullable;
    public final boolean shared;
    public final long bloomMask;

    public TypedKey(String id, Class type, boolean nullSafe, boolean device) {
        // An empty id fails here with StringIndexOutOfBoundsException before any character check
        // runs.
        char first = id.charAt(0);
        if (!(first >= 'a' && first <= 'z') && !(first >= 'A' && first <= 'Z')) {
            CoroutineErrors.illegalArgument("identifier must start with an ASCII letter: " + id);
            throw null;
        }
        for (int position = 1; position < id.length(); ++position) {
            char current = id.charAt(position);
            if ((current < 'a' || current > 'z') && (current < 'A' || current > 'Z') && (current < '0' || current > '9') && current != '_') {
                CoroutineErrors.illegalArgument("identifier must contain only ASCII letters, digits or underscore: " + id);
                throw null;
            }
        }
        this.name = id;
        this.type = type;
        this.nullable = nullSafe;
        this.shared = device;
        // Five 6-bit chunks of the identity hash each set one of 64 bits, so at most 5 bits are
        // set. Hash 65 gives the chunks 1, 1, 0, 0, 0, which set bits 1 and 0.
        int mask = System.identityHashCode((Object) this);
        long bloomFilter = 0L;
        for (int i = 0; i < 5; ++i) {
            bloomFilter |= 1L << (mask & 63);
            mask >>>= 6;
        }
        this.bloomMask = bloomFilter;
    }

    /**
     * Consumes the iterator and calls visit for each element, so an override of visit changes both
     * methods.
     */
    public void visitAll(Iterator keys, VisitContext context) {
        while (keys.hasNext()) {
            Object current = keys.next();
            this.visit(current, context);
        }
    }

    public void visit(Object target, VisitContext context) {
        context.accept(target, this.name);
    }

    @Override
    public final String toString() {
        String className = this.getClass().getName();
        String typeName = this.type.getName();
        int classLength = className.length();
        int typeLength = typeName.length();
        String name = this.name;
        // The capacity is the three lengths plus 3, one each for '/', '[' and ']'.
        StringBuilder builder = (new StringBuilder((classLength + 1 + 1 + typeLength) + 1 + name.length())).append(className).append('/');
        return ProtoAnnotations.appendAndBuild(builder.append(name).append('['), typeName, ']');
    }
}
