/*
 * A Double state whose generic value property reads and writes doubleValue.
 */
package unnamed

public interface DoubleValue : StateHolder2, MutableState<Double> {
    override var value: Double
        get() = doubleValue
        set(value) {
            doubleValue = value
        }

    public var doubleValue: Double
}
