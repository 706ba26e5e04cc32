/*
 * Lists the ten scale alignments: none, or an x and y anchor at min, mid or max.
 */
package unnamed;

public enum ScaleAlignment {
    none,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax
}
