/*
 * Wraps a format and records the distinct non-null signs of its fields, refusing to construct when
 * there are none. a() and b() build on the wrapped format's own results. Equality and hashing
 * depend only on the wrapped format.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SignedFormatStructure implements gnb {
    public final u71 format;
    public final Set fieldSigns;

    public SignedFormatStructure(final u71 format) {
        this.format = format;
        final ds9 builder = x23.b();
        vwj.a(builder, format);
        final ds9 fields = x23.a(builder);
        final ArrayList list = new ArrayList<>();
        // Fields whose sign is null are dropped and the rest become fieldSigns through H0, so a
        // field list where every sign is null leads to the failure below.
        final ListIterator iterator = fields.listIterator(0);
        while (iterator.hasNext()) {
            final pub sign = ((rq5) iterator.next()).c().d();
            if (sign != null) {
                list.add(sign);
            }
        }
        this.fieldSigns = CollectionsKt.H0(list);
        if (((Collection) this.fieldSigns).isEmpty()) {
            SharedLambda.fail("Signed format must contain at least one field with a sign");
            // This line runs only if fail returns, and throwing null then raises a
            // NullPointerException.
            throw null;
        }
    }

    @Override
    public final s66 a() {
        final s66 state = this.format.a.a();
        return new alg(state, new r50(this));
    }

    @Override
    public final y9c b() {
        // The sign element is described as "sign for " followed by the set's text, and it is
        // placed ahead of the wrapped format's own b() result.
        return xql.b(y23.j(new y9c[] { new y9c(x23.c(new dig(new mzf((byte) 6, this), "sign for " + this.fieldSigns)), f05.a), this.format.a.b() }));
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof SignedFormatStructure && this.format.equals(((SignedFormatStructure) o).format);
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true). Equal formats always give equal hashes, which keeps
        // hashCode consistent with equals.
        return this.format.hashCode() * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "SignedFormatStructure(" + this.format + ")";
    }
}
