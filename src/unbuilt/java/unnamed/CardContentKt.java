/*
 * Composes one card. CardContent builds an outer node on a 75% black overlay whose modifier chain
 * carries onErrorDismiss, then a panel on colorWhite whose chain carries onClick and shows a text
 * resource, then a row holding the item picture, a gap and an editable caption field. The caption
 * lives in a remembered MutableState seeded from contentId, and edits go to a DispatchingLambda
 * that also holds onDragEnd. StatusIcon picks the picture by the runtime type of cardItem.f. Both
 * composables hand their arguments to a block stored on the ScopeUpdate from v.
 * invalidateIfAttached acts on a DrawTarget only while its node is attached.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CardContentKt {
    public static final void CardContent(CardItem cardItem, String contentId, Function1 onDragEnd, Function0 onClick, Function0 onErrorDismiss, Composer composer, int i) {
        String id = cardItem.a;
        // getClass on each callback and on contentId throws NullPointerException for a null
        // argument before anything is composed; cardItem is already dereferenced for id one line
        // earlier.
        contentId.getClass();
        onDragEnd.getClass();
        onClick.getClass();
        onErrorDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-287600708);
        // Each argument adds one bit of a pair to dirty, next to the bits the caller passes in i:
        // cardItem 2/4, contentId 16/32, onDragEnd 128/256, onClick 1024/2048 and onErrorDismiss
        // 8192/16384. The higher bit is chosen when h or f returns true for that argument.
        int dirty = i | (composerImpl.h(cardItem) ? 4 : 2) | (composerImpl.f(contentId) ? 32 : 16)
                | (composerImpl.h(onDragEnd) ? 256 : 128) | (composerImpl.h(onClick) ? 2048 : 1024)
                | (composerImpl.h(onErrorDismiss) ? 16384 : 8192);
        // 9363 masks bit 0 and the lower bit of every pair. When no argument took its higher bit
        // and bit 0 of i is clear, the masked value is exactly 9362 (2+16+128+1024+8192), and X
        // receives false; the else branch only calls a0.
        if (composerImpl.X(dirty & 1, (dirty & 9363) != 9362)) {
            AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.defaultSpacing);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.j(LocalContextValue.c);
            ColorScheme2 colorScheme2 = (ColorScheme2) composerImpl.j(SharedStyles.a);
            Object stateSlot = composerImpl.S();
            EmptyMarker empty = ComposerEmpty.a;
            // When the slot read from S is the empty marker, a new StateHolder is built and passed
            // to r0; otherwise the value from S is used as is. The same StateHolder then feeds
            // both the ScopeLambda and the ModifierBorders chain.
            if (stateSlot == empty) {
                stateSlot = new StateHolder();
                composerImpl.r0(stateSlot);
            }
            StateHolder stateHolder = (StateHolder) stateSlot;
            // (dirty >> 9) & 112 shifts the onErrorDismiss pair from 8192/16384 down to 16/32.
            ErrorDialogKt.a((dirty >> 9) & 112, 1, composerImpl, onErrorDismiss, false);
            Object effectSlot = composerImpl.S();
            if (effectSlot == empty) {
                // The ScopeLambda is built only when its slot is empty, so it keeps the first
                // StateHolder; EffectRunner.e runs it under the card id as key.
                effectSlot = new ScopeLambda(stateHolder, null, (byte) 2);
                composerImpl.r0(effectSlot);
            }
            EffectRunner.e(composerImpl, id, (Function2) effectSlot);
            ModifierCompanion fillMaxSize = ModifierCompanion.a;
            Modifier2 fullWidth = FillModifiers.c(fillMaxSize, 1.0f);
            long color = ColorKt.c(4278190080L); // black
            float alpha = 0.75f;
            long colorAlpha75 = Color2.b(alpha, color);
            ShapeHolder shape = ButtonDefaults.a;
            // The overlay chain starts from fullWidth with the translucent background in the
            // shared shape, adds onErrorDismiss through ActionModifiers.a with the shifted flags
            // plus 6, then applies ModifierScalers.c with 2.0 and the ClipKt and ModifierWrappers
            // wrappers.
            Modifier2 overlayModifier = ModifierWrappers.e(ClipKt.a(ClipKt.b(ModifierScalers.c(
                    ActionModifiers.a(BackgroundKt.b(fullWidth, colorAlpha75, shape), onErrorDismiss, composerImpl,
                            ((dirty >> 9) & 112) | 6),
                    2.0f))));
            MeasurePolicy boxPolicy = BoxAlign.c(FlagHolder.e, false);
            int hashCode = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap localMap = composerImpl.l();
            Modifier2 modifier = ModifierUtils.c(composerImpl, overlayModifier);
            ComposableSingletons singletons = ComposableSingletons.l;
            singletons.getClass();
            Function0 function0 = LayoutNodeFactories.layoutNodeConstructor;
            // All three nodes follow the same order: l0, then k with the layout-node constructor
            // when T is true or u0 otherwise, then the setters take the measure policy, the local
            // map, the hash and the modifier. The later two nodes pass the hash and
            // composeNodeAction through LocalizedHelpers.t.
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(function0);
            } else {
                composerImpl.u0();
            }
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.d(composerImpl, boxPolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.d(composerImpl, localMap, composeNodeSetter2);
            ComposeNodeSetter composeNodeSetter3 = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.d(composerImpl, Integer.valueOf(hashCode), composeNodeSetter3);
            ComposeNodeAction composeNodeAction = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.c(composerImpl, composeNodeAction);
            ComposeNodeSetter composeNodeSetter5 = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.d(composerImpl, modifier, composeNodeSetter5);
            Modifier2 alignedModifier = ModifierApplier.INSTANCE.a(fillMaxSize, FlagHolder.g);
            float topSpacing = appColors.f;
            float sideSpacing = appColors.i;
            long colorWhite = ColorKt.c(4294967295L);
            // The panel is aligned within fillMaxSize, padded by topSpacing and sideSpacing (mask
            // 9), passed through ContentAlpha.a with colorScheme2.m, and given a colorWhite
            // background in the shared shape before onClick is attached; the sideSpacing and
            // appColors.e padding wraps all of that.
            Modifier2 modifierInstance = androidx.compose.foundation.b.b(
                    BackgroundKt.b(
                            ContentAlpha.a(
                                    PaddingModifiers.m(alignedModifier, 0.0f, topSpacing, sideSpacing, 0.0f, 9),
                                    colorScheme2.m
                            ),
                            colorWhite,
                            shape
                    ),
                    false,
                    null,
                    onClick,
                    15);
            Modifier2 modifier1 = PaddingModifiers.j(sideSpacing, appColors.e, modifierInstance);
            BiasAlignment biasAlignment = FlagHolder.v;
            MeasurePolicy centerPolicy = BoxAlign.c(biasAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap localMap2 = composerImpl.l();
            Modifier2 modifier2 = ModifierUtils.c(composerImpl, modifier1);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(function0);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.d(composerImpl, centerPolicy, composeNodeSetter);
            ComposeHelpers5.d(composerImpl, localMap2, composeNodeSetter2);
            LocalizedHelpers.t(hashCode2, composerImpl, composeNodeSetter3, composerImpl, composeNodeAction);
            ComposeHelpers5.d(composerImpl, modifier2, composeNodeSetter5);
            StringResource resource = (StringResource) LazyValueHolder.lazyValue28.getValue();
            TextComposable.b(ComposeUtils.g(resource, composerImpl, 0), null, ColorKt.c(4278190080L), lifecycleOwner2.f, null, FontWeight.v, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
            composerImpl.q(true);
            Modifier2 alignedRow = FillModifiers.e(ModifierApplier.INSTANCE.a(fillMaxSize, biasAlignment), 1.0f);
            Modifier2 paddedRow = PaddingModifiers.k(alignedRow, appColors.m, 0.0f, 2);
            // A SerializerProvider is built only when the slot is empty and goes to the row as its
            // action, with flags 48.
            Object actionSlot = composerImpl.S();
            if (actionSlot == empty) {
                actionSlot = new SerializerProvider((byte) 15);
                composerImpl.r0(actionSlot);
            }
            Modifier2 rowModifier = ActionModifiers.a(paddedRow, (Function0) actionSlot, composerImpl, 48);
            CrossAxisAlignment crossAxisAlignment = FlagHolder.R;
            BoxState box = RememberHelper.remember(ColorSchemeDefaults.c, crossAxisAlignment, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap localMap3 = composerImpl.l();
            Modifier2 modifier3 = ModifierUtils.c(composerImpl, rowModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(function0);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.d(composerImpl, box, composeNodeSetter);
            ComposeHelpers5.d(composerImpl, localMap3, composeNodeSetter2);
            LocalizedHelpers.t(hashCode3, composerImpl, composeNodeSetter3, composerImpl, composeNodeAction);
            ComposeHelpers5.d(composerImpl, modifier3, composeNodeSetter5);
            // dirty & 14 keeps only the cardItem pair, and 8 is added to form the StatusIcon
            // flags.
            StatusIcon(cardItem, composerImpl, (dirty & 14) | 8);
            // FillModifiers.g with sideSpacing sets the gap between the picture and the caption
            // field.
            DurationModifiers.a(composerImpl, FillModifiers.g(fillMaxSize, sideSpacing));
            boolean idChanged = composerImpl.f(id);
            Object captionSlot = composerImpl.S();
            // The caption state is rebuilt only when idChanged is true or the slot is empty. It is
            // seeded with contentId and OffsetMapping.a(length, length), so for "abc" both ends
            // are 3. A new contentId under the same card id keeps the old state here and reaches
            // QueryUpdater instead.
            if (idChanged || captionSlot == empty) {
                captionSlot = androidx.compose.runtime.e.i(new Caption(contentId, OffsetMapping.a(contentId.length(), contentId.length()), 4));
                composerImpl.r0(captionSlot);
            }
            final MutableState state = (MutableState) captionSlot;
            boolean stateChanged = composerImpl.f(state);
            int contentBits = dirty & 112;
            // contentBits == 32 when contentId took its higher bit; either that or stateChanged
            // forces a new QueryUpdater, which then runs under contentId as key.
            boolean queryInvalid = stateChanged | (contentBits == 32);
            Object querySlot = composerImpl.S();
            if (queryInvalid || querySlot == empty) {
                querySlot = new QueryUpdater(contentId, state, null, (byte) 1);
                composerImpl.r0(querySlot);
            }
            EffectRunner.e(composerImpl, contentId, (Function2) querySlot);
            Modifier2 modifier4 = ModifierBorders.a(FillModifiers.e(fillMaxSize, 1.0f), stateHolder);
            Caption caption = (Caption) state.getValue();
            long colorWhite2 = ColorKt.c(4294967295L);
            FontWeight weight = FontWeight.w;
            TextStyleKey style = new TextStyleKey(
                    colorWhite2, lifecycleOwner2.j, weight, null,
                    0L, null, null, 3, 0L, null, 16744440
            );
            final BorderBrush borderBrush = new BorderBrush(AlignmentValues.n);
            // The change callback is rebuilt on the same conditions as the query, and also when
            // (dirty & 896) == 256, the case where onDragEnd took its higher bit.
            boolean callbackInvalid = composerImpl.f(state) | (contentBits == 32);
            callbackInvalid |= ((dirty & 896) == 256);
            Object valueChangeSlot = composerImpl.S();
            if (callbackInvalid || valueChangeSlot == empty) {
                valueChangeSlot = new DispatchingLambda(contentId, onDragEnd, state, (byte) 1);
                composerImpl.r0(valueChangeSlot);
            }
            // InputField receives the caption value, the change callback, a full-width modifier
            // tied to stateHolder, the white-text style and the BorderBrush.
            InputField.a(caption, (Function1) valueChangeSlot, modifier4, false, style, null, null, true, 0, 0, null, null, borderBrush, null, composerImpl, 100663296, 0, 48856);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        // When v returns a scope, its d field gets a SheetUpdateLambda holding every argument
        // together with the caller's i, not dirty.
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            SheetUpdateLambda updateBlock = new SheetUpdateLambda(cardItem, contentId, onDragEnd, onClick, onErrorDismiss, i, (byte) 26);
            scopeUpdate.d = updateBlock;
        }
    }


    public static final void StatusIcon(CardItem cardItem, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-843940004);
        int changed = i | (composerImpl.h(cardItem) ? 4 : 2);
        // (changed & 3) != 2 is false only when cardItem took the lower bit 2 and bit 0 of i is
        // clear; in that case a0 runs instead of the body.
        if (composerImpl.X(changed & 1, (changed & 3) != 2)) {
            AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.defaultSpacing);
            ColorScheme2 colorScheme2 = (ColorScheme2) composerImpl.j(SharedStyles.a);
            float cardImageSize = appColors.B;
            SubscriptionKey cardI = cardItem.f;
            Objects.checkIndex(0, 6);
            // Each type branch starts with its own h0 key and ends with q(false), and exactly one
            // branch runs per call.
            boolean isImage = cardI instanceof Image3;
            if (isImage) {
                composerImpl.h0(722483139);
                ModifierCompanion fillMaxSize = ModifierCompanion.a;
                Modifier2 m0 = FillModifiers.k(fillMaxSize, cardImageSize);
                Modifier2 clipped = ContentAlpha.a(m0, colorScheme2.j);
                String url = ((Image3) cardI).url;
                // Image3 and Interest both load a URL into a cardImageSize modifier passed through
                // ContentAlpha.a with colorScheme2.j, using dimensionAdapter.
                RemoteImage.a(clipped, url, null, null, null, SharedInstances.dimensionAdapter, null, null, composerImpl, 221184, 204);
                composerImpl.q(false);
            } else if (cardI instanceof Interest) {
                composerImpl.h0(722490834);
                ModifierCompanion fillMaxSize2 = ModifierCompanion.a;
                Modifier2 m1 = FillModifiers.k(fillMaxSize2, cardImageSize);
                Modifier2 clipped = ContentAlpha.a(m1, colorScheme2.j);
                ContentScale contentScale = SharedInstances.dimensionAdapter;
                String imageUrl = ((Interest) cardI).interest.c;
                RemoteImage.a(clipped, imageUrl, null, null, null, contentScale, null, null, composerImpl, 221184, 204);
                composerImpl.q(false);
            } else if (cardI instanceof Sticker) {
                composerImpl.h0(722498919);
                ModifierCompanion fillMaxSize3 = ModifierCompanion.a;
                Modifier2 m2 = FillModifiers.k(fillMaxSize3, cardImageSize);
                // A Sticker skips the ContentAlpha.a step and passes stringAdapter instead of
                // dimensionAdapter.
                String linked = ((Sticker) cardI).sticker.c;
                RemoteImage.a(m2, linked, null, null, null, SharedInstances.stringAdapter, null, null, composerImpl, 221184, 204);
                composerImpl.q(false);
            } else if (cardI instanceof TrackListContent) {
                composerImpl.h0(722505533);
                ModifierCompanion fillMaxSize4 = ModifierCompanion.a;
                Modifier2 m3 = FillModifiers.k(fillMaxSize4, cardImageSize);
                Modifier2 clipped = ContentAlpha.a(m3, colorScheme2.j);
                // Track lists and text lists are drawn by TrackListComposables with the same sized
                // modifier and flags 0.
                TrackListComposables.c(clipped, (TrackListContent) cardI, composerImpl, 0);
                composerImpl.q(false);
            } else if (cardI instanceof TextListContent) {
                composerImpl.h0(722510977);
                ModifierCompanion fillMaxSize5 = ModifierCompanion.a;
                Modifier2 m4 = FillModifiers.k(fillMaxSize5, cardImageSize);
                Modifier2 clipped = ContentAlpha.a(m4, colorScheme2.j);
                TrackListComposables.b(clipped, (TextListContent) cardI, composerImpl, 0);
                composerImpl.q(false);
            } else {
                // Placeholder box with a faint white background
                composerImpl.h0(722515658);
                ModifierCompanion fillMaxSize6 = ModifierCompanion.a;
                Modifier2 m5 = FillModifiers.k(fillMaxSize6, cardImageSize);
                Modifier2 clipped = ContentAlpha.a(m5, colorScheme2.j);
                long colorWhite = ColorKt.c(4294967295L);
                float alpha = 0.08f;
                Modifier2 modifier5 = BackgroundKt.b(
                        clipped,
                        Color2.b(alpha, colorWhite),
                        ButtonDefaults.a
                );
                BoxAlign.a(modifier5, composerImpl, 0);
                composerImpl.q(false);
            }
        } else {
            composerImpl.a0();
        }
        ScopeUpdate v = composerImpl.v();
        if (v != null) {
            // StateUpdater receives key 25 along with the caller's i and the card.
            StateUpdater scopeUpdate = new StateUpdater((byte) 25, i, cardItem);
            v.d = scopeUpdate;
        }
    }

    public static final void invalidateIfAttached(DrawTarget drawTarget) {
        // The call on NodeOwnerAccess.e happens only while the node reports isAttached; for a
        // detached node the method does nothing.
        if (drawTarget.getNode().isAttached()) {
            NodeOwnerAccess.e(drawTarget, 1).t1();
        }
    }

}
