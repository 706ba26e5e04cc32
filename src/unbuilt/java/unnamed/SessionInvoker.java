/*
 * Captures the arguments of a collage recap once and, when Compose invokes it with a composer,
 * renders CollageRecapContent with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionInvoker implements Function2 {
    public final CollageRecapState repository;
    public final ChatEntryData collageViewModel;
    public final Group group;
    public final long durationMs;
    public final String username;
    public final Color2 poster;
    public final String title;
    public final boolean wasTapped;

    /**
     * index is accepted but not stored; only the eight recap values are kept for invoke.
     */
    public SessionInvoker(CollageRecapState repository, ChatEntryData collageViewModel, Group group, long durationMs, String username, Color2 poster, String title, boolean wasTapped, int index) {
        this.repository = repository;
        this.collageViewModel = collageViewModel;
        this.group = group;
        this.durationMs = durationMs;
        this.username = username;
        this.poster = poster;
        this.title = title;
        this.wasTapped = wasTapped;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // The second argument is ignored; the change mask comes from a fixed constant passed
        // through updateChangedFlags, not from the caller.
        int changed = BitMaskUtils.updateChangedFlags(521);
        CollageRecapKt.CollageRecapContent(this.repository, this.collageViewModel, this.group, this.durationMs, this.username, this.poster, this.title, this.wasTapped, composer, changed);
        return Unit.INSTANCE;
    }
}
