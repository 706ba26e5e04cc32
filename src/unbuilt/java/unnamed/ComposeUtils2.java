/*
 * Holds four Compose UI functions (an animated bar, a seeded bar, a clickable label row and a
 * progress indicator) and a routine that swaps the current authentication token. Each UI function
 * ORs per-parameter change bits into the caller's flags and lets the composer skip its body when
 * nothing changed. Each one reads sizes such as corner radius and padding from composition locals.
 * On exit each registers a restarter carrying the same arguments so its scope can run again. The
 * token routine lazily builds one shared store, replaces its token, persists or clears it in
 * shared preferences and sends a local broadcast only when the token really changed.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenManager$CurrentAuthenticationTokenChangedBroadcastReceiver;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ComposeUtils2 {
    public static final void AnimatedBar(final int i, final float f, final boolean z, final BarState barState, Composer composer, final int i2) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-622180189);
        // Each parameter owns a slot in the flags: 4, 32, 256 and 2048 mark changed, and 2, 16,
        // 128 and 1024 mark unchanged.
        int i6 = i2 | (composerImplStartRestartGroup.changed(i) ? 4 : 2) | (composerImplStartRestartGroup.changed(f) ? 32 : 16)
                | (composerImplStartRestartGroup.changed(z) ? 256 : 128) | (composerImplStartRestartGroup.changedInstance(barState) ? 2048 : 1024);
        // 1171 masks bit 0 plus the four unchanged bits, so the second argument is false only when
        // the result is exactly 1170: every parameter unchanged and bit 0 clear.
        if (composerImplStartRestartGroup.shouldExecute(i6 & 1, (i6 & 1171) != 1170)) {
            final AppColors appColors = (AppColors) composerImplStartRestartGroup.consume(DimensionPresets.defaultSpacing);
            // Folds the bar index into five timing steps, so i = 7 gives 2; a negative i gives a
            // negative step.
            final int i7 = i % 5;
            // Height animates between 4 and 20 with a reversing infinite tween of (i7 * 100) +
            // 300, e.g. 500 for i7 = 2. The expression (i6 >> 9) & 14 moves barState's change bits
            // down into the first-argument slot of animate.
            final BaseAnimatable baseAnimatableAnimate = DispatchingLambda7.animate(barState, 4.0f, 20.0f, AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.tween((i7 * 100) + 300, 0, Easings.DEFAULT, 2), RepeatMode.Reverse, 0L, 4), ColorStopKt.prefixed(i, "bar_"), composerImplStartRestartGroup, ((i6 >> 9) & 14) | 4536, 0);
            // A static bar gets a fixed height, otherwise the animated one is used
            float height = z ? i7 * 3.0f + 4.0f : ((Number) baseAnimatableAnimate.getValue()).floatValue();
            // The bar has width f and the chosen height, and is filled with a fixed color at 60%
            // alpha and rounded by appColors.cornerRadius.
            Modifier2Kt.Box(BackgroundKt.background(SizeModifiers.height(SizeModifiers.width(ModifierCompanion.INSTANCE, f), height + 0.0f), Color2.withAlpha(0.6f, ColorKt.Color(4294967295L)), AppDimensionsHelper.roundedShape(appColors.cornerRadius)), composerImplStartRestartGroup, 0);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope can be recomposed on its own, and the restarter keeps the original
        // arguments and caller flags i2 for that rerun.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new AnimatedBarRestarter(i, f, z, barState, i2);
        }
    }

    /**
     * Builds a row with at least the row minimum height and horizontal padding. It holds a color
     * indicator followed by the action label, with equal weighted spacers on both sides of the
     * label.
     */
    public static final void ClickableText(Modifier2 modifier2, long color, Function0 function0, Composer composer, int i) {
        int iUpdateChangedFlags;
        // getClass() throws NullPointerException at once if the click callback is null.
        function0.getClass();
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1394198361);
        // A slot the caller already filled is kept as is; the composer is asked only about slots
        // that are still 0.
        if ((i & 6) == 0) {
            iUpdateChangedFlags = i | (composerImplStartRestartGroup.changed(modifier2) ? 4 : 2);
        } else {
            iUpdateChangedFlags = i;
        }
        if ((i & 48) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(color) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changedInstance(function0) ? 256 : 128;
        }
        // 147 masks bit 0 and the three unchanged bits (2, 16, 128), so the body is skipped only
        // at exactly 146.
        if (composerImplStartRestartGroup.shouldExecute(iUpdateChangedFlags & 1, (iUpdateChangedFlags & 147) != 146)) {
            AppColors appColors = (AppColors) composerImplStartRestartGroup.consume(DimensionPresets.defaultSpacing);
            TextMetrics textMetrics = (TextMetrics) composerImplStartRestartGroup.consume(LocalContextValue.current);
            ColorScheme2 colorScheme2 = (ColorScheme2) composerImplStartRestartGroup.consume(SharedStyles.localScheme);
            Modifier2 modifier2H = SizeModifiers.heightIn(modifier2, appColors.rowMinHeight, 0.0f, 2);
            float f = appColors.horizontalPadding;
            Modifier2 modifier2K = Padding.symmetric(modifier2H, f, 0.0f, 2);
            VerticalAlignment companion = AlignmentPresets.centerVertically;
            MeasurePolicy measurePolicyRememberRowMeasurePolicy = RowMeasure.rememberRowMeasurePolicy(ArrangementDefaults.START, companion, composerImplStartRestartGroup, 48);
            int iHashCode = Long.hashCode(composerImplStartRestartGroup.compositeKeyHash);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier2 modifier2C = ComposedModifier.materialize(composerImplStartRestartGroup, modifier2K);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 function02 = LayoutNodeFactories.constructor;
            // Emits the row's layout node directly: a new node is created while inserting and
            // otherwise the existing one is reused. Then its measure policy, composition locals,
            // key hash and modifier are set in that order.
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(function02);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeHelpers5.update(composerImplStartRestartGroup, measurePolicyRememberRowMeasurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.update(composerImplStartRestartGroup, compositionLocalMapCurrentCompositionLocalMap, LayoutNodeFactories.setCompositionLocals);
            ComposeHelpers5.update(composerImplStartRestartGroup, iHashCode, LayoutNodeFactories.setCompositeKeyHash);
            ComposeHelpers5.reconcile(composerImplStartRestartGroup, LayoutNodeFactories.onDeactivatedCheck);
            ComposeHelpers5.update(composerImplStartRestartGroup, modifier2C, LayoutNodeFactories.setModifier);
            // (flags >> 3) & 14 moves color's change bits into the indicator's first slot.
            ColorIndicator.show(color, composerImplStartRestartGroup, (iUpdateChangedFlags >> 3) & 14);
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // With weight 1 here and weight 1 after the label, the free space after the indicator
            // splits evenly, which centres the label in it.
            Spacers.spacer(composerImplStartRestartGroup, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
            ClipShape shape = colorScheme2.shape;
            // The label is clipped to the color scheme's shape, made clickable with function0 and
            // padded by textPadding inside that area.
            Modifier2 modifier2I = Padding.all(androidx.compose.foundation.ClickableKt.clickable(ClipModifiers.clip(ModifierCompanion.INSTANCE, shape), false, null, function0, 15), appColors.textPadding);
            String text = ComposeUtils3.stringResource((StringResource) StringResources.actionLabel.getValue(), composerImplStartRestartGroup, 0);
            // The label uses the same fixed color at 60% alpha as the bars, the font size from
            // TextMetrics and an emphasized weight.
            long textColor = Color2.withAlpha(0.6f, ColorKt.Color(4294967295L));
            long fontSize = textMetrics.fontSize;
            FontWeight fontWeight = FontWeight.emphasized;
            float weight = 1.0f;
            TextComposable.text(text, modifier2I, textColor, fontSize, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 196992, 0, 131024);
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composerImplStartRestartGroup, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            // Closes the node opened by startReusableNode.
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ClickableTextRestarter(modifier2, color, function0, i);
        }
    }

    /**
     * Draws a bar of width f whose height is picked once from a seeded random, and whose opacity
     * grows as f5 moves from f3 to f4.
     */
    public static final void GradientBar(final int i, final int i2, final float f, final float f2, final float f3, final float f4, final float f5, Composer composer, final int i3) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(990930891);
        int iUpdateChangedFlags = i3 | (composerImplStartRestartGroup.changed(i) ? 4 : 2) | (composerImplStartRestartGroup.changed(i2) ? 32 : 16)
                | (composerImplStartRestartGroup.changed(f) ? 256 : 128) | (composerImplStartRestartGroup.changed(f2) ? 2048 : 1024)
                | (composerImplStartRestartGroup.changed(f3) ? 16384 : 8192) | (composerImplStartRestartGroup.changed(f4) ? 131072 : 65536)
                | (composerImplStartRestartGroup.changed(f5) ? 1048576 : 524288);
        int one = 1;
        // 599187 masks bit 0 and the seven unchanged bits; the body is skipped only when all seven
        // parameters are unchanged.
        if (composerImplStartRestartGroup.shouldExecute(iUpdateChangedFlags & 1, (iUpdateChangedFlags & 599187) != 599186)) {
            AppColors appColors = (AppColors) composerImplStartRestartGroup.consume(DimensionPresets.defaultSpacing);
            // The height is recomputed only when i, i2 or f2 changed. Changes to f, f3, f4 or f5
            // reuse the remembered height.
            int zChanged = ((iUpdateChangedFlags & 14) == 4 ? 1 : 0) | ((iUpdateChangedFlags & 112) == 32 ? 1 : 0) | ((iUpdateChangedFlags & 7168) != 2048 ? 0 : one);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            float maxAlpha = 0.8f;
            // The MARKER value means nothing has been remembered yet, which is the case on first
            // composition.
            if (zChanged != 0 || objRememberedValue == ComposerEmpty.MARKER) {
                // Bar height is derived from a seeded random so it stays stable for the same inputs
                float randomHeight = (SeededRandom.create((i2 * 31) + i).nextFloat() * 0.8f + 0.2f) * f2 + 0.0f;
                Dp dp = new Dp(randomHeight);
                composerImplStartRestartGroup.updateRememberedValue(dp);
                objRememberedValue = dp;
            }
            float barHeight = ((Dp) objRememberedValue).value;
            // Alpha is 0.8 once f5 reaches f4, 0.2 at or below f3, and linear between those. For
            // f3 = 0, f4 = 10 and f5 = 5, it is 0.5 * 0.6 + 0.2 = 0.5.
            float fMax = !(f5 >= f4) ? f5 <= f3 ? 0.2f : (f5 - f3) / (f4 - f3) * 0.6f + 0.2f : maxAlpha;
            Modifier2Kt.Box(BackgroundKt.background(SizeModifiers.height(SizeModifiers.width(ModifierCompanion.INSTANCE, f), barHeight), Color2.withAlpha(fMax, ColorKt.Color(4294967295L)), AppDimensionsHelper.roundedShape(appColors.cornerRadius)), composerImplStartRestartGroup, 0);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new GradientBarRestarter(i, i2, f, f2, f3, f4, f5, i3);
        }
    }

    /**
     * Renders ProgressComposable.content around a composable lambda. The lambda gets the density,
     * f, the corner radius (passed twice), i, the spacing values and z.
     */
    public static final void ProgressIndicator(final Modifier2 modifier2, final int i, final Float f, final boolean z, Composer composer, final int i2) {
        int iUpdateChangedFlags;
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1232180434);
        if ((i2 & 6) == 0) {
            iUpdateChangedFlags = i2 | (composerImplStartRestartGroup.changed(modifier2) ? 4 : 2);
        } else {
            iUpdateChangedFlags = i2;
        }
        if ((i2 & 48) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(f) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            iUpdateChangedFlags |= composerImplStartRestartGroup.changed(z) ? 2048 : 1024;
        }
        if (composerImplStartRestartGroup.shouldExecute(iUpdateChangedFlags & 1, (iUpdateChangedFlags & 1171) != 1170)) {
            AppColors appColors = (AppColors) composerImplStartRestartGroup.consume(DimensionPresets.defaultSpacing);
            Density2 density2 = (Density2) composerImplStartRestartGroup.consume(CompositionLocals.localDensity);
            float radius;
            float f4 = radius = appColors.cornerRadius;
            // (flags & 14) | 3072 forwards the modifier's change bits and sets a fixed bit for the
            // lambda argument.
            ProgressComposable.content(modifier2, null, ComposableLambdaFactory.composableLambda(-637727208, new ProgressContent(density2, f, f4, radius, i, appColors, z), composerImplStartRestartGroup), composerImplStartRestartGroup, (iUpdateChangedFlags & 14) | 3072, 6);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ProgressIndicatorRestarter(modifier2, i, f, z, i2);
        }
    }

    /**
     * Replaces the process-wide current authentication token, stores it and tells local listeners
     * about a change.
     */
    public static void setCurrentAuthenticationToken(AuthenticationToken authenticationToken) {
        Object obj = AuthenticationTokenStore.lock;
        AuthenticationTokenStore tokenStore = AuthenticationTokenStore.instance;
        // The store is created lazily under the lock, and instance is checked again inside so two
        // threads cannot both build one.
        if (tokenStore == null) {
            synchronized (obj) {
                tokenStore = AuthenticationTokenStore.instance;
                if (tokenStore == null) {
                    tokenStore = new AuthenticationTokenStore(SharedHolder.getInstance(Flags.applicationContext()), new CancellationTokenHolder((byte) 6));
                    AuthenticationTokenStore.instance = tokenStore;
                }
            }
        }
        AuthenticationToken authenticationToken2 = (AuthenticationToken) tokenStore.currentToken;
        // The in-memory token is swapped before saving, so it is already replaced even if
        // serialization throws JSONException and nothing is written.
        tokenStore.currentToken = authenticationToken;
        CancellationTokenHolder cancellationTokenHolder = (CancellationTokenHolder) tokenStore.holder;
        if (authenticationToken != null) {
            try {
                // A non-null token is saved as its JSON text under the cached-token key.
                JSONObject jSONObjectE = authenticationToken.toJSONObject$facebook_core_release();
                ((SharedPreferences) cancellationTokenHolder.preferences).edit().putString("com.facebook.AuthenticationManager.CachedAuthenticationToken", jSONObjectE.toString()).apply();
            } catch (JSONException unused) {
            }
        } else {
            ((SharedPreferences) cancellationTokenHolder.preferences).edit().remove("com.facebook.AuthenticationManager.CachedAuthenticationToken").apply();
            // Clearing the token also removes the key and clears cookies for the application
            // context.
            JsonSets.clearCookies(Flags.applicationContext());
        }
        // Broadcasts only on a real change: from null to a token, or from a token to a different
        // or null one. The same token set twice sends nothing.
        if (authenticationToken2 == null ? authenticationToken != null : !authenticationToken2.equals(authenticationToken)) {
            Intent intent = new Intent(Flags.applicationContext(), AuthenticationTokenManager$CurrentAuthenticationTokenChangedBroadcastReceiver.class);
            intent.setAction("com.facebook.sdk.ACTION_CURRENT_AUTHENTICATION_TOKEN_CHANGED");
            intent.putExtra("com.facebook.sdk.EXTRA_OLD_AUTHENTICATION_TOKEN", authenticationToken2);
            intent.putExtra("com.facebook.sdk.EXTRA_NEW_AUTHENTICATION_TOKEN", authenticationToken);
            ((SharedHolder) tokenStore.broadcastManager).sendLocalBroadcast(intent);
        }
    }
}
