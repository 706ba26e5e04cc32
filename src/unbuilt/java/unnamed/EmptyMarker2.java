/*
 * Marker interface that adds nothing to MarkerBase beyond tagging implementing types.
 */
package unnamed;

public interface EmptyMarker2 extends MarkerBase {
}
