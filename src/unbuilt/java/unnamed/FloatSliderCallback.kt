/*
 * Three-argument function that forwards each call to the function stored in the holder, reading it
 * at call time.
 */
package unnamed

internal class FloatSliderCallback(val callback: StateHolder2<TriFunction<Float,Ow1,Float,Unit>>) : LambdaBase(3), TriFunction<Float,Ow1,Float,Unit> {
    override fun apply(p1: Float,p2:Ow1,p3:Float) {
        callback.value.apply(p1,p2,p3);
    }
}
