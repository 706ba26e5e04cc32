/*
 * Two location accuracy levels, APPROXIMATE and PRECISE.
 */
package unnamed;

public enum LocationAccuracy {
   APPROXIMATE,
   PRECISE;
}
