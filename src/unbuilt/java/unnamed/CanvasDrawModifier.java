/*
 * Implements a draw scope whose drawing primitives, size queries and density conversions all
 * forward to one CanvasDrawState. draw() runs a single DrawNode's pass. It saves the state's draw
 * context (density, layout direction, canvas, size and graphics layer), installs the values for
 * this node, calls the node with this scope, then writes the saved values back in a finally block.
 * drawModifier records the node being drawn. drawContent() uses it to find and draw what lies
 * beneath that node, so drawContent only works while draw() is running.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.node.DelegatingNode;

import kotlin.jvm.functions.Function1;

/**
 * Serves as both the plain drawing scope and the content-drawing scope, so a DrawNode receives
 * this object and can call drawContent() on it.
 */
public final class CanvasDrawModifier implements DrawingScope, ContentDrawing {
    /**
     * Holds the draw context that draw() swaps for each node; every forwarding method below reads
     * or draws through it, so each sees whatever draw() has installed.
     */
    public final CanvasDrawState drawState;
    /**
     * Node whose pass is running; it is null before the first draw and after the outermost draw
     * returns normally, and drawContent checks for that null.
     */
    public DrawNode drawModifier;

    public CanvasDrawModifier() {
        CanvasDrawState canvasDrawState = new CanvasDrawState();
        this.drawState = canvasDrawState;
    }

    /**
     * Calls can nest: a node's drawContent can reach draw() again on this scope or another one, so
     * everything changed here is saved first and put back afterwards.
     */
    public final void draw(Canvas canvas, long j, ImageOptions androidImageDrawScope, DrawNode node, EncoderConfig graphicsLayer) {
        // Kept so that an inner draw hands the outer node back when it returns.
        DrawNode previousNode = this.drawModifier;
        this.drawModifier = node;
        ContentDirection layoutDirection = androidImageDrawScope.layoutNode.getLayoutDirection();
        TransportContextBuilder transportContextBuilder = this.drawState.drawContext;
        // Snapshot of the current context, written back in the finally block so the caller's pass
        // continues with its own density, canvas and size.
        Density2 density2 = transportContextBuilder.getDensity();
        ContentDirection layoutDirection2 = transportContextBuilder.getLayoutDirection();
        Canvas canvas2 = transportContextBuilder.getCanvas();
        long mSize = transportContextBuilder.getSize_NH_jbRc();
        EncoderConfig encoderConfig2 = (EncoderConfig) transportContextBuilder.graphicsLayer;
        // The coordinator passed in also serves as the density for this pass.
        transportContextBuilder.setDensity(androidImageDrawScope);
        transportContextBuilder.setLayoutDirection(layoutDirection);
        transportContextBuilder.setCanvas(canvas);
        transportContextBuilder.setSize(j);
        transportContextBuilder.graphicsLayer = graphicsLayer;
        // Paired with restore() in finally, so any transform or clip the node applies stays inside
        // its own pass.
        canvas.save();
        try {
            node.draw(this);
        } finally {
            canvas.restore();
            transportContextBuilder.setDensity(density2);
            transportContextBuilder.setLayoutDirection(layoutDirection2);
            transportContextBuilder.setCanvas(canvas2);
            transportContextBuilder.setSize(mSize);
            transportContextBuilder.graphicsLayer = encoderConfig2;
        }
        // Runs only after a normal return from node.draw.
        this.drawModifier = previousNode;
    }

