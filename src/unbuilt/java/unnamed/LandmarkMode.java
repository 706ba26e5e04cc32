/*
 * Three landmark modes, each reporting its fixed number, 0 to 2, through getNumber.
 */
package unnamed;

public enum LandmarkMode implements NumberedEnum {
    UNKNOWN_LANDMARKS(0),
    NO_LANDMARKS(1),
    ALL_LANDMARKS(2);

    public final byte numberValue;

    LandmarkMode(int numberValue) {
        this.numberValue = (byte) numberValue;
    }

    @Override
    public final int getNumber() {
        return this.numberValue;
    }
}
