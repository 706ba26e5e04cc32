/*
 * launchCoroutine creates an fvf with argument 0, sets its c field from ty8.a called with that fvf
 * twice and the given function, then returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class CoroutineBuilder {
    public CoroutineBuilder() {}

    public static fvf launchCoroutine(Function2 function2) {
        fvf builder = new fvf(0);
        builder.c = ty8.a(builder, builder, function2);
        return builder;
    }

    public CoroutineBuilder(int i) {}
}
