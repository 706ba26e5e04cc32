/*
 * Holds four integer codes computed once at class load by asking LimitProvider for a value for 30,
 * 31, 33 and 1000000. The private constructor leaves INSTANCE as the only object.
 */
package unnamed;

public final class ResultCodes {
    public static final ResultCodes INSTANCE = new ResultCodes();
    public static final int PENDING_CODE;
    public static final int CANCELED_CODE;
    public static final int SUCCESS_CODE;
    public static final int LIMIT_CODE;

    static {
        LimitProvider provider = LimitProvider.INSTANCE;
        SUCCESS_CODE = provider.valueFor(30);
        CANCELED_CODE = provider.valueFor(31);
        PENDING_CODE = provider.valueFor(33);
        LIMIT_CODE = provider.valueFor(1000000);
    }

    private ResultCodes() {
    }
}
