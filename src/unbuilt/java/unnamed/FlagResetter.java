/*
 * The static helper clears the flag by casting to FlagResetterImpl, so any other implementation
 * throws ClassCastException.
 */
package unnamed;

public interface FlagResetter {

    public static void resetFlag(FlagResetter flagResetter) {
        ((FlagResetterImpl) flagResetter).setFlag(false);
    }
}
