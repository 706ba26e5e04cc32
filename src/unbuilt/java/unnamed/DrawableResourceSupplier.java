package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the resource entry for one bundled drawable, chosen by the id given at construction. Each
 * call to invoke creates a new entry, and nothing is cached here.
 */
public final class DrawableResourceSupplier implements Function0 {
    /**
     * Ids 0 to 28 each have their own case. Every other value, including negative bytes, yields
     * the ic_contact_support entry.
     */
    public final byte id;

    /**
     * The byte is stored as given with no range check, so an unknown id silently falls through to
     * the default case.
     */
    public DrawableResourceSupplier(byte b) {
        this.id = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each id builds the resource entry for one bundled drawable.
        switch (this.id) {
            // Ids do not follow name order, so they cannot be derived from names. Reordering or
            // renumbering cases changes which drawable existing callers receive.
            case 0:
                // Each entry has a single variant under the default qualifiers. The key after
                // "drawable:" is the file name without its extension, and the extension in the
                // path (.webp or .xml) must match the bundled file.
                return new kt4("drawable:bg_group_invite_shadow", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/bg_group_invite_shadow.webp", -1L, -1L)));
            case 1:
                return new kt4("drawable:ic_cart", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_cart.webp", -1L, -1L)));
            case 2:
                return new kt4("drawable:ic_change_background", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_change_background.xml", -1L, -1L)));
            case 3:
                return new kt4("drawable:bg_matching_more_interests_3", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/bg_matching_more_interests_3.webp", -1L, -1L)));
            case 4:
                return new kt4("drawable:ic_charm_pin_100", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_100.webp", -1L, -1L)));
            case 5:
                return new kt4("drawable:ic_charm_pin_15", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_15.webp", -1L, -1L)));
            case 6:
                return new kt4("drawable:ic_charm_pin_30", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_30.webp", -1L, -1L)));
            case 7:
                return new kt4("drawable:ic_charm_pin_5", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_5.webp", -1L, -1L)));
            case 8:
                return new kt4("drawable:ic_charm_pin_50", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_50.webp", -1L, -1L)));
            case 9:
                return new kt4("drawable:ic_charm_pin_70", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_70.webp", -1L, -1L)));
            case 10:
                return new kt4("drawable:ic_charm_pin_90", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_charm_pin_90.webp", -1L, -1L)));
            case 11:
                return new kt4("drawable:ic_chat_friends_invitation", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_chat_friends_invitation.xml", -1L, -1L)));
            case 12:
                return new kt4("drawable:bg_hands_animated", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/bg_hands_animated.webp", -1L, -1L)));
            case 13:
                return new kt4("drawable:ic_chat_streak", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_chat_streak.xml", -1L, -1L)));
            case 14:
                return new kt4("drawable:bg_matching_more_interests_4", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/bg_matching_more_interests_4.webp", -1L, -1L)));
            case 15:
                return new kt4("drawable:ic_chat_streak_anim", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_chat_streak_anim.webp", -1L, -1L)));
            case 16:
                return new kt4("drawable:ic_chat_wall", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_chat_wall.xml", -1L, -1L)));
            case 17:
                return new kt4("drawable:ic_chats", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_chats.xml", -1L, -1L)));
            case 18:
                return new kt4("drawable:ic_check", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_check.xml", -1L, -1L)));
            case 19:
                return new kt4("drawable:ic_check_round", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_check_round.xml", -1L, -1L)));
            case 20:
                return new kt4("drawable:ic_close", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_close.xml", -1L, -1L)));
            case 21:
                return new kt4("drawable:ic_close_without_black", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_close_without_black.xml", -1L, -1L)));
            case 22:
                return new kt4("drawable:ic_collage_recap", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_collage_recap.xml", -1L, -1L)));
            case 23:
                return new kt4("drawable:ic_color_wheel", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_color_wheel.webp", -1L, -1L)));
            case 24:
                return new kt4("drawable:bg_invite_preview", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/bg_invite_preview.webp", -1L, -1L)));
            case 25:
                return new kt4("drawable:bg_matching_roll_in", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/bg_matching_roll_in.webp", -1L, -1L)));
            case 26:
                return new kt4("drawable:ic_download_full", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_download_full.xml", -1L, -1L)));
            case 27:
                return new kt4("drawable:ic_gallery", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_gallery.xml", -1L, -1L)));
            case 28:
                return new kt4("drawable:ic_gallery_permission", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_gallery_permission.xml", -1L, -1L)));
            // Every id outside 0 to 28 lands here. A newly added drawable therefore needs its own
            // case, or it would be indistinguishable from this fallback.
            default:
                return new kt4("drawable:ic_contact_support", ResourceCollections.of(new cne(DefaultLocale.DEFAULT_QUALIFIERS, "composeResources/yope.ui.generated.resources/drawable/ic_contact_support.xml", -1L, -1L)));
        }
    }
}
