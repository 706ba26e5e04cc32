/*
 * AsyncImage is a composable. It derives an image URL and a thumbnail URL from the media source,
 * remembering each under that source. It then remembers an image request, rebuilt when the URL or
 * the placeholder changes. Finally it emits a bottom-left aligned layout node that holds the async
 * image when there is a URL. The other helpers read a label from a lookahead scope, wrap a string
 * in a modifier, and copy a Peer into a RoomPeerInfo, mapping its stage type.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public abstract class ImageComposables {
   /**
    * $changed carries the caller's change bits, three per parameter: mask 6 for modifier, 48 for
    * media and 384 for placeholderId. Bit 4 of $default means placeholderId was omitted.
    */
   public static final void AsyncImage(Modifier2 modifier, GroupMedia media, Integer placeholderId, Composer $composer, int $changed, int $default) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(89640838);
      int $dirty;
      // When the caller gave no verdict for modifier, the composer is asked: 4 means changed, 2
      // means unchanged.
      if ((6 & $changed) == 0) {
         $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= $composer2.changedInstance(media) ? 32 : 16;
      }

      // When placeholderId was omitted, its slot is marked static (384) and resolveId is later
      // forced to null.
      int placeholderDefault = 4 & $default;
      Integer resolveId;
      if (placeholderDefault != 0) {
         $dirty |= 384;
         resolveId = placeholderId;
      } else if ((384 & $changed) == 0) {
         resolveId = placeholderId;
         $dirty |= $composer2.changed(placeholderId) ? 256 : 128;
      } else {
         resolveId = placeholderId;
      }

      // Skipping is possible only when ($dirty & 147) == 146. That means the force bit is clear
      // and each slot holds its unchanged code (2 + 16 + 128).
      if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         if (placeholderDefault != 0) {
            resolveId = null;
         }

         Context context = (Context) $composer2.consume(AndroidCompositionLocals.LocalContext);
         // Keyed on media.source, so the URL is recomputed only when the source changes or nothing
         // is remembered yet.
         boolean sourceChanged = $composer2.changed(media != null ? media.source : null);
         Object imageUrlValue = $composer2.rememberedValue();
         EmptySlot empty = ComposerDefaults.EMPTY;
         if (sourceChanged || imageUrlValue == empty) {
            CommentValue source;
            if (media != null) {
               source = media.source;
            } else {
               source = null;
            }

            Objects.checkIndex(0, 4);
            // Remote photos give their url. Videos prefer localPath and fall back to url. Empty
            // sources and a null media give null.
            if (source != null) {
               if (source instanceof PhotoSourceRemote) {
                  imageUrlValue = ((PhotoSourceRemote) source).url;
               } else if (source instanceof Video) {
                  Video video = (Video) source;
                  imageUrlValue = video.localPath;
                  if (imageUrlValue == null) {
                     imageUrlValue = video.url;
                  }
               } else {
                  if (!(source instanceof PhotoSourceEmpty)) {
                     CodecUtilsHandler.noWhenBranchMatched();
                     return;
                  }
                  imageUrlValue = null;
               }
            } else {
               imageUrlValue = null;
            }

            $composer2.updateRememberedValue(imageUrlValue);
         }

         String imageUrl = (String) imageUrlValue;
         // A second remembered slot under the same key holds the thumbnail URL, which both remote
         // photos and videos expose.
         boolean thumbnailSourceChanged = $composer2.changed(media != null ? media.source : null);
         Object thumbnailValue = $composer2.rememberedValue();
         if (thumbnailSourceChanged || thumbnailValue == empty) {
            CommentValue source;
            if (media != null) {
               source = media.source;
            } else {
               source = null;
            }

            Objects.checkIndex(0, 4);
            if (source != null) {
               if (source instanceof PhotoSourceRemote) {
                  thumbnailValue = ((PhotoSourceRemote) source).thumbnailUrl;
               } else if (source instanceof Video) {
                  thumbnailValue = ((Video) source).thumbnailUrl;
               } else {
                  if (!(source instanceof PhotoSourceEmpty)) {
                     CodecUtilsHandler.noWhenBranchMatched();
                     return;
                  }
                  thumbnailValue = null;
               }
            } else {
               thumbnailValue = null;
            }

            $composer2.updateRememberedValue(thumbnailValue);
         }

         String thumbnailUrl = (String) thumbnailValue;
         // ($dirty & 896) == 256 holds when placeholderId was found changed, so the request is
         // rebuilt when either the URL or the placeholder changes.
         boolean requestChanged = $composer2.changed(imageUrl) | ($dirty & 896) == 256;
         Object request = $composer2.rememberedValue();
         if (requestChanged || request == empty) {
            // A full request with placeholder and FILL scaling is built only for a non-empty URL
            // with a placeholder id. Otherwise the bare URL string, which may be null or empty,
            // serves as the request.
            if (imageUrl != null && imageUrl.length() != 0 && resolveId != null) {
               ImageRequestBuilder builder = new ImageRequestBuilder(context);
               builder.data = imageUrl;
               builder.placeholder(resolveId);
               builder.scaleMode = ScaleMode.FILL;
               request = builder.build();
            } else {
               request = imageUrl;
            }

            $composer2.updateRememberedValue(request);
         }

         // The layout node is created on first composition and reused afterwards. Its measure
         // policy, locals, key hash and modifier are then applied in this order.
         MeasurePolicy measurePolicy = BoxAlign.align(FlagHolder.BOTTOM_LEFT, false);
         int hash = Long.hashCode($composer2.compoundKeyHash);
         CompositionLocalMap localMap = $composer2.getCompositionLocalMap();
         Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup($composer2, modifier);
         Function0 factory = FlagUtils.factory;
         $composer2.startNode();
         if ($composer2.inserting) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }

         Updater.set($composer2, measurePolicy, FlagUtils.setMeasurePolicy);
         Updater.set($composer2, localMap, FlagUtils.setResolvedCompositionLocals);
         Updater.set($composer2, hash, FlagUtils.setCompositeKeyHash);
         Updater.init($composer2, FlagUtils.nodeCheck);
         Updater.set($composer2, resolvedModifier, FlagUtils.setModifier);
         // Image content is emitted only for a non-empty URL. The else branch opens an empty group
         // under its own key so the two cases keep distinct slots.
         if (imageUrl != null && imageUrl.length() != 0) {
            $composer2.startReplaceableGroup(-1948646268);
            ModifierSingleton baseModifier = ModifierSingleton.INSTANCE;
            Modifier2 boxModifier = ModifierApplier.INSTANCE.apply(baseModifier);
            Painter previewPainter;
            Painter errorPainter;
            // Both branches open the same two groups, with keys differing by one, so the painters
            // keep stable slots. Without a thumbnail, both painters stay null.
            if (thumbnailUrl == null) {
               $composer2.startReplaceableGroup(-1948534638);
               $composer2.end(false);
               $composer2.startReplaceableGroup(-1948476110);
               $composer2.end(false);
               previewPainter = null;
               errorPainter = null;
            } else {
               $composer2.startReplaceableGroup(-1948534637);
               previewPainter = PlaceholderPainters.rememberPainter(thumbnailUrl, $composer2);
               $composer2.end(false);
               $composer2.startReplaceableGroup(-1948476109);
               errorPainter = PlaceholderPainters.rememberPainter(thumbnailUrl, $composer2);
               $composer2.end(false);
            }

            // The request is either the built request or the plain URL string. The thumbnail
            // painter is passed as both the preview and the error image.
            AsyncImageRenderer.render(boxModifier, request, previewPainter, errorPainter, null, SharedInstances.dimensionAdapter, null, null, $composer2, 225792, 192);
            $composer2.end(false);
         } else {
            $composer2.startReplaceableGroup(-1948352202);
            $composer2.end(false);
         }

         // Closes the node opened by startNode.
         $composer2.end(true);
      } else {
         // All inputs are unchanged, so the previous output is kept.
         $composer2.skipToGroupEnd();
      }

      // A non-null scope means this call can recompose. Its block reruns AsyncImage with the same
      // arguments and change bits.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.block = new AsyncImageBlock(modifier, media, resolveId, $changed, $default, (byte) 2);
      }
   }

   /**
    * Returns the label only when the state is a LabelParentDataNode; any other state, including
    * null, gives null.
    */
   public static final Object getStateValue(LookaheadScope scope) {
      Object state = scope.getState();
      LabelParentDataNode node;
      if (state instanceof LabelParentDataNode) {
         node = (LabelParentDataNode) state;
      } else {
         node = null;
      }

      if (node != null) {
         return node.label;
      }

      return null;
   }

   public static final Modifier2 fromString(String value) {
      return new StringModifier(value);
   }

   public static RoomPeerInfo toStageParticipant(Peer peer) {
      String stageState = peer.peerId;
      String key = peer.userId;
      String custom = peer.displayName;
      StageType stageType = peer.stageType;
      StageState state;
      if (stageType != null) {
         // Ordinals 1, 2 and 3 map to ON_STAGE, ACCEPTED_TO_JOIN_STAGE and
         // REQUESTED_TO_JOIN_STAGE. Any other ordinal, including 0, maps to OFF_STAGE, and a null
         // stageType stays null.
         switch(stageType.ordinal()) {
         case 1:
            state = StageState.ON_STAGE;
            break;
         case 2:
            state = StageState.ACCEPTED_TO_JOIN_STAGE;
            break;
         case 3:
            state = StageState.REQUESTED_TO_JOIN_STAGE;
            break;
         default:
            state = StageState.OFF_STAGE;
         }
      } else {
         state = null;
      }

      String meetingHostId = peer.customParticipantId;
      StageInfo stageInfo = null;
      String dp = peer.presetId;
      RawStageInfo flags = peer.flags;
      String name = flags != null ? flags.name : null;
      String image = peer.displayPictureUrl;
      boolean waitingRoom = peer.waitlisted;
      // Both name and stageInfo come from flags and stay null when flags is null.
      if (flags != null) {
         stageInfo = new StageInfo(flags.tag, flags.enabled);
      }

      return new RoomPeerInfo(stageState, key, custom, state, meetingHostId, dp, name, image, waitingRoom, stageInfo);
   }
}
