/*
 * Thin AbstractNode subclass forwarding three ints; DEFAULT passes 1, 0 and 2.
 */
package unnamed;

public final class DefaultNode extends AbstractNode {
    public static final DefaultNode DEFAULT = new DefaultNode(1, 0, 2);

    public DefaultNode(int first, int second, int third) {
        super(first, second, third);
    }
}
