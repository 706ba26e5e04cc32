/*
 * Unchecked exception type that extends IllegalArgumentException and adds no members.
 */
package unnamed;

public final class InvalidInputException extends IllegalArgumentException {}
