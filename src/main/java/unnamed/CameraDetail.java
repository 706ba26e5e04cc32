package unnamed;

/**
 * A camera's lens class by horizontal field of view, as SfuInitCoroutine sorts it. Its string
 * is what TitledValue puts in parentheses after the facing; UNKNOWN gives none.
 */
public enum CameraDetail {
    ULTRA_WIDE("ultra wide"),
    WIDE("wide"),
    NORMAL("normal"),
    TELEPHOTO("telephoto"),
    UNKNOWN("");

    public final String label;

    CameraDetail(String str) {
        this.label = str;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
