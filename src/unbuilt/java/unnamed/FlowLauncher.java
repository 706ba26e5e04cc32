/*
 * Function whose kind selects its reaction: kind 0 takes a non-null Event and returns a
 * TaggedDisposable tagged 6 over the settings context, while any other kind launches a coroutine
 * that loads the given GroupMedia.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowLauncher implements Function1 {
    public final byte kind;
    public final SettingsContext source;

    public FlowLauncher(SettingsContext settingsContext, byte kind) {
        this.kind = kind;
        this.source = settingsContext;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        SettingsContext settingsContext = this.source;
        switch (kind) {
            case 0:
                ((Event) obj).getClass();
                return new TaggedDisposable((byte) 6, settingsContext);
            default:
                GroupMedia groupMedia = (GroupMedia) obj;
                groupMedia.getClass();
                LoadUserEffect loadUserEffect = new LoadUserEffect(groupMedia);
                // The mask 3 leaves the context and start parameters at their defaults, and the
                // method returns Unit without waiting for the launched work.
                CoroutineBuildersKt.launch$default(settingsContext.scope, null, null, new MultiSuspendLambda(settingsContext, loadUserEffect, null, (byte) 18), 3);
                return Unit.INSTANCE;
        }
    }
}
