/*
 * A message type with five int fields preset in the constructor and a sixth, zzb, left at zero.
 * The static block creates one default instance and registers it through ynj.o under this class. s
 * picks its result by fieldNumber minus one, and any value that matches no case returns null.
 */
package unnamed;

public final class RetryPolicyMessage extends ynj {
    private static final RetryPolicyMessage DEFAULT_INSTANCE;
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;

    static {
        RetryPolicyMessage instance = new RetryPolicyMessage();
        DEFAULT_INSTANCE = instance;
        ynj.o(RetryPolicyMessage.class, instance);
    }

    public RetryPolicyMessage() {
        this.zzd = 14;
        this.zze = 11;
        this.zzf = 60;
        this.zzg = 13;
        this.zzh = 11;
    }

    @Override
    public final Object s(int fieldNumber) {
        // For example, fieldNumber 4 becomes case 3 and yields a fresh instance, while 6 yields
        // the shared default.
        switch (fieldNumber - 1) {
            case 2: {
                Object[] objArr = new Object[]{"", "", "", "", "", ""};
                return new fpj(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new RetryPolicyMessage();
            case 4:
                return new gsk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ynj.m(RetryPolicyMessage.class);
            default:
                return null;
        }
    }
}
