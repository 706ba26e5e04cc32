/*
 * Compose modifier node that calls onSizeChanged with a SizeValue each time a remeasure reports a
 * size that SizeValue.a does not treat as equal to the last one delivered. The first report is
 * compared against the starting value set in the constructor. Auto-invalidation is fixed to true.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

import kotlin.jvm.functions.Function1;

public final class SizeChangeNode extends Modifier$Node implements Remeasurable {
    public Function1 onSizeChanged;
    public final boolean shouldAutoInvalidate;
    public long lastSize;

    public SizeChangeNode(Function1 onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
        this.shouldAutoInvalidate = true;
        this.lastSize = -9223372034707292160L;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return shouldAutoInvalidate;
    }

    @Override
    public final void onRemeasured_ozmzZPI(long size) {
        boolean eq = SizeValue.a(lastSize, size);
        if (!eq) {
            SizeValue wrapper = new SizeValue(size);
            onSizeChanged.invoke(wrapper);
            // lastSize is updated only after the callback returns, so a callback that throws
            // leaves the old size and the same size is delivered again on the next remeasure.
            lastSize = size;
        }
    }
}
