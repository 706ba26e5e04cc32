/*
 * Listener with an event callback taking a clock source and a render callback.
 */
package unnamed;

public interface PlaybackListener2 {
    void onEvent(ClockSource clock);

    void onRender(RenderContext context, OutputSink sink, RenderOptions options);
}
