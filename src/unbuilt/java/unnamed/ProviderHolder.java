/*
 * Result2 that holds a priority and provider options; the third constructor argument is only
 * passed to ArgumentChecker.verify.
 */
package unnamed;

public final class ProviderHolder implements Result2 {
    public final ProviderOptions options;
    public final int priority;

    public ProviderHolder(int priority, ProviderOptions options, CoroutineContextHolder2 systemBarsUtil) {
        this.priority = priority;
        this.options = options;
        ArgumentChecker.verify(systemBarsUtil);
    }
}
