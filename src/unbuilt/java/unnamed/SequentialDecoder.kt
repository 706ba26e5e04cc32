/*
 * Reads elements by index through the supplied decodeFunction and turns each raw value into the
 * wanted type with a converter. Every typed read goes through decodeValue, so all failures surface
 * the same way. The nullable read checks the raw value before choosing between the full
 * deserializer path and returning null.
 */
package unnamed

open class SequentialDecoder(
    private val elementsCount: Int,
    private val settings: B40,
    private val decodeFunction: (Ud2, Int) -> Any?
) : SQ {
    private val serializersModule: Ie2 = settings.a()

    final override fun a(): Ie2 = serializersModule

    /**
     * Any exception from decodeFunction or from the converter, such as a failed cast, is rethrown
     * as oe2 with the original as cause.
     */
    fun <T> decodeValue(descriptor: Ud2, index: Int, convertor: (Any?) -> T): T {
        try {
            return convertor(decodeFunction(descriptor, index))
        } catch (e: Exception) {
            throw oe2("Exception during decoding ${descriptor.a()} ${descriptor.h(index)}", e)
        }
    }

    /**
     * Ignores the descriptor and always reports the count given at construction.
     */
    final override fun d(descriptor: Ud2) = elementsCount
    final override fun y(descriptor: Ud2, index: Int) = decodeValue(descriptor, index, N40::a)
    final override fun m(descriptor: Ud2, index: Int) = decodeValue(descriptor, index, N40::b)
    final override fun B(descriptor: Ud2, index: Int) = decodeValue(descriptor, index, N40::c)
    final override fun A(descriptor: Ud2, index: Int) = decodeValue(descriptor, index, N40::d)
    final override fun g(descriptor: Ud2, index: Int) = decodeValue(descriptor, index, N40::e)
    final override fun r(descriptor: Ud2, index: Int) = decodeValue(descriptor, index, N40::f)
    final override fun F(descriptor: Ud2, index: Int) = decodeValue(descriptor, index, N40::g)
    final override fun C(descriptor: Ud2, index: Int) = decodeValue(descriptor, index, N40::h)
    final override fun j(descriptor: Ud2, index: Int) = decodeValue(descriptor, index, { it.toString() })
    @Suppress("UNCHECKED_CAST")
    final override fun k(descriptor: Ud2, index: Int) = decodeValue(descriptor, index, InlineDecodeFunction(this)) as G40
    @Suppress("UNCHECKED_CAST")
    final override fun <T> n(descriptor: Ud2, index: Int, deserializer: eb0<T>, previousValue: T?): T =
        decodeValue(descriptor, index, SerializableDecodeFunction(deserializer, this)) as T

    final override fun <T : Any> t(descriptor: Ud2, index: Int, deserializer: eb0<T?>, previousValue: T?): T? {
        // When deserializer.a().c() is false, the raw value is read once just to test it against
        // null, then read again by n or by the null branch.
        if (deserializer.a().c() || decodeValue(descriptor, index) { it != null }) {
            return n(descriptor, index, deserializer, previousValue)
        } else {
            // Reads the element again with a cast to Void?, so a value that is not null on this
            // second call fails with oe2.
            decodeValue(descriptor, index) { it as Void? }
            return null
        }
    }

    final override fun b(descriptor: Ud2) = Unit

    /**
     * True unless this object is also an hq0.
     */
    override fun x() = this !is hq0

    /**
     * Subclasses must override this; the base version always throws Mu1.
     */
    open override fun h(descriptor: Ud2): Int {
        throw Mu1()
    }
}
