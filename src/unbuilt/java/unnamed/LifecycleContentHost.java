/*
 * Renders a page's content in Compose only while the page's host holds this composition's key
 * object. It creates a key object per host, reads the host's flow as state and compares its
 * current value to that key by reference. The result drives two host effects, two page effects,
 * and the choice between a fallback composable and one built from the host. Each lambda handed to
 * these calls is cached and rebuilt only when its inputs change. The function ends by registering
 * a restart lambda that re-invokes it with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LifecycleContentHost {
    public static final void showLifecycleContent(b9b modifier, RoomPageModel page, Function0 content, qa3 composer, int changed) {
        modifier.getClass();
        content.getClass();
        fj6 impl = (fj6) composer;
        int changed1;
        impl.j0(370701632);
        // Builds the change mask: bit 32 or 16 for page, and bit 256 or 128 for content unless the
        // caller's bits in 384 already describe it.
        changed1 = (impl.h(page) ? 32 : 16) | changed;
        if ((changed & 384) == 0) {
            changed1 |= impl.h(content) ? 256 : 128;
        }
        d8e updateOwner;
        // The body runs unless bits 2, 16 and 128 are set with bit 1 clear; for example changed 0
        // with h false for both gives 144, and 144 & 147 = 144, not 146, so it runs; otherwise a0
        // is called instead.
        if (impl.X(changed1 & 1, (changed1 & 147) != 146)) {
            MediaConsumer2 host = page.pageHost;
            Context ctx = (Context) impl.j(e40.b);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) impl.j(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean isSubscribed;
            Boolean isSubscribedCopy;
            boolean hostChanged = impl.f(host);
            Object subscribedKey = impl.S();
            c6b empty = oa3.a;
            // A fresh Object per host makes the equality check below a reference check that a
            // previous host's key cannot satisfy.
            if (hostChanged || subscribedKey == empty) {
                subscribedKey = new Object();
                impl.r0(subscribedKey);
            }
            // Subscribed while the host's current value is this composition's key
            if (androidx.compose.runtime.e.b((k2e) host.flow, null, impl, 0, 3).getValue() == subscribedKey) {
                isSubscribed = true;
            } else {
                isSubscribed = false;
            }
            boolean invalidated = impl.h(host) | impl.h(subscribedKey) | impl.h(ctx);
            Object subscribeEffect = impl.S();
            if (invalidated || subscribeEffect == empty) {
                subscribeEffect = new DispatchingLambda(host, subscribedKey, ctx, (byte) 6);
                impl.r0(subscribeEffect);
            }
            a5k.b(host, subscribedKey, (Function1) subscribeEffect, impl);
            isSubscribedCopy = isSubscribed;
            boolean invalidated2 = impl.g(isSubscribed) | impl.h(host) | impl.h(lifecycleOwner);
            Object lifecycleEffect = impl.S();
            if (invalidated2 || lifecycleEffect == empty) {
                lifecycleEffect = new MultiCaseLambda(isSubscribed, lifecycleOwner, host, (byte) 8);
                impl.r0(lifecycleEffect);
            }
            a5k.a(host, lifecycleOwner, isSubscribedCopy, (Function1) lifecycleEffect, impl);
            bhb contentState = androidx.compose.runtime.e.j(content, impl);
            boolean invalidated3 = impl.g(isSubscribed) | impl.f(contentState) | impl.h(page);
            Object contentKey = impl.S();
            if (invalidated3 || contentKey == empty) {
                contentKey = new SuspendingCaseLambda(isSubscribed, contentState, page, null);
                impl.r0(contentKey);
            }
            a5k.g(page, isSubscribedCopy, (Function2) contentKey, impl);
            boolean invalidated4 = impl.g(isSubscribed) | impl.h(page) | impl.h(host);
            Object cleanupKey = impl.S();
            if (invalidated4 || cleanupKey == empty) {
                cleanupKey = new SuspendingCaseLambda((byte) 7, null, page, host, isSubscribed);
                impl.r0(cleanupKey);
            }
            a5k.g(page, isSubscribedCopy, (Function2) cleanupKey, impl);
            // When not subscribed, gg1.a is given the modifier, a restart lambda tagged 0 is
            // registered, and the function returns before reaching the one at the end.
            if (!isSubscribed) {
                impl.h0(1213320821);
                gg1.a(modifier, impl, 6);
                impl.q(false);
                updateOwner = impl.v();
                if (updateOwner != null) {
                    updateOwner.d = new RestartCaseLambda(modifier, page, content, changed, (byte) 0);
                }
                return;
            } else {
                impl.h0(1213364066);
                impl.q(false);
                impl.e0(-237953603, subscribedKey);
                boolean invalidated5 = impl.h(host);
                Object hostKey = impl.S();
                if (invalidated5 || hostKey == empty) {
                    // This builder captures only host, so it is rebuilt only when h reports a
                    // change in host.
                    hostKey = new LambdaAdapter2((byte) 25, host);
                    impl.r0(hostKey);
                }
                xf1.a((Function1) hostKey, modifier, null, impl, 48);
                impl.q(false);
            }
        } else {
            impl.a0();
        }
        // Reached on the subscribed and skipped paths; the restart lambda tagged 1 carries the
        // same four arguments so the function can be called again.
        updateOwner = impl.v();
        if (updateOwner != null) {
            updateOwner.d = new RestartCaseLambda(modifier, page, content, changed, (byte) 1);
        }
    }
}
