/*
 * Supplier contract: provide returns an object and takes no input.
 */
package unnamed;

public interface ValueProvider3 {
   Object provide();
}
