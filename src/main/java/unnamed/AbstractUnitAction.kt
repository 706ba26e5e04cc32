/*
 * Abstract base that fixes UseCase's two type arguments to Group and Unit.
 */
package unnamed

public abstract class AbstractUnitAction : UseCase<Group, Unit>()
