/*
 * Immutable value pairing a device id with its AudioRoute type. Equality and hashing both use the
 * two fields, so instances with the same id and route act as one key in hash-based collections.
 */
package unnamed;

public final class AudioDevice {
    public final String id;
    public final AudioRoute type;

    public AudioDevice(String str, AudioRoute audioRoute) {
        this.id = str;
        this.type = audioRoute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioDevice)) {
            return false;
        }
        AudioDevice audioDevice = (AudioDevice) obj;
        return this.id.equals(audioDevice.id) && this.type == audioDevice.type;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the id hash plus the type hash. A null id throws here and in equals.
        return this.type.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AudioDevice(id=" + this.id + ", type=" + this.type + ")";
    }
}
