package unnamed;

@Serializable(with = l69.class)
public abstract class h69 extends c59 {
    public static final g69 Companion = new g69();

    /**
     * Writes b() into the builder. b() returns "null" unless a subclass overrides it.
     */
    @Override
    public void a(StringBuilder builder) {
        builder.append(b());
    }

    // Text form of the value, also returned by toString
    public String b() {
        return "null";
    }

    public boolean c() {
        return false;
    }

    @Override
    public String toString() {
        return b();
    }
}
