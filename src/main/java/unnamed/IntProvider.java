/*
 * Supplies a single integer count on demand.
 */
package unnamed;

public interface IntProvider {
    int getCount();
}
