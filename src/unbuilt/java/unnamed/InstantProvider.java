/*
 * Declares a value that can convert itself to an Instant2.
 */
package unnamed;

public interface InstantProvider {

  public Instant2 toInstant();
}
