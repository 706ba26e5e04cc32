package unnamed;

public final class ModeNone extends uj {
    /**
     * The single shared instance. w() renders it as private followed by an inline marker comment.
     */
    public static final ModeNone INSTANCE = new ModeNone("private_to_this", false);

    @Override
    public final String w() {
        return "private/*private to this*/";
    }

    public ModeNone(String name, boolean flag) {
        super(name, flag);
    }
}
