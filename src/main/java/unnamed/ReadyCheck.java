package unnamed;

/**
 * Asked whether something is ready; CodecUtilsHandler's answer is always no.
 */
public interface ReadyCheck {
    boolean isReady();
}
