/*
 * Composable that shows a playing video for a media item. It resolves default style and scale,
 * waits on a per-key readiness state, then draws the player surface only while the sender reports
 * PLAYING, tying the media and lifecycle effects to that sender. Every early exit and the normal
 * end register a RenderRestartBlock with the same arguments and a distinct byte, so Compose can
 * recompose this call.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class WidgetRenderer {
    /**
     * i carries the caller's change bits and i2 the default mask: bit 4 means style was omitted
     * and bit 8 means f was omitted.
     */
    public static final void render(Modifier modifier, GroupMedia groupMedia, ItemStyle mediaStyle, float f, Composer composer, int i, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1224809089);
        // Each parameter gets its own bit slot, with the higher value meaning changed: modifier 4
        // or 2 unless the caller already set those bits, groupMedia 32 or 16.
        int i3 = ((i & 6) == 0 ? i | (composerImpl.changed(modifier) ? 4 : 2) : i) | (composerImpl.changedInstance(groupMedia) ? 32 : 16);
        int styleDefault = i2 & 4;
        int i4;
        ItemStyle style;
        if (styleDefault != 0) {
            // A defaulted style is marked 384, which carries the unchanged bit 128, so it never
            // blocks skipping.
            i4 = i3 | 384;
            style = mediaStyle;
        } else {
            style = mediaStyle;
            i4 = i3 | (composerImpl.changed(mediaStyle) ? 256 : 128);
        }
        int scaleDefault = i2 & 8;
        int i5;
        if (scaleDefault != 0) {
            i5 = i4 | 3072;
        } else {
            i5 = i4 | (composerImpl.changed(f) ? 2048 : 1024);
        }
        content: {
            // The mask 1171 keeps bit 0 and the unchanged bit of each slot; the result equals 1170
            // (2+16+128+1024) only when all four are unchanged and bit 0 is clear, which lets the
            // group skip.
            if (ComposerNames.shouldExecute(composerImpl, i5 & 1, (i5 & 1171) != 1170)) {
                if (styleDefault != 0) {
                    style = FlagHolder.defaultStyle;
                }
                if (scaleDefault != 0) {
                    f = 1.0f;
                }
                // Anything but a Video, including a null groupMedia, ends the group early without
                // drawing.
                CommentValue commentValue = groupMedia != null ? groupMedia.content : null;
                Video video = commentValue instanceof Video ? (Video) commentValue : null;
                if (video == null) {
                    ScopeUpdateScope scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        scope.updateScope(new RenderRestartBlock(modifier, groupMedia, style, f, i, i2, (byte) 0));
                        return;
                    }
                    return;
                }
                MediaKey key = groupMedia.key;
                boolean keyChanged = composerImpl.changed(key);
                Object remembered = composerImpl.rememberedValue();
                c6b empty = oa3.a;
                // A new media key swaps in a fresh false readiness state, so each item waits for
                // its own effect.
                if (keyChanged || remembered == empty) {
                    remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(remembered);
                }
                bhb readyState = (bhb) remembered;
                boolean readyChanged = composerImpl.changed(readyState);
                Object readyEffect = composerImpl.rememberedValue();
                if (readyChanged || readyEffect == empty) {
                    readyEffect = new ReadyEffectBlock(readyState, null, (byte) 4);
                    composerImpl.updateRememberedValue(readyEffect);
                }
                a5k.e(composerImpl, key, (Function2) readyEffect);
                // Reading readyState here subscribes this group, so when it turns true Compose
                // recomposes and carries on past this check.
                if (!(Boolean) readyState.getValue()) {
                    ScopeUpdateScope scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        scope.updateScope(new RenderRestartBlock(modifier, groupMedia, style, f, i, i2, (byte) 1));
                        return;
                    }
                    return;
                }
                ng9 layoutDirection = (ng9) composerImpl.consume(yb3.i);
                // styleState and scaleState hold the latest style and f for lambdas that outlive
                // this composition.
                bhb styleState = SnapshotStateKt.rememberUpdatedState(style, composerImpl, 0);
                bhb scaleState = SnapshotStateKt.rememberUpdatedState(f, composerImpl, 0);
                MessageSender messageSender = MessageSenders.rememberSender(key, false, composerImpl, 48, 0);
                lyg senderState = SnapshotStateKt.collectAsState(messageSender.dispatcher, null, composerImpl, 0, 3);
                bhb lifecycleState = nq9.c(composerImpl);
                PlayerSurfaceScope surface = ((FocusHolder) senderState.getValue()).surfaceState.surface;
                if (surface != null) {
                    // A surface counts only while status is PLAYING; any other status takes the
                    // exit below.
                    if (((FocusHolder) senderState.getValue()).status != PlaybackStatus.PLAYING) {
                        surface = null;
                    }
                    if (surface != null) {
                        boolean mediaChanged = composerImpl.changedInstance(messageSender) | composerImpl.changedInstance(groupMedia) | composerImpl.changedInstance(video);
                        Object mediaEffect = composerImpl.rememberedValue();
                        // The media effect restarts when the sender, the media item or the video
                        // instance changes.
                        if (mediaChanged || mediaEffect == empty) {
                            mediaEffect = new SuspendingBlock(messageSender, groupMedia, video, null, (byte) 0);
                            composerImpl.updateRememberedValue(mediaEffect);
                        }
                        a5k.e(composerImpl, messageSender, (Function2) mediaEffect);
                        Lifecycle.State state = (Lifecycle.State) lifecycleState.getValue();
                        // The lifecycle effect is keyed on the sender and the lifecycle state
                        // holder; the current state value is passed alongside.
                        boolean lifecycleChanged = composerImpl.changedInstance(messageSender) | composerImpl.changed(lifecycleState);
                        Object lifecycleEffect = composerImpl.rememberedValue();
                        if (lifecycleChanged || lifecycleEffect == empty) {
                            lifecycleEffect = new LifecycleEffectBlock(messageSender, lifecycleState, null);
                            composerImpl.updateRememberedValue(lifecycleEffect);
                        }
                        a5k.g(messageSender, state, (Function2) lifecycleEffect, composerImpl);
                        // The draw block is rebuilt when scale, video, style, layout direction or
                        // sender changes; direction is compared by its ordinal.
                        boolean drawChanged = composerImpl.changed(scaleState) | composerImpl.changedInstance(video) | composerImpl.changed(styleState) | composerImpl.changed(layoutDirection.ordinal()) | composerImpl.changedInstance(messageSender);
                        Object drawBlock = composerImpl.rememberedValue();
                        if (drawChanged || drawBlock == empty) {
                            DrawBlock block = new DrawBlock(scaleState, video, styleState, layoutDirection, messageSender, (byte) 6);
                            composerImpl.updateRememberedValue(block);
                            drawBlock = block;
                        }
                        VideoComposables.renderVideoPlaceholder(i8k.b(modifier, (Function1) drawBlock), surface, composerImpl, 64, 0);
                        // Leaving the labelled block skips the early exits and reaches the shared
                        // end with restart byte 3.
                        break content;
                    }
                }
                // Reached when there is no surface or playback is not PLAYING.
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RenderRestartBlock(modifier, groupMedia, style, f, i, i2, (byte) 2));
                    return;
                }
                return;
            }
            // Every input is unchanged, so the previous output stays and control goes straight to
            // the shared end.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderRestartBlock(modifier, groupMedia, style, f, i, i2, (byte) 3));
        }
    }
}
