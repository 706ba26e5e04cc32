/*
 * Integer measurement per index against a Density2, plus a ready flag and an offset that is 0
 * unless an implementation overrides it.
 */
package unnamed;

public interface Measurer {

    default int getOffset(Density2 density, int i) {
        return 0;
    }

    int measure(Density2 density, int i);

    boolean isReady();
}
