/*
 * Builds a Jetpack Compose screen for editing a group's appearance: its image, an optional border,
 * whether to use a source image, and its title. renderScreen takes or creates a
 * SetGroupAppearanceState in a StateStore, builds an AppearanceViewModel from it, collects the
 * view model's state and events, and wraps view model actions in remembered callbacks. renderCard
 * draws from that state snapshot and reports user input only through those callbacks. renderBadge
 * stands alone and draws up to two tappable badges for a Group. Each composable opens a restart
 * group and, when Compose returns a scope, registers a lambda that reruns it with the same
 * arguments.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members, so nothing in this class depends on instance state.
 */
public abstract class ItemRowComposables {
   /**
    * Created once when the class loads, with the fixed key 942471371 and tracking turned off.
    */
   public static final ComposableLambda DEFAULT_THEME = new ComposableLambda(942471371, false, new LambdaBody((byte)6));

   /**
    * Emits a full-screen column with three parts: a header row, a vertically scrolling content
    * column holding the image preview, the border and source rows, the title field and the save
    * button, and a progress overlay while saving. It changes nothing in state itself. Every user
    * action goes out through the eight function parameters, so the caller owns all state changes.
    * The last eight parameters after state each take a three-bit group in changed, at shifts of 3
    * through 24 bits.
    */
   public static final void renderCard(SetGroupAppearanceState state, Function0 onImageClick, Function1 onTitleChange, Function0 onSave, Function0 onBack, Function0 onBorderToggle, Function0 onBorderColorClick, Function0 onSourceImageToggle, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(1042185695);
      // Compose change flags: each parameter takes its own bit group.
      int dirty;
      // When the caller has not already settled state's bits (changed & 6 is 0), state is compared
      // here. Bit 8 asks for an instance comparison instead of an equality check. The result is 4
      // when changed and 2 when unchanged, ORed over the caller's flags.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Each callback is compared by instance. It sets the upper bit of its group when changed and
      // the lower bit when unchanged, so onImageClick gives 32 or 16. The same pattern repeats
      // three bits higher for each later callback, up to 8388608 or 4194304 for
      // onSourceImageToggle.
      if ((changed & 48) == 0) {
         dirty |= impl.changedInstance(onImageClick) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= impl.changedInstance(onTitleChange) ? 256 : 128;
      }

      if ((3072 & changed) == 0) {
         dirty |= impl.changedInstance(onSave)
            ? 2048
            : 1024;
      }

      if ((24576 & changed) == 0) {
         dirty |= impl.changedInstance(onBack)
            ? 16384
            : 8192;
      }

      if ((196608 & changed) == 0) {
         dirty |= impl.changedInstance(onBorderToggle)
            ? 131072
            : 65536;
      }

      if ((1572864 & changed) == 0) {
         dirty |= impl.changedInstance(onBorderColorClick)
            ? 1048576
            : 524288;
      }

      if ((12582912 & changed) == 0) {
         dirty |= impl.changedInstance(onSourceImageToggle)
            ? 8388608
            : 4194304;
      }

      // The body is skipped only when every parameter reported unchanged and bit 0 is clear. The
      // unchanged bits for the eight groups are 2+16+128+1024+8192+65536+524288+4194304 = 4793490.
      // The mask adds bit 0 to make 4793491, so any changed parameter, or a forced recomposition,
      // makes the masked value differ and runs the body.
      if (impl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
         // Dimensions, shapes, text sizes, context and density are read once per pass from
         // composition locals. They feed every modifier and the image request below.
         Dimens dimens = (Dimens)impl.consume(DimensLocals.LOCAL_DIMENS);
         AppShapes shapes = (AppShapes)impl.consume(ShapesLocals.LOCAL_SHAPES);
         TextSizes textSizes = (TextSizes)impl.consume(TextSizeLocals.LOCAL_TEXT_SIZES);
         Context context = (Context)impl.consume(AndroidLocals.LOCAL_CONTEXT);
         float density = ((Density)impl.consume(UiLocals.LOCAL_DENSITY)).getDensity();
         // The remembered focus requester is attached to the title field's modifier further down,
         // so the same requester instance survives recompositions.
         FocusRequester focusRequester = FocusHelpers.rememberFocusRequester(null, null, impl, 0, 3);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // The root column fills the screen and is inset by the system bar padding, so the header
         // is not drawn under the bars.
         Modifier rootModifier = SystemBarsPadding.padding(SizeModifiers.fillMaxSize(companion, 1.0F));
         HorizontalAlignment start = Alignments.START;
         VerticalArrangement top = Arrangements.TOP;
         ColumnMeasurePolicy rootPolicy = ColumnLayout.measurePolicy(top, start, impl, 0);
         int rootKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap rootLocals = impl.currentCompositionLocalMap();
         Modifier rootMaterialized = ModifierUtils.composeWith(impl, rootModifier);
         Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
         // Every layout node follows the same order: start a reusable node, create it on first
         // insertion or reuse the existing one, then set the measure policy, locals, key hash,
         // block and modifier. Each such node must later be closed with end(true), or the slot
         // table nesting goes out of balance.
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdate setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
         // These updaters are looked up once and reused for every nested node in this method, so
         // all nodes share the same setter instances.
         ComposeNodeUpdater.set(impl, rootPolicy, setMeasurePolicy);
         NodeUpdate setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
         ComposeNodeUpdater.set(impl, rootLocals, setLocalMap);
         Integer rootKeyHashBoxed = rootKeyHash;
         NodeUpdate setKeyHash = ComposeNodeFactories.SET_HASH;
         ComposeNodeUpdater.set(impl, rootKeyHashBoxed, setKeyHash);
         NodeBlock setBlock = ComposeNodeFactories.SET_BLOCK;
         ComposeNodeUpdater.setBlock(impl, setBlock);
         NodeUpdate setModifier = ComposeNodeFactories.SET_MODIFIER;
         ComposeNodeUpdater.set(impl, rootMaterialized, setModifier);
         // The header row spans the full width below the status bar, with its children centred
         // vertically.
         Modifier headerModifier = AlphaModifiers.alpha(StatusBarsPadding.padding(SizeModifiers.fillMaxWidth(companion, 1.0F)), 1.0F);
         VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
         RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(HeaderArrangements.DEFAULT, centerVertically, impl, 48);
         int headerKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap headerLocals = impl.currentCompositionLocalMap();
         Modifier headerMaterialized = ModifierUtils.composeWith(impl, headerModifier);
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeNodeUpdater.set(impl, headerPolicy, setMeasurePolicy);
         ComposeNodeUpdater.set(impl, headerLocals, setLocalMap);
         ComposeHelpers.setKeyHash(headerKeyHash, impl, setKeyHash, impl, setBlock);
         ComposeNodeUpdater.set(impl, headerMaterialized, setModifier);
         DrawableResource backIcon = (DrawableResource)NavigationIcons.BACK.getValue();
         // Shifting dirty right by 3 moves onBack's bits from 13-15 down to 10-12, the
         // fourth-parameter slot of iconButton, where onBack is passed. For example, a changed
         // onBack reads 16384 in dirty and 2048 after the shift, which the 7168 mask keeps. The
         // title field later reuses this shifted value for onSave.
         int dirtyShifted = dirty >> 3;
         IconButtons.iconButton(null, backIcon, 0L, onBack, impl, dirtyShifted & 7168, 5);
         float contentPadding = dimens.contentPadding;
         float rowHeight = dimens.rowHeight;
         float smallSpacing = dimens.smallSpacing;
         float mediumSpacing = dimens.mediumSpacing;
         // The title is padded horizontally by contentPadding only, with no vertical padding.
         Modifier titleModifier = PaddingModifiers.paddingSymmetric(companion, contentPadding, 0.0F, 2);
         // Every state field is read here into a local once, so the whole pass draws from one
         // consistent set of values.
         EditMode mode = state.mode;
         boolean saving = state.saving;
         EditMode currentMode = state.mode;
         RoomSource source = state.source;
         long borderColor = state.borderColor;
         String imageUri = state.imageUri;
         boolean borderEnabled = state.borderEnabled;
         boolean useSourceImage = state.useSourceImage;
         Group group = state.group;
         String groupIcon = group.icon;
         int titleCase;
         // An EditMode state sets the title case to 1, which selects the edit-title string
         // resource.
         if (mode instanceof EditMode) {
            titleCase = 1;
         } else {
            titleCase = -2;
         }

         StringResource titleResource;
         if (titleCase != 0) {
            if (titleCase != 1) {
               Unreachable.throwUnsupported();
               return;
            }

            titleResource = (StringResource)StringResources.EDIT_TITLE.getValue();
         } else {
            titleResource = (StringResource)StringResources.CREATE_TITLE.getValue();
         }

         String title = Strings.rememberLocalizedString(titleResource, impl, 0);
         long titleSize = textSizes.titleSize;
         FontWeight extraBold = FontWeight.ExtraBold;
         TextComponents.text(
            title,
            titleModifier,
            ColorUtils.color(4294967295L),
            titleSize,
            null,
            extraBold,
            null,
            0L,
            new TextAlignment(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            impl,
            196992,
            0,
            130512
         );
         // A top-start box with no content is placed after the title, the last child of the header
         // row.
         MeasurePolicy trailingPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
         int trailingKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap trailingLocals = impl.currentCompositionLocalMap();
         Modifier trailingMaterialized = ModifierUtils.composeWith(impl, companion);
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeNodeUpdater.set(impl, trailingPolicy, setMeasurePolicy);
         ComposeNodeUpdater.set(impl, trailingLocals, setLocalMap);
         ComposeHelpers.setKeyHash(trailingKeyHash, impl, setKeyHash, impl, setBlock);
         ComposeNodeUpdater.set(impl, trailingMaterialized, setModifier);
         // The first end closes the empty box, and the second closes the header row, before the
         // content column opens as a sibling.
         impl.end(true);
         impl.end(true);
         // The content column fills the remaining space, scrolls vertically through a remembered
         // scroll state, and centres its children horizontally.
         Modifier contentModifier = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(companion, 1.0F), ScrollModifiers.rememberScrollState(impl), false, 14);
         ColumnMeasurePolicy contentPolicy = ColumnLayout.measurePolicy(top, Alignments.CENTER_HORIZONTALLY, impl, 48);
         int contentKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap contentLocals = impl.currentCompositionLocalMap();
         Modifier contentMaterialized = ModifierUtils.composeWith(impl, contentModifier);
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeNodeUpdater.set(impl, contentPolicy, setMeasurePolicy);
         ComposeNodeUpdater.set(impl, contentLocals, setLocalMap);
         ComposeHelpers.setKeyHash(contentKeyHash, impl, setKeyHash, impl, setBlock);
         ComposeNodeUpdater.set(impl, contentMaterialized, setModifier);
         // iconMissing is 0 only when the group has an icon string of non-zero length. A null or
         // empty icon gives 1.
         int iconMissing = groupIcon != null && groupIcon.length() != 0 ? 0 : 1;
         // The image area takes weight 1 in the content column. It gets vertical padding of
         // mediumSpacing and horizontal padding of imageSidePadding, and fills the width inside
         // them.
         Modifier imageAreaModifier = ColumnWeight.weight(
            1.0F,
            SizeModifiers.fillMaxWidth(
               PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSymmetric(companion, 0.0F, mediumSpacing, 1), dimens.imageSidePadding, 0.0F, 2), 1.0F
            ),
            false
         );
         Modifier imageFrameModifier;
         Modifier baseModifier;
         // Framed background only when there is neither an image nor a blank icon text.
         if (imageUri == null && (groupIcon == null || !TextChecks.isBlank(groupIcon))) {
            // The frame clips to the image shape, draws a BorderModifier with the primary colour
            // brush and the dimens inset, and then pads the content by contentPadding.
            Modifier clipped = ClipModifiers.clip(companion, shapes.imageShape);
            float inset = dimens.borderInset;
            RoundedShape imageShape = shapes.imageShape;
            // baseModifier stays the empty companion in both branches. Later modifier chains start
            // from it, so none of them inherit the image frame.
            baseModifier = companion;
            long primary = Palette.PRIMARY;
            float borderPadding = dimens.borderPadding;
            SolidColorBrush brush = new SolidColorBrush(primary);
            imageFrameModifier = PaddingModifiers.padding(
               ModifierUtils.composed(clipped, new BorderModifier(imageShape, inset, 0, inset, borderPadding, brush)), dimens.contentPadding
            );
         } else {
            imageFrameModifier = companion;
            baseModifier = imageFrameModifier;
         }

         // The image box combines the weighted area with the chosen frame and passes onImageClick
         // with them. Its single child is centred.
         Modifier imageBoxModifier = androidx.compose.foundation.b.b(imageAreaModifier.then(imageFrameModifier), false, null, onImageClick, 15);
         Alignment center = Alignments.CENTER;
         MeasurePolicy imageBoxPolicy = BoxLayout.measurePolicy(center, false);
         int imageBoxKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap imageBoxLocals = impl.currentCompositionLocalMap();
         Modifier imageBoxMaterialized = ModifierUtils.composeWith(impl, imageBoxModifier);
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeNodeUpdater.set(impl, imageBoxPolicy, setMeasurePolicy);
         ComposeNodeUpdater.set(impl, imageBoxLocals, setLocalMap);
         ComposeHelpers.setKeyHash(imageBoxKeyHash, impl, setKeyHash, impl, setBlock);
         ComposeNodeUpdater.set(impl, imageBoxMaterialized, setModifier);
         EmptyValue empty = ComposerEmpty.EMPTY;
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Exactly one of three replace groups runs: a loaded image, the group's icon text, or a
         // placeholder with a photo icon. Each has its own key, so Compose never reuses one
         // branch's slots for another.
         if (imageUri != null) {
            impl.startReplaceGroup(-2029552711);
            String imageData;
            // The source value is used as image data only when the source image is chosen and the
            // source is a FilledState. In every other case imageUri is loaded.
            if (useSourceImage && source instanceof FilledState) {
               imageData = String.valueOf(((FilledState)source).value);
            } else {
               imageData = imageUri;
            }

            // The request is rebuilt only when the data, border flag, border colour or source
            // choice changes. Otherwise the remembered request is reused, and the image loader
            // sees the same request object on recomposition.
            boolean requestChanged = impl.changed(imageData) | impl.changed(borderEnabled) | impl.changed(borderColor) | impl.changed(useSourceImage);
            Object request = impl.rememberedValue();
            if (requestChanged || request == empty) {
               ImageRequestBuilder builder = new ImageRequestBuilder(context);
               builder.data = imageData;
               builder.size(ImageSize.ORIGINAL);
               ListBuilder transforms = ListBuilders.builder();
               // Without the source image, the border flag picks a BorderTransform or a
               // NoopTransform. With the source image, only an enabled border adds a
               // FrostedTransform, using the fixed values 0.85 and 0.09. A disabled border adds no
               // transform at all.
               if (!useSourceImage) {
                  if (borderEnabled) {
                     // The border width is smallSpacing scaled by the screen density. A
                     // smallSpacing of 4 at a density of 2.5 gives a width of 10.
                     transforms.add(new BorderTransform(smallSpacing * density, ColorUtils.toArgb(borderColor)));
                  } else {
                     transforms.add(new NoopTransform((byte)1));
                  }
               } else if (borderEnabled) {
                  transforms.add(new FrostedTransform(0.85F, 0.09F, ColorUtils.toArgb(borderColor)));
               }

               RequestTransforms.transformations(builder, ListBuilders.build(transforms));
               request = builder.build();
               impl.updateRememberedValue(request);
            }

            ImageRequest imageRequest = (ImageRequest)request;
            // The source image is cropped to fill the box, while any other image is fitted inside
            // it. Both match the image box's size.
            AsyncImages.image(
               boxScope.matchParentSize(baseModifier), imageRequest, null, null, null, useSourceImage ? ContentScales.CROP : ContentScales.FIT, null, null, impl, 24576, 204
            );
            impl.end(false);
         } else if (iconMissing == 0) {
            impl.startReplaceGroup(-2027866466);
            IconText.render(boxScope.matchParentSize(baseModifier), group.icon, null, null, impl, 0, 12);
            impl.end(false);
         } else {
            // The placeholder fills the box, is clipped to the image shape, and is painted in the
            // placeholder colour, with the photo icon centred at iconSize.
            impl.startReplaceGroup(-2027703716);
            Modifier placeholderModifier = BackgroundModifiers.background(
               ClipModifiers.clip(SizeModifiers.fillMaxSize(baseModifier, 1.0F), shapes.imageShape), Palette.PLACEHOLDER, shapes.imageShape
            );
            MeasurePolicy placeholderPolicy = BoxLayout.measurePolicy(center, false);
            int placeholderKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap placeholderLocals = impl.currentCompositionLocalMap();
            Modifier placeholderMaterialized = ModifierUtils.composeWith(impl, placeholderModifier);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            ComposeNodeUpdater.set(impl, placeholderPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(impl, placeholderLocals, setLocalMap);
            ComposeHelpers.setKeyHash(placeholderKeyHash, impl, setKeyHash, impl, setBlock);
            ComposeNodeUpdater.set(impl, placeholderMaterialized, setModifier);
            Modifier iconModifier = SizeModifiers.size(baseModifier, dimens.iconSize);
            Painters.render(
               PainterResources.painterResource((DrawableResource)AppIcons.PHOTO.getValue(), impl, 0), null, iconModifier, ColorUtils.color(4294967295L), impl, 3128, 0
            );
            impl.end(true);
            impl.end(false);
         }

         // Closes the image box node opened before the three branches.
         impl.end(true);
         Shape rectangle = ShapeDefaults.RECTANGLE;
         // The border and source rows appear only when an image URI exists. Without one, an empty
         // replace group keeps the slot structure stable.
         if (imageUri != null) {
            impl.startReplaceGroup(-972106112);
            Modifier borderRowModifier = PaddingModifiers.paddingSymmetric(
               SizeModifiers.height(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), rowHeight), mediumSpacing, 0.0F, 2
            );
            HorizontalArrangement startArrangement = Arrangements.START;
            RowMeasurePolicy borderRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, impl, 48);
            int borderRowKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap borderRowLocals = impl.currentCompositionLocalMap();
            Modifier borderRowMaterialized = ModifierUtils.composeWith(impl, borderRowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            ComposeNodeUpdater.set(impl, borderRowPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(impl, borderRowLocals, setLocalMap);
            ComposeHelpers.setKeyHash(borderRowKeyHash, impl, setKeyHash, impl, setBlock);
            ComposeNodeUpdater.set(impl, borderRowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
               Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // The label takes weight 1 with fill, so it occupies the row's free width and pushes
            // the swatch and switch to the end.
            LayoutWeight borderLabelWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            String borderLabel = Strings.rememberLocalizedString((StringResource)CommonStrings.SHOW_BORDER.getValue(), impl, 0);
            long borderLabelSize = textSizes.titleSize;
            FontWeight labelWeight = FontWeight.Bold;
            TextComponents.text(
               borderLabel, borderLabelWeight, ColorUtils.color(4294967295L), borderLabelSize, null, labelWeight, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, null, impl, 196992, 0, 130512
            );
            if (borderEnabled) {
               impl.startReplaceGroup(-830065162);
               // The colour swatch exists only while the border is on. Taps on it go to
               // onBorderColorClick. Shifting dirty right by 12 moves that callback's bits from
               // 19-21 down to 7-9, so a changed value of 1048576 arrives as 256 within the 896
               // mask.
               BoxLayout.box(
                  TapModifiers.onTap(
                     BackgroundModifiers.background(
                        ClipModifiers.clip(SizeModifiers.size(PaddingModifiers.paddingSymmetric(baseModifier, dimens.borderPadding, 0.0F, 2), mediumSpacing), shapes.imageShape),
                        borderColor,
                        rectangle
                     ),
                     onBorderColorClick,
                     impl,
                     dirty >> 12 & 896
                  ),
                  impl,
                  0
               );
               impl.end(false);
            } else {
               impl.startReplaceGroup(-829755720);
               impl.end(false);
            }

            boolean showBorder = state.borderEnabled;
            // onBorderToggle's group sits in bits 16-18 (mask 458752), and 131072 there means
            // changed. The wrapping ToggleLambda is rebuilt only then, or on first composition.
            int borderToggleChanged = (dirty & 458752) == 131072 ? 1 : 0;
            Object borderToggle = impl.rememberedValue();
            if (borderToggleChanged != 0 || borderToggle == empty) {
               borderToggle = new ToggleLambda(onBorderToggle, (byte)11);
               impl.updateRememberedValue(borderToggle);
            }

            Switches.toggle(null, showBorder, true, (Function1)borderToggle, impl, 384, 1);
            impl.end(true);
            // The source row gets sectionSpacing above it and mediumSpacing below it, then the
            // same height and horizontal padding as the border row.
            Modifier sourceRowModifier = PaddingModifiers.paddingSymmetric(
               SizeModifiers.height(
                  SizeModifiers.fillMaxWidth(PaddingModifiers.paddingEach(baseModifier, 0.0F, dimens.sectionSpacing, 0.0F, dimens.mediumSpacing, 5), 1.0F), rowHeight
               ),
               mediumSpacing,
               0.0F,
               2
            );
            RowMeasurePolicy sourceRowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, impl, 48);
            int sourceRowKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap sourceRowLocals = impl.currentCompositionLocalMap();
            Modifier sourceRowMaterialized = ModifierUtils.composeWith(impl, sourceRowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            ComposeNodeUpdater.set(impl, sourceRowPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(impl, sourceRowLocals, setLocalMap);
            ComposeHelpers.setKeyHash(sourceRowKeyHash, impl, setKeyHash, impl, setBlock);
            ComposeNodeUpdater.set(impl, sourceRowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
               Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            LayoutWeight sourceLabelWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            String sourceLabel = Strings.rememberLocalizedString((StringResource)CommonStrings.USE_SOURCE_IMAGE.getValue(), impl, 0);
            long sourceLabelSize = textSizes.titleSize;
            TextComponents.text(
               sourceLabel, sourceLabelWeight, ColorUtils.color(4294967295L), sourceLabelSize, null, labelWeight, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, null, impl, 196992, 0, 130512
            );
            boolean sourceSelected = state.useSourceImage;
            // The source switch is enabled unless the source is still a PendingState. While it is
            // pending, the user cannot select the source image.
            boolean sourceAvailable = !(source instanceof PendingState);
            // onSourceImageToggle's group sits in bits 22-24 (mask 29360128), and 8388608 there
            // means changed, which triggers a rebuild of its ToggleLambda.
            int sourceToggleChanged = (dirty & 29360128) == 8388608 ? 1 : 0;
            Object sourceToggle = impl.rememberedValue();
            if (sourceToggleChanged != 0 || sourceToggle == empty) {
               sourceToggle = new ToggleLambda(onSourceImageToggle, (byte)12);
               impl.updateRememberedValue(sourceToggle);
            }

            Switches.toggle(null, sourceSelected, sourceAvailable, (Function1)sourceToggle, impl, 0, 1);
            impl.end(true);
            // end(true) closes the source row node, and end(false) closes the replace group that
            // holds both rows.
            impl.end(false);
         } else {
            impl.startReplaceGroup(-970269641);
            impl.end(false);
         }

         // The title field fills the width, gets fieldBottomPadding below it and mediumSpacing on
         // both sides, is outlined with the field shape, and carries the remembered focus
         // requester.
         Modifier fieldModifier = FocusModifiers.focusRequester(
            OutlineModifiers.outline(
               PaddingModifiers.paddingSymmetric(
                  PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 0.0F, 0.0F, 0.0F, dimens.fieldBottomPadding, 7), mediumSpacing, 0.0F, 2
               ),
               shapes.fieldShape
            ),
            focusRequester
         );
         long fieldTextSize = textSizes.bodySize;
         FontWeight fieldWeight = FontWeight.Bold;
         String titleText = state.title;
         int hintCase;
         // An EditMode state uses the group's own name as the field's hint. The other case reads
         // the localized name hint inside its own replace group.
         if (currentMode instanceof EditMode) {
            hintCase = 1;
         } else {
            hintCase = -2;
         }

         String hint;
         if (hintCase != 0) {
            if (hintCase != 1) {
               throw ComposerException.create(impl, -308379667, false);
            }

            impl.startReplaceGroup(-969631661);
            impl.end(false);
            hint = group.name;
         } else {
            impl.startReplaceGroup(-308377327);
            hint = Strings.rememberLocalizedString((StringResource)StringResources.NAME_HINT.getValue(), impl, 0);
            impl.end(false);
         }

         // dirty & 896 passes onTitleChange's bits in the third slot, where onTitleChange is the
         // third argument. In the second flag word, the shifted onSave bits fall in 7-9, the slot
         // of the thirteenth argument, which is onSave. 196608 and 54 mark constant arguments.
         TextFieldComponents.render(
            fieldModifier, titleText, onTitleChange, hint, fieldTextSize, fieldWeight, 0, 0L, 0L, null, 1, 3, onSave, impl, dirty & 896 | 196608, dirtyShifted & 896 | 54, 960
         );
         // A weighted spacer sits between the field and the save button, taking any leftover
         // height in the column.
         Spacers.spacer(impl, new LayoutWeight(1.0F, true));
         Modifier saveClip = ClipModifiers.clip(
            SizeModifiers.fillMaxWidth(
               PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEach(baseModifier, 0.0F, 0.0F, 0.0F, dimens.mediumSpacing, 7), mediumSpacing, 0.0F, 2), 1.0F
            ),
            shapes.buttonShape
         );
         long primary = Palette.PRIMARY;
         Modifier saveBackground = BackgroundModifiers.background(saveClip, primary, rectangle);
         boolean saveEnabled = !saving;
         // The save callback is rebuilt when state changed (its bits read 4, or instance
         // comparison is requested and the instance differs) or when onSave changed (its bits read
         // 2048 under 7168). Otherwise the remembered dispatcher is reused.
         int saveChanged = ((dirty & 14) != 4 && ((dirty & 8) == 0 || !impl.changedInstance(state)) ? 0 : 1) | ((dirty & 7168) == 2048 ? 1 : 0);
         Object saveClick = impl.rememberedValue();
         if (saveChanged != 0 || saveClick == empty) {
            // The dispatcher holds both the state snapshot and onSave, so a rebuild is needed
            // whenever either of them changes.
            saveClick = new CallbackDispatcher2(state, onSave, (byte)17);
            impl.updateRememberedValue(saveClick);
         }

         // The button background is clipped to the button shape and painted in the primary colour.
         // It is disabled while a save is in progress.
         Modifier saveModifier = androidx.compose.foundation.b.b(saveBackground, saveEnabled, null, (Function0)saveClick, 14);
         MeasurePolicy savePolicy = BoxLayout.measurePolicy(center, false);
         int saveKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap saveLocals = impl.currentCompositionLocalMap();
         Modifier saveMaterialized = ModifierUtils.composeWith(impl, saveModifier);
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeNodeUpdater.set(impl, savePolicy, setMeasurePolicy);
         ComposeNodeUpdater.set(impl, saveLocals, setLocalMap);
         ComposeHelpers.setKeyHash(saveKeyHash, impl, setKeyHash, impl, setBlock);
         ComposeNodeUpdater.set(impl, saveMaterialized, setModifier);
         Modifier saveLabelModifier = PaddingModifiers.padding(baseModifier, smallSpacing);
         int saveLabelCase;
         if (currentMode instanceof EditMode) {
            saveLabelCase = 1;
         } else {
            saveLabelCase = -2;
         }

         StringResource saveLabelResource;
         if (saveLabelCase != 0) {
            if (saveLabelCase != 1) {
               Unreachable.throwUnsupported();
               return;
            }

            saveLabelResource = (StringResource)CommonStrings.SAVE.getValue();
         } else {
            saveLabelResource = (StringResource)CommonStrings.CREATE.getValue();
         }

         // The label string is chosen by mode in the same way as the screen title, with EditMode
         // mapping to the save label.
         String saveLabel = Strings.rememberLocalizedString(saveLabelResource, impl, 0);
         long saveLabelSize = textSizes.bodySize;
         FontWeight normalWeight = FontWeight.Standard;
         TextComponents.text(
            saveLabel,
            saveLabelModifier,
            ColorUtils.color(4278190080L),
            saveLabelSize,
            null,
            normalWeight,
            null,
            0L,
            new TextAlignment(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            impl,
            196608,
            0,
            130512
         );
         // While saving, a progress indicator matches the button's size on a primary background
         // and covers the label. Without saving, an empty replace group keeps slot positions
         // aligned.
         if (saving) {
            impl.startReplaceGroup(1414458919);
            Modifier progressModifier = BackgroundModifiers.background(boxScope.matchParentSize(baseModifier), primary, rectangle);
            ProgressIndicators.indicator(0, 0, Palette.ON_PRIMARY, impl, progressModifier);
            impl.end(false);
         } else {
            impl.startReplaceGroup(1414630938);
            impl.end(false);
         }

         // Closes the three nodes still open here: the save box, the content column and the root
         // column.
         NodeHelpers.endNodes(impl, true, true, true);
      } else {
         // With nothing changed, the composer jumps past this group and leaves the earlier output
         // in place.
         impl.skipToGroupEnd();
      }

      // A non-null scope means this group read state that can invalidate it. The stored lambda
      // reruns renderCard with the same arguments and the caller's original flags.
      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.block = new CardRestartLambda(state, onImageClick, onTitleChange, onSave, onBack, onBorderToggle, onBorderColorClick, onSourceImageToggle, changed);
      }
   }

   /**
    * Lays out a column, using the caller's modifier, with two optional badges. The first is a
    * group badge, shown only when the group's visibility passes VisibilityChecks, which opens the
    * sheet for that group. The second is a messages badge that calls onOpenKeywordMessages. If
    * neither condition holds, the column is emitted with no children.
    */
   public static final void renderBadge(Modifier modifier, Group group, Function1 onOpenSheet, Function0 onOpenKeywordMessages, Composer composer, int changed) {
      Alignment center = Alignments.CENTER;
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(453961106);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= impl.changedInstance(group) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= impl.changedInstance(onOpenSheet) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= impl.changedInstance(onOpenKeywordMessages)
            ? 2048
            : 1024;
      }

      // The four parameters' unchanged bits sum to 2+16+128+1024 = 1170. Adding bit 0 gives the
      // mask 1171, so the body is skipped only when all four parameters are unchanged and no
      // recomposition is forced.
      if (impl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         Dimens dimens = (Dimens)impl.consume(DimensLocals.LOCAL_DIMENS);
         AppShapes shapes = (AppShapes)impl.consume(ShapesLocals.LOCAL_SHAPES);
         ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, impl, 0);
         int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap columnLocals = impl.currentCompositionLocalMap();
         // The caller's modifier is applied to the column itself. The badges build their modifiers
         // from a fresh companion.
         Modifier columnMaterialized = ModifierUtils.composeWith(impl, modifier);
         Function0 constructor = ComposeNodeFactories.CONSTRUCTOR;
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdate setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
         ComposeNodeUpdater.set(impl, columnPolicy, setMeasurePolicy);
         NodeUpdate setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
         ComposeNodeUpdater.set(impl, columnLocals, setLocalMap);
         Integer columnKeyHashBoxed = columnKeyHash;
         NodeUpdate setKeyHash = ComposeNodeFactories.SET_HASH;
         ComposeNodeUpdater.set(impl, columnKeyHashBoxed, setKeyHash);
         NodeBlock setBlock = ComposeNodeFactories.SET_BLOCK;
         ComposeNodeUpdater.setBlock(impl, setBlock);
         NodeUpdate setModifier = ComposeNodeFactories.SET_MODIFIER;
         ComposeNodeUpdater.set(impl, columnMaterialized, setModifier);
         // Visibility is checked on every execution of the body, so a change in group.visibility
         // shows or hides the first badge on the next pass.
         boolean visible = VisibilityChecks.isVisible(group.visibility);
         Shape rectangle = ShapeDefaults.RECTANGLE;
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         if (visible) {
            impl.startReplaceGroup(2139209114);
            Modifier badgeBackground = BackgroundModifiers.background(
               ClipModifiers.clip(SizeModifiers.size(companion, dimens.badgeSize), shapes.fieldShape), AlphaColors.withAlpha(0.8F, Palette.BADGE), rectangle
            );
            // The click wrapper is rebuilt when the group instance differs or onOpenSheet's bits
            // read 256 (changed). It captures both, so the sheet opens for the current group.
            boolean clickChanged = impl.changedInstance(group) | (dirty & 896) == 256;
            Object click = impl.rememberedValue();
            if (clickChanged || click == ComposerEmpty.EMPTY) {
               click = new ClickLambda(group, onOpenSheet, (byte)7);
               impl.updateRememberedValue(click);
            }

            // The badge is clipped to the field shape and painted in the badge colour at 0.8
            // alpha, with the click wrapper passed alongside.
            Modifier badgeModifier = androidx.compose.foundation.b.b(badgeBackground, false, null, (Function0)click, 15);
            MeasurePolicy badgePolicy = BoxLayout.measurePolicy(center, false);
            int badgeKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap badgeLocals = impl.currentCompositionLocalMap();
            Modifier badgeMaterialized = ModifierUtils.composeWith(impl, badgeModifier);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            ComposeNodeUpdater.set(impl, badgePolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(impl, badgeLocals, setLocalMap);
            ComposeHelpers.setKeyHash(badgeKeyHash, impl, setKeyHash, impl, setBlock);
            ComposeNodeUpdater.set(impl, badgeMaterialized, setModifier);
            // The photo icon gets smallSpacing of vertical padding inside the badge.
            Modifier iconModifier = PaddingModifiers.paddingSymmetric(companion, 0.0F, dimens.smallSpacing, 1);
            Painters.render(PainterResources.painterResource((DrawableResource)AppIcons.PHOTO.getValue(), impl, 0), null, iconModifier, 0L, impl, 56, 8);
            impl.end(true);
            impl.end(false);
         } else {
            impl.startReplaceGroup(2139835686);
            impl.end(false);
         }

         // The messages badge only appears once there are at least five entries.
         if (group.messages.getSize() >= 5) {
            impl.startReplaceGroup(2139919014);
            // Taps go straight to onOpenKeywordMessages with no remembered wrapper. Padding of
            // sectionSpacing above this badge separates it from the first one.
            Modifier messagesModifier = androidx.compose.foundation.b.b(
               BackgroundModifiers.background(
                  ClipModifiers.clip(
                     SizeModifiers.size(PaddingModifiers.paddingEach(companion, 0.0F, dimens.sectionSpacing, 0.0F, 0.0F, 13), dimens.badgeSize), shapes.fieldShape
                  ),
                  AlphaColors.withAlpha(0.8F, Palette.BADGE),
                  rectangle
               ),
               false,
               null,
               onOpenKeywordMessages,
               15
            );
            MeasurePolicy messagesPolicy = BoxLayout.measurePolicy(center, false);
            int messagesKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap messagesLocals = impl.currentCompositionLocalMap();
            Modifier messagesMaterialized = ModifierUtils.composeWith(impl, messagesModifier);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            ComposeNodeUpdater.set(impl, messagesPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(impl, messagesLocals, setLocalMap);
            ComposeHelpers.setKeyHash(messagesKeyHash, impl, setKeyHash, impl, setBlock);
            ComposeNodeUpdater.set(impl, messagesMaterialized, setModifier);
            Modifier messagesIconModifier = PaddingModifiers.paddingSymmetric(companion, 0.0F, dimens.badgeIconPadding, 1);
            Painters.render(
               PainterResources.painterResource((DrawableResource)AppIcons.MESSAGES.getValue(), impl, 0), null, messagesIconModifier, ColorUtils.color(4294967295L), impl, 3128, 0
            );
            impl.end(true);
            impl.end(false);
         } else {
            impl.startReplaceGroup(2140441798);
            impl.end(false);
         }

         // Closes the column node, whichever badges were emitted.
         impl.end(true);
      } else {
         impl.skipToGroupEnd();
      }

      // The restart lambda reruns renderBadge with the same modifier, group, callbacks and
      // original flags.
      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.block = new GroupRestartLambda(modifier, group, onOpenSheet, onOpenKeywordMessages, changed, (byte)8);
      }
   }

