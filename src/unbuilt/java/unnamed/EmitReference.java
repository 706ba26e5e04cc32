/*
 * Singleton function reference to ValueCollector.emit with arity 3: invoke treats the first
 * argument as the collector, the second as the emitted value and the third as the continuation,
 * returning emit's result unchanged.
 */
package unnamed;

public final class EmitReference extends ReflectedFunctionReference implements SuspendFunction {
    public static final EmitReference INSTANCE = new EmitReference(3, ValueCollector.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((ValueCollector) obj).emit(obj2, (ResumableContinuation) obj3);
    }

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
