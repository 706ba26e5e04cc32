/*
 * Declares one operation that returns a Copyable copy of the receiver.
 */
package unnamed;

public interface Copyable {

    Copyable copy();
}
