package unnamed

// Creates a fresh kr1 for each class.
private class ClassValueStore<T> : ClassValue<kr1<T>>() {
    /**
     * ClassValue caches the result, so each class keeps one kr1 after its first lookup.
     */
    override fun computeValue(type: Class<*>): kr1<T> = kr1()
}
