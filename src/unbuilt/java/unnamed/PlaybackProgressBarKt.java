/*
 * PlaybackProgressBar folds each parameter's change state into a flags word and applies defaults
 * from defaultsMask. Depending on X, it then either calls a0 or builds a padded box holding a row
 * with a play/pause button, a progress indicator with optional seek input, and an optional time
 * label. Either way it hands a PlaybackProgressBarRestart to the ScopeUpdate returned by v().
 * formatDuration produces that label, rememberElapsedMillis keeps a long state driven by effects
 * keyed on isRunning, and getTimeZoneName reshapes the system zone id.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class PlaybackProgressBarKt {
    public static final void PlaybackProgressBar(Modifier2 modifier, int progressStyle, long duration, long currentPosition,
            boolean showTime, boolean isPlaying, Function0 onPlayPause, Function1 onProgressChange, qa3 composer,
            int changed, int defaultsMask) {
        // Throws NullPointerException right away when modifier is null.
        modifier.getClass();
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-600752833);
        // Each parameter has a 3-bit slot, starting at bit 1 and spaced three bits apart. Caller
        // bits in changed are kept, and an empty slot gets 4 or 2 from the composer call's result,
        // shifted into place (duration: 256 or 128).
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A set defaultsMask bit (2 for progressStyle, 0x10 for showTime, 0x80 for
        // onProgressChange) fills that slot with both its 2 and 4 bits (0x30, 0x6000, 12582912)
        // without any composer call.
        int styleDefault = defaultsMask & 2;
        if (styleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(progressStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(duration) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.e(currentPosition) ? 2048 : 1024;
        }
        int showTimeDefault = defaultsMask & 0x10;
        if (showTimeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(showTime) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.g(isPlaying) ? 131072 : 65536;
        }
        int flags = (changed & 0x180000) == 0 ? dirty | (composerImpl.h(onPlayPause) ? 1048576 : 524288) : dirty;
        int callbackDefault = defaultsMask & 0x80;
        // 12582912 is the defaulted slot value for onProgressChange; when not defaulted, it is
        // replaced only if the caller's slot is empty.
        int callbackBits = 12582912;
        if (callbackDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                callbackBits = composerImpl.h(onProgressChange) ? 8388608 : 4194304;
                flags |= callbackBits;
            }
        } else {
            flags |= callbackBits;
        }
        Function1 seekCallback;
        // The second argument is false only when bit 0 is clear and the 2-valued bit of every slot
        // is set (2, 16, 128 … 4194304, together 4793490). For example, all slots at 2 or
        // defaulted give false, while any slot at its 4 value makes it true.
        if (composerImpl.X(flags & 1, (flags & 0x492493) != 4793490)) {
            // Defaults are resolved only here, and these resolved values are what the restart
            // object later captures.
            progressStyle = styleDefault != 0 ? 0 : progressStyle;
            showTime = showTimeDefault != 0 ? true : showTime;
            seekCallback = callbackDefault != 0 ? null : onProgressChange;
            s7g shapes = (s7g) composerImpl.j(u7g.a);
            AppSpacing spacing = (AppSpacing) composerImpl.j(AppSpacingKt.LocalAppSpacing);
            c56 typography = (c56) composerImpl.j(i46.c);
            Modifier2 paddedModifier = PaddingModifiers.padding(modifier, spacing.horizontalPadding, 0.0F, 2);
            // The outer box centres its content; each of the three nodes is configured with
            // measure policy, locals, key hash, reuse check and modifier, in that order.
            Alignment4 boxPolicy = BoxAlign.rememberBoxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.U);
            hhc locals = composerImpl.l();
            Modifier2 boxModifier = ModifierUtils.resolveModifier(composerImpl, paddedModifier);
            da3.l.getClass();
            Function0 nodeFactory = LayoutNodeFactories.LayoutNodeFactory;
            composerImpl.l0();
            // composerImpl.T chooses between k with the node factory and u0, and the same choice
            // is made for every node.
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.u0();
            }
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.SetMeasurePolicy;
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = LayoutNodeFactories.SetResolvedCompositionLocals;
            NodeUpdater.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter setKeyHash = LayoutNodeFactories.SetCompositeKeyHash;
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            NodeCallback reuseCheck = LayoutNodeFactories.NodeReuseCheck;
            NodeUpdater.apply(composerImpl, reuseCheck);
            ComposeNodeSetter setModifier = LayoutNodeFactories.SetModifier;
            NodeUpdater.set(composerImpl, boxModifier, setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The row fills the box width and holds the button, slider and optional time label, in
            // that order.
            Modifier2 rowModifier = FillModifiers.fillFraction(companion, 1.0F);
            VerticalBias verticalAlignment = Alignments.FLOAT_ZERO;
            v7f rowPolicy = RowMeasure.rememberRowMeasurePolicy(ColorSchemeDefaults.Start, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.U);
            hhc rowLocals = composerImpl.l();
            Modifier2 resolvedRowModifier = ModifierUtils.resolveModifier(composerImpl, rowModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.u0();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, reuseCheck);
            NodeUpdater.set(composerImpl, resolvedRowModifier, setModifier);
            Modifier2 buttonBase = ClipModifiers.clip(BackgroundModifiers.background(FillModifiers.size(companion, spacing.buttonSize),
                    Color2.withAlpha(0.1F, erl.c(4294967295L)), shapes.m), shapes.m);
            // A null onPlayPause disables clicking. The click wrapper is rebuilt and passed to r0
            // only when onPlayPause's slot holds 1048576 or S() gives Empty; otherwise the object
            // from S() is reused.
            boolean clickable = onPlayPause != null;
            int callbackChanged = (flags & 0x380000) == 1048576 ? 1 : 0;
            Object clickAction = composerImpl.S();
            EmptyMarker empty = ComposerDefaults.Empty;
            if (callbackChanged != 0 || clickAction == empty) {
                clickAction = new FunctionWrapper(onPlayPause, (byte) 2);
                composerImpl.r0(clickAction);
            }
            Modifier2 buttonModifier = androidx.compose.foundation.b.b(buttonBase, clickable, null, (Function0) clickAction, 14);
            Alignment4 iconBoxPolicy = BoxAlign.rememberBoxMeasurePolicy(Alignments.BOTTOM_LEFT, false);
            int iconKeyHash = Long.hashCode(composerImpl.U);
            hhc iconLocals = composerImpl.l();
            Modifier2 resolvedButtonModifier = ModifierUtils.resolveModifier(composerImpl, buttonModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.u0();
            }
            NodeUpdater.set(composerImpl, iconBoxPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, iconLocals, setLocals);
            ComposeHelpers.setCompositeKeyHash(iconKeyHash, composerImpl, setKeyHash, composerImpl, reuseCheck);
            NodeUpdater.set(composerImpl, resolvedButtonModifier, setModifier);
            Modifier2 iconModifier = PaddingModifiers.paddingAll(FillModifiers.fillSizeFraction(companion, 1.0F), spacing.iconPadding);
            IconComposable.Icon(PainterKt.rememberPainter(isPlaying ? (kt4) PauseIconHolder.pauseIcon.getValue() : (kt4) PlayIconHolder.playIcon.getValue(), composerImpl, 0), "",
                    iconModifier, erl.c(4294967295L), composerImpl, 3128, 0);
            composerImpl.q(true);
            composerImpl.h0(2004967433);
            Modifier2 sliderModifier = PaddingModifiers.paddingWithDefaults(new PartialWidthModifier(1.0F, true), spacing.horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
            // Seek input needs a callback and a positive duration. Its handler is rebuilt when
            // duration's slot equals 256, the callback's slot equals 8388608, or S() gives Empty,
            // and pointerInput is keyed by duration.
            if (seekCallback != null && duration > 0L) {
                Long durationKey = duration;
                int handlerChanged = ((flags & 0x380) == 256 ? 1 : 0) | ((0x1c00000 & flags) == 8388608 ? 1 : 0);
                Object seekHandler = composerImpl.S();
                if (handlerChanged != 0 || seekHandler == empty) {
                    seekHandler = new SeekPointerHandler(duration, seekCallback);
                    composerImpl.r0(seekHandler);
                }
                sliderModifier = sliderModifier.then(PointerModifiers.pointerInput(companion, durationKey, (PointerInputEventHandler) seekHandler));
            }
            composerImpl.q(false);
            // Progress is currentPosition / duration clamped to [0, 1]: 30000 of 120000 gives
            // 0.25, 150000 of 120000 gives 1.0, and a non-positive duration gives 0 without
            // dividing. Only progressStyle's slot bits are passed on.
            ProgressIndicator.ProgressIndicator(sliderModifier, progressStyle,
                    duration > 0L ? RangeUtils.coerceIn((float) currentPosition / duration, 0.0F, 1.0F) : 0.0F, !isPlaying,
                    composerImpl, flags & 0x70);
            // The label shows currentPosition at 0.6 alpha after a gap of spacing.itemSpacing.
            if (showTime) {
                composerImpl.h0(2025127925);
                Spacers.spacer(composerImpl, FillModifiers.width(companion, spacing.itemSpacing));
                TextComposable.Text(formatDuration(currentPosition), null, Color2.withAlpha(0.6F, erl.c(4294967295L)), typography.f, null,
                        FontWeights.LABEL, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
                composerImpl.q(false);
            } else {
                composerImpl.h0(2025397005);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            // Skipping applies no defaults; the raw onProgressChange is kept so the restart
            // receives the caller's value.
            composerImpl.a0();
            seekCallback = onProgressChange;
        }
        // The restart carries the resolved arguments plus the original changed and defaultsMask.
        ScopeUpdate endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlaybackProgressBarRestart(modifier, progressStyle, duration, currentPosition, showTime,
                    isPlaying, onPlayPause, seekCallback, changed, defaultsMask);
        }
    }

    /**
     * Truncates to whole seconds and prints unbounded minutes with two-digit seconds: 125999 gives
     * 2:05, 3723000 gives 62:03, and -1500 gives 0:-1 because division truncates toward zero.
     */
    public static final String formatDuration(long millis) {
        Object[] parts = new Object[2];
        long totalSeconds = millis / 1000L;
        long minutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        parts[0] = minutes;
        parts[1] = seconds;
        Object[] partsCopy = Arrays.copyOf(parts, parts.length);
        return String.format("%d:%02d", Arrays.copyOf(partsCopy, partsCopy.length));
    }

    /**
     * Holds one LongState, created from e.f(0L) only when S() gives Empty, and returns its value
     * as read during this call.
     */
    public static final long rememberElapsedMillis(boolean isRunning, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        Object stateValue = composerImpl.S();
        EmptyMarker empty = ComposerDefaults.Empty;
        if (stateValue == empty) {
            stateValue = androidx.compose.runtime.e.f(0L);
            composerImpl.r0(stateValue);
        }
        LongState elapsed = (LongState) stateValue;
        // The reset task is created once and reused, since it captures only the state holder; its
        // effect is keyed by isRunning.
        Boolean resetKey = isRunning;
        Object resetTask = composerImpl.S();
        if (resetTask == empty) {
            resetTask = new ElapsedResetTask(elapsed, null, (byte) 4);
            composerImpl.r0(resetTask);
        }
        Effects.launchedEffect(composerImpl, resetKey, (Function2) resetTask);
        Boolean runningKey = isRunning;
        Boolean secondKey = false;
        // A caller slot value of 4 forces a new tick task, 2 or 6 keep the old one, and 0 defers
        // to g(isRunning). For example, changed = 4 gives (4 ^ 6) = 2, which is not above 4, but 4
        // & 6 == 4, so the task is rebuilt.
        int taskChanged = (changed & 0xe ^ 6) > 4 && composerImpl.g(isRunning) || (changed & 6) == 4 ? 1 : 0;
        Object tickTask = composerImpl.S();
        if (taskChanged != 0 || tickTask == empty) {
            tickTask = new ElapsedTickTask(isRunning, elapsed, null, (byte) 7);
            composerImpl.r0(tickTask);
        }
        Effects.launchedEffectWithKeys(runningKey, secondKey, (Function2) tickTask, composerImpl);
        return elapsed.longValue();
    }

    /**
     * Takes the system zone id, applies StringsKt.k0 with '/' and the id, and turns underscores
     * into spaces; a null id or result throws NullPointerException.
     */
    public static final String getTimeZoneName() {
        TimeZoneRef defaultZone = TimeZoneHolder.DEFAULT;
        String id = SystemTimeZone.current().zoneId.getId();
        id.getClass();
        String name = StringsKt.k0('/', id, id).replace('_', ' ');
        name.getClass();
        return name;
    }
}
