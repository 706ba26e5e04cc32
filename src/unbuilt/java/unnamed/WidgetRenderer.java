/*
 * Draws a video surface for a group media item. It needs three things: the content is a Video, a
 * ready flag keyed by the media key is true, and the sender's state holds a surface with status
 * PLAYING. If any of these fails, the function returns early after registering a
 * RenderRestartBlock, coded 0 to 2, on the scope from v. The normal end and the a0 path register
 * code 3. All four restart blocks capture the same six arguments. On the full path it remembers a
 * ready flag, passes remembered effect blocks for the sender and lifecycle to a5k, and attaches a
 * draw block built from scale, style, layout direction and sender.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class WidgetRenderer {
    public static final void render(b9b modifier, GroupMedia groupMedia, ItemStyle mediaStyle, float f, qa3 composer, int i, int i2) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-1224809089);
        // The 4-or-2 bits for modifier are added only when i has neither bit of 6 set; the
        // 32-or-16 bits from h(groupMedia) are always added. Example: i = 0 with both checks true
        // gives 4 | 32 = 36.
        int i3 = ((i & 6) == 0 ? i | (composerImpl.f(modifier) ? 4 : 2) : i) | (composerImpl.h(groupMedia) ? 32 : 16);
        // When bit 4 of i2 is set, mediaStyle is treated as defaulted. Then 384 is added without
        // calling f, and style becomes FlagHolder.defaultStyle inside the content block.
        int styleDefault = i2 & 4;
        int i4;
        ItemStyle style;
        if (styleDefault != 0) {
            i4 = i3 | 384;
            style = mediaStyle;
        } else {
            style = mediaStyle;
            i4 = i3 | (composerImpl.f(mediaStyle) ? 256 : 128);
        }
        // Bit 8 of i2 works the same way for f: it adds 3072 and later forces the scale to 1.0.
        int scaleDefault = i2 & 8;
        int i5;
        if (scaleDefault != 0) {
            i5 = i4 | 3072;
        } else {
            i5 = i4 | (composerImpl.c(f) ? 2048 : 1024);
        }
        content: {
            // X receives the low bit of i5 and whether i5 masked by 1171 differs from 1170. On
            // false the body is skipped for a0, but the code-3 restart block is still registered.
            if (composerImpl.X(i5 & 1, (i5 & 1171) != 1170)) {
                if (styleDefault != 0) {
                    style = FlagHolder.defaultStyle;
                }
                if (scaleDefault != 0) {
                    f = 1.0f;
                }
                // A null groupMedia and non-Video content both end at restart code 0, so
                // groupMedia is non-null when key is read below.
                CommentValue commentValue = groupMedia != null ? groupMedia.content : null;
                Video video = commentValue instanceof Video ? (Video) commentValue : null;
                if (video == null) {
                    d8e scope = composerImpl.v();
                    if (scope != null) {
                        scope.d = new RenderRestartBlock(modifier, groupMedia, style, f, i, i2, (byte) 0);
                        return;
                    }
                    return;
                }
                MediaKey key = groupMedia.key;
                boolean keyChanged = composerImpl.f(key);
                Object remembered = composerImpl.S();
                c6b empty = oa3.a;
                // The ready flag is a fresh false state, recreated whenever f reports that the key
                // changed, so every new key starts out not ready.
                if (keyChanged || remembered == empty) {
                    remembered = androidx.compose.runtime.e.i(Boolean.FALSE);
                    composerImpl.r0(remembered);
                }
                bhb readyState = (bhb) remembered;
                boolean readyChanged = composerImpl.f(readyState);
                Object readyEffect = composerImpl.S();
                if (readyChanged || readyEffect == empty) {
                    readyEffect = new ReadyEffectBlock(readyState, null, (byte) 4);
                    composerImpl.r0(readyEffect);
                }
                // This method never writes readyState itself; only the ReadyEffectBlock handed to
                // a5k.e together with key holds it.
                a5k.e(composerImpl, key, (Function2) readyEffect);
                // While the flag is false the function stops here with restart code 1, before
                // reading the layout direction, the sender or the lifecycle.
                if (!(Boolean) readyState.getValue()) {
                    d8e scope = composerImpl.v();
                    if (scope != null) {
                        scope.d = new RenderRestartBlock(modifier, groupMedia, style, f, i, i2, (byte) 1);
                        return;
                    }
                    return;
                }
                ng9 layoutDirection = (ng9) composerImpl.j(yb3.i);
                bhb styleState = androidx.compose.runtime.e.j(style, composerImpl);
                bhb scaleState = androidx.compose.runtime.e.j(f, composerImpl);
                MessageSender messageSender = MessageSenders.rememberSender(key, false, composerImpl, 48, 0);
                lyg senderState = androidx.compose.runtime.e.b(messageSender.dispatcher, null, composerImpl, 0, 3);
                bhb lifecycleState = nq9.c(composerImpl);
                // Any status other than PLAYING nulls the surface, so it reaches restart code 2
                // the same way a missing surface does.
                PlayerSurfaceScope surface = ((FocusHolder) senderState.getValue()).surfaceState.surface;
                if (surface != null) {
                    if (((FocusHolder) senderState.getValue()).status != PlaybackStatus.PLAYING) {
                        surface = null;
                    }
                    if (surface != null) {
                        // Single | makes all three h calls run on every pass instead of stopping
                        // at the first true one.
                        boolean mediaChanged = composerImpl.h(messageSender) | composerImpl.h(groupMedia) | composerImpl.h(video);
                        Object mediaEffect = composerImpl.S();
                        if (mediaChanged || mediaEffect == empty) {
                            mediaEffect = new SuspendingBlock(messageSender, groupMedia, video, null, (byte) 0);
                            composerImpl.r0(mediaEffect);
                        }
                        a5k.e(composerImpl, messageSender, (Function2) mediaEffect);
                        Lifecycle.State state = (Lifecycle.State) lifecycleState.getValue();
                        boolean lifecycleChanged = composerImpl.h(messageSender) | composerImpl.f(lifecycleState);
                        Object lifecycleEffect = composerImpl.S();
                        if (lifecycleChanged || lifecycleEffect == empty) {
                            lifecycleEffect = new LifecycleEffectBlock(messageSender, lifecycleState, null);
                            composerImpl.r0(lifecycleEffect);
                        }
                        // The lifecycle value is read before the remembered LifecycleEffectBlock
                        // is built, and is passed to a5k.g along with the sender.
                        a5k.g(messageSender, state, (Function2) lifecycleEffect, composerImpl);
                        // Layout direction is compared by its ordinal through d. The draw block is
                        // rebuilt when the scale or style holder, the video, the direction or the
                        // sender changes.
                        boolean drawChanged = composerImpl.f(scaleState) | composerImpl.h(video) | composerImpl.f(styleState) | composerImpl.d(layoutDirection.ordinal()) | composerImpl.h(messageSender);
                        Object drawBlock = composerImpl.S();
                        if (drawChanged || drawBlock == empty) {
                            DrawBlock block = new DrawBlock(scaleState, video, styleState, layoutDirection, messageSender, (byte) 6);
                            composerImpl.r0(block);
                            drawBlock = block;
                        }
                        // break content skips the code-2 restart below and falls through to code
                        // 3.
                        VideoComposables.renderVideoPlaceholder(i8k.b(modifier, (Function1) drawBlock), surface, composerImpl, 64, 0);
                        break content;
                    }
                }
                d8e scope = composerImpl.v();
                if (scope != null) {
                    scope.d = new RenderRestartBlock(modifier, groupMedia, style, f, i, i2, (byte) 2);
                    return;
                }
                return;
            }
            composerImpl.a0();
        }
        // This is reached after rendering or after a0. Code 3 separates these exits from the three
        // early returns.
        d8e scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RenderRestartBlock(modifier, groupMedia, style, f, i, i2, (byte) 3);
        }
    }
}
