package unnamed;

public final class CodedException extends Exception {
    public static final int DEFAULT_CODE = 0;
    public final byte code;

    // The code is set before the super call so that fillInStackTrace already sees it
    public CodedException(String str, byte b) {
        this.code = b;
        super(str);
    }

    /**
     * Creates an exception with no message and no cause.
     */
    public CodedException(byte b) {
        this.code = b;
        super();
    }

    public CodedException(String str, Throwable th, byte b) {
        this.code = b;
        super(str, th);
    }

    /**
     * Wrapping another throwable always uses code 7.
     */
    public CodedException(Throwable th) {
        this.code = (byte) 7;
        super(th);
    }

    // Codes 20 and 21 skip capturing a stack trace
    @Override
    public Throwable fillInStackTrace() {
        return (this.code == 20 || this.code == 21) ? this : super.fillInStackTrace();
    }
}
