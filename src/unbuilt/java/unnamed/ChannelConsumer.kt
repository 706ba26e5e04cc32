/*
 * A one-argument function object that passes each given setter and the held channel's current
 * value to KeyValueWriters.write.
 */
package unnamed

internal class ChannelConsumer(val channel: ChannelHolder) :
    ArityLambda(1), Function1<KeyValueSetter, Unit> {
    override fun invoke(keyValueSetter: KeyValueSetter) {
        KeyValueWriters.write(keyValueSetter, channel.value)
    }
}
