/*
 * Holds six lazy values; each initializer runs on first read, under Kotlin's default synchronized
 * lazy mode, and its result is reused afterwards.
 */
package unnamed

internal object LazyRegistry {
    public val firstLazy = lazy(FirstLazyInitializer())
    public val secondLazy = lazy(SecondLazyInitializer())
    public val thirdLazy = lazy(ThirdLazyInitializer())
    public val fourthLazy = lazy(FourthLazyInitializer())
    public val fifthLazy = lazy(FifthLazyInitializer())
    public val sixthLazy = lazy(SixthLazyInitializer())
}
