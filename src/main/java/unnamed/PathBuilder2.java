/*
 * Receiver for path commands: move, line, quadratic and cubic curves, flagged arcs, and closing
 * the contour.
 */
package unnamed;

public interface PathBuilder2 {
    void quadTo(float f, float f2, float f3, float f4);

    void moveTo(float f, float f2);

    void cubicTo(float f, float f2, float f3, float f4, float f5, float f6);

    void close();

    void arcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5);

    void lineTo(float f, float f2);
}
