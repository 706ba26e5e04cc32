package unnamed;

/**
 * Source interface combining m44 and xa3 that exposes tracks and queue parameters.
 */
public interface MusicSource extends m44, xa3 {

    AbstractStringFormat getTracks();
    RequestParams getQueue();
}
