package unnamed

object StringTypes {
    /**
     * Lookups match this object itself, and the stored value is a String.
     */
    object StringKey : CreationExtras.Key<String>
}
