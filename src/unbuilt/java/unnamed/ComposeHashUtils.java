/*
 * Draws three Compose UI pieces by calling the composer directly, and keeps a small hash-chain
 * table helper. Each UI function opens a restart group and builds a dirty bitmask with three bits
 * per parameter from the caller's flags and the composer's change checks. It skips to the group
 * end when nothing changed, otherwise emits layout nodes, and finally registers a block that
 * re-invokes it with the same arguments. renderListItem nests an icon box and calls
 * renderToggleButton for its play button. The table helpers store chain heads in a byte, short or
 * int array sized by createTable; removeEntry walks chains through a links array whose entries
 * pack a hash prefix above the mask with the next entry index plus one below it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeHashUtils {
   /**
    * Draws the icon over a box anchored bottom-left and, when showDimmedOverlay is set, a
    * full-size canvas overlay drawn from the current Dimens. The getClass calls throw on a null
    * modifier or icon before any group is opened.
    */
   public static final void renderTextContent(Modifier2 modifier, DrawableResource icon, boolean showDimmedOverlay, Composer composer, int changed) {
      modifier.getClass();
      icon.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-34031474);
      // Slot bits are 4/2 for modifier, 32/16 for icon and 256/128 for the overlay flag, the
      // higher value meaning changed. For example, a changed modifier with the rest unchanged
      // gives 4|16|128 = 148, and 148 & 147 = 144, not 146, so the body runs; all unchanged gives
      // 146 and allows a skip.
      int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changed(icon) ? 32 : 16);
      // The composer is only asked about showDimmedOverlay when the caller has not already filled
      // its bits in 384.
      if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(showDimmedOverlay) ? 256 : 128;
      }

      if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         Dimens dimens = (Dimens)composerImpl.consume(DimensionPresets.localDimens);
         Alignment4 boxPolicy = BoxAlign.boxMeasurePolicy(FlagHolder.BOTTOM_LEFT, false);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         PersistentCompositionLocalMap compLocal = composerImpl.currentCompositionLocalMap();
         Modifier2 localMd = ModifierUtils.resolveModifierWithGroup(composerImpl, modifier);
         ComposeNodeFactory.companion.getClass();
         Function0 layoutNodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
         // inserting is true when this slot is composed for the first time, so a node is created;
         // otherwise the existing node is reused.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeConstructor);
         } else {
            composerImpl.useNode();
         }

         // The setters run in the same order here as in renderListItem: measure policy, local map,
         // key hash, placeholder update, then the resolved modifier.
         ComposeHelpers5.updateState(composerImpl, boxPolicy, LayoutNodeFactories.maxIntrinsicWidth);
         ComposeHelpers5.updateState(composerImpl, compLocal, LayoutNodeFactories.minIntrinsicHeight);
         ComposeHelpers5.updateState(composerImpl, hashCode, LayoutNodeFactories.maxIntrinsicHeight);
         ComposeHelpers5.applyUpdate(composerImpl, LayoutNodeFactories.placeholderFactory);
         ComposeHelpers5.updateState(composerImpl, localMd, LayoutNodeFactories.minIntrinsicWidth);
         ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
         Modifier2 iconModifier = FillModifiers.fillMaxSize(baseModifier, 1.0F);
         // dirty >> 3 & 14 moves the icon's bits into the callee's first slot: a changed icon (32)
         // becomes 4.
         IconComposable.icon(PainterResources.painterResource(icon, composerImpl, dirty >> 3 & 14), null, iconModifier, ColorKt.colorOf(4294967295L), composerImpl, 3512, 0);
         // Both branches open a replace group with its own key, so turning the overlay on or off
         // does not misalign the slots that follow.
         if (showDimmedOverlay) {
            composerImpl.startReplaceGroup(1114269904);
            Modifier2 overlayModifier = FillModifiers.fillMaxSize(baseModifier, 1.0F);
            // The draw block is remembered and rebuilt only on first composition or when a
            // different Dimens instance arrives.
            boolean dimensChanged = composerImpl.changedInstance(dimens);
            Object drawBlock = composerImpl.rememberedValue();
            if (dimensChanged || drawBlock == ComposerEmpty.EMPTY) {
               drawBlock = new StyleDrawLambda(dimens, (byte)2);
               composerImpl.updateRememberedValue(drawBlock);
            }

            DrawCanvas.canvas(overlayModifier, (Function1)drawBlock, composerImpl, 6);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(1114587034);
            composerImpl.end(false);
         }

         // Closes the node opened by startReusableNode above.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A null scope means there is nothing to re-run; otherwise the recomposer calls this
      // function again with the original arguments and changed flags.
      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new TextContentRecomposer(modifier, icon, showDimmedOverlay, changed);
      }

   }

   /**
    * dirty starts with 6 in the modifier slot, so the modifier never forces the body to run. With
    * enabled and onClick unchanged the value is 6|16|128 = 150, and 150 & 147 = 146 allows a skip.
    * The body always passes ModifierCompanion.INSTANCE to iconButton; the modifier argument is
    * only handed on to the recomposer when the body is skipped.
    */
   public static final void renderToggleButton(int changed, Composer composer, Modifier2 modifier, Function0 onClick, boolean enabled) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1510579924);
      int dirty = changed | 6;
      if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(enabled) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
      }

      Modifier2 resultModifier;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         Dimens dimens = (Dimens)composerImpl.consume(DimensionPresets.localDimens);
         // The coroutine scope is created once from kotlin.coroutines.g.a and reused on later
         // compositions.
         Object scopeValue = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerEmpty.EMPTY;
         if (scopeValue == empty) {
            scopeValue = EffectRunner.createScope(kotlin.coroutines.g.a, composerImpl);
            composerImpl.updateRememberedValue(scopeValue);
         }

         CoroutineContextProvider coroutineScope = (CoroutineContextProvider)scopeValue;
         // The scale animatable starts at 1.0F and is created only on first composition.
         Object animatableValue = composerImpl.rememberedValue();
         if (animatableValue == empty) {
            animatableValue = AnimatableFactory.create(1.0F);
            composerImpl.updateRememberedValue(animatableValue);
         }

         Animatable scale = (Animatable)animatableValue;
         // Keying the effect on Unit.a makes it launch once when this call enters composition; the
         // effect lambda itself is rebuilt if the scale instance changes.
         Unit effectKey = Unit.a;
         boolean scaleChanged = composerImpl.changedInstance(scale);
         Object effect = composerImpl.rememberedValue();
         if (scaleChanged || effect == empty) {
            effect = new AnimationLoopCoroutine(scale, null, (byte)3);
            composerImpl.updateRememberedValue(effect);
         }

         EffectRunner.launchedEffect(composerImpl, effectKey, (Function2)effect);
         // Non-short-circuit | evaluates every changedInstance call on each pass. (dirty & 112) ==
         // 32 means enabled changed and (dirty & 896) == 256 means onClick changed; either one
         // rebuilds the click handler.
         boolean invalid = (dirty & 112) == 32 | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(scale) | (dirty & 896) == 256;
         Object clickValue = composerImpl.rememberedValue();
         if (invalid || clickValue == empty) {
            ToggleClickHandler clickHandler = new ToggleClickHandler(enabled, coroutineScope, onClick, scale, (byte)1);
            composerImpl.updateRememberedValue(clickHandler);
            clickValue = clickHandler;
         }

         Function0 onToggle = (Function0)clickValue;
         ComposableLambda content = ComposableLambdaFactory.create(1929299568, new ComposeDispatchLambda(dimens, scale, (byte)16), composerImpl);
         ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
         // dirty << 3 & 112 moves this function's first slot into the callee's second slot;
         // because dirty always holds 6, that part is at least 48, and 24576 sets both bits of the
         // callee's fifth slot.
         ButtonDefaults.iconButton(onToggle, baseModifier, false, content, composerImpl, dirty << 3 & 112 | 24576, 12);
         resultModifier = baseModifier;
      } else {
         composerImpl.skipToGroupEnd();
         resultModifier = modifier;
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ToggleButtonRecomposer(resultModifier, enabled, onClick, changed, (byte)0);
      }

   }

   /**
    * Builds an outer bottom-left box holding a row made of a clickable thumbnail, a
    * gesture-handling bordered box and the play toggle, plus an optional video hint. The caller's
    * modifier is applied to the row, not to the outer box. Every callback and state argument is
    * null-checked with getClass first.
    */
   public static final void renderListItem(Modifier2 modifier, AddMediaToGroupState state, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onDeleteAction, Function0 onPlayAction, Function0 onPrimaryUrlLoad, Composer composer, int changed) {
      state.getClass();
      onPrimaryAction.getClass();
      onSecondaryAction.getClass();
      onDeleteAction.getClass();
      onPlayAction.getClass();
      onPrimaryUrlLoad.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1347001625);
      int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(state) ? 32 : 16) | (composerImpl.changedInstance(onPrimaryAction) ? 256 : 128) | (composerImpl.changedInstance(onSecondaryAction) ? 2048 : 1024) | (composerImpl.changedInstance(onDeleteAction) ? 16384 : 8192) | (composerImpl.changedInstance(onPlayAction) ? 131072 : 65536) | (composerImpl.changedInstance(onPrimaryUrlLoad) ? 1048576 : 524288);
      // 599186 is the sum of every "unchanged" bit (2+16+128+1024+8192+65536+524288), so the body
      // can be skipped only when all seven parameters report unchanged.
      if (composerImpl.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
         Dimens dimens = (Dimens)composerImpl.consume(DimensionPresets.localDimens);
         AppDimens appDimens = (AppDimens)composerImpl.consume(SharedStyles.config);
         Object factory = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerEmpty.EMPTY;
         if (factory == empty) {
            factory = new MultiActionFunction((byte)26);
            composerImpl.updateRememberedValue(factory);
         }

         // The factory is remembered once and handed to rememberFunctionValue, which returns the
         // gesture state passed to the pointer handler below.
         RememberedHandler gestureState = (RememberedHandler)AppUtilsKt.rememberFunctionValue(null, (Function2)factory, composerImpl, 1);
         Object expandedValue = composerImpl.rememberedValue();
         if (expandedValue == empty) {
            // The expanded flag starts as false and survives recomposition because it is
            // remembered.
            expandedValue = androidx.compose.runtime.e.i(Boolean.FALSE);
            composerImpl.updateRememberedValue(expandedValue);
         }

         MutableState expanded = (MutableState)expandedValue;
         List allowedTypes = AddMediaToGroupState.ALLOWED_MEDIA_TYPES;
         // dirty >> 3 & 14 moves state's bits (32/16) to 4/2, and dirty >> 15 & 112 moves
         // onPrimaryUrlLoad's bits (1048576/524288) to 32/16.
         Function0 onPreviewAction = Constants.rememberOnClick(state, onPrimaryUrlLoad, composerImpl, 8 | dirty >> 3 & 14 | dirty >> 15 & 112);
         boolean processing = state.isInProcess;
         MediaItem2 lastMedia = state.lastMedia;
         boolean mediaChanged = composerImpl.changed(lastMedia);
         Object cachedSource = composerImpl.rememberedValue();
         // The image source is recomputed only when lastMedia changes: GalleryImage and Video3
         // give their uri, null gives no source, and any other type goes to
         // Exceptions.noWhenBranchMatched and leaves through the return.
         if (mediaChanged || cachedSource == empty) {
            Objects.checkIndex(0, 3);
            String url;
            if (lastMedia == null) {
               url = null;
            } else if (lastMedia instanceof GalleryImage) {
               url = ((GalleryImage)lastMedia).uri;
            } else {
               if (!(lastMedia instanceof Video3)) {
                  Exceptions.noWhenBranchMatched();
                  return;
               }

               url = ((Video3)lastMedia).uri;
            }

            IdWrapper source;
            if (url != null) {
               source = new IdWrapper(url);
            } else {
               source = null;
            }

            composerImpl.updateRememberedValue(source);
            cachedSource = source;
         }

         IdWrapper imageSource = (IdWrapper)cachedSource;
         String imageUrl = imageSource != null ? imageSource.value : null;
         // When this is true, the thumbnail and the content box are drawn at half alpha and the
         // content box uses thumbHeight as padding instead of contentPadding.
         boolean flipped = Constants.isDownloadable(state);
         Alignment4 boxPolicy = BoxAlign.boxMeasurePolicy(FlagHolder.BOTTOM_LEFT, false);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         PersistentCompositionLocalMap compLocal = composerImpl.currentCompositionLocalMap();
         ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
         Modifier2 localMd = ModifierUtils.resolveModifierWithGroup(composerImpl, baseModifier);
         ComposeNodeFactory.companion.getClass();
         Function0 layoutNodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeConstructor);
         } else {
            composerImpl.useNode();
         }

         // The node setters are kept in locals because the row and thumbnail nodes below reuse
         // them.
         ComposeNodeSetter maxWidthSetter = LayoutNodeFactories.maxIntrinsicWidth;
         ComposeHelpers5.updateState(composerImpl, boxPolicy, maxWidthSetter);
         ComposeNodeSetter minHeightSetter = LayoutNodeFactories.minIntrinsicHeight;
         ComposeHelpers5.updateState(composerImpl, compLocal, minHeightSetter);
         Integer hashKey = hashCode;
         ComposeNodeSetter maxHeightSetter = LayoutNodeFactories.maxIntrinsicHeight;
         ComposeHelpers5.updateState(composerImpl, hashKey, maxHeightSetter);
         NodeSetter placeholderSetter = LayoutNodeFactories.placeholderFactory;
         ComposeHelpers5.applyUpdate(composerImpl, placeholderSetter);
         ComposeNodeSetter minWidthSetter = LayoutNodeFactories.minIntrinsicWidth;
         ComposeHelpers5.updateState(composerImpl, localMd, minWidthSetter);
         float thumbWidth = dimens.itemHeight;
         float thumbHeight = dimens.iconSize;
         // The row gets the itemHeight as its height, symmetric horizontal padding and full width.
         Modifier2 thumbModifier = FillModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(FillModifiers.height(modifier, thumbWidth), dimens.horizontalPadding, 0.0F, 2), 1.0F);
         VerticalBias verticalAlignment = FlagHolder.CENTER_VERTICALLY;
         RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(ColorSchemeDefaults.rowArrangement, verticalAlignment, composerImpl, 54);
         int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
         PersistentCompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
         Modifier2 rowResolved = ModifierUtils.resolveModifierWithGroup(composerImpl, thumbModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeConstructor);
         } else {
            composerImpl.useNode();
         }

         ComposeHelpers5.updateState(composerImpl, rowPolicy, maxWidthSetter);
         ComposeHelpers5.updateState(composerImpl, rowLocals, minHeightSetter);
         // Nested nodes write their key hash through updateCompositeKeyHash rather than
         // updateState.
         CompositeKeyUpdater.updateCompositeKeyHash(rowHash, composerImpl, maxHeightSetter, composerImpl, placeholderSetter);
         ComposeHelpers5.updateState(composerImpl, rowResolved, minWidthSetter);
         Modifier2 thumbItemModifier = FillModifiers.size(baseModifier, dimens.thumbnailSize);
         Shape thumbShape = appDimens.thumbShape;
         CornerShape outline = appDimens.outlineShape;
         // The thumbnail has size thumbnailSize, is clipped to thumbShape, is faded to 0.5 when
         // flipped and runs onPreviewAction when clicked.
         Modifier2 clickableThumb = androidx.compose.foundation.b.b(AlphaScale.alpha(ContentAlpha.clip(thumbItemModifier, thumbShape), flipped ? 0.5F : 1.0F), false, null, onPreviewAction, 15);
         Alignment4 thumbPolicy = BoxAlign.boxMeasurePolicy(FlagHolder.CENTER, false);
         int thumbHash = Long.hashCode(composerImpl.compoundKeyHash);
         PersistentCompositionLocalMap thumbLocals = composerImpl.currentCompositionLocalMap();
         Modifier2 thumbResolved = ModifierUtils.resolveModifierWithGroup(composerImpl, clickableThumb);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(layoutNodeConstructor);
         } else {
            composerImpl.useNode();
         }

         ComposeHelpers5.updateState(composerImpl, thumbPolicy, maxWidthSetter);
         ComposeHelpers5.updateState(composerImpl, thumbLocals, minHeightSetter);
         CompositeKeyUpdater.updateCompositeKeyHash(thumbHash, composerImpl, maxHeightSetter, composerImpl, placeholderSetter);
         ComposeHelpers5.updateState(composerImpl, thumbResolved, minWidthSetter);
         RoundShape buttonColors = ButtonDefaults.defaultShape;
         // Distinct replace-group keys keep the remote image and the placeholder icon branches in
         // separate slots.
         if (imageUrl != null) {
            composerImpl.startReplaceGroup(-1680995410);
            Modifier2 imageModifier = FillModifiers.fillMaxSize(baseModifier, 1.0F);
            AsyncImageView.image(BackgroundModifiers.tintedBackground(4294967295L, 0.2F, BorderKt.border(1.0F, Color2.copyAlpha(0.5F, ColorKt.colorOf(4294967295L)), imageModifier, appDimens.thumbShape), buttonColors), new IdWrapper(imageUrl), null, null, null, ContentScales.CROP, null, null, composerImpl, 221184, 204);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(-1680621364);
            Modifier2 iconModifier = FillModifiers.height(baseModifier, thumbHeight);
            ImageKt.image(PainterResources.painterResource((DrawableResource)AppIcons.placeholderIcon.getValue(), composerImpl, 0), null, iconModifier, null, ContentScales.FIT, 0.0F, null, composerImpl, 24632, 104);
            composerImpl.end(false);
         }

         // Closes the thumbnail box; the row stays open for the content box and the toggle.
         composerImpl.end(true);
         // The replace group wraps the conditional pointerInput, so the group structure stays the
         // same whether or not processing is set.
         composerImpl.startReplaceGroup(-1850596976);
         Modifier2 rowModifier = ContentAlpha.clip(RowWeight.weight(1.0F, FillModifiers.fillMaxHeight(baseModifier, 1.0F), false), outline);
         // Gestures on the row are only handled while no upload is in progress.
         if (!processing) {
            Unit unitKey = Unit.a;
            // The handler is rebuilt when onSecondaryAction (7168 == 2048), the gesture state,
            // onDeleteAction (57344 == 16384) or onPrimaryAction (896 == 256) changed.
            boolean invalid = (dirty & 7168) == 2048 | composerImpl.changedInstance(gestureState) | (57344 & dirty) == 16384 | (dirty & 896) == 256;
            Object gestureHandler = composerImpl.rememberedValue();
            if (invalid || gestureHandler == empty) {
               PointerGestureHandler handler = new PointerGestureHandler(expanded, onSecondaryAction, gestureState, onDeleteAction, onPrimaryAction);
               composerImpl.updateRememberedValue(handler);
               gestureHandler = handler;
            }

            rowModifier = rowModifier.then(PointerModifiers.pointerInput(baseModifier, unitKey, (PointerInputEventHandler)gestureHandler));
         }

         composerImpl.end(false);
         BoxAlign.box(BackgroundKt.background(ContentAlpha.clip(PaddingModifiers.padding(BorderKt.border(dimens.borderWidth, AlignmentValues.DEFAULT_BRUSH, rowModifier, outline), flipped ? thumbHeight : dimens.contentPadding), outline), Color2.copyAlpha(flipped ? 0.5F : 1.0F, ColorKt.colorOf(4294967295L)), buttonColors), composerImpl, 0);
         // dirty >> 9 & 896 moves onPlayAction's bits (131072/65536) to 256/128, the toggle's
         // onClick slot; enabled has no bits passed, so the toggle checks it itself.
         renderToggleButton(dirty >> 9 & 896, composerImpl, null, onPlayAction, !processing);
         // Closes the row node.
         composerImpl.end(true);
         // The hint sits at the bottom centre, with bottom padding of borderWidth and a
         // graphics-layer block that is remembered once.
         if (state.shouldShowVideoHint) {
            composerImpl.startReplaceGroup(890570354);
            Modifier2 hintPadding = PaddingModifiers.paddingSides(baseModifier, 0.0F, 0.0F, 0.0F, dimens.borderWidth, 7);
            BiasAlignment bottomCenter = FlagHolder.BOTTOM_CENTER;
            Modifier2 hintModifier = ModifierApplier.INSTANCE.applyStyle(hintPadding, bottomCenter);
            Object layerBlock = composerImpl.rememberedValue();
            if (layerBlock == empty) {
               layerBlock = new HintLayerBlock((byte)22);
               composerImpl.updateRememberedValue(layerBlock);
            }

            VideoHint.show(GraphicsLayerModifiers.graphicsLayer(hintModifier, (Function1)layerBlock), composerImpl, 0);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(890771203);
            composerImpl.end(false);
         }

         // Closes the outer box node.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ListItemRecomposer(modifier, state, onPrimaryAction, onSecondaryAction, onDeleteAction, onPlayAction, onPrimaryUrlLoad, changed, (byte)8);
      }

   }

   // Unlinks the entry matching key (and value, when values are given) from its hash chain; returns its index or -1.
   public static int removeEntry(Object key, Object value, int mask, Object table, int[] links, Object[] keys, Object[] values) {
      // Bits selected by mask pick the bucket, and the remaining high bits are stored in each link
      // as a prefix, so most mismatches are rejected without calling equals. For example, with
      // mask 7 and hash 43 the bucket is 3 and the prefix is 40.
      int hash = ComposeBlocks.mixHash(key);
      int bucket = hash & mask;
      // A head of 0 means an empty bucket; otherwise it is the first entry index plus one.
      int next = tableGet(bucket, table);
      if (next != 0) {
         int hashMask = ~mask;
         int hashPrefix = hash & hashMask;
         int previous = -1;

         while(true) {
            int entry = next - 1;
            int link = links[entry];
            // The low bits of the link give the next entry plus one, so 0 ends the chain.
            next = link & mask;
            // The value is compared only when a values array is supplied, so a null array matches
            // on the key alone.
            if ((link & hashMask) == hashPrefix && PlayerComponentsKt.equalsNullSafe(key, keys[entry]) && (values == null || PlayerComponentsKt.equalsNullSafe(value, values[entry]))) {
               if (previous == -1) {
                  // Removing the chain's first entry points the bucket head at its successor,
                  // which may be 0 and so empty the bucket.
                  tableSet(bucket, next, table);
                  return entry;
               }

               // Keeps the predecessor's own hash prefix and replaces only its next bits, skipping
               // the removed entry.
               links[previous] = links[previous] & hashMask | next & mask;
               return entry;
            }

            if (next == 0) {
               return -1;
            }

            previous = entry;
         }
      }

      return -1;
   }

   // Reads an unsigned slot from a byte, short or int table.
   public static int tableGet(int index, Object table) {
      if (table instanceof byte[]) {
         // Masking with 255 and casting to char read the slots as unsigned, so a byte of -1 reads
         // 255 and a short of -1 reads 65535.
         return ((byte[])table)[index] & 255;
      } else if (table instanceof short[]) {
         return (char)((short[])table)[index];
      } else {
         return ((int[])table)[index];
      }
   }

   // Picks the smallest element type that can hold every slot index for the given size.
   public static Object createTable(int size) {
      // Accepts only powers of two from 2 to 1073741824: 256 gives a byte array, 512 a short
      // array, 131072 an int array, and 200 is rejected.
      if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
         if (size <= 256) {
            return new byte[size];
         }

         if (size <= 65536) {
            return new short[size];
         }

         return new int[size];
      }

      // The message carries the rejected size; null is returned only if illegalArgument returns
      // instead of throwing.
      Preconditions.illegalArgument(ColorStopKt.withNumber(size, "must be power of 2 between 2^1 and 2^30: "));
      return null;
   }

   /**
    * The narrowing casts keep only the low bits, and tableGet reads them back unsigned, so storing
    * 200 in a byte table reads back as 200.
    */
   public static void tableSet(int index, int value, Object table) {
      if (table instanceof byte[]) {
         ((byte[])table)[index] = (byte)value;
      } else if (table instanceof short[]) {
         ((short[])table)[index] = (short)value;
      } else {
         ((int[])table)[index] = value;
      }
   }
}
