/*
 * Final subclass with no members; it behaves exactly as BaseClass does.
 */
package unnamed;

public final class EmptySubclass extends BaseClass {
}