   /**
    * Sets up the appearance editor and then calls renderCard. It restores or creates the state
    * under a composite key in stateStore, builds the view model from that state, and collects its
    * state under the same key. It handles view model events through a remembered collector,
    * enables back handling unless a save is running, registers the screen, and shows a
    * confirmation dialog while the state asks for one.
    */
   public static final void renderScreen(StateStore stateStore, AppearanceArgs appearanceArgs, Function0 onClose, Function1 onEvent, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(1459261356);
      // stateStore is compared by equality and the other three arguments by instance. onEvent's
      // group is always set to 1024, its unchanged value, because it is resolved as a default
      // below.
      int dirty = changed | (impl.changed(stateStore) ? 4 : 2) | (impl.changedInstance(appearanceArgs) ? 32 : 16) | (impl.changedInstance(onClose) ? 256 : 128) | 1024;
      Function1 eventHandler;
      if (impl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         impl.startDefaults();
         EmptyValue empty = ComposerEmpty.EMPTY;
         int defaultsDirty;
         // When the caller passed bit 0 and the defaults are still valid, the given onEvent is
         // kept. Otherwise the handler becomes a remembered ToggleLambda over onClose, rebuilt
         // only when onClose's bits read 256. In both branches onEvent's bits are cleared from the
         // flags.
         if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            defaultsDirty = dirty & ~7168;
            eventHandler = onEvent;
         } else {
            int closeChanged = (dirty & 896) == 256 ? 1 : 0;
            Object defaultHandler = impl.rememberedValue();
            if (closeChanged != 0 || defaultHandler == empty) {
               defaultHandler = new ToggleLambda(onClose, (byte)10);
               impl.updateRememberedValue(defaultHandler);
            }

            eventHandler = (Function1)defaultHandler;
            defaultsDirty = dirty & ~7168;
         }

         impl.endDefaults();
         FocusManager focusManager = (FocusManager)impl.consume(UiLocals.LOCAL_FOCUS_MANAGER);
         ScreenNavigator navigator = NavigatorHelpers.current(impl);
         // The saved state is keyed by the arguments, the state class and the composition position.
         Object[] keyParts = new Object[]{appearanceArgs, ClassRegistry.INSTANCE.classOf(SetGroupAppearanceState.class)};
         // The state key joins the arguments, the state class and the composition's compound key
         // hash formatted with radix 36, separated by "::". Two instances of this screen at
         // different positions therefore keep separate entries.
         String keyHash = TextFormatUtils.toRadixString(impl.compoundKeyHash, 36, 36);
         String stateKey = ComposeHelpers.concat(ArrayUtils.joinToString(keyParts, null, null, null, null, 63), "::", keyHash);
         CacheKey cacheKey = new CacheKey(stateKey);
         Object saved = stateStore.get(cacheKey);
         if (saved == null) {
            saved = null;
         }

         // With no stored entry, a fresh state is created in EditMode for the argument's group. It
         // starts with an empty title, a pending source and the default border colour, and is put
         // in the store so later passes find it.
         if (saved == null) {
            Group group = appearanceArgs.group;
            long defaultBorderColor = ColorUtils.color(4294967295L);
            PendingState pending = new PendingState(null);
            EditMode mode = EditMode.INSTANCE;
            saved = new SetGroupAppearanceState(mode, group, false, null, "", false, false, false, defaultBorderColor, pending);
            stateStore.put(cacheKey, saved);
         }

         SetGroupAppearanceState initialState = (SetGroupAppearanceState)saved;
         // The view model factory is remembered per state instance. A different stored instance
         // produces a new factory, while the view model lookup itself is left to ViewModels.
         boolean initialChanged = impl.changedInstance(initialState);
         Object factory = impl.rememberedValue();
         if (initialChanged || factory == empty) {
            factory = new StateFactoryLambda((byte)1, initialState);
            impl.updateRememberedValue(factory);
         }

         AppearanceViewModel viewModel = (AppearanceViewModel)ViewModels.viewModel(null, (Function2)factory, impl, 1);
         StateStream stateStream = viewModel.state;
         CacheKey stateCacheKey = new CacheKey(stateKey);
         int shiftedDirty = defaultsDirty << 6;
         // Shifting by 6 moves stateStore's bits from 1-3 to 7-9, the third slot of collect, where
         // stateStore is passed. A changed value of 4 arrives as 256 under the 896 mask.
         StateValue uiState = SavedStates.collect(stateStream, stateCacheKey, stateStore, impl, shiftedDirty & 896);
         EventStream events = viewModel.events;
         // The event collector captures the focus manager, navigator and event handler, and is
         // rebuilt if any of them changes, so events never reach a stale handler.
         boolean collectorChanged = impl.changedInstance(focusManager) | impl.changed(navigator) | impl.changed(eventHandler);
         Object collector = impl.rememberedValue();
         if (collectorChanged || collector == empty) {
            collector = new EventCollector(focusManager, navigator, eventHandler, null, (byte)1);
            impl.updateRememberedValue(collector);
         }

         FlowEffects.collect(events, null, (Function2)collector, impl, 0, 1);
         // Back presses go to onClose only while no save is in progress. The shift by 3 moves
         // onClose's bits from 7-9 to 4-6, the second slot under 112.
         BackHandlers.backHandler(defaultsDirty >> 3 & 112, 0, impl, onClose, !((SetGroupAppearanceState)uiState.getValue()).saving);
         boolean disposerChanged = impl.changedInstance(viewModel);
         Object disposer = impl.rememberedValue();
         if (disposerChanged || disposer == empty) {
            disposer = new ContextLambda(viewModel, (byte)0);
            impl.updateRememberedValue(disposer);
         }

         // A remembered ContextLambda over the view model is passed to sideEffect along with the
         // view model. It is rebuilt only when the view model instance changes.
         LifecycleEffectsKt.sideEffect(viewModel, (Function1)disposer, impl);
         AnalyticsScreen screen = AnalyticsScreen.GROUP_SET_APPEARANCE;
         boolean uiStateChanged = impl.changed(uiState);
         Object screenCallback = impl.rememberedValue();
         // The screen callback is rebuilt whenever the collected state holder changes, and it is
         // passed with the fixed analytics screen to NavigationSetup.
         if (uiStateChanged || screenCallback == empty) {
            screenCallback = new StateSetterFunction(uiState, (byte)6);
            impl.updateRememberedValue(screenCallback);
         }

         NavigationSetup.render(null, screen, null, (Function1)screenCallback, impl, 48, 5);
         SetGroupAppearanceState currentState = (SetGroupAppearanceState)uiState.getValue();
         // Each view model action is wrapped once in an ActionLambda or ContextLambda, with a byte
         // tag choosing the action. The wrappers are rebuilt only when the view model instance
         // changes, so renderCard sees stable callback instances.
         boolean imageClickChanged = impl.changedInstance(viewModel);
         Object imageClick = impl.rememberedValue();
         if (imageClickChanged || imageClick == empty) {
            imageClick = new ActionLambda(viewModel, (byte)3);
            impl.updateRememberedValue(imageClick);
         }

         Function0 onImageClick = (Function0)imageClick;
         boolean titleChangeChanged = impl.changedInstance(viewModel);
         Object titleChange = impl.rememberedValue();
         if (titleChangeChanged || titleChange == empty) {
            titleChange = new ContextLambda(viewModel, (byte)1);
            impl.updateRememberedValue(titleChange);
         }

         Function1 onTitleChange = (Function1)titleChange;
         boolean saveChanged = impl.changedInstance(viewModel);
         Object save = impl.rememberedValue();
         if (saveChanged || save == empty) {
            save = new ActionLambda(viewModel, (byte)4);
            impl.updateRememberedValue(save);
         }

         Function0 onSave = (Function0)save;
         boolean borderToggleChanged = impl.changedInstance(viewModel);
         Object borderToggle = impl.rememberedValue();
         if (borderToggleChanged || borderToggle == empty) {
            borderToggle = new ActionLambda(viewModel, (byte)5);
            impl.updateRememberedValue(borderToggle);
         }

         Function0 onBorderToggle = (Function0)borderToggle;
         boolean borderColorChanged = impl.changedInstance(viewModel);
         Object borderColorClick = impl.rememberedValue();
         if (borderColorChanged || borderColorClick == empty) {
            borderColorClick = new ActionLambda(viewModel, (byte)0);
            impl.updateRememberedValue(borderColorClick);
         }

         Function0 onBorderColorClick = (Function0)borderColorClick;
         boolean sourceToggleChanged = impl.changedInstance(viewModel);
         Object sourceToggle = impl.rememberedValue();
         if (sourceToggleChanged || sourceToggle == empty) {
            sourceToggle = new ActionLambda(viewModel, (byte)1);
            impl.updateRememberedValue(sourceToggle);
         }

         // Flag 8 makes renderCard compare the state by instance. onClose's bits, shifted left by
         // 6, land in bits 13-15 under 57344, which is renderCard's onBack slot, where onClose is
         // passed. A changed onClose of 256 arrives as 16384.
         renderCard(
            currentState, onImageClick, onTitleChange, onSave, onClose, onBorderToggle, onBorderColorClick, (Function0)sourceToggle, impl, 8 | 57344 & shiftedDirty
         );
         // The dialog group exists only while the current state's dialogVisible flag is set. Its
         // remembered callbacks are therefore dropped when it hides and created again the next
         // time it shows.
         if (((SetGroupAppearanceState)uiState.getValue()).dialogVisible) {
            impl.startReplaceGroup(-801872257);
            Unit unit = Unit.INSTANCE;
            boolean focusChanged = impl.changedInstance(focusManager);
            Object clearFocus = impl.rememberedValue();
            if (focusChanged || clearFocus == empty) {
               clearFocus = new ClearFocusEffect(focusManager, null, (byte)1);
               impl.updateRememberedValue(clearFocus);
            }

            // The clear-focus effect is keyed on Unit, so it starts when the dialog group enters
            // composition and is not restarted by recompositions while the dialog stays shown.
            LifecycleEffectsKt.effect(impl, unit, (Function2)clearFocus);
            boolean confirmChanged = impl.changedInstance(viewModel);
            Object confirm = impl.rememberedValue();
            if (confirmChanged || confirm == empty) {
               confirm = new ArgLambda((byte)6, viewModel);
               impl.updateRememberedValue(confirm);
            }

            Function2 onConfirm = (Function2)confirm;
            boolean dismissChanged = impl.changedInstance(viewModel);
            Object dismiss = impl.rememberedValue();
            if (dismissChanged || dismiss == empty) {
               dismiss = new ActionLambda(viewModel, (byte)2);
               impl.updateRememberedValue(dismiss);
            }

            ConfirmDialogs.show(onConfirm, (Function0)dismiss, impl, 0);
            impl.end(false);
         } else {
            impl.startReplaceGroup(-801604138);
            impl.end(false);
         }
      } else {
         impl.skipToGroupEnd();
         eventHandler = onEvent;
      }

      // The restart lambda passes the resolved event handler instead of the original onEvent,
      // together with the caller's original flags.
      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         scope.block = new ScopeLambda(stateStore, appearanceArgs, onClose, eventHandler, changed, (byte)7);
      }
   }
}