    @Override
    public final void drawContent() {
        CanvasDrawState drawState = this.drawState;
        TransportContextBuilder transportContextBuilder = drawState.drawContext;
        Canvas canvas = drawState.drawContext.getCanvas();
        NodeDelegate delegate = this.drawModifier;
        if (delegate == null) {
            throw BuilderUtil.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        // The search starts below the current node, so the node is not drawn a second time from
        // its own drawContent.
        Modifier$Node node = delegate.getNode().getChild$androidx_compose_ui_ui();
        // Find the first child of kind 4, stopping at a node of kind 2
        search: {
            // The aggregate kind set lets the walk be skipped when nothing below carries kind 4;
            // the walk also stops at the first kind-2 node, so draw nodes past it are not reached
            // from here.
            if (node != null && (node.getAggregateChildKindSet$androidx_compose_ui_ui() & 4) != 0) {
                for (; node != null && (node.getKindSet$androidx_compose_ui_ui() & 2) == 0; node = node.getChild$androidx_compose_ui_ui()) {
                    if ((node.getKindSet$androidx_compose_ui_ui() & 4) != 0) {
                        break search;
                    }
                }
            }
            // Reached when the aggregate check fails or the walk ends without a match.
            node = null;
        }
        if (node != null) {
            ObjectArrayList objectList = null;
            Modifier$Node modifierNode = node;
            // Visits the found node and, through DelegatingNode chains, every delegate with kind
            // 4. objectList is a stack, created only when a delegating node has two or more such
            // delegates. Example: delegates A (kind 4), B (not kind 4) and C (kind 4) put A and C
            // on the stack, and the loop goes on by popping. A single matching delegate is
            // followed directly by continue, with no allocation.
            while (modifierNode != null) {
                if (modifierNode instanceof DrawNode) {
                    DrawNode node3 = (DrawNode) modifierNode;
                    EncoderConfig encoderConfig = (EncoderConfig) transportContextBuilder.graphicsLayer;
                    // Each DrawNode is drawn through its own coordinator and that layout node's
                    // draw scope, at the coordinator's measured size, with the graphics layer
                    // currently in the context.
                    ImageOptions androidImageDrawScope2 = NodeOwnerAccess.requireCoordinator(node3, 4);
                    long packedSize = OffsetMapping.toSize(androidImageDrawScope2.measuredSize);
                    androidImageDrawScope2.layoutNode.getMDrawScope$androidx_compose_ui_ui().draw(canvas, packedSize, androidImageDrawScope2, node3, encoderConfig);
                } else if ((modifierNode.getKindSet$androidx_compose_ui_ui() & 4) != 0 && (modifierNode instanceof DelegatingNode)) {
                    Modifier$Node delegateNode = ((DelegatingNode) modifierNode).getDelegate$androidx_compose_ui_ui();
                    int delegatedNodes = 0;
                    while (delegateNode != null) {
                        if ((delegateNode.getKindSet$androidx_compose_ui_ui() & 4) != 0) {
                            delegatedNodes++;
                            if (delegatedNodes == 1) {
                                modifierNode = delegateNode;
                            } else {
                                if (objectList == null) {
                                    objectList = new ObjectArrayList(new Modifier$Node[16]);
                                }
                                if (modifierNode != null) {
                                    objectList.append(modifierNode);
                                    modifierNode = null;
                                }
                                objectList.append(delegateNode);
                            }
                        }
                        delegateNode = delegateNode.getChild$androidx_compose_ui_ui();
                    }
                    // With zero matching delegates, or with several, the loop falls through to pop
                    // the next stacked node; the loop ends once pop gives null.
                    if (delegatedNodes == 1) {
                        continue;
                    }
                }
                modifierNode = NodeOwnerAccess.pop(objectList);
            }
            return;
        }
        // No draw node was found below, so the coordinator's layer is drawn instead.
        ImageOptions androidImageDrawScope = NodeOwnerAccess.requireCoordinator(delegate, 4);
        // When the current node is the tail of its coordinator, drawing moves to the wrapped
        // coordinator; getClass() throws NullPointerException if wrapped is null.
        if (androidImageDrawScope.getTail() == delegate.getNode()) {
            androidImageDrawScope = androidImageDrawScope.wrapped;
            androidImageDrawScope.getClass();
        }
        androidImageDrawScope.drawLayer(canvas, (EncoderConfig) transportContextBuilder.graphicsLayer);
    }

    @Override
    public final void drawArc(long j, long j2, long j3, float f, int i, PathEffectHolder drawStyle) {
        CanvasDrawState drawState = this.drawState;
        drawState.drawArc(j, j2, j3, f, i, drawStyle);
    }

    @Override
    public final void drawImage(final BorderBrush image, final long srcOffset, final long dstSize, float alpha, float filterQuality) {
        CanvasDrawState drawState = this.drawState;
        drawState.drawImage(image, srcOffset, dstSize, alpha, filterQuality);
    }

    @Override
    public final void drawImageRect(final PathOps2 image, final FillBrush srcSize, float alpha, StrokeStyle drawStyle, ColorFilter2 colorFilter, int blendMode) {
        CanvasDrawState drawState = this.drawState;
        drawState.drawImageRect(image, srcSize, alpha, drawStyle, colorFilter, blendMode);
    }

    @Override
    public final void drawImageSized(final PathOps2 image, long dstOffset, StrokeStyle imageStyle, int drawStyle) {
        CanvasDrawState drawState = this.drawState;
        drawState.drawImageSized(image, dstOffset, imageStyle, drawStyle);
    }

    @Override
    public final void drawImageWithColor(FillBrush image, long dstOffset, long color, float alpha, StrokeStyle character, ColorFilter2 drawStyle, int colorFilter) {
        CanvasDrawState drawState = this.drawState;
        drawState.drawImageWithColor(image, dstOffset, color, alpha, character, drawStyle, colorFilter);
    }

    @Override
    public final void drawLine(long p1, long p2, long p3, float p4, StrokeStyle p5, ColorFilter2 p6, int p7) {
        CanvasDrawState drawState = this.drawState;
        drawState.drawLine(p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public final void drawOval(long color, long cornerRadius, long size, long position, StrokeStyle style) {
        CanvasDrawState drawState = this.drawState;
        drawState.drawOval(color, cornerRadius, size, position, style);
    }

    @Override
    public final void drawPath(final ImageSource path, long color, float alpha, ColorFilter2 colorFilter, int lineThickness) {
        CanvasDrawState drawState = this.drawState;
        drawState.drawPath(path, color, alpha, colorFilter, lineThickness);
    }

    @Override
    public final void drawRect(long color, float alpha, long cornerOffset, StrokeStyle drawStyle) {
        CanvasDrawState drawState = this.drawState;
        drawState.drawRect(color, alpha, cornerOffset, drawStyle);
    }

    @Override
    public final void drawRoundRect(ImageSource pathEffect, long p2, long p3, long p4, long p5, float p6, ColorFilter2 p7, int p8, int p9) {
        CanvasDrawState drawState = this.drawState;
        drawState.drawRoundRect(pathEffect, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    @Override
    public final void drawStyledPath(FillBrush cacheDrawScope, long p2, long p3, long p4, float p5, StrokeStyle p6, ColorFilter2 p7, int p8) {
        CanvasDrawState drawState = this.drawState;
        drawState.drawStyledPath(cacheDrawScope, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public final void drawSweep(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, StrokeStyle component7) {
        CanvasDrawState drawState = this.drawState;
        drawState.drawSweep(color, startAngle, sweepAngle, useCenter, topLeft, size, component7);
    }

    @Override
    public final CanvasState getDrawContext() {
        CanvasDrawState drawState = this.drawState;
        return drawState.drawContext;
    }

    @Override
    public final float getDensity() {
        CanvasDrawState drawState = this.drawState;
        return drawState.getDensity();
    }

    @Override
    public final float getFontScale() {
        CanvasDrawState drawState = this.drawState;
        return drawState.getFontScale();
    }

    @Override
    public final ContentDirection getLayoutDirection() {
        CanvasDrawState drawState = this.drawState;
        // Reads params.layoutDirection directly instead of going through a getter on the state.
        return drawState.params.layoutDirection;
    }

    @Override
    public final long getSize_NH_jbRc() {
        CanvasDrawState drawState = this.drawState;
        return drawState.getSize_NH_jbRc();
    }

    @Override
    public final long getCenter() {
        CanvasDrawState drawState = this.drawState;
        return drawState.getCenter();
    }

    @Override
    public final void recordGraphics(long size, EncoderConfig config, final Function1 dagConfig) {
        // The node is read at call time, so the recorded block refers to the node of the running
        // pass; outside a pass it is null.
        DrawNode node = this.drawModifier;
        config.record(this, getLayoutDirection(), size, new DrawBlockLambda(this, node, dagConfig, (byte) 10));
    }

    @Override
    public final int roundToPx(float p1) {
        CanvasDrawState drawState = this.drawState;
        return drawState.roundToPx(p1);
    }

    @Override
    public final float toDp(float pixels) {
        CanvasDrawState drawState = this.drawState;
        return drawState.toDp(pixels);
    }

    @Override
    public final float toDpFromSize(long size) {
        CanvasDrawState drawState = this.drawState;
        return drawState.toDpFromSize(size);
    }

    @Override
    public final float toDpInt(int width) {
        CanvasDrawState drawState = this.drawState;
        return drawState.toDpInt(width);
    }

    @Override
    public final long toOffset(long size) {
        CanvasDrawState drawState = this.drawState;
        return drawState.toOffset(size);
    }

    @Override
    public final long toSize(float dimension) {
        CanvasDrawState drawState = this.drawState;
        return drawState.toSize(dimension);
    }

    @Override
    public final long toSizeFromDp(long offset) {
        CanvasDrawState drawState = this.drawState;
        return drawState.toSizeFromDp(offset);
    }

    @Override
    public final long toSpFromPx(float dimension) {
        CanvasDrawState drawState = this.drawState;
        return drawState.toSpFromPx(dimension);
    }

    @Override
    public final float toPx(float dimension) {
        CanvasDrawState drawState = this.drawState;
        // Multiplies by the state's density directly: with density 2.5, an input of 4f gives 10f.
        return drawState.getDensity() * dimension;
    }

    @Override
    public final float toSp(long sp) {
        CanvasDrawState drawState = this.drawState;
        return drawState.toSp(sp);
    }
}
