/*
 * Builds a set of battery-styled composables plus three standalone helpers. BatteryStatusView
 * finds or seeds a BatteryCameraState in the caller's CaptureCache, under a key built from its
 * flags and detector. It wraps that state in a RecordingManager, forwards the manager's events to
 * onEvent, and hands an animated level fraction to BatteryStatusContent. Each composable here
 * follows the same shape: it builds a bitmask from per-parameter checks, runs its body or calls
 * c.a0(), then gives the scope from c.v() an update object holding the same arguments.
 * drawProgressOutline strokes a fraction of a rounded-rectangle outline. migrateWorkDatabase moves
 * the WorkManager database files into the no-backup directory, and appendJsonObject writes a flat
 * map as a JSON-style object.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BatteryWidgets {

    public static final void BatteryStatusView(b9b modifier, CaptureCache cache, BatteryStatus status, boolean primaryFlag,
            boolean secondaryFlag, ChangeEventDetector detector, float sizeFactor, SuspendFunction onEvent, qa3 composer,
            int changed) {
        fj6 c = (fj6) composer;
        c.j0(645343429);
        // Each parameter adds one of two bit values depending on its check, and each occupies its
        // own three-bit group: modifier 2 or 4, cache 16 or 32, and so on up to onEvent at
        // 33554432 or 67108864. Later code reads single groups back out with masks and shifts.
        int dirty = changed | (c.f(modifier) ? 4 : 2) | (c.f(cache) ? 32 : 16) | (c.c(0.0F) ? 256 : 128)
                | (c.h(status) ? 2048 : 1024) | (c.g(primaryFlag) ? 16384 : 8192) | (c.g(secondaryFlag) ? 131072 : 65536)
                | (c.d(detector.ordinal()) ? 1048576 : 524288) | (c.c(sizeFactor) ? 8388608 : 4194304)
                | (c.h(onEvent) ? 67108864 : 33554432);
        // The second argument is false only when bit 0 is clear and every group's lower bit is
        // set. 38347922 is exactly 2+16+128+1024+8192+65536+524288+4194304+33554432, the total
        // when every check above picked its smaller value.
        if (c.X(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            AppColors dimens = (AppColors) c.j(DimensPresets.LocalAppColors);
            // The key depends on the state class, both flags and the detector. Two call sites that
            // differ in any of these get separate cached states.
            Object[] keyParts = {cce.a.b(BatteryCameraState.class), primaryFlag, secondaryFlag, detector};
            String hashKey = u8b.f(c.U, 36, 36);
            // The parts joined by lq0.H are followed by "::" and the string u8b.f derives from
            // c.U, so identical flag sets at different positions still get distinct keys.
            String key = u73.l(lq0.H(keyParts, null, null, null, null, 63), "::", hashKey);
            CacheKey cacheKey = new CacheKey(key);
            Object cached = cache.get(cacheKey);
            if (cached == null) {
                cached = null;
            }
            // Seed the cache for this call site with a full battery
            if (cached == null) {
                BatteryLevelSource source = new BatteryLevelSource();
                BatteryLevelStatus levelStatus = source.statusFor(100);
                BatteryLevel initialLevel = new BatteryLevel(source, 100, levelStatus, false);
                BatteryCameraState created = new BatteryCameraState(initialLevel, primaryFlag, secondaryFlag, detector,
                        false, null);
                cache.put(cacheKey, created);
                cached = created;
            }
            // From here on the cached entry is the starting state, whether it was found in the
            // cache or created just above.
            BatteryCameraState initialState = (BatteryCameraState) cached;
            CacheKey managerKey = new CacheKey(key);
            boolean stateChanged = c.h(initialState);
            Object factory = c.S();
            c6b empty = oa3.a;
            // A new factory is built only when the starting state's check reports true or the slot
            // still holds the oa3.a sentinel. Otherwise the value already read back is reused.
            if (stateChanged || factory == empty) {
                factory = new SwitchingLambda2((byte) 12, initialState);
                c.r0(factory);
            }
            // The manager is keyed by a fresh CacheKey built from the same string as the cache
            // entry.
            RecordingManager manager = (RecordingManager) TextSpanExtensions.rememberState(managerKey,
                    (Function2) factory, c, 0);
            // dirty << 3 & 0x380 moves cache's bit group (0x70) into the third group, which
            // matches cache being the third argument here.
            lyg state = LibraryWidgetUtilsKt.rememberWidgetState(manager.state, new CacheKey(key), cache, c,
                    dirty << 3 & 0x380);
            RememberedStrings primaryStrings = IntentFactory.rememberStrings(c);
            RememberedStrings secondaryStrings = IntentFactory.rememberStrings(c);
            bhb currentStatus = androidx.compose.runtime.e.j(status, c);
            bhb currentState = androidx.compose.runtime.e.j((BatteryCameraState) state.getValue(), c);
            Lifecycle lifecycle = ((LifecycleOwner) c.j(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            i2e events = manager.events;
            // onEvent's group is bits 0xe000000, and 67108864 is its higher value, so the
            // collector lambda is rebuilt only when that check reported true.
            int onEventChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object collector = c.S();
            if (onEventChanged != 0 || collector == empty) {
                collector = new OnEventLambda(onEvent, null, (byte) 0);
                c.r0(collector);
            }
            // dirty >> 21 & 0x70 shifts onEvent's group down into the second slot, matching
            // onEvent as the second argument of collectEvents.
            FlowEffects.collectEvents(events, onEvent, (Function2) collector, c, dirty >> 21 & 0x70, 0);
            // The effect lambda captures the live status and state holders, the manager, both
            // string sets and the lifecycle. It is rebuilt when any of their checks reports true.
            boolean effectChanged = c.f(currentStatus) | c.f(currentState) | c.h(manager) | c.h(secondaryStrings)
                    | c.h(primaryStrings) | c.h(lifecycle);
            Object effect = c.S();
            if (effectChanged || effect == empty) {
                effect = new BatteryEffectLambda(currentStatus, manager, secondaryStrings, primaryStrings, currentState,
                        lifecycle, null, (byte) 1);
                c.r0(effect);
            }
            a5k.e(c, manager, (Function2) effect);
            BatteryLevel level = ((BatteryCameraState) state.getValue()).battery;
            int percent = level.percent;
            // The percent is turned into a fraction before animating; 73 becomes 0.73. The number
            // 650 is passed to obl.i as the animation spec's first argument.
            rb0 animatedLevel = tb0.a(percent / 100.0F, obl.i(650, 0, null, 6), null, c, 48, 28);
            Long charging = ((BatteryCameraState) state.getValue()).charging;
            // Charging is signalled by a non-null timestamp, not by a flag. The Long itself is
            // passed on to the content as well.
            boolean isCharging = charging != null;
            // The low threshold is inclusive: 19 percent counts as low, 20 does not.
            boolean isLow = percent <= 19;
            long backdropColor = u33.k;
            s78 rectangle = gqk.a;
            // The modifier gets a backdrop fill, then a second fill of u33.a at 0.1 alpha through
            // g33.b, both on the same gqk.a shape, before the content lambda is attached.
            thl.a(cu8.b(cu8.b(modifier, backdropColor, rectangle), g33.b(0.1F, u33.a), rectangle), null,
                    o9c.g(1675573659, new BatteryStatusContent(dimens, primaryStrings, isCharging, isLow, charging, level,
                            sizeFactor, secondaryStrings, animatedLevel), c), c, 3072, 6);
        } else {
            c.a0();
        }
        d8e scope = c.v();
        if (scope != null) {
            // The update object carries the original changed value, not dirty, so a later call
            // recomputes every check from scratch.
            scope.d = new BatteryStatusViewUpdate(modifier, cache, status, primaryFlag, secondaryFlag, detector,
                    sizeFactor, onEvent, changed);
        }
    }

    public static final void BatteryEmojiBurst(b9b modifier, String text, qa3 composer, int changed) {
        fj6 c = (fj6) composer;
        c.j0(224735650);
        // modifier adds 2 or 4 and text adds 16 or 32. The skip test below compares against 18,
        // which is 2+16, the total when both checks picked the smaller value.
        int dirty = changed | (c.f(modifier) ? 4 : 2) | (c.f(text) ? 32 : 16);
        if (c.X(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors dimens = (AppColors) c.j(DimensPresets.LocalAppColors);
            Object remembered = c.S();
            // The particle list is built only when the slot holds the oa3.a sentinel. Otherwise
            // the list read back is reused unchanged.
            if (remembered == oa3.a) {
                ArrayList particles = new ArrayList<>(16);
                remembered = particles;
                for (int index = 0; index < 16; index++) {
                    // Fixed seed per particle so the burst looks the same on every composition
                    nyd random = iwl.c(index * 7919 + 17);
                    // index % 5 spreads particles over five columns, and the 0.15 offset shifts
                    // each column start. For index 7 the column is 2.15, so x is (f*0.7 + 2.15)/5.
                    float column = index % 5 + 0.15F;
                    float x = (random.f() * 0.7F + column) / 5.0F;
                    float size = (float) Math.pow(random.f(), 2.0) * 56.0F + 28.0F;
                    float speed = random.f() * 14.0F + 6.0F;
                    float drift = random.f() * 80.0F - 40.0F;
                    float rotation = random.f() * 120.0F - 60.0F;
                    float spin = random.i(0, 3) + 1.0F;
                    // The index/16 term staggers start phases evenly: index 0 starts at 0, index 8
                    // at 0.5, index 15 at 0.9375. A small random amount is added to each.
                    float phase = random.f() * 0.1F + index / 16.0F;
                    // Indices 0, 4, 8 and 12 are drawn at 0.72 alpha. The other twelve use 0.95.
                    float alpha = index % 4 == 0 ? 0.72F : 0.95F;
                    particles.add(new EmojiParticle(x, size, speed, drift, rotation, spin, phase, alpha));
                }
                c.r0(remembered);
            }
            List particleList = (List) remembered;
            // The shared time value runs from 0 to 1 with a 12000 duration and the Restart mode,
            // so every particle's position is derived from one looping clock.
            oq8 time = dxk.a(dxk.f("battery_emoji", c, 0), 0.0F, 1.0F,
                    obl.c(obl.i(12000, 0, uv4.d, 2), mie.Restart, 0L, 4), "battery_emoji_time", c, 29112, 0);
            thl.a(vpl.b(modifier), null,
                    o9c.g(1583874444, new ComposeBlockLambda2(dimens, text, particleList, time, (byte) 2), c), c, 3072,
                    6);
        } else {
            c.a0();
        }
        d8e scope = c.v();
        if (scope != null) {
            scope.d = new BatteryEmojiBurstUpdate(modifier, text, changed, (byte) 0);
        }
    }

    public static final void BatteryTitle(b9b modifier, String title, int primaryValue, int secondaryValue,
            int tertiaryValue, qa3 composer, int changed) {
        fj6 c = (fj6) composer;
        c.j0(1097786832);
        // modifier has no check here, so the value-2 bit in the 9362 skip pattern
        // (2+16+128+1024+8192... minus nothing, i.e. 16+128+1024+8192 plus 2 from changed) can
        // only come from changed.
        int dirty = changed | (c.f(title) ? 32 : 16) | (c.d(primaryValue) ? 256 : 128)
                | (c.d(secondaryValue) ? 2048 : 1024) | (c.d(tertiaryValue) ? 16384 : 8192);
        if (c.X(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppColors dimens = (AppColors) c.j(DimensPresets.LocalAppColors);
            LabelColors labels = (LabelColors) c.j(LabelColorsKt.LocalLabelColors);
            // The height adds two horizontal paddings, the title gap and the title padding. For
            // example, padding 8, gap 4 and title padding 6 give 26.
            float height = dimens.horizontalPadding * 2.0F + 0.0F + dimens.titleGap + 0.0F + dimens.titlePadding + 0.0F;
            thl.a(modifier, null, o9c.g(1212538790, new BatteryTitleContent(height, dimens, title, labels, primaryValue,
                    secondaryValue, tertiaryValue), c), c, 3078, 6);
        } else {
            c.a0();
        }
        d8e scope = c.v();
        if (scope != null) {
            scope.d = new BatteryTitleUpdate(modifier, title, primaryValue, secondaryValue, tertiaryValue, changed);
        }
    }

    public static final void BatteryLevelSlot(b9b modifier, float width, float height, float progress, int level,
            long color, qa3 composer, int changed) {
        fj6 c = (fj6) composer;
        c.j0(-794233941);
        // The six groups are modifier (2/4), width (16/32), height (128/256), progress
        // (1024/2048), level (8192/16384) and color (65536/131072). 74898 in the skip test is the
        // sum of their lower values.
        int dirty = changed | (c.f(modifier) ? 4 : 2) | (c.c(width) ? 32 : 16) | (c.c(height) ? 256 : 128)
                | (c.c(progress) ? 2048 : 1024) | (c.d(level) ? 16384 : 8192) | (c.e(color) ? 131072 : 65536);
        d8e scope;
        BatteryLevelSlotUpdate update;
        if (c.X(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppColors dimens = (AppColors) c.j(DimensPresets.LocalAppColors);
            float padding = dimens.horizontalPadding;
            float border = dimens.borderWidth;
            // Two horizontal paddings are taken off the width. Negative results are replaced with
            // zero through compareTo, and the same is done for height below.
            bq4 innerWidth = new bq4(width - (padding * 2.0F + 0.0F) + 0.0F);
            bq4 zero = new bq4(0.0F);
            bq4 clampedWidth = innerWidth.compareTo(zero) < 0 ? zero : innerWidth;
            float innerHeightValue = height - (dimens.iconSize * 2.0F + 0.0F) + 0.0F;
            bq4 innerHeight = new bq4(innerHeightValue);
            bq4 zeroHeight = new bq4(0.0F);
            bq4 clampedHeight = innerHeight.compareTo(zeroHeight) < 0 ? zeroHeight : innerHeight;
            float bodyWidthValue = clampedWidth.a - border + 0.0F;
            bq4 bodyWidth = new bq4(bodyWidthValue);
            bq4 zeroBody = new bq4(0.0F);
            // The width left after the border is divided by 1.9648174 to give a height candidate.
            // With width 100, padding 8 and border 2, the inner width is 84, the body is 82, and
            // the candidate is about 41.7.
            float heightFromWidth = (bodyWidth.compareTo(zeroBody) < 0 ? zeroBody : bodyWidth).a / 1.9648174F + 0.0F;
            float barLimit = dimens.barHeight + border + 0.0F;
            // The final bar height comes from three candidates combined through w63.d: the bar
            // limit (barHeight plus border), the clamped inner height, and the width-derived
            // height.
            float barHeight = ((bq4) w63.d(new bq4(barLimit), w63.d(clampedHeight, new bq4(heightFromWidth)))).a;
            // Nothing to draw when there is no room for the bar
            if (bq4.a(barHeight, 0.0F) <= 0) {
                scope = c.v();
                if (scope != null) {
                    update = new BatteryLevelSlotUpdate(modifier, width, height, progress, level, color, changed,
                            (byte) 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            // The bar is moved down by half the spare height so it sits vertically centred: height
            // 60 with a 40 bar gives an offset of 10. dirty >> 3 & 0xff80 passes on only the
            // progress, level and color groups, realigned to the bar's parameter slots, because
            // the bar receives barHeight rather than this slot's height.
            BatteryLevelBar(rzl.b(d8k.j(modifier, 0.0F, (height - barHeight + 0.0F) / 2.0F + 0.0F, 1), -3.0F),
                    barHeight, progress, level, color, c, dirty >> 3 & 0xff80);
        } else {
            c.a0();
        }
        scope = c.v();
        if (scope == null) {
            return;
        }
        update = new BatteryLevelSlotUpdate(modifier, width, height, progress, level, color, changed, (byte) 1);
        scope.d = update;
    }

    public static final void BatteryLevelBar(b9b modifier, float height, float progress, int level, long color,
            qa3 composer, int changed) {
        fj6 c = (fj6) composer;
        c.j0(-1098709167);
        int dirty;
        // Each parameter is checked only when its group in changed is all zero. Groups that the
        // caller already filled in are copied through unchanged.
        if ((changed & 6) == 0) {
            dirty = (c.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.c(height) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.c(progress) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= c.d(level) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= c.e(color) ? 16384 : 8192;
        }
        // 9362 equals 2+16+128+1024+8192, the lower values of modifier, height, progress, level
        // and color.
        if (c.X(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppColors dimens = (AppColors) c.j(DimensPresets.LocalAppColors);
            LabelColors labels = (LabelColors) c.j(LabelColorsKt.LocalLabelColors);
            Account account = (Account) c.j(AccountKt.LocalAccount);
            float border = dimens.borderWidth;
            float radius = dimens.cornerRadius;
            float innerBorder = dimens.innerBorderWidth;
            // The bar height determines every proportion. Height 20 gives a body about 36.8 wide
            // and a tip about 5.06 high and 2.53 wide.
            float bodyWidth = height / 0.544F + 0.0F;
            float tipHeight = height / 3.95F + 0.0F;
            float tipWidth = tipHeight / 2.0F + 0.0F;
            // The inset is the outer border plus the inner border. The fill area loses it on both
            // sides, and negative results are replaced by zero.
            float inset = border + innerBorder + 0.0F;
            float doubleInset = inset * 2.0F + 0.0F;
            bq4 fillWidth = new bq4(bodyWidth - doubleInset + 0.0F);
            bq4 zeroWidth = new bq4(0.0F);
            if (fillWidth.compareTo(zeroWidth) < 0) {
                fillWidth = zeroWidth;
            }
            bq4 fillHeight = new bq4(height - doubleInset + 0.0F);
            bq4 zeroHeight = new bq4(0.0F);
            if (fillHeight.compareTo(zeroHeight) < 0) {
                fillHeight = zeroHeight;
            }
            j7f shape = k7f.a(radius);
            float maxFill = fillWidth.a;
            float textCenter;
            float textWidth;
            // At 100 the label spans the full fill width and is centred. Otherwise it takes 72% of
            // the width centred at 38%: with a fill of 30, the width is 21.6, the centre 11.4, and
            // the left edge 0.6.
            if (level == 100) {
                textCenter = maxFill / 2.0F + 0.0F;
                textWidth = maxFill;
            } else {
                textWidth = 0.72F * maxFill + 0.0F;
                textCenter = 0.38F * maxFill + 0.0F;
            }
            // The avatar is 1.1 times the bar height, so it is taller than the fill area and
            // extends above and below it.
            float avatarSize = 1.1F * height + 0.0F;
            float tipOffset = bodyWidth + border + 0.0F;
            // The outer area is wide enough for the body, the border gap and the tip. The body
            // itself is sized separately below.
            b9b outerArea = ong.l(tipOffset + tipWidth + 0.0F, height, modifier);
            lb1 alignment = fw8.e;
            psa outerPolicy = gg1.c(alignment, false);
            int outerKeyHash = Long.hashCode(c.U);
            hhc outerLocals = c.l();
            b9b outerMaterialized = dsl.c(c, outerArea);
            Function0 constructor = ca3.b;
            c.l0();
            if (c.T) {
                c.k(constructor);
            } else {
                c.u0();
            }
            v83 setMeasurePolicy = ca3.f;
            q9l.d(c, outerPolicy, setMeasurePolicy);
            v83 setLocals = ca3.e;
            q9l.d(c, outerLocals, setLocals);
            Integer outerHash = outerKeyHash;
            v83 setKeyHash = ca3.g;
            q9l.d(c, outerHash, setKeyHash);
            mr2 updateKeyHash = ca3.h;
            q9l.c(c, updateKeyHash);
            v83 setModifier = ca3.d;
            q9l.d(c, outerMaterialized, setModifier);
            z8b base = z8b.a;
            b9b body = ong.l(bodyWidth, height, base);
            boolean dimensChanged = c.h(dimens);
            int colorBits = dirty & 0xe000;
            // colorBits == 16384 means color's check picked its higher value. Both shadow lambdas
            // are rebuilt when this holds or when the dimens check reports true.
            boolean outerShadowChanged = dimensChanged | colorBits == 16384;
            Object outerShadow = c.S();
            c6b empty = oa3.a;
            if (outerShadowChanged || outerShadow == empty) {
                outerShadow = new AnimationOffsetLambda(dimens, color, (byte) 0);
                c.r0(outerShadow);
            }
            Function1 outerShadowBlock = (Function1) outerShadow;
            // Two tc1 wrappers with separate AnimationOffsetLambda blocks (tags 0 and 1) are
            // stacked on the body before it is clipped to the rounded shape.
            b9b shadowedBody = body.c(new tc1(shape, outerShadowBlock));
            boolean innerShadowChanged = c.h(dimens) | colorBits == 16384;
            Object innerShadow = c.S();
            if (innerShadowChanged || innerShadow == empty) {
                innerShadow = new AnimationOffsetLambda(dimens, color, (byte) 1);
                c.r0(innerShadow);
            }
            Function1 innerShadowBlock = (Function1) innerShadow;
            b9b clippedBody = vpl.a(shadowedBody.c(new tc1(shape, innerShadowBlock)), shape);
            s78 rectangle = gqk.a;
            b9b bodyBackground = cu8.b(clippedBody, color, rectangle);
            psa bodyPolicy = gg1.c(alignment, false);
            int bodyKeyHash = Long.hashCode(c.U);
            hhc bodyLocals = c.l();
            b9b bodyMaterialized = dsl.c(c, bodyBackground);
            c.l0();
            if (c.T) {
                c.k(constructor);
            } else {
                c.u0();
            }
            q9l.d(c, bodyPolicy, setMeasurePolicy);
            q9l.d(c, bodyLocals, setLocals);
            u73.t(bodyKeyHash, c, setKeyHash, c, updateKeyHash);
            q9l.d(c, bodyMaterialized, setModifier);
            b9b innerArea = ong.c(p8k.i(base, border), 1.0F);
            long backdropColor = u33.k;
            // The inner backdrop's corner radius is reduced by the border so its curve follows the
            // outer shape inside the border.
            float innerRadius = radius - border + 0.0F;
            gg1.a(cu8.b(innerArea, backdropColor, k7f.a(innerRadius)), c, 0);
            b9b fillOffset = d8k.i(inset, inset, base);
            float fillHeightValue = fillHeight.a;
            b9b fillArea = ong.l(maxFill, fillHeightValue, fillOffset);
            // The fill's corner radius is reduced by the full inset and replaced by zero if that
            // goes negative. For example, radius 4 with inset 6 gives 0 instead of -2.
            bq4 fillRadius = new bq4(radius - inset + 0.0F);
            bq4 zeroRadius = new bq4(0.0F);
            b9b fillBackground = cu8.b(
                    vpl.a(fillArea, k7f.a((fillRadius.compareTo(zeroRadius) < 0 ? zeroRadius : fillRadius).a)),
                    backdropColor, rectangle);
            psa fillPolicy = gg1.c(alignment, false);
            int fillKeyHash = Long.hashCode(c.U);
            hhc fillLocals = c.l();
            b9b fillMaterialized = dsl.c(c, fillBackground);
            c.l0();
            if (c.T) {
                c.k(constructor);
            } else {
                c.u0();
            }
            q9l.d(c, fillPolicy, setMeasurePolicy);
            q9l.d(c, fillLocals, setLocals);
            u73.t(fillKeyHash, c, setKeyHash, c, updateKeyHash);
            q9l.d(c, fillMaterialized, setModifier);
            // Two layers are emitted here: a full-width band of the colour at 0.24 alpha, then a
            // band at 0.5 alpha whose width is progress, passed through pyd.c with bounds 0 and 1,
            // multiplied by the fill width.
            gg1.a(cu8.b(ong.c(base, 1.0F), g33.b(0.24F, color), rectangle), c, 0);
            gg1.a(cu8.b(ong.g(ong.o(base, pyd.c(progress, 0.0F, 1.0F) * maxFill + 0.0F), fillHeightValue),
                    g33.b(0.5F, color), rectangle), c, 0);
            b9b textArea = p8k.k(
                    ong.l(textWidth, fillHeightValue, d8k.j(base, textCenter - (textWidth / 2.0F + 0.0F) + 0.0F, 0.0F, 2)),
                    dimens.textPadding, 0.0F, 2);
            psa textPolicy = gg1.c(fw8.v, false);
            int textKeyHash = Long.hashCode(c.U);
            hhc textLocals = c.l();
            b9b textMaterialized = dsl.c(c, textArea);
            c.l0();
            if (c.T) {
                c.k(constructor);
            } else {
                c.u0();
            }
            q9l.d(c, textPolicy, setMeasurePolicy);
            q9l.d(c, textLocals, setLocals);
            u73.t(textKeyHash, c, setKeyHash, c, updateKeyHash);
            q9l.d(c, textMaterialized, setModifier);
            String levelText = String.valueOf(level);
            long minSize = labels.labelSmall;
            long baseSize = labels.labelLarge;
            j1l.b(baseSize);
            // The largest label size is the labelLarge value scaled by 1.35 through okh.c and
            // j1l.g. The smallest is labelSmall, and 0.25 is passed to j1l.e to build the step.
            long maxSize = j1l.g(okh.c(baseSize) * 1.35F, 0xff00000000L & baseSize);
            long step = j1l.e(0.25);
            tz0 autoSize = new tz0(minSize, maxSize, step);
            igl.b(levelText, null, new kkh(color, 0L, l56.L, null, 0L, null, null, 3, 0L, null, 16744442), null, 0,
                    false, 1, 0, null, autoSize, c, 1572864, 442);
            c.q(true);
            // The avatar centre sits avatarInset to the left of the fill's right end, and it is
            // vertically centred on the fill. With height 20 and a fill height of 14, the avatar
            // is 22 tall and its top is at -4.
            b9b avatarModifier = rzl.b(ong.k(d8k.i(maxFill - dimens.avatarInset + 0.0F - (avatarSize / 2.0F + 0.0F) + 0.0F,
                    (fillHeightValue - avatarSize + 0.0F) / 2.0F + 0.0F, base), avatarSize), -20.0F);
            String avatarUrl = account.avatarUrl;
            zch placeholder = AvatarDrawables.placeholder;
            Avatar.show(avatarModifier, avatarUrl, (kt4) placeholder.getValue(), (kt4) placeholder.getValue(), c, 0, 0);
            c.q(true);
            // Both borders are emitted after the content, so they come after the fill, text and
            // avatar in emission order.
            gg1.a(nhl.a(innerBorder, backdropColor, ong.c(p8k.i(base, border), 1.0F), k7f.a(innerRadius)), c, 0);
            gg1.a(nhl.a(border, color, ong.c(base, 1.0F), shape), c, 0);
            c.q(true);
            // The tip starts just past the body and its border, and is vertically centred on the
            // bar height.
            b9b tipModifier = ong.l(tipWidth, tipHeight, d8k.i(tipOffset, (height - tipHeight + 0.0F) / 2.0F + 0.0F, base));
            int colorChanged = colorBits == 16384 ? 1 : 0;
            Object tipDraw = c.S();
            // Only the color group can make the tip's draw lambda be rebuilt; the tip drawing
            // captures nothing else.
            if (colorChanged != 0 || tipDraw == empty) {
                tipDraw = new CaseDispatchFunction(color, (byte) 2);
                c.r0(tipDraw);
            }
            mjl.a(tipModifier, (Function1) tipDraw, c, 0);
            c.q(true);
        } else {
            c.a0();
        }
        d8e scope = c.v();
        if (scope != null) {
            scope.d = new BatteryLevelBarUpdate(modifier, height, progress, level, color, changed);
        }
    }

    public static final void BatteryPaw(int changed, qa3 composer, b9b modifier, boolean visible) {
        fj6 c = (fj6) composer;
        c.j0(-383365285);
        // modifier adds 2 or 4 and visible adds 16 or 32. The skip pattern 18 is 2+16.
        int dirty = (c.f(modifier) ? 4 : 2) | changed | (c.g(visible) ? 32 : 16);
        d8e scope;
        TypedFunction2 update;
        if (c.X(dirty & 1, (dirty & 0x13) != 18)) {
            // When hidden, the function returns before any node is emitted, installing an update
            // object with tag 1 instead of the tag 2 used at the end.
            if (!visible) {
                scope = c.v();
                if (scope != null) {
                    update = new TypedFunction2(modifier, visible, changed, (byte) 1);
                    scope.d = update;
                    return;
                }
                return;
            }
            AppColors dimens = (AppColors) c.j(DimensPresets.LocalAppColors);
            // The paw clock runs from 0 to 6 with a 6000 duration and the Restart mode. The layer
            // lambda below reads it.
            oq8 time = dxk.a(dxk.f("battery_paw", c, 0), 0.0F, 6.0F,
                    obl.c(obl.i(6000, 0, uv4.d, 2), mie.Restart, 0L, 4), "battery_paw_time", c, 29112, 0);
            psa policy = gg1.c(fw8.i, false);
            int keyHash = Long.hashCode(c.U);
            hhc locals = c.l();
            b9b materialized = dsl.c(c, modifier);
            Function0 constructor = ca3.b;
            c.l0();
            if (c.T) {
                c.k(constructor);
            } else {
                c.u0();
            }
            q9l.d(c, policy, ca3.f);
            q9l.d(c, locals, ca3.e);
            q9l.d(c, keyHash, ca3.g);
            q9l.c(c, ca3.h);
            q9l.d(c, materialized, ca3.d);
            // The paw area has pawHeight as its height and is passed through p34.a with 0.8974359.
            b9b pawArea = p34.a(0.8974359F, ong.g(z8b.a, dimens.pawHeight), false);
            // The layer block is rebuilt when the time holder's or the dimens' check reports true,
            // so it always captures the current pair.
            boolean layerChanged = c.f(time) | c.h(dimens);
            Object layerBlock = c.S();
            if (layerChanged || layerBlock == oa3.a) {
                layerBlock = new CurveFunction(dimens, time, (byte) 0);
                c.r0(layerBlock);
            }
            b9b pawModifier = q5k.d(pawArea, (Function1) layerBlock);
            hsk.a(bf8.b((kt4) BatteryDrawables.paw.getValue(), c, 0), null, pawModifier, null, fk3.b, 0.0F, null, c,
                    24632, 104);
            c.q(true);
        } else {
            c.a0();
        }
        scope = c.v();
        if (scope == null) {
            return;
        }
        update = new TypedFunction2(modifier, visible, changed, (byte) 2);
        scope.d = update;
    }

    public static final void BatteryRecordingGlow(b9b modifier, long startedAt, long color, float intensity,
            qa3 composer, int changed) {
        fj6 c = (fj6) composer;
        c.j0(-1430780672);
        // startedAt adds 16 or 32, color 128 or 256 and intensity 1024 or 2048. modifier has no
        // check, so the value-2 bit in the 1170 skip pattern can only come from changed.
        int dirty = changed | (c.e(startedAt) ? 32 : 16) | (c.e(color) ? 256 : 128) | (c.c(intensity) ? 2048 : 1024);
        if (c.X(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors dimens = (AppColors) c.j(DimensPresets.LocalAppColors);
            float border = dimens.borderWidth;
            Float initial = 0.0F;
            Long key = startedAt;
            int startBits = dirty & 0x70;
            // 32 is startedAt's higher value. The producer is rebuilt only when that check
            // reported true, or on the first pass.
            int startChanged = startBits == 32 ? 1 : 0;
            Object producer = c.S();
            c6b empty = oa3.a;
            if (startChanged != 0 || producer == empty) {
                producer = new SuspendTaskLambda(startedAt, null);
                c.r0(producer);
            }
            // The elapsed holder starts at 0 and is keyed by startedAt. startBits | 6 passes the
            // start group through alongside fixed low bits.
            bhb elapsed = f6k.f(initial, key, (Function2) producer, c, startBits | 6);
            // The glow alpha moves between 0.35 and 0.7 with a 900 duration and the Reverse mode.
            oq8 glow = dxk.a(dxk.f("battery_recording_glow", c, 0), 0.35F, 0.7F,
                    obl.c(obl.i(900, 0, uv4.a, 2), mie.Reverse, 0L, 4), "battery_recording_glow_alpha", c, 29112, 0);
            psa policy = gg1.c(fw8.e, false);
            int keyHash = Long.hashCode(c.U);
            hhc locals = c.l();
            b9b materialized = dsl.c(c, modifier);
            Function0 constructor = ca3.b;
            c.l0();
            if (c.T) {
                c.k(constructor);
            } else {
                c.u0();
            }
            q9l.d(c, policy, ca3.f);
            q9l.d(c, locals, ca3.e);
            q9l.d(c, keyHash, ca3.g);
            q9l.c(c, ca3.h);
            q9l.d(c, materialized, ca3.d);
            sg1 boxScope = sg1.a;
            z8b base = z8b.a;
            b9b matchParent = boxScope.b(base);
            float padding = dimens.borderWidth;
            // The glow layer is drawn on an area inset by the border width on both axes. The ring
            // below uses the full box.
            b9b glowArea = hhl.e(matchParent, padding, padding, null);
            boolean elapsedChanged = c.f(elapsed);
            int colorBits = dirty & 0x380;
            // The glow lambda captures color, dimens, border, intensity, elapsed and the glow
            // alpha. It is rebuilt when any of their checks reports true; color and intensity are
            // tested through their dirty groups.
            boolean glowInputsChanged = elapsedChanged | colorBits == 256 | c.f(glow) | c.h(dimens) | c.c(border);
            int intensityBits = dirty & 0x1c00;
            boolean glowChanged = glowInputsChanged | intensityBits == 2048;
            Object glowDraw = c.S();
            if (glowChanged || glowDraw == empty) {
                DrawScopeAction action = new DrawScopeAction(color, dimens, border, intensity, elapsed, glow);
                c.r0(action);
                glowDraw = action;
            }
            mjl.a(glowArea, (Function1) glowDraw, c, 0);
            b9b ringArea = boxScope.b(base);
            // The ring does not depend on the glow alpha or dimens, so only color, border,
            // intensity and elapsed cause it to be rebuilt.
            boolean ringChanged = colorBits == 256 | c.c(border) | intensityBits == 2048 | c.f(elapsed);
            Object ringDraw = c.S();
            if (ringChanged || ringDraw == empty) {
                RecordingRingDrawer drawer = new RecordingRingDrawer(color, border, intensity, elapsed);
                c.r0(drawer);
                ringDraw = drawer;
            }
            mjl.a(ringArea, (Function1) ringDraw, c, 0);
            c.q(true);
        } else {
            c.a0();
        }
        d8e scope = c.v();
        if (scope != null) {
            scope.d = new BatteryRecordingGlowUpdate(modifier, startedAt, color, intensity, changed);
        }
    }

    public static final void BatteryCaption(int value, int changed, qa3 composer, kt4 icon, b9b modifier,
            String label) {
        fj6 c = (fj6) composer;
        c.j0(201862581);
        // Groups are modifier (2/4), icon (16/32), value (128/256) and label (1024/2048). 1170 is
        // the sum of the lower values.
        int dirty = changed | (c.f(modifier) ? 4 : 2) | (c.f(icon) ? 32 : 16) | (c.d(value) ? 256 : 128)
                | (c.f(label) ? 2048 : 1024);
        if (c.X(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors dimens = (AppColors) c.j(DimensPresets.LocalAppColors);
            LabelColors labels = (LabelColors) c.j(LabelColorsKt.LocalLabelColors);
            jb1 horizontal = fw8.R;
            d43 columnPolicy = b43.a(kp0.c, horizontal, c, 48);
            int columnKeyHash = Long.hashCode(c.U);
            hhc columnLocals = c.l();
            b9b columnMaterialized = dsl.c(c, modifier);
            Function0 constructor = ca3.b;
            c.l0();
            if (c.T) {
                c.k(constructor);
            } else {
                c.u0();
            }
            v83 setMeasurePolicy = ca3.f;
            q9l.d(c, columnPolicy, setMeasurePolicy);
            v83 setLocals = ca3.e;
            q9l.d(c, columnLocals, setLocals);
            Integer columnHash = columnKeyHash;
            v83 setKeyHash = ca3.g;
            q9l.d(c, columnHash, setKeyHash);
            mr2 updateKeyHash = ca3.h;
            q9l.c(c, updateKeyHash);
            v83 setModifier = ca3.d;
            q9l.d(c, columnMaterialized, setModifier);
            kb1 vertical = fw8.O;
            // A second layout node nested inside the first holds the icon, a spacer and the value
            // text. The label that follows sits outside it.
            v7f rowPolicy = u7f.a(kp0.a, vertical, c, 48);
            int rowKeyHash = Long.hashCode(c.U);
            hhc rowLocals = c.l();
            z8b base = z8b.a;
            b9b rowMaterialized = dsl.c(c, base);
            c.l0();
            if (c.T) {
                c.k(constructor);
            } else {
                c.u0();
            }
            q9l.d(c, rowPolicy, setMeasurePolicy);
            q9l.d(c, rowLocals, setLocals);
            u73.t(rowKeyHash, c, setKeyHash, c, updateKeyHash);
            q9l.d(c, rowMaterialized, setModifier);
            b9b iconModifier = ong.k(base, dimens.iconSize);
            // dirty >> 3 & 0xe moves icon's group down into the first slot, since icon is the
            // first argument of bf8.b.
            l8c painter = bf8.b(icon, c, dirty >> 3 & 0xe);
            long contentColor = u33.a;
            zb8.a(painter, null, iconModifier, contentColor, c, 56, 0);
            // The gap between icon and value is innerBorderWidth wide.
            d7k.a(c, ong.o(base, dimens.innerBorderWidth));
            String valueText = String.valueOf(value);
            long minSize = labels.bodySmall;
            long maxSize = labels.bodyLarge;
            long step = j1l.e(0.25);
            tz0 autoSize = new tz0(minSize, maxSize, step);
            // The value text sizes itself between bodySmall and bodyLarge through tz0 with a 0.25
            // step.
            igl.b(valueText, null, new kkh(contentColor, 0L, l56.L, null, 0L, null, null, 0, 0L, null, 16777210), null,
                    0, false, 1, 0, null, autoSize, c, 1572864, 442);
            c.q(true);
            // The label is drawn at half alpha in the caption style. dirty >> 9 & 0xe moves
            // label's group into the first slot.
            kjh.b(label, null, g33.b(0.5F, contentColor), labels.caption, null, l56.w, null, 0L, null, 0L, 0, false, 1,
                    0, null, null, c, dirty >> 9 & 0xe | 0x30000, 3072, 122834);
            c.q(true);
        } else {
            c.a0();
        }
        d8e scope = c.v();
        if (scope != null) {
            scope.d = new BatteryCaptionUpdate((byte) 3, value, changed, modifier, icon, label);
        }
    }

    public static final String rememberHourLabel(fj6 composer) {
        Object remembered = composer.S();
        // A new label is computed only when the slot holds the oa3.a sentinel. Otherwise whatever
        // was read back is cast to String and returned as is.
        if (remembered == oa3.a) {
            // Current time rounded down to the full hour
            long hourMillis = pu4.f(eyl.f(1, tu4.HOURS));
            // Integer division drops the part past the last whole multiple of hourMillis. A time
            // of 10:47:12 yields the start of the 10 o'clock hour.
            long startOfHour = eu8.a.c().d() / hourMillis * hourMillis;
            // The pattern HH:mm gives 24-hour output using the default locale, so the example
            // above prints 10:00.
            remembered = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(Long.valueOf(startOfHour));
            composer.r0(remembered);
        }
        return (String) remembered;
    }

    public static final void drawProgressOutline(is4 scope, float progress, long color, float strokeWidth,
            float insetWidth, float cornerRadius, int cap) {
        // A zero or negative progress draws nothing and builds no path.
        if (progress <= 0.0F) {
            return;
        }
        float halfInset = insetWidth / 2.0F;
        // The size packs the width's float bits in the high 32 bits and the height's in the low
        // 32. Half the inset is taken off so a stroke of that width stays inside the bounds.
        float right = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)) - halfInset;
        float bottom = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL)) - halfInset;
        // The corner radius is reduced by half the inset and passed through pyd.c with bounds 0
        // and half the smaller side. Size 100x40, inset 4 and corner 12 give halfInset 2, right
        // 98, bottom 38 and a radius of 10.
        float radius = pyd.c(cornerRadius - halfInset, 0.0F,
                Math.min((right - halfInset) / 2.0F, (bottom - halfInset) / 2.0F));
        float diameter = radius * 2.0F;
        // Rounded rectangle traced clockwise from the top centre
        p60 outline = s60.a();
        Path path = outline.a;
        float centerX = (halfInset + right) / 2.0F;
        outline.k(centerX, halfInset);
        outline.j(right - radius, halfInset);
        float arcLeft = right - diameter;
        float arcBottom = halfInset + diameter;
        // One RectF stored in outline.b is created on first use and then reset for each of the
        // four corner arcs, so all four names refer to the same object.
        RectF topRight = outline.b;
        if (topRight == null) {
            topRight = new RectF();
            outline.b = topRight;
        }
        topRight.set(arcLeft, halfInset, right, arcBottom);
        // Each arc sweeps 90 degrees, starting at -90, 0, 90 and 180 in turn, with a straight edge
        // drawn between arcs.
        path.arcTo(outline.b, -90.0F, 90.0F, false);
        outline.j(right, bottom - radius);
        float arcTop = bottom - diameter;
        RectF bottomRight = outline.b;
        if (bottomRight == null) {
            bottomRight = new RectF();
            outline.b = bottomRight;
        }
        bottomRight.set(arcLeft, arcTop, right, bottom);
        path.arcTo(outline.b, 0.0F, 90.0F, false);
        float leftEdge = radius + halfInset;
        outline.j(leftEdge, bottom);
        RectF bottomLeft = outline.b;
        if (bottomLeft == null) {
            bottomLeft = new RectF();
            outline.b = bottomLeft;
        }
        bottomLeft.set(halfInset, arcTop, arcBottom, bottom);
        path.arcTo(outline.b, 90.0F, 90.0F, false);
        outline.j(halfInset, leftEdge);
        RectF topLeft = outline.b;
        if (topLeft == null) {
            topLeft = new RectF();
            outline.b = topLeft;
        }
        topLeft.set(halfInset, halfInset, arcBottom, arcBottom);
        path.arcTo(outline.b, 180.0F, 90.0F, false);
        // Closing back at the top centre makes the measured length cover the whole perimeter, so a
        // progress near 1 traces the full outline.
        outline.j(centerX, halfInset);
        PathMeasure measure = new PathMeasure();
        measure.setPath(path, false);
        p60 segment = s60.a();
        float length = measure.getLength();
        // The segment starts at the top centre and its length is progress, after pyd.c with bounds
        // 0 and 1, times the total length. The true flag makes the segment begin with its own
        // move.
        measure.getSegment(0.0F, pyd.c(progress, 0.0F, 1.0F) * length, segment.a, true);
        is4.o(scope, segment, color, new b7h(strokeWidth, 0.0F, cap, 0, null, 26), 52);
    }

    /**
     * Nothing happens unless the database file still exists in the regular database directory.
     * Once it has been moved, later calls skip the work.
     */
    public static final void migrateWorkDatabase(Context context) {
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        if (databasePath.exists()) {
            uba.d().a(j0j.a, "Migrating WorkDatabase to the no-backup directory");
            File source = context.getDatabasePath("androidx.work.workdb");
            File target = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            String[] suffixes = j0j.b;
            // The map's capacity comes from MapsKt.p for the suffix count, with 16 as the lower
            // bound.
            int capacity = MapsKt.p(suffixes.length);
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map paths = new LinkedHashMap<>(initialCapacity);
            // Each suffix from j0j.b yields a pair: the source path plus suffix maps to the target
            // path plus suffix. The LinkedHashMap keeps these in suffix order.
            for (String suffix : suffixes) {
                Pair pair = TuplesKt.to(new File(u73.k(source.getPath(), suffix)),
                        new File(u73.k(target.getPath(), suffix)));
                paths.put(pair.a, pair.b);
            }
            // The loop walks the entries of kotlin.collections.a.i applied to the suffix map and
            // the main source/target pair.
            for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.a.i(paths, TuplesKt.to(source, target))
                    .entrySet()) {
                File from = (File) entry.getKey();
                File to = (File) entry.getValue();
                // Files that are absent are skipped. An existing target is only logged as
                // overwritten before renameTo is attempted.
                if (from.exists()) {
                    if (to.exists()) {
                        uba.d().g(j0j.a, "Over-writing contents of " + to);
                    }
                    // A failed rename is logged and the loop goes on to the next file rather than
                    // stopping.
                    String message = from.renameTo(to) ? "Migrated " + from + " to " + to
                            : "Renaming " + from + " to " + to + " failed";
                    uba.d().a(j0j.a, message);
                }
            }
        }
    }

    /**
     * An empty map produces {}. Keys are written in the HashMap's iteration order, each wrapped in
     * double quotes.
     */
    public static void appendJsonObject(StringBuilder builder, HashMap map) {
        builder.append("{");
        boolean first = true;
        for (String key : (Set<String>) map.keySet()) {
            // The comma is written before every entry except the first, so no trailing comma
            // appears.
            if (!first) {
                builder.append(",");
            }
            // Values are cast to String, so any other value type throws ClassCastException. A null
            // value is written as the bare word null with no quotes.
            String value = (String) map.get(key);
            builder.append("\"");
            builder.append(key);
            builder.append("\":");
            if (value == null) {
                builder.append("null");
            } else {
                builder.append("\"");
                builder.append(value);
                builder.append("\"");
            }
            first = false;
        }
        builder.append("}");
    }
}
