/*
 * Declares a factory with one abstract create method that yields a StateFlags.
 */
package unnamed;

public abstract class ProviderFactory3 {
  public abstract StateFlags create();
}
