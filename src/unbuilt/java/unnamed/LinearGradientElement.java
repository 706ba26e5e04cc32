/*
 * SVG linearGradient element; x1, y1 and x2, y2 are the gradient vector's start and end.
 */
package unnamed;

public final class LinearGradientElement extends GradientElement {
    public SvgLength x1;
    public SvgLength x2;
    public SvgLength y1;
    public SvgLength y2;

    @Override
    public final String getTagName() {
        return "linearGradient";
    }
}
