/*
 * The delay is base plus jitter seconds in microseconds, ignoring all three sources: base 2 and
 * jitter 1 give 3,000,000.
 */
package unnamed;

public interface BackoffDelay extends NonFocusable {
    int getBaseSeconds();

    int getJitterSeconds();

    @Override
    default long computeDelayMicros(FloatSource randomSource, FloatSource retriableClassifier, FloatSource clock) {
        return (getBaseSeconds() + getJitterSeconds()) * 1000000L;
    }
}
