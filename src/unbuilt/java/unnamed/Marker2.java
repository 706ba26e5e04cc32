/*
 * Marker type that extends ConfigHolder and declares no members of its own.
 */
package unnamed;

public interface Marker2 extends ConfigHolder {
}
