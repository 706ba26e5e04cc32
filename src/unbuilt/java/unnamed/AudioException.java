/*
 * A final subclass of BaseAudioException that declares no members of its own.
 */
package unnamed;

public final class AudioException extends BaseAudioException {
}
