/*
 * Contract for supplying a single int value on demand.
 */
package unnamed;

public interface ValueProvider2 {
    int getValue();
}
