/*
 * Carries a loaded image source as a data-class media handle value.
 */
package unnamed

public data class CutoutLoaded(
    public val image: ImageSource,
) : MediaHandleBase()
