/*
 * Launches an input through a registry by looking up the request code stored under this launcher's
 * key. Both kind branches run the same steps, except that kind 0 casts the contract to tl first.
 * The key is added to registry.d before the registry call and removed again if that call throws. A
 * key with no stored request code fails with a message asking for the launcher to be registered
 * before launch; b() passes the key to registry.e.
 */
package unnamed;

import java.util.ArrayList;

public final class ActivityResultLauncherImpl extends ul {
    public final byte kind;
    public final am registry;
    public final String key;
    public final h4l contract;

    public ActivityResultLauncherImpl(final am registry, final String key, final h4l contract, final byte kind) {
        super();
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void a(final Object input) {
        final byte kind = this.kind;
        final h4l contract = this.contract;
        final String key = this.key;
        final am registry = this.registry;
        switch (kind) {
            case 0: {
                final ArrayList launchedKeys = registry.d;
                final Object requestCode = registry.b.get(key);
                final tl typedContract = (tl) contract;
                // A null lookup means no request code was stored for the key, and the else branch
                // reports it as an unregistered launcher.
                if (requestCode != null) {
                    final int intValue = ((Number) requestCode).intValue();
                    launchedKeys.add(key);
                    try {
                        registry.b(intValue, typedContract, input);
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                } else {
                    Errors.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", typedContract,
                            " and input ", input,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
            // Any kind other than 0 passes the contract on without a cast; otherwise the steps
            // match case 0.
            default: {
                final ArrayList launchedKeys = registry.d;
                final Object requestCode = registry.b.get(key);
                if (requestCode != null) {
                    final int intValue = ((Number) requestCode).intValue();
                    launchedKeys.add(key);
                    try {
                        registry.b(intValue, contract, input);
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                } else {
                    Errors.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                            " and input ", input,
                            ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
        }
    }

    public final void b() {
        this.registry.e(this.key);
    }
}
