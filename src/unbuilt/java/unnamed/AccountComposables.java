/*
 * Groups several Compose-style UI functions that draw an account avatar, a loading indicator, a
 * multi-account view and a toggleable card, plus three helpers: an ordered-set copy, a
 * parallel-array lookup and an Android string-resource read. Each composable opens a restart group
 * and builds a dirty mask from the caller's change bits and its own change checks. It runs its
 * body only when that mask allows and otherwise skips to the group end. After closing the group it
 * stores a block holding its arguments so the group can be run again alone. The avatar, label and
 * list functions pick what to draw from a tree found for the account.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class AccountComposables {
   /**
    * Draws the account as a card when an eligible tree is found; otherwise it draws an async image
    * with weight 1, a -8 offset and the accent color.
    */
   public static final void AccountAvatar(Modifier modifier, GroupMedia account, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(2130972554);
      int dirty;
      // Each parameter owns a group of bits in changed; when the caller left the modifier's group
      // empty, the composer is asked, giving 4 for changed and 2 for unchanged.
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(account) ? 32 : 16;
      }

      // 19 keeps the low bit and the unchanged codes of both parameters, so the second argument is
      // false only when the result is 18 (2 | 16): both unchanged and low bit clear. For example
      // dirty 18 gives false, while dirty 20 (modifier changed) gives 16 and true.
      if(composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         AppDimens dimens = (AppDimens)composerImpl.consume(SharedStyles.config);
         Tree tree = ChatTreeKt.findEligibleTree(account);
         if(tree != null) {
            composerImpl.startReplaceGroup(-108067555);
            // dirty & 14 forwards only the modifier's change bits to the card.
            ComposeSupport.renderCard(modifier, tree, false, null, composerImpl, dirty & 14 | 384, 8);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(-107969285);
            ImageComposables.AsyncImage(
               ContentAlpha.withColor(
                  OffsetModifiers.offset(WeightModifiers.weight(1.0F, modifier, false), -8.0F), dimens.accentColor
               ),
               account,
               null,
               composerImpl,
               dirty & 112,
               4
            );
            composerImpl.end(false);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if(scope != null) {
         // The block is built from the caller's original changed bits, not from dirty.
         scope.block = new AccountAvatarUpdate(modifier, account, changed, (byte)0);
      }
   }

   /**
    * Copies the set while keeping insertion order by following the link chain from first; an empty
    * source returns the shared OrderedSets.EMPTY instead of a new set.
    */
   public static OrderedSet copyOfSet(OrderedSet source) {
      int size = source.size;
      if(size == 0) {
         return OrderedSets.EMPTY;
      } else {
         OrderedSet copy = new OrderedSet(size);
         Object[] elements = source.elements;
         long[] hashes = source.hashes;
         int index = source.first;

         // Walks the insertion-order links stored in the upper bits of each entry.
         while(index != Integer.MAX_VALUE) {
            // The shift and the 31-bit mask take bits 31 to 61 of the entry as the next index, and
            // a link equal to Integer.MAX_VALUE (all 31 bits set) ends the loop. For example an
            // entry of (5L << 31) | h, with h below 2^31, yields 5.
            int next = (int)(hashes[index] >> 31);
            copy.add(elements[index]);
            index = next & Integer.MAX_VALUE;
         }

         return copy;
      }
   }

   public static final void LoadingIndicator(boolean selected, float scale, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1659610786);
      // Unlike the other functions, both change checks run whatever the caller's bits say, so
      // dirty always holds a fresh code for selected and for scale.
      int dirty = (composerImpl.changed(selected) ? 4 : 2) | changed | (composerImpl.changed(scale) ? 32 : 16);
      if(composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         AppDimens dimens = (AppDimens)composerImpl.consume(SharedStyles.config);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier background = BackgroundModifiers.background(
            ContentAlpha.withColor(SizeModifiers.fillMaxSize(companion, 1.0F), dimens.surfaceColor),
            AlignmentValues.OVERLAY,
            DefaultShape.INSTANCE
         );
         MeasurePolicy measurePolicy = BoxAlign.boxMeasurePolicy(FlagHolder.CENTER, false);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composerImpl, background);
         Function0 constructor = LayoutNodeFactories.constructor;
         // A layout node is created while inserting and reused otherwise; the calls below then
         // apply the measure policy, locals, key hash and modifier to it.
         composerImpl.startReusableNode();
         if(composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composerImpl, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
         NodeUpdater.set(composerImpl, localMap, LayoutNodeFactories.setResolvedCompositionLocals);
         NodeUpdater.set(composerImpl, keyHash, LayoutNodeFactories.setCompositeKeyHash);
         NodeUpdater.update(composerImpl, LayoutNodeFactories.groupHelper);
         NodeUpdater.set(composerImpl, materialized, LayoutNodeFactories.setModifier);
         // The icon side is 0.4 times scale, so scale 50 gives 20.
         Modifier iconModifier = SizeModifiers.size(companion, 0.4F * scale);
         IconResource icon;
         // selected shows the dark icon, otherwise the light one.
         if(selected) {
            icon = (IconResource)IconCache.darkIcon.getValue();
         } else {
            icon = (IconResource)LightIconCache.lightIcon.getValue();
         }

         IconComposables.Icon(PainterFactory.rememberPainter(icon, composerImpl, 0), null, iconModifier, AlignmentValues.DEFAULT_TINT, composerImpl, 56, 0);
         // end(true) pairs with startReusableNode, whereas the replace groups in AccountAvatar
         // close with end(false).
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.block = new LoadingIndicatorUpdate(scale, changed, selected);
      }
   }

   public static final void MultiAccountList(List accounts, boolean selected, Function0 onSelect, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1203716131);
      ModifierApplier boxScope = ModifierApplier.INSTANCE;
      int dirty;
      // boxScope is a constant object yet still fills the first slot; accounts, selected and
      // onSelect follow in the slots tested with 48, 384 and 3072.
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(boxScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(accounts) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composerImpl.changed(selected) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= composerImpl.changedInstance(onSelect) ? 2048 : 1024;
      }

      ScopeUpdate scope;
      AccountListUpdate update;
      // 1170 is 2 | 16 | 128 | 1024, the unchanged codes of all four slots; any other value of
      // dirty & 1171 makes the second argument true.
      if(composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         DimensionSpacing spacing = (DimensionSpacing)composerImpl.consume(DimensionPresets.defaultSpacing);
         AppDimens dimens = (AppDimens)composerImpl.consume(SharedStyles.config);
         boolean accountsChanged = composerImpl.changed(accounts);
         Object remembered = composerImpl.rememberedValue();
         // The tree is recomputed only when accounts changed or nothing was remembered yet, and
         // the result is remembered even when it is null.
         if(accountsChanged || remembered == ComposerEmpty.EMPTY) {
            Iterator iterator = accounts.iterator();
            Tree first;
            // Scans the accounts in order and stops at the first whose frames yield a tree; if
            // none does, first and remembered both end as null.
            do {
               if(!iterator.hasNext()) {
                  first = null;
                  remembered = null;
                  break;
               }

               first = ChatTreeKt.findFirstTree(((GroupMedia)iterator.next()).frames);
               remembered = first;
            } while(remembered == null);

            // With more than one account a new tree is derived from the found tree's root, style,
            // variant and rotation with scale 1.0; a single account keeps the found tree as is.
            if(accounts.size() > 1) {
               if(remembered != null) {
                  remembered = ChatTreeKt.createTree(first.root, ChatTreeKt.getTreeStyle(first), first.variant, 4539628425446424576L, 1.0F, ChatTreeKt.getRotation(first));
               } else {
                  remembered = null;
               }
            }

            composerImpl.updateRememberedValue(remembered);
         }

         Tree tree = (Tree)remembered;
         // Without a tree nothing is drawn, but the restart group is still ended and its block set
         // before the early return.
         if(tree == null) {
            scope = composerImpl.endRestartGroup();
            if(scope != null) {
               update = new AccountListUpdate(accounts, selected, onSelect, changed, (byte)0);
               scope.block = update;
               return;
            }

            return;
         }

         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // dirty & 896 forwards only the change bits of selected to the detail view.
         ComposeSupport.renderDetail(boxScope.withDefaults(companion), tree, selected, null, composerImpl, dirty & 896, 8);
         // The badge sits bottom right in the box scope, padded, sized and filled with the surface
         // color, and onSelect is passed to the outer wrapper.
         Modifier badge = androidx.compose.foundation.b.b(
            WindowUtils.applyFrostedStyle(
               ContentAlpha.withColor(
                  SizeModifiers.size(
                     PaddingModifiers.padding(boxScope.applyStyle(companion, FlagHolder.BOTTOM_RIGHT), spacing.badgePadding), spacing.badgeSize
                  ),
                  dimens.surfaceColor
               ),
               ShapeValues.DEFAULT
            ),
            false,
            null,
            onSelect,
            15
         );
         MeasurePolicy measurePolicy = BoxAlign.boxMeasurePolicy(FlagHolder.CENTER, false);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composerImpl, badge);
         Function0 constructor = LayoutNodeFactories.constructor;
         composerImpl.startReusableNode();
         if(composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composerImpl, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
         NodeUpdater.set(composerImpl, localMap, LayoutNodeFactories.setResolvedCompositionLocals);
         NodeUpdater.set(composerImpl, keyHash, LayoutNodeFactories.setCompositeKeyHash);
         NodeUpdater.update(composerImpl, LayoutNodeFactories.groupHelper);
         NodeUpdater.set(composerImpl, materialized, LayoutNodeFactories.setModifier);
         Modifier iconModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(companion, 1.0F), spacing.iconPadding);
         IconResource icon;
         // Same icon choice as LoadingIndicator, drawn padded inside a full-size box.
         if(selected) {
            icon = (IconResource)IconCache.darkIcon.getValue();
         } else {
            icon = (IconResource)LightIconCache.lightIcon.getValue();
         }

         IconComposables.Icon(PainterFactory.rememberPainter(icon, composerImpl, 0), null, iconModifier, AlignmentValues.DEFAULT_TINT, composerImpl, 56, 0);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      scope = composerImpl.endRestartGroup();
      if(scope == null) {
         return;
      }

      update = new AccountListUpdate(accounts, selected, onSelect, changed, (byte)1);
      scope.block = update;
   }

   public static final String accountTypeLabel(GroupMedia account, Composer composer) {
      StringResource label;
      // The tree check comes first, so an account with an eligible tree gets noTreeLabel even when
      // its content is a Video.
      if(ChatTreeKt.findEligibleTree(account) != null) {
         label = (StringResource)StringResources.noTreeLabel.getValue();
      } else if(account.content instanceof Video) {
         label = (StringResource)StringResources.videoLabel.getValue();
      } else {
         label = (StringResource)StringResources.defaultLabel.getValue();
      }

      return ComposeUtils3.rememberLocalizedString(label, composer, 0);
   }

   public static final void ToggleCard(
      Modifier modifier,
      Tree tree,
      boolean selected,
      Function0 onToggle,
      Function0 onClick,
      Function0 onLongClick,
      Composer composer,
      int changed
   ) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(412652878);
      // The constant 6 fills the modifier's slot, so no change check is made for it; 74899 against
      // 74898 then tests the low bit and the unchanged codes of all six slots.
      int dirty = changed | 6 | (composerImpl.changedInstance(tree) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128)
         | (composerImpl.changedInstance(onToggle) ? 2048 : 1024) | (composerImpl.changedInstance(onClick) ? 16384 : 8192)
         | (composerImpl.changedInstance(onLongClick) ? 131072 : 65536);
      Modifier scopeModifier;
      if(composerImpl.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // The card always fills the width built from the companion; the modifier argument is
         // handed on only to the restart block, and only when the body is skipped.
         Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
         Object interactionSource = composerImpl.rememberedValue();
         // The EventEmitter is created on the first run and remembered, so the same instance
         // reaches the card on later recompositions.
         if(interactionSource == ComposerEmpty.EMPTY) {
            interactionSource = new EventEmitter();
            composerImpl.updateRememberedValue(interactionSource);
         }

         ComposeSupport.renderCard(
            androidx.compose.foundation.b.c(fillWidth, (EventEmitter)interactionSource, onClick, onLongClick, onToggle, 316),
            tree,
            selected,
            ComposableLambdaFactory.composableLambda(-1561968265, new ToggleCardContent((byte)0, selected), composerImpl),
            composerImpl,
            dirty & 112 | 3072 | dirty & 896,
            0
         );
         // After the body runs, the restart block receives the companion instead of the caller's
         // modifier.
         scopeModifier = companion;
      } else {
         composerImpl.skipToGroupEnd();
         scopeModifier = modifier;
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.block = new ToggleCardUpdate(scopeModifier, tree, selected, onToggle, onClick, onLongClick, changed);
      }
   }

   /**
    * Returns the value at the first index whose key equals key, where a null key matches only a
    * null entry. Only the first min(keys.length, values.length) pairs are searched, so keys
    * {"a","b","b"} with values {"1","2"} give "2" for "b" and null for "c". A null result also
    * comes back when the matching value is itself null.
    */
   public static String findMappedValue(String key, String[] keys, String[] values) {
      int count = Math.min(keys.length, values.length);

      for(int index = 0; index < count; ++index) {
         if(key == null) {
            if(keys[index] == null) {
               return values[index];
            }
         } else if(key.equals(keys[index])) {
            return values[index];
         }
      }

      return null;
   }

   public static String getGoogleAppId(Context context, String packageName) {
      Preconditions.checkNotNull(context);
      Resources resources = context.getResources();
      String resourcePackage = packageName;
      // TextUtils.isEmpty is true for null or "", so either falls back to the package from
      // ChatListItems.resolvePackageName.
      if(TextUtils.isEmpty(packageName)) {
         resourcePackage = ChatListItems.resolvePackageName(context);
      }

      int identifier = resources.getIdentifier("google_app_id", "string", resourcePackage);
      String appId;
      // getIdentifier returns 0 when no string resource named google_app_id exists, which gives
      // null without a read.
      if(identifier == 0) {
         appId = null;
      } else {
         try {
            appId = resources.getString(identifier);
         } catch (Resources.NotFoundException e) {
            appId = null;
         }
      }

      return appId;
   }
}
