/*
 * Interface for a layout engine that shapes placeable nodes into a ChartConfig, measures a run as
 * a long, reads a node's font index and glyph count, and fills positions from sizes.
 */
package unnamed;

public interface TextLayoutEngine {
    void fillPositions(int startIndex, int[] sizes, int[] positions, MeasureScope2 layoutResult);

    int getFontIndex(PlaceableNode node);

    int getGlyphCount(PlaceableNode node);

    long measureRun(int runIndex, int itemCount, int availableWindth, boolean forcedHost);

    ChartConfig shapeRuns(PlaceableNode[] nodes, MeasureScope2 subcompose, int[] runIndices, int pageSize, int width, int[] density, int sp2px, int sp, int textDirection);
}
