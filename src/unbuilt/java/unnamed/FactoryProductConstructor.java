/*
 * Kotlin function reference to FactoryProduct's no-argument constructor; the shared INSTANCE
 * builds and returns a new FactoryProduct on every invoke, so it serves as a zero-argument
 * factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactoryProductConstructor extends ReflectedFunctionReference implements Function0 {
    public static final FactoryProductConstructor INSTANCE = new FactoryProductConstructor(0, FactoryProduct.class, "<init>", "<init>()V", 0);

    public FactoryProductConstructor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new FactoryProduct();
    }
}
