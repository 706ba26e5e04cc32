package unnamed

/** Told by a feature-flag source ([CacheBackend]) that its values may have changed. */
fun interface VariantCallback {
    fun onVariantsChanged()
}
