/*
 * Three degree levels, with ordinals NONE 0, BACHELOR 1 and MASTER 2.
 */
package unnamed;

public enum DegreeLevel {
    NONE,
    BACHELOR,
    MASTER
}
