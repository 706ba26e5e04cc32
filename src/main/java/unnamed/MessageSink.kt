/*
 * Declares two rendering entry points: renderItem for one keyed, typed piece of content, and
 * render for a counted run of items.
 */
package unnamed


/**
 * Both members throw unless an implementation overrides them.
 */
public interface MessageSink {

    public fun renderItem(
        key: Any? = null,
        type: Any? = null,
        content: ComposableContent,
    ) {
        error("The method is not implemented")
    }

    /**
     * key defaults to no function at all, while type defaults to a function that gives null for
     * every index.
     */
    public fun render(
        count: Int,
        key: Function1<Int, Any>? = null,
        type: Function1<Int, Any?> = { _: Int -> null },
        content: ComposableContent,
    ) {
        error("The method is not implemented")
    }
}
