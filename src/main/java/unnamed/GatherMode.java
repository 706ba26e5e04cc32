/*
 * Two constants, GatherOnce and GatherContinually, which select how gathering runs.
 */
package unnamed;

public enum GatherMode {
    GatherOnce,
    GatherContinually;

    GatherMode() {
    }
}
