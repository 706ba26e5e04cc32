package unnamed

/**
 * An open subclass of EmptyBase that adds no members.
 */
open class PlaceholderSubclass : EmptyBase()
