/*
 * Maps a byte id to one compose-resources drawable entry and builds it each time invoke runs.
 * Nothing is cached, so every call allocates a new DrawableResource, set and ResourceItem. The id
 * is fixed at construction, so a given supplier instance always yields the same drawable, and the
 * instance can be handed around as a lazy Function0. Each entry pairs a "drawable:" key with a
 * single ResourceItem. That item has an empty qualifier set, a path into the generated drawable
 * folder, and the same -1L pair as its last two arguments.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.jvm.functions.Function0;

public final class DrawableResourceSupplier implements Function0 {
    /**
     * Selects the branch in invoke. A byte is signed, so values run from -128 to 127, and anything
     * outside 0 to 28 lands on the default entry.
     */
    public final byte id;

    /**
     * Stores the id without checking it. An out-of-range value is not rejected here; it silently
     * resolves to ic_contact_support when invoked.
     */
    public DrawableResourceSupplier(byte b) {
        this.id = b;
    }

    /**
     * Returns Object to satisfy the raw Function0 interface, but the value is always a
     * DrawableResource.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each id builds the resource entry for one bundled drawable.
        switch (this.id) {
            // Every case has the same shape: the key is "drawable:" plus the file's base name, and
            // the path adds the folder prefix and the file extension. So id 0 gives key
            // drawable:bg_group_invite_shadow and a path ending in
            // drawable/bg_group_invite_shadow.webp. Renaming a file means editing both strings
            // together.
            case 0:
                return new DrawableResource("drawable:bg_group_invite_shadow", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/bg_group_invite_shadow.webp", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:ic_cart", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_cart.webp", -1L, -1L)));
            // The key carries no extension, so this .xml entry and the .webp ones are keyed the
            // same way; only the path tells the two formats apart.
            case 2:
                return new DrawableResource("drawable:ic_change_background", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_change_background.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:bg_matching_more_interests_3", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/bg_matching_more_interests_3.webp", -1L, -1L)));
            // Pin ids are not ordered by their numeric suffix: 4 gives 100, 5 gives 15, 6 gives
            // 30, 7 gives 5, 8 gives 50, 9 gives 70 and 10 gives 90. An id therefore cannot be
            // computed from the pin value.
            case 4:
                return new DrawableResource("drawable:ic_charm_pin_100", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_100.webp", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:ic_charm_pin_15", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_15.webp", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:ic_charm_pin_30", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_30.webp", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_charm_pin_5", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_5.webp", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:ic_charm_pin_50", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_50.webp", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:ic_charm_pin_70", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_70.webp", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:ic_charm_pin_90", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_90.webp", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_chat_friends_invitation", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_chat_friends_invitation.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:bg_hands_animated", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/bg_hands_animated.webp", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_chat_streak", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_chat_streak.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:bg_matching_more_interests_4", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/bg_matching_more_interests_4.webp", -1L, -1L)));
            // The animated streak is a separate webp entry with its own key, distinct from the xml
            // ic_chat_streak at id 13.
            case 15:
                return new DrawableResource("drawable:ic_chat_streak_anim", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_chat_streak_anim.webp", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_chat_wall", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_chat_wall.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:ic_chats", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_chats.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:ic_check", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_check.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:ic_check_round", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_check_round.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:ic_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_close.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_close_without_black", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_close_without_black.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:ic_collage_recap", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_collage_recap.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:ic_color_wheel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_color_wheel.webp", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:bg_invite_preview", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/bg_invite_preview.webp", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:bg_matching_roll_in", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/bg_matching_roll_in.webp", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:ic_download_full", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_download_full.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:ic_gallery", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_gallery.xml", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:ic_gallery_permission", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_gallery_permission.xml", -1L, -1L)));
            // Catches every id not listed above, including negative bytes and 29 through 127.
            // Giving any of those ids its own case removes it from this fallback.
            default:
                return new DrawableResource("drawable:ic_contact_support", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_contact_support.xml", -1L, -1L)));
        }
    }
}
