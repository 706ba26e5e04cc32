/*
 * Abstract class that adds no members to BaseSealedState.
 */
package unnamed;

public abstract class CommonBase extends BaseSealedState {}
