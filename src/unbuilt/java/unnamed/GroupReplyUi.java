/*
 * Renders a one-line preview of the item being replied to, as a Compose row. From the content item
 * it derives an author key, a content value, an optional media and an optional transcript
 * appearance. The row is a leading spacer, an accent bar, a column with the author's name and a
 * subtitle, an optional media preview, an optional square thumbnail and a dismiss button. Each
 * conditional piece sits in its own replaceable group so its slots stay apart between
 * compositions. createReader wraps an InputStream in a StreamReader with a new Timeout.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class GroupReplyUi {
    public static final void ReplyItemContent(Modifier2 modifier, Group group, ContentItem contentItem, Function0 onDismiss, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1070538552);
        // Marks which parameters changed since the last composition
        int dirty = flags | 6;
        // Each parameter owns three bits of flags and dirty: group uses 0x30, contentItem 0x180,
        // onDismiss 0xc00. The higher bit (here 32) records a change and the lower (16) no change.
        // The check only runs when the caller left both bits clear.
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changed(group) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changed(contentItem) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changed(onDismiss) ? 2048 : 1024;
        }
        Modifier2 usedModifier;
        // The second argument is false only when bit 0 is clear and every parameter carries its
        // no-change bit. Example: nothing changed gives dirty = 6|16|128|1024 = 1174, and 1174 &
        // 0x493 = 1170, so it is false. When the call returns false, the body is skipped through
        // skipToGroupEnd.
        if (composerImpl.X(dirty & 1, (dirty & 0x493) != 1170)) {
            // appColors supplies the paddings and gap, textStyles the font size, and appDimens the
            // surface used by the accent bar.
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            LifecycleOwner2 textStyles = (LifecycleOwner2) composerImpl.consume(LocalContextValue.current);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.current);
            // The author key comes from the Media label, the ImageItem data label or the VoiceItem
            // text, and is null for UnknownItem. Any other subtype calls Errors.throwUnsupported
            // and returns before anything is emitted.
            boolean isMedia = contentItem instanceof Media;
            String authorKey;
            if (isMedia) {
                authorKey = ((Media) contentItem).media.label;
            } else if (contentItem instanceof ImageItem) {
                authorKey = ((ImageItem) contentItem).data.label;
            } else if (contentItem instanceof VoiceItem) {
                authorKey = ((VoiceItem) contentItem).text;
            } else {
                if (!(contentItem instanceof UnknownItem)) {
                    Errors.throwUnsupported();
                    return;
                }
                authorKey = null;
            }
            // Only an ImageItem yields content (its data.content). Media, VoiceItem and
            // UnknownItem leave it null, so later only an ImageItem can reach the content-based
            // subtitle branches.
            InterestsBase content;
            if (!isMedia) {
                if (contentItem instanceof ImageItem) {
                    content = ((ImageItem) contentItem).data.content;
                } else {
                    if (!(contentItem instanceof VoiceItem) && !(contentItem instanceof UnknownItem)) {
                        Errors.throwUnsupported();
                        return;
                    }
                    content = null;
                }
            } else {
                content = null;
            }
            // A Media item gives its media directly. An ImageItem gives media only when its
            // content is a MediaListContent, loaded asynchronously. VoiceItem and UnknownItem give
            // none.
            GroupMedia media;
            if (isMedia) {
                composerImpl.startReplaceableGroup(2004624077);
                composerImpl.end(false);
                media = ((Media) contentItem).media;
            } else if (contentItem instanceof ImageItem) {
                composerImpl.startReplaceableGroup(2013897152);
                InterestsBase itemContent = ((ImageItem) contentItem).data.content;
                MediaListContent mediaListContent;
                if (itemContent instanceof MediaListContent) {
                    mediaListContent = (MediaListContent) itemContent;
                } else {
                    mediaListContent = null;
                }
                if (mediaListContent == null) {
                    composerImpl.startReplaceableGroup(2013897151);
                    composerImpl.end(false);
                    media = null;
                } else {
                    composerImpl.startReplaceableGroup(2013897152);
                    List items = mediaListContent.items;
                    ItemSource itemSource = group.collection;
                    // The loader lambda is rebuilt only when group or mediaListContent changed, or
                    // on first composition when the slot still holds Empty. Otherwise the
                    // remembered instance is reused.
                    boolean invalid = composerImpl.changed(group) | composerImpl.changed(mediaListContent);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (invalid || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new MediaLoaderLambda(group, mediaListContent, null, (byte) 4);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The produced state starts at null and restarts when items or
                    // group.collection change. So media stays null until the producer delivers a
                    // value, and the preview and media subtitle are skipped meanwhile.
                    media = (GroupMedia) StateProducers.rememberStateWithTwoKeys(null, items, itemSource, (Function2) rememberedValue, composerImpl, 6).getValue();
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                if (contentItem instanceof VoiceItem) {
                    composerImpl.startReplaceableGroup(2014073045);
                    composerImpl.end(false);
                } else {
                    if (!(contentItem instanceof UnknownItem)) {
                        // Any other subtype fails here with an exception, rather than returning as
                        // the earlier branches do.
                        throw ComposeErrors.createException(composerImpl, 2004622862, false);
                    }
                    composerImpl.startReplaceableGroup(2014102805);
                    composerImpl.end(false);
                }
                media = null;
            }
            // A transcript appearance exists only for an ImageItem whose content is a
            // TranscriptContent; it later drives the thumbnail box.
            MessageAppearance appearance;
            if (!isMedia) {
                if (contentItem instanceof ImageItem) {
                    InterestsBase itemContent = ((ImageItem) contentItem).data.content;
                    TranscriptContent transcriptContent;
                    if (itemContent instanceof TranscriptContent) {
                        transcriptContent = (TranscriptContent) itemContent;
                    } else {
                        transcriptContent = null;
                    }
                    if (transcriptContent != null) {
                        appearance = transcriptContent.appearance;
                    } else {
                        appearance = null;
                    }
                } else {
                    if (!(contentItem instanceof VoiceItem) && !(contentItem instanceof UnknownItem)) {
                        Errors.throwUnsupported();
                        return;
                    }
                    appearance = null;
                }
            } else {
                appearance = null;
            }
            // The user is looked up by authorKey, which is null for UnknownItem; userState is read
            // later when the name text is drawn.
            ReadableState userState = UserState.rememberUser(0, 2, composerImpl, authorKey);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The row fills the width and takes its minimum intrinsic height, which gives the bar,
            // column and preview a bounded height for fillMaxHeight.
            Modifier2 widthModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            Modifier2 rowModifier = IntrinsicModifiers.heightMin(widthModifier);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48);
            // The key hash, the composition locals and the materialized modifier are captured
            // before the node starts. The node is created only while inserting; otherwise the
            // existing node is reused and only the setters run.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = NodeUpdaters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeUpdaters.setLocalMap;
            Updater.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            Updater.set(composerImpl, keyHashValue, setKeyHash);
            NodeInitializer initNode = NodeUpdaters.initNode;
            Updater.init(composerImpl, initNode);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            Updater.set(composerImpl, rowMaterialized, setModifier);
            float edgePadding = appColors.edgePadding;
            float topPadding = appColors.topPadding;
            float bottomPadding = appColors.bottomPadding;
            Spacers.spacer(composerImpl, SizeModifiers.width(emptyModifier, edgePadding));
            // The accent bar is topPadding wide and fills the row height less bottomPadding at top
            // and bottom, and it is painted with the accent color as a rectangle.
            Modifier2 barModifier = LoadState.viewStrings(SizeModifiers.width(SizeModifiers.fillMaxHeight(PaddingModifiers.paddingSymmetric(emptyModifier, 0.0F, bottomPadding, 1), 1.0F), topPadding), appDimens.surface);
            long accentColor = Colors.accent;
            BoxAlign.box(Backgrounds.background(barModifier, accentColor, Shapes.Rectangle), composerImpl, 0);
            Spacers.spacer(composerImpl, SizeModifiers.width(emptyModifier, appColors.gap));
            // Weight 1 with fill makes the column take all width left after the fixed-width pieces
            // and the dismiss button.
            Modifier2 columnModifier = SizeModifiers.fillMaxHeight(PaddingModifiers.paddingSymmetric(emptyModifier, 0.0F, bottomPadding, 1).then(new WeightModifier(1.0F, true)), 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updater.set(composerImpl, columnLocalMap, setLocalMap);
            // Does the same key-hash and init steps that the row performs one by one above.
            NodeHelpers.setKeyHashAndInit(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            Updater.set(composerImpl, columnMaterialized, setModifier);
            UserInfo user = (UserInfo) userState.getValue();
            String userName;
            // An empty name is shown while the user is not yet loaded or has no name, so the text
            // never gets null.
            if (user == null || (userName = user.name) == null) {
                userName = "";
            }
            Texts.text(userName, null, accentColor, textStyles.fontSize, null, FontWeights.strong, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196608, 3120,
                    120786);
            Spacers.spacer(composerImpl, SizeModifiers.height(emptyModifier, topPadding));
            String subtitle;
            // Precedence: content first (its own text for TextContent, otherwise a label per
            // content type), then the media label, else an empty string. Example: a Media item has
            // null content and non-null media, so its subtitle is MediaViews.label(media).
            if (content != null) {
                composerImpl.startReplaceableGroup(603563623);
                if (content instanceof TextContent) {
                    composerImpl.startReplaceableGroup(850755573);
                    composerImpl.end(false);
                    subtitle = ((TextContent) content).text;
                } else if (content instanceof AttachmentContent) {
                    composerImpl.startReplaceableGroup(850757254);
                    subtitle = Resources.string((StringRes) Strings.attachmentLabel.getValue(), composerImpl, 0);
                    composerImpl.end(false);
                } else if (content instanceof TranscriptContent) {
                    composerImpl.startReplaceableGroup(850760520);
                    subtitle = Resources.string((StringRes) Strings.transcriptLabel.getValue(), composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(850763044);
                    subtitle = Resources.string((StringRes) Strings.contentLabel.getValue(), composerImpl, 0);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else if (media != null) {
                composerImpl.startReplaceableGroup(850766021);
                subtitle = MediaViews.label(media, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(603983888);
                composerImpl.end(false);
                subtitle = "";
            }
            long subtitleSize = textStyles.fontSize;
            // Drawn in the same half-alpha color as the dismiss button, below the name and
            // separated by a topPadding spacer.
            Texts.text(subtitle, null, ColorUtils.withAlpha(0.5F, ColorFactory.fromArgb(4294967295L)), subtitleSize, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    null, composerImpl, 384, 3120, 120818);
            // Closes the column node opened above; end(true) ends a node group, unlike the
            // end(false) calls for replaceable groups.
            composerImpl.end(true);
            // The preview follows the column, with gap as start padding and the same vertical
            // inset as the bar.
            if (media != null) {
                composerImpl.startReplaceableGroup(805899438);
                MediaViews.preview(SizeModifiers.fillMaxHeight(PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(emptyModifier, 0.0F, bottomPadding, 1), appColors.gap, 0.0F, 0.0F, 0.0F, 14), 1.0F), media, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(806099326);
                composerImpl.end(false);
            }
            if (appearance != null) {
                composerImpl.startReplaceableGroup(806138417);
                // The thumbnail is square at full row height (less the vertical inset) and shifted
                // by -8 from the preview position.
                Modifier2 thumbnailModifier = OffsetModifiers.offset(AspectRatio.aspectRatio(1.0F, SizeModifiers.fillMaxHeight(PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(emptyModifier, 0.0F, bottomPadding, 1), appColors.gap, 0.0F, 0.0F, 0.0F, 14), 1.0F),
                        false), -8.0F);
                MeasurePolicy boxPolicy = BoxAlign.measurePolicy(Alignments.TopStart, false);
                int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier2 boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, thumbnailModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
                Updater.set(composerImpl, boxLocalMap, setLocalMap);
                NodeHelpers.setKeyHashAndInit(boxKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                Updater.set(composerImpl, boxMaterialized, setModifier);
                CornerSize.render(ModifierApplier.INSTANCE.withDefaults(emptyModifier), appearance.color, null, null, null, SharedInstances.listAdapter, null, null, composerImpl, 221184, 204);
                // The first end closes the box node and the second closes the replaceable group,
                // in the reverse order they were opened.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(806550686);
                composerImpl.end(false);
            }
            // Passes onDismiss's change bits on at the same position (0x1c00) and sets fixed bits
            // 0x180 for the color argument.
            CloseButtons.closeButton(null, (IconImage) IconSet.dismissIcon.getValue(), ColorUtils.withAlpha(0.5F, ColorFactory.fromArgb(4294967295L)), onDismiss, composerImpl, dirty & 0x1c00 | 0x180, 1);
            // Closes the row node; after this, every group opened in the executed branch has been
            // ended.
            composerImpl.end(true);
            // The restart block receives EmptyModifier after a full composition and the passed
            // modifier after a skip.
            usedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable with the same arguments on recomposition
            endRestartGroup.block = new ComposableRestart(usedModifier, group, contentItem, onDismiss, flags, (byte) 0);
        }
    }

    /**
     * Each call builds a separate StreamReader with its own new Timeout.
     */
    public static final StreamReader createReader(InputStream inputStream) {
        return new StreamReader(inputStream, new Timeout());
    }
}
