/*
 * Interface that adds no members of its own to fal.
 */
package unnamed;

public interface FlowMarker extends fal {
}
