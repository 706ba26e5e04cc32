/*
 * Type constructor whose text form is CapturedType(projection). It keeps a projection, a producer
 * of supertypes, an optional original instance and a type parameter. Equality and hashing go
 * through the original, so an instance and any copy made from it compare equal. b() returns the
 * lazily computed supertype list, or f05.a when that list is null. a() returns null, c() returns
 * false and getParameters() returns f05.a.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ylb implements bv1 {

    public final yyh a;
    public Function0 b;
    public final ylb c;
    public final TypeParameter d;
    public final LazySerializer e;

    public ylb(yyh projection, Function0 supertypesProducer, ylb original, TypeParameter typeParameter) {
        projection.getClass();
        this.a = projection;
        this.b = supertypesProducer;
        this.c = original;
        this.d = typeParameter;
        // The supertype list is not built here; it is computed on the first read of e, in
        // PUBLICATION mode.
        this.e = LazyFactory.a(gp9.PUBLICATION, new LazyTask(
                (byte) 0, this));
    }

    // Bits of i mark which of the optional arguments fall back to null
    public ylb(yyh projection, ke4 s, TypeParameter typeParameter, int i) {
        // Bit 2 drops s and bit 8 drops typeParameter, and original is always null here. For
        // example, i = 10 (8 | 2) nulls both.
        this(projection, (i & 2) != 0 ? null : s, null,
                (i & 8) != 0 ? null : typeParameter);
    }

    @Override
    public final ClassifierCache a() {
        return null;
    }

    @Override
    public final Collection b() {
        List list = (List) this.e.getValue();
        return (Collection) (list == null ? f05.a : list);
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final yyh d() {
        return this.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : null;
        // The classes must match exactly, and a null argument yields false.
        if (!ylb.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        ylb capturedTypeConstructor = (ylb) obj;
        ylb capturedTypeConstructor2 = this.c;
        if (capturedTypeConstructor2 == null) {
            capturedTypeConstructor2 = this;
        }
        Object capturedTypeConstructor3 = capturedTypeConstructor.c;
        if (capturedTypeConstructor3 == null) {
            capturedTypeConstructor3 = obj;
        }
        // Compares the roots by reference, where an instance with no original stands for itself.
        // For example, with x.c null and y.c == x, both sides resolve to x, so x and y are equal.
        return capturedTypeConstructor2 == capturedTypeConstructor3;
    }

    @Override
    public final he9 f() {
        ue9 ue = this.a.b();
        ue.getClass();
        return g8l.d(ue);
    }

    @Override
    public final List getParameters() {
        return f05.a;
    }

    @Override
    public final int hashCode() {
        ylb capturedTypeConstructor = this.c;
        // Kept in line with equals: a copy hashes as its original, and a root uses Object's
        // identity hash.
        return capturedTypeConstructor != null
                ? capturedTypeConstructor.hashCode()
                : super.hashCode();
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.a + ")";
    }
}
