/*
 * Compose function that shows page content only while the flow of page.pageHost currently holds
 * the key object this composition remembered for that host. It builds a skip mask from its
 * arguments, remembers one key per host, compares it with the collected flow value, and makes four
 * a5k calls keyed on host, key, lifecycle owner and subscription state. When not subscribed it
 * renders gg1.a with the modifier; when subscribed it renders xf1.a inside a movable group keyed
 * by the key. Both exits store a RestartCaseLambda so the composer can rerun it with the same
 * arguments.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class LifecycleContentHost {
    public static final void showLifecycleContent(Modifier modifier, RoomPageModel page, Function0 content, Composer composer, int changed) {
        // These getClass calls throw NullPointerException for a null modifier or content before
        // any group is started.
        modifier.getClass();
        content.getClass();
        Composer impl = (Composer) composer;
        int changed1;
        impl.startRestartGroup(370701632);
        // Bit 32 marks page as a new instance and 16 as the same one; page is checked even when
        // the caller's mask already carries bits for it.
        changed1 = (impl.changedInstance(page) ? 32 : 16) | changed;
        // Content's bits come from the caller when it set either bit of 384; otherwise 256 means a
        // new instance and 128 the same one.
        if ((changed & 384) == 0) {
            changed1 |= impl.changedInstance(content) ? 256 : 128;
        }
        d8e updateOwner;
        // Mask 147 keeps bits 1, 2, 16 and 128, and 146 (page and content unchanged, bit 1 clear)
        // is the only case that may skip. Example: a new page sets 32 instead of 16, so the masked
        // value is 130 and the body runs.
        if (ComposerNames.shouldExecute(impl, changed1 & 1, (changed1 & 147) != 146)) {
            MediaConsumer2 host = page.pageHost;
            Context ctx = (Context) impl.consume(e40.b);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) impl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean isSubscribed;
            Boolean isSubscribedCopy;
            boolean hostChanged = impl.changed(host);
            Object subscribedKey = impl.rememberedValue();
            c6b empty = oa3.a;
            // A fresh identity object per host value, so after a host change the old host's flow
            // value no longer matches the key.
            if (hostChanged || subscribedKey == empty) {
                subscribedKey = new Object();
                impl.updateRememberedValue(subscribedKey);
            }
            // Subscribed while the host's current value is this composition's key
            if (SnapshotStateKt.collectAsState((k2e) host.flow, null, impl, 0, 3).getValue() == subscribedKey) {
                isSubscribed = true;
            } else {
                isSubscribed = false;
            }
            // Each remembered lambda is rebuilt only when one of its inputs changes, so a5k
            // receives the same instance across recompositions otherwise.
            boolean invalidated = impl.changedInstance(host) | impl.changedInstance(subscribedKey) | impl.changedInstance(ctx);
            Object subscribeEffect = impl.rememberedValue();
            if (invalidated || subscribeEffect == empty) {
                subscribeEffect = new DispatchingLambda(host, subscribedKey, ctx, (byte) 6);
                impl.updateRememberedValue(subscribeEffect);
            }
            a5k.b(host, subscribedKey, (Function1) subscribeEffect, impl);
            isSubscribedCopy = isSubscribed;
            boolean invalidated2 = impl.changed(isSubscribed) | impl.changedInstance(host) | impl.changedInstance(lifecycleOwner);
            Object lifecycleEffect = impl.rememberedValue();
            if (invalidated2 || lifecycleEffect == empty) {
                lifecycleEffect = new MultiCaseLambda(isSubscribed, lifecycleOwner, host, (byte) 8);
                impl.updateRememberedValue(lifecycleEffect);
            }
            a5k.a(host, lifecycleOwner, isSubscribedCopy, (Function1) lifecycleEffect, impl);
            // rememberUpdatedState keeps one State whose value tracks the latest content, so the
            // suspending lambda below reads new content without being rebuilt.
            bhb contentState = SnapshotStateKt.rememberUpdatedState(content, impl, 0);
            boolean invalidated3 = impl.changed(isSubscribed) | impl.changed(contentState) | impl.changedInstance(page);
            Object contentKey = impl.rememberedValue();
            if (invalidated3 || contentKey == empty) {
                contentKey = new SuspendingCaseLambda(isSubscribed, contentState, page, null);
                impl.updateRememberedValue(contentKey);
            }
            a5k.g(page, isSubscribedCopy, (Function2) contentKey, impl);
            boolean invalidated4 = impl.changed(isSubscribed) | impl.changedInstance(page) | impl.changedInstance(host);
            Object cleanupKey = impl.rememberedValue();
            if (invalidated4 || cleanupKey == empty) {
                cleanupKey = new SuspendingCaseLambda((byte) 7, null, page, host, isSubscribed);
                impl.updateRememberedValue(cleanupKey);
            }
            a5k.g(page, isSubscribedCopy, (Function2) cleanupKey, impl);
            // This branch ends the restart group itself and returns, so the endRestartGroup at the
            // bottom runs only on the other paths and never twice.
            if (!isSubscribed) {
                impl.startReplaceGroup(1213320821);
                gg1.a(modifier, impl, 6);
                ComposerNames.end(impl, false);
                updateOwner = impl.endRestartGroup();
                if (updateOwner != null) {
                    updateOwner.d = new RestartCaseLambda(modifier, page, content, changed, (byte) 0);
                }
                return;
            } else {
                impl.startReplaceGroup(1213364066);
                ComposerNames.end(impl, false);
                // Movable group keyed by subscribedKey, so state remembered under one host's key
                // is not reused for another host's key.
                impl.startMovableGroup(-237953603, subscribedKey);
                boolean invalidated5 = impl.changedInstance(host);
                Object hostKey = impl.rememberedValue();
                if (invalidated5 || hostKey == empty) {
                    hostKey = new LambdaAdapter2((byte) 25, host);
                    impl.updateRememberedValue(hostKey);
                }
                xf1.a((Function1) hostKey, modifier, null, impl, 48);
                ComposerNames.end(impl, false);
            }
        } else {
            // Skipped: earlier output stays and no effect or remembered lambda is re-evaluated.
            impl.skipToGroupEnd();
        }
        updateOwner = impl.endRestartGroup();
        if (updateOwner != null) {
            updateOwner.d = new RestartCaseLambda(modifier, page, content, changed, (byte) 1);
        }
    }
}
