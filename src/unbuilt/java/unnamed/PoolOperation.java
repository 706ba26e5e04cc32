/*
 * Node whose layoutChildren passes operands 0, 1 and 2 to the sink in a single accept call;
 * DEFAULT is a shared instance built with 3, 0 and 2.
 */
package unnamed;

public final class PoolOperation extends AbstractNode {
    public static final PoolOperation DEFAULT = new PoolOperation(3, 0, 2);

    @Override
    public final void layoutChildren(a61 operands, OperationSink sink, OperationState state, OperationContext context, OperationOptions options) {
        sink.accept(operands.f(0), operands.f(1), operands.f(2));
    }

    public PoolOperation(int i, int j, int k) {
        super(i, j, k);
    }
}
