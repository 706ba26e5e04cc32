/*
 * Three constants whose ordinals run from 0 for NONE to 2 for ALL.
 */
package unnamed;

public enum ScanLevel {
    NONE,
    PART,
    ALL
}
