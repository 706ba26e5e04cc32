/*
 * Supplies drawable resource descriptors on demand: the byte fixed at construction selects one of
 * thirty DrawableAsset values. Each asset names a drawable key and one ResourceEntry for the
 * default locale, whose path lies under the composeResources drawable directory. Callers invoke it
 * through the no-argument Function0 interface, and every call builds a new asset object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Apart from its final index it holds no state, so one instance can be shared and invoked any
 * number of times.
 */
public final class DrawableResourceProvider implements Function0 {
   /**
    * 0 to 28 map to explicit cases, and every other value, including negative bytes, falls to the
    * default branch.
    */
   public final byte resourceIndex;

   /**
    * Any byte is accepted here, since the index only matters when invoke runs.
    */
   public DrawableResourceProvider(byte resourceIndex) {
      this.resourceIndex = resourceIndex;
   }

   @Override
   public final Object invoke() {
      // Indices are neither alphabetical nor grouped by file type: the three logo variants take 0
      // to 2, and the roll-in frames are split around the emoji picker.
      switch (resourceIndex) {
         case 0:
            // Every entry is qualified only by DefaultLocale.INSTANCE, and the vector drawables
            // use .xml paths.
            return new DrawableAsset("drawable:ic_logo",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_logo.xml", -1L,
                  -1L)));
         case 1:
            return new DrawableAsset("drawable:ic_logo_gray",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_logo_gray.xml",
                  -1L, -1L)));
         case 2:
            return new DrawableAsset("drawable:ic_logo_green",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_logo_green.xml",
                  -1L, -1L)));
         case 3:
            return new DrawableAsset("drawable:ic_masks",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_masks.xml", -1L,
                  -1L)));
         case 4:
            return new DrawableAsset("drawable:ic_matching",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_matching.xml",
                  -1L, -1L)));
         case 5:
            return new DrawableAsset("drawable:ic_copy_link",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_copy_link.xml",
                  -1L, -1L)));
         case 6:
            // Indices 6 to 9 and 11 to 12 hold roll-in frames 1 to 6, and these are the only .webp
            // paths in the switch.
            return new DrawableAsset("drawable:ic_matching_roll_in_1",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_matching_roll_in_1.webp", -1L, -1L)));
         case 7:
            return new DrawableAsset("drawable:ic_matching_roll_in_2",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_matching_roll_in_2.webp", -1L, -1L)));
         case 8:
            return new DrawableAsset("drawable:ic_matching_roll_in_3",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_matching_roll_in_3.webp", -1L, -1L)));
         case 9:
            return new DrawableAsset("drawable:ic_matching_roll_in_4",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_matching_roll_in_4.webp", -1L, -1L)));
         case 10:
            // Index 10 sits between roll-in frames 4 and 5, so frame numbers are not a fixed
            // offset from the index: for example, frame 5 is at 11, not 10.
            return new DrawableAsset("drawable:ic_emoji_picker",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_emoji_picker.xml", -1L, -1L)));
         case 11:
            return new DrawableAsset("drawable:ic_matching_roll_in_5",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_matching_roll_in_5.webp", -1L, -1L)));
         case 12:
            return new DrawableAsset("drawable:ic_matching_roll_in_6",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_matching_roll_in_6.webp", -1L, -1L)));
         case 13:
            return new DrawableAsset("drawable:ic_members",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_members.xml",
                  -1L, -1L)));
         case 14:
            return new DrawableAsset("drawable:ic_memory_add",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_memory_add.xml",
                  -1L, -1L)));
         case 15:
            // Indices 15 to 24 hold the menu icons except 17, which is create sticker, and 21,
            // which is failed.
            return new DrawableAsset("drawable:ic_menu_copy_link",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_menu_copy_link.xml", -1L, -1L)));
         case 16:
            return new DrawableAsset("drawable:ic_menu_copy_text",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_menu_copy_text.xml", -1L, -1L)));
         case 17:
            return new DrawableAsset("drawable:ic_create_sticker",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_create_sticker.xml", -1L, -1L)));
         case 18:
            return new DrawableAsset("drawable:ic_menu_delete",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_menu_delete.xml",
                  -1L, -1L)));
         case 19:
            return new DrawableAsset("drawable:ic_menu_delete_album",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_menu_delete_album.xml", -1L, -1L)));
         case 20:
            return new DrawableAsset("drawable:ic_menu_download_album",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_menu_download_album.xml", -1L, -1L)));
         case 21:
            return new DrawableAsset("drawable:ic_failed",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_failed.xml", -1L,
                  -1L)));
         case 22:
            return new DrawableAsset("drawable:ic_menu_download_photo",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_menu_download_photo.xml", -1L, -1L)));
         case 23:
            return new DrawableAsset("drawable:ic_menu_leave",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_menu_leave.xml",
                  -1L, -1L)));
         case 24:
            return new DrawableAsset("drawable:ic_menu_report",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_menu_report.xml",
                  -1L, -1L)));
         case 25:
            return new DrawableAsset("drawable:ic_message",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_message.xml",
                  -1L, -1L)));
         case 26:
            return new DrawableAsset("drawable:ic_messenger",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_messenger.xml",
                  -1L, -1L)));
         case 27:
            return new DrawableAsset("drawable:ic_moon",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_moon.xml", -1L,
                  -1L)));
         // 28 is the highest explicit index, and a new asset needs its own case before default,
         // since default already takes every unlisted value.
         case 28:
            return new DrawableAsset("drawable:ic_moon_start",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/drawable/ic_moon_start.xml",
                  -1L, -1L)));
         // Reached for 29 and any other unlisted byte, so an out-of-range index yields the
         // crossed-bell asset rather than an exception.
         default:
            return new DrawableAsset("drawable:ic_crossed_bell",
                  CollectionUtils.setOf(new ResourceEntry(DefaultLocale.INSTANCE,
                  "composeResources/yope.ui.generated.resources/drawable/ic_crossed_bell.xml", -1L, -1L)));
      }
   }
}
