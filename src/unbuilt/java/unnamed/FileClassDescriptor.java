/*
 * Describes a Java class as a file class. A bb9 holder, built through pl9.a with gp9.PUBLICATION,
 * is read through data.getValue(). Its cached parts supply the mapped class, the member scope for
 * the two lookups, and proto properties by index. Equality and hashCode depend only on jClass. m
 * always returns f05.a.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class FileClassDescriptor extends da9 {
    public final Class jClass;

    public final ej9 data;

    public FileClassDescriptor(Class jClass) {
        this.jClass = jClass;
        this.data = pl9.a(gp9.PUBLICATION, new ya9(this, (byte) 0));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FileClassDescriptor) && this.jClass.equals(((FileClassDescriptor) obj).jClass);
    }

    @Override
    public final Class q() {
        Class cls = (Class) ((bb9) this.data.getValue()).e.getValue();
        // Falls back to jClass when the holder's cached class is null.
        return cls == null ? this.jClass : cls;
    }

    @Override
    public final Collection n(jib nameFilter) {
        bb9 classData = (bb9) this.data.getValue();
        wb9 property = bb9.g[1];
        g3b memberScope = (g3b) classData.d.invoke();
        memberScope.getClass();
        // n and r query the same member scope with lmb.FROM_REFLECTION. The only difference is
        // that n calls a and r calls f.
        return memberScope.a(nameFilter, lmb.FROM_REFLECTION);
    }

    @Override
    public final Class f() {
        return this.jClass;
    }

    @Override
    public final Collection r(jib nameFilter) {
        bb9 classData = (bb9) this.data.getValue();
        wb9 property = bb9.g[1];
        g3b memberScope = (g3b) classData.d.invoke();
        memberScope.getClass();
        return memberScope.f(nameFilter, lmb.FROM_REFLECTION);
    }

    @Override
    public final Collection m() {
        return f05.a;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final pod o(int index) {
        yuh cachedPair = (yuh) ((bb9) this.data.getValue()).f.getValue();
        // Returns null when there is no cached nameResolver/protoClass/typeTable triple, or when
        // protoClass has no entry at index under extension u89.n.
        if (cachedPair == null) {
            return null;
        }
        b89 nameResolver = (b89) cachedPair.a;
        eqd protoClass = (eqd) cachedPair.b;
        a89 typeTable = (a89) cachedPair.c;
        tk6 extension = u89.n;
        extension.getClass();
        iqd protoProperty = (iqd) fvl.b(protoClass, extension, index);
        if (protoProperty == null) {
            return null;
        }
        // Objects.requireNonNull throws NullPointerException if protoClass.g is null.
        return (pod) uei.f(this.jClass, protoProperty, nameResolver, new zv1(Objects.requireNonNull(protoClass.g)), typeTable, cb9.a);
    }

    @Override
    public final String toString() {
        return "file class " + xae.a(this.jClass).a();
    }
}
