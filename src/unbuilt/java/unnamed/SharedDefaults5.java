/*
 * Abstract holder of a companion and a serializer created lazily by LazyFactory in gp9.PUBLICATION
 * mode.
 */
package unnamed;

@awf
public abstract class SharedDefaults5 {
    public static final SharedDefaults5Companion Companion = new SharedDefaults5Companion();
    public static final LazySerializer cachedSerializer = LazyFactory.a(gp9.PUBLICATION, new LazyInitializerLambda((byte) 7));
}
