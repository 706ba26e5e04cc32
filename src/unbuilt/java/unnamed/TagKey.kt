package unnamed

// The string argument is not stored.
class TagKey<T>(string: String) : TypedKey<T>
