/*
 * Exposes a HeldResource as source under ResourceHolder, adding no members.
 */
package unnamed

public class ResourceWrapper(

    public val source: HeldResource

) : ResourceHolder
