package unnamed

/**
 * The default options the contacts media component starts with.
 */
class DefaultOptions
