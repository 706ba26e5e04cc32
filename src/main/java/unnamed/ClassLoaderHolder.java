package unnamed;

public abstract class ClassLoaderHolder {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
