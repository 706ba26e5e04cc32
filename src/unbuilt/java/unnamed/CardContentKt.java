/*
 * Compose content for a card overlay. A dimmed full-size box receives onErrorDismiss through its
 * modifier. It holds a white card showing string-resource text that calls onClick, plus a row with
 * a status image and an editable caption field. CardContent emits three layout nodes by hand; for
 * each it sets the measure policy, composition locals, key hash and modifier, and it closes them
 * in a fixed order. StatusIcon picks an image composable by the runtime type of the card's
 * content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CardContentKt {
    /**
     * i holds the caller's changed flags and is ORed into dirty, so the caller can force a run. A
     * null cardItem throws at the first line.
     */
    public static final void CardContent(CardItem cardItem, String contentId, Function1 onDragEnd, Function0 onClick, Function0 onErrorDismiss, Composer composer, int i) {
        String id = cardItem.a;
        // These getClass calls throw NullPointerException for a null contentId or callback before
        // any group is started.
        contentId.getClass();
        onDragEnd.getClass();
        onClick.getClass();
        onErrorDismiss.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-287600708);
        // Each parameter has a 3-bit slot: 4, 32, 256, 2048 and 16384 mark it changed, and 2, 16,
        // 128, 1024 and 8192 mark it unchanged. The order is cardItem, contentId, onDragEnd,
        // onClick, onErrorDismiss.
        int dirty = i | (composerImpl.changedInstance(cardItem) ? 4 : 2) | (composerImpl.changed(contentId) ? 32 : 16)
                | (composerImpl.changedInstance(onDragEnd) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onErrorDismiss) ? 16384 : 8192);
        // 9363 selects bit 0 and the unchanged bit of each slot. A result of exactly 9362 means
        // all five parameters read unchanged and bit 0 is clear; that is the only case in which
        // the second argument is false.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 9363) != 9362)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.c);
            ColorScheme2 colorScheme2 = (ColorScheme2) composerImpl.consume(SharedStyles.a);
            // Remembered slots are read in the same order on every composition, and each is
            // created only while it holds the Empty marker. As a result, stateHolder is made once
            // and shared by the effect and by the caption field's border modifier.
            Object stateSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = new StateHolder();
                composerImpl.updateRememberedValue(stateSlot);
            }
            StateHolder stateHolder = (StateHolder) stateSlot;
            // (dirty >> 9) & 112 moves onErrorDismiss's slot from bits 13-15 into bits 4-6. For a
            // changed callback, 16384 >> 9 = 32.
            ErrorDialogKt.a((dirty >> 9) & 112, 1, composerImpl, onErrorDismiss, false);
            Object effectSlot = composerImpl.rememberedValue();
            if (effectSlot == empty) {
                effectSlot = new ScopeLambda(stateHolder, null, (byte) 2);
                composerImpl.updateRememberedValue(effectSlot);
            }
            EffectRunner.e(composerImpl, id, (Function2) effectSlot);
            Modifier.Companion fillMaxSize = Modifier.Companion;
            Modifier fullWidth = FillModifiers.c(fillMaxSize, 1.0f);
            long color = ColorKt.Color(4278190080L); // black
            float alpha = 0.75f;
            long colorAlpha75 = ColorMath.withAlpha(alpha, color);
            ShapeHolder shape = ButtonDefaults.a;
            Modifier overlayModifier = ModifierWrappers.e(ClipKt.a(ClipKt.b(ModifierScalers.c(
                    ActionModifiers.a(Backgrounds.background(fullWidth, colorAlpha75, shape), onErrorDismiss, composerImpl,
                            ((dirty >> 9) & 112) | 6),
                    2.0f))));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(FlagHolder.e, false);
            // The compound key hash of this composition position becomes the node's composite key
            // through getSetCompositeKeyHash.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierUtils.c(composerImpl, overlayModifier);
            ComposableSingletons singletons = ComposableSingletons.l;
            singletons.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting; on recomposition the node already at
            // this position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, boxPolicy, composeNodeSetter);
            Function2 composeNodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, composeNodeSetter2);
            Function2 composeNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, Integer.valueOf(hashCode), composeNodeSetter3);
            Function1 composeNodeAction = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, composeNodeAction);
            Function2 composeNodeSetter5 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, modifier, composeNodeSetter5);
            Modifier alignedModifier = ModifierApplier.INSTANCE.a(fillMaxSize, FlagHolder.g);
            float topSpacing = appColors.f;
            float sideSpacing = appColors.i;
            long colorWhite = ColorKt.Color(4294967295L);
            Modifier modifierInstance = Clickables.clickable(
                    Backgrounds.background(
                            ContentAlpha.a(
                                    PaddingModifiers.padding(alignedModifier, 0.0F, topSpacing, sideSpacing, 0.0F),
                                    colorScheme2.m
                            ),
                            colorWhite,
                            shape
                    ), true,
                    null,
                    onClick);
            Modifier modifier1 = PaddingModifiers.padding(modifierInstance, sideSpacing, appColors.e);
            BiasAlignment biasAlignment = FlagHolder.v;
            MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ModifierUtils.c(composerImpl, modifier1);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, centerPolicy, composeNodeSetter);
            NodeUpdater.set(composerImpl, localMap2, composeNodeSetter2);
            LocalizedHelpers.t(hashCode2, composerImpl, composeNodeSetter3, composerImpl, composeNodeAction);
            NodeUpdater.set(composerImpl, modifier2, composeNodeSetter5);
            StringResource resource = (StringResource) LazyValueHolder.lazyValue28.getValue();
            TextComposable.b(ComposeUtils.g(resource, composerImpl, 0), null, ColorKt.Color(4278190080L), lifecycleOwner2.f, null, FontWeight.v, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
            // Closes the label card node, so the row node opened next is its sibling inside the
            // overlay box.
            ComposerNames.end(composerImpl, true);
            Modifier alignedRow = FillModifiers.e(ModifierApplier.INSTANCE.a(fillMaxSize, biasAlignment), 1.0f);
            Modifier paddedRow = PaddingModifiers.padding(alignedRow, appColors.m, 0.0F);
            Object actionSlot = composerImpl.rememberedValue();
            if (actionSlot == empty) {
                actionSlot = new SerializerProvider((byte) 15);
                composerImpl.updateRememberedValue(actionSlot);
            }
            Modifier rowModifier = ActionModifiers.a(paddedRow, (Function0) actionSlot, composerImpl, 48);
            CrossAxisAlignment crossAxisAlignment = FlagHolder.R;
            BoxState box = RememberHelper.remember(ColorSchemeDefaults.c, crossAxisAlignment, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ModifierUtils.c(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, box, composeNodeSetter);
            NodeUpdater.set(composerImpl, localMap3, composeNodeSetter2);
            LocalizedHelpers.t(hashCode3, composerImpl, composeNodeSetter3, composerImpl, composeNodeAction);
            NodeUpdater.set(composerImpl, modifier3, composeNodeSetter5);
            // dirty & 14 keeps only cardItem's slot, bits 1-3, and ORs in 8 to form StatusIcon's
            // flags.
            StatusIcon(cardItem, composerImpl, (dirty & 14) | 8);
            DurationModifiers.a(composerImpl, FillModifiers.g(fillMaxSize, sideSpacing));
            // The caption state is rebuilt only when the card id changes or the slot is empty. It
            // starts from contentId with both OffsetMapping.a arguments set to its length, for
            // example 5 and 5 for "hello". A new contentId under the same id keeps the old state.
            boolean idChanged = composerImpl.changed(id);
            Object captionSlot = composerImpl.rememberedValue();
            if (idChanged || captionSlot == empty) {
                captionSlot = SnapshotStateKt.mutableStateOf(new Caption(contentId, OffsetMapping.a(contentId.length(), contentId.length()), 4), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(captionSlot);
            }
            final MutableState state = (MutableState) captionSlot;
            boolean stateChanged = composerImpl.changed(state);
            int contentBits = dirty & 112;
            // contentBits == 32 means contentId's slot reported changed. In that case, or when the
            // state object changed, QueryUpdater is rebuilt so it never holds an old contentId or
            // state.
            boolean queryInvalid = stateChanged | (contentBits == 32);
            Object querySlot = composerImpl.rememberedValue();
            if (queryInvalid || querySlot == empty) {
                querySlot = new QueryUpdater(contentId, state, null, (byte) 1);
                composerImpl.updateRememberedValue(querySlot);
            }
            EffectRunner.e(composerImpl, contentId, (Function2) querySlot);
            Modifier modifier4 = ModifierBorders.a(FillModifiers.e(fillMaxSize, 1.0f), stateHolder);
            Caption caption = (Caption) state.getValue();
            long colorWhite2 = ColorKt.Color(4294967295L);
            FontWeight weight = FontWeight.w;
            TextStyleKey style = new TextStyleKey(
                    colorWhite2, lifecycleOwner2.j, weight, null,
                    0L, null, null, 3, 0L, null, 16744440
            );
            final BorderBrush borderBrush = new BorderBrush(AlignmentValues.n);
            boolean callbackInvalid = composerImpl.changed(state) | (contentBits == 32);
            // (dirty & 896) == 256 applies the same test to onDragEnd's slot, bits 7-9. A change
            // in state, contentId or onDragEnd rebuilds the field callback.
            callbackInvalid |= ((dirty & 896) == 256);
            Object valueChangeSlot = composerImpl.rememberedValue();
            if (callbackInvalid || valueChangeSlot == empty) {
                valueChangeSlot = new DispatchingLambda(contentId, onDragEnd, state, (byte) 1);
                composerImpl.updateRememberedValue(valueChangeSlot);
            }
            InputField.a(caption, (Function1) valueChangeSlot, modifier4, false, style, null, null, true, 0, 0, null, null, borderBrush, null, composerImpl, 100663296, 0, 48856);
            // These two ends close the row node and then the overlay box, in reverse order of
            // opening; skipping either leaves the node groups unbalanced.
            ComposerNames.end(composerImpl, true);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, it gets a SheetUpdateLambda holding the same arguments and the
        // original i, not dirty.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            SheetUpdateLambda updateBlock = new SheetUpdateLambda(cardItem, contentId, onDragEnd, onClick, onErrorDismiss, i, (byte) 26);
            scopeUpdate.updateScope(updateBlock);
        }
    }


    /**
     * Draws the leading image at size appColors.B, chosen by the runtime type of cardItem.f.
     * cardItem's slot uses 4 for changed and 2 for unchanged.
     */
    public static final void StatusIcon(CardItem cardItem, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-843940004);
        int changed = i | (composerImpl.changedInstance(cardItem) ? 4 : 2);
        // (changed & 3) != 2 is false only when cardItem reads unchanged and bit 0 is clear.
        if (ComposerNames.shouldExecute(composerImpl, changed & 1, (changed & 3) != 2)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            ColorScheme2 colorScheme2 = (ColorScheme2) composerImpl.consume(SharedStyles.a);
            float cardImageSize = appColors.B;
            SubscriptionKey cardI = cardItem.f;
            Objects.checkIndex(0, 6);
            // Each branch opens a replace group with its own key and closes it with end(false), so
            // a change of content type drops the previous branch's slots instead of reusing them.
            boolean isImage = cardI instanceof Image3;
            if (isImage) {
                composerImpl.startReplaceGroup(722483139);
                Modifier.Companion fillMaxSize = Modifier.Companion;
                Modifier m0 = FillModifiers.k(fillMaxSize, cardImageSize);
                Modifier clipped = ContentAlpha.a(m0, colorScheme2.j);
                String url = ((Image3) cardI).url;
                RemoteImage.a(clipped, url, null, null, null, SharedInstances.dimensionAdapter, null, null, composerImpl, 221184, 204);
                ComposerNames.end(composerImpl, false);
            } else if (cardI instanceof Interest) {
                composerImpl.startReplaceGroup(722490834);
                Modifier.Companion fillMaxSize2 = Modifier.Companion;
                Modifier m1 = FillModifiers.k(fillMaxSize2, cardImageSize);
                Modifier clipped = ContentAlpha.a(m1, colorScheme2.j);
                ContentScale contentScale = SharedInstances.dimensionAdapter;
                String imageUrl = ((Interest) cardI).interest.c;
                RemoteImage.a(clipped, imageUrl, null, null, null, contentScale, null, null, composerImpl, 221184, 204);
                ComposerNames.end(composerImpl, false);
            } else if (cardI instanceof Sticker) {
                composerImpl.startReplaceGroup(722498919);
                Modifier.Companion fillMaxSize3 = Modifier.Companion;
                Modifier m2 = FillModifiers.k(fillMaxSize3, cardImageSize);
                String linked = ((Sticker) cardI).sticker.c;
                RemoteImage.a(m2, linked, null, null, null, SharedInstances.stringAdapter, null, null, composerImpl, 221184, 204);
                ComposerNames.end(composerImpl, false);
            } else if (cardI instanceof TrackListContent) {
                composerImpl.startReplaceGroup(722505533);
                Modifier.Companion fillMaxSize4 = Modifier.Companion;
                Modifier m3 = FillModifiers.k(fillMaxSize4, cardImageSize);
                Modifier clipped = ContentAlpha.a(m3, colorScheme2.j);
                TrackListComposables.c(clipped, (TrackListContent) cardI, composerImpl, 0);
                ComposerNames.end(composerImpl, false);
            } else if (cardI instanceof TextListContent) {
                composerImpl.startReplaceGroup(722510977);
                Modifier.Companion fillMaxSize5 = Modifier.Companion;
                Modifier m4 = FillModifiers.k(fillMaxSize5, cardImageSize);
                Modifier clipped = ContentAlpha.a(m4, colorScheme2.j);
                TrackListComposables.b(clipped, (TextListContent) cardI, composerImpl, 0);
                ComposerNames.end(composerImpl, false);
            } else {
                // Placeholder box with a faint white background
                composerImpl.startReplaceGroup(722515658);
                Modifier.Companion fillMaxSize6 = Modifier.Companion;
                Modifier m5 = FillModifiers.k(fillMaxSize6, cardImageSize);
                Modifier clipped = ContentAlpha.a(m5, colorScheme2.j);
                long colorWhite = ColorKt.Color(4294967295L);
                float alpha = 0.08f;
                Modifier modifier5 = Backgrounds.background(
                        clipped,
                        ColorMath.withAlpha(alpha, colorWhite),
                        ButtonDefaults.a
                );
                BoxAlign.a(modifier5, composerImpl, 0);
                ComposerNames.end(composerImpl, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Same restart pattern as CardContent: the scope receives a StateUpdater holding i and
        // cardItem.
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            StateUpdater scopeUpdate = new StateUpdater((byte) 25, i, cardItem);
            v.updateScope(scopeUpdate);
        }
    }

    /**
     * Calls NodeOwnerAccess.e(drawTarget, 1).t1() only while the target's node is attached; a
     * detached node is left alone.
     */
    public static final void invalidateIfAttached(DrawTarget drawTarget) {
        if (drawTarget.getNode().isAttached()) {
            NodeOwnerAccess.e(drawTarget, 1).t1();
        }
    }

}
