/*
 * Sign-up event requesting the other-ways pop-up, carrying the DialogText it was opened from. Two
 * such events are equal exactly when their entryPoint values are equal.
 */
package unnamed;

public final class OpenOtherWaysPopUp
extends SignUpEvent {
    public final DialogText entryPoint;

    public OpenOtherWaysPopUp(DialogText entryPoint) {
        this.entryPoint = entryPoint;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof OpenOtherWaysPopUp && this.entryPoint.equals(((OpenOtherWaysPopUp)object).entryPoint)) {
                return true;
            }
        } else return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the hash of entryPoint alone, matching equals; a null entryPoint throws
        // NullPointerException here and in equals.
        return this.entryPoint.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("OpenOtherWaysPopUp(entryPoint=");
        stringBuilder.append(this.entryPoint);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
