/*
 * A layout step that reads three children from the measure scope. It measures child 2 against
 * child 0 with the layout context and passes the result to child 1 for placement.
 */
package unnamed;

public final class DefaultTransformStep extends AbstractNode {
    /**
     * Shared instance; its arguments 0, 3 and 1 go unchanged to AbstractNode.
     */
    public static final DefaultTransformStep DEFAULT_INSTANCE = new DefaultTransformStep(0, 3, 1);

    @Override
    public final void layoutChildren(MeasureScope measureScope, Placer placer, LayoutContext layoutContext, SizeConstraints sizeConstraints, PassState passState) {
        ComposeHost composeHost = (ComposeHost) measureScope.getChild(0);
        LayoutItem layoutItem = (LayoutItem) measureScope.getChild(2);
        ((ChildPlacer) measureScope.getChild(1)).place(layoutItem, ChildLayoutHelper.measureChild(composeHost, layoutItem, layoutContext, null), placer);
    }

    public DefaultTransformStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
