/*
 * A Compose modifier node that draws from the config held in an AtomicState created from its
 * FlowCollectorParams. It hands the scope's size, rounded to whole pixels, together with an
 * OutlineDrawer to the scope, then applies insets when drawOutline is set. On attach it launches a
 * coroutine in the node's scope that carries this node.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

public final class RippleNode extends Modifier$Node implements gs4 {

    public final AtomicState stateHolder;
    public boolean drawOutline;

    public RippleNode(FlowCollectorParams flowCollectorParams, boolean drawOutline) {
        this.stateHolder = StateFlowFactory.create(flowCollectorParams);
        this.drawOutline = drawOutline;
    }

    @Override
    public final void draw(nj3 drawScope) {
        // The state is read here and again for the insets below, so each read uses whatever value
        // it holds at that moment.
        EncoderConfig config = ((FlowCollectorParams) this.stateHolder.getValue()).config;
        OutlineDrawer drawer = new OutlineDrawer(drawScope, (byte) 0);

        long size = drawScope.getSize_NH_jbRc();
        // Truncate the packed float width and height to whole pixels and repack them
        long size2 = (long) (int) Float.intBitsToFloat((int) (size >> 32)) << 32
                | (int) Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) & 0xFFFFFFFFL;

        // For example, a 100.7 by 50.2 size reaches this call as 100 by 50, because the int casts
        // truncate toward zero.
        drawScope.g(size2, config, drawer);

        if (this.drawOutline) {
            ComposeLayoutUtils.applyInsets(drawScope, ((FlowCollectorParams) this.stateHolder.getValue()).config);
        }
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        zhl.e(this.getCoroutineScope(), null, null, new MultiEntryCoroutine(this, null, (byte) 14), 3);
    }
}
