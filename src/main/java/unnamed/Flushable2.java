/*
 * Declares one flush operation that implementing types provide.
 */
package unnamed;

public interface Flushable2 {
  void flush();
}
