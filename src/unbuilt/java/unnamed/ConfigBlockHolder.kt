/*
 * An abstract base that holds a block taking a StateContainer.
 */
package unnamed

public abstract class ConfigBlockHolder(
    public val block: Function1<StateContainer, Unit>,
)
