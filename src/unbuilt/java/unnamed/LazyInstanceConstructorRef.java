/*
 * Acts as a callable reference to LazyInstance's no-argument constructor. INSTANCE carries the
 * reference metadata passed to the superclass, and each invoke builds a new LazyInstance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInstanceConstructorRef extends ReflectedFunctionReference implements Function0 {
    public static final LazyInstanceConstructorRef INSTANCE = new LazyInstanceConstructorRef(0, LazyInstance.class, "<init>", "<init>()V", 0);

    public LazyInstanceConstructorRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new LazyInstance();
    }
}
