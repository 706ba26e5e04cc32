/*
 * Builds a ten-link chain of BoundType bindings and installs it once, when the class initializes.
 * It also supplies a consumer whose accept never returns normally.
 */
package unnamed;

public final class ClassTokenRegistry implements ConsumerInterface {
    public static final ClassTokenRegistry INSTANCE = new ClassTokenRegistry();

    static {
        Class<BoundType> token0 = BoundType.class;
        Class<BoundType> token1 = BoundType.class;
        Class<BoundType> token2 = BoundType.class;
        Class<BoundType> token3 = BoundType.class;
        Class<BoundType> token4 = BoundType.class;
        Class<BoundType> token5 = BoundType.class;
        Class<BoundType> token6 = BoundType.class;
        Class<BoundType> token7 = BoundType.class;
        Class<BoundType> token8 = BoundType.class;
        Class<BoundType> token9 = BoundType.class;
        // The chain is built from the inside out. bind(token0, ChainStart(1)) is wrapped with
        // position 2, then token1 is bound and wrapped with position 3, and so on up to token9 at
        // position 11. The outermost bind of BoundType.class has no position.
        TypeChain.install(TypeChain.bind(BoundType.class,
                TypeChain.withPosition(TypeChain.bind(token9,
                TypeChain.withPosition(TypeChain.bind(token8,
                TypeChain.withPosition(TypeChain.bind(token7,
                TypeChain.withPosition(TypeChain.bind(token6,
                TypeChain.withPosition(TypeChain.bind(token5,
                TypeChain.withPosition(TypeChain.bind(token4,
                TypeChain.withPosition(TypeChain.bind(token3, TypeChain.withPosition(TypeChain.bind(token2,
                TypeChain.withPosition(TypeChain.bind(token1, TypeChain.withPosition(TypeChain.bind(token0,
                new ChainStart(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)));
    }

    @Override
    public final void accept(Object value, Object target) {
        // A null value first casts target to InjectionTarget, which fails for other types, and
        // then throw null raises NullPointerException. Any non-null value raises
        // ClassCastException.
        if (value == null) {
            InjectionTarget injectionTarget = (InjectionTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
