package unnamed;

public final class CodedException extends Exception {
    public static final int DEFAULT_CODE = 0;
    public final byte code;

    // Throwable's constructor calls fillInStackTrace before the code can be set, so codes 20 and
    // 21 ask it for no stack trace (writableStackTrace false)
    public CodedException(String str, byte b) {
        super(str, null, true, b != 20 && b != 21);
        this.code = b;
    }

    /**
     * Creates an exception with no message and no cause.
     */
    public CodedException(byte b) {
        super(null, null, true, b != 20 && b != 21);
        this.code = b;
    }

    public CodedException(String str, Throwable th, byte b) {
        super(str, th, true, b != 20 && b != 21);
        this.code = b;
    }

    /**
     * Wrapping another throwable always uses code 7.
     */
    public CodedException(Throwable th) {
        super(th);
        this.code = (byte) 7;
    }

    // Codes 20 and 21 skip capturing a stack trace
    @Override
    public Throwable fillInStackTrace() {
        return (this.code == 20 || this.code == 21) ? this : super.fillInStackTrace();
    }
}
