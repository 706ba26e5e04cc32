/*
 * A single shared one-argument function object that reports itself as a reference to
 * decodeBooleanFromStorage on BooleanStorageDecoder; invoking it casts the argument to String and
 * returns StringsKt.p0 of it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class BooleanStorage extends ReflectedFunctionReference implements Function1 {
    public static final BooleanStorage INSTANCE;
    static {
        INSTANCE = new BooleanStorage(1, BooleanStorageDecoder.class, "decodeBooleanFromStorage", "decodeBooleanFromStorage(Ljava/lang/String;)Ljava/lang/Boolean;", 1);
    }

    @Override
    public final Object invoke(Object p0) {
        String str = (String) p0;
        // A null argument throws NullPointerException here, before delegation.
        str.getClass();
        return StringsKt.p0(str);
    }

    public BooleanStorage(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
