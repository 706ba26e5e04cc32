/*
 * Turns a one-byte id into a Compose resources DrawableResource, building a fresh descriptor on
 * each invoke call rather than caching one. Ids 0 through 28 each pick one named icon, and every
 * other byte value falls to the default branch. Each descriptor holds exactly one ResourceItem
 * with an empty qualifier set, so a single file path is used whatever the device configuration.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0 interface, so invoke is typed to return Object and a caller has to
 * cast the result to DrawableResource itself. An instance is bound to one resource by its id and
 * can be handed around as a zero-argument supplier.
 */
public final class DrawableResourceFactory implements Function0 {
	/**
	 * Selects the branch in invoke; being final, it cannot change after construction, so repeated
	 * invoke calls describe the same resource, though as separate objects.
	 */
	public final byte id;

	public DrawableResourceFactory(byte b) {
		this.id = b;
	}

	@Override
	public final Object invoke() {
		// In each branch the key is "drawable:" followed by the file's base name, and the path is
		// the generated drawable folder plus that same name with an .xml or .webp extension; a new
		// entry must keep key and file name in step.
		switch (this.id) {
			case 0:
				// The same two -1L values close every ResourceItem, so no branch gives its item
				// distinct values there.
				return new DrawableResource("drawable:ic_share_arrow", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_share_arrow.xml", -1L, -1L)));
			case 1:
				return new DrawableResource("drawable:ic_share_music_corner_disco", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_share_music_corner_disco.webp", -1L, -1L)));
			case 2:
				return new DrawableResource("drawable:ic_permissions_notifications", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_permissions_notifications.webp", -1L, -1L)));
			case 3:
				return new DrawableResource("drawable:ic_share_music_corner_ipod", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_share_music_corner_ipod.webp", -1L, -1L)));
			case 4:
				return new DrawableResource("drawable:ic_profile_thumbnail", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_profile_thumbnail.xml", -1L, -1L)));
			case 5:
				return new DrawableResource("drawable:ic_share_music_disc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_share_music_disc.webp", -1L, -1L)));
			case 6:
				return new DrawableResource("drawable:ic_share_music_disc_box", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_share_music_disc_box.webp", -1L, -1L)));
			case 7:
				return new DrawableResource("drawable:ic_share_others", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_share_others.xml", -1L, -1L)));
			case 8:
				return new DrawableResource("drawable:ic_share_qr", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_share_qr.xml", -1L, -1L)));
			case 9:
				return new DrawableResource("drawable:ic_share_without_black", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_share_without_black.xml", -1L, -1L)));
			case 10:
				return new DrawableResource("drawable:ic_share_yope", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_share_yope.webp", -1L, -1L)));
			case 11:
				return new DrawableResource("drawable:ic_shuffle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_shuffle.xml", -1L, -1L)));
			case 12:
				return new DrawableResource("drawable:ic_sign_in_facebook", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_sign_in_facebook.xml", -1L, -1L)));
			case 13:
				return new DrawableResource("drawable:ic_sign_in_google", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_sign_in_google.xml", -1L, -1L)));
			case 14:
				// Ids do not follow the alphabetical order of names: 2 and 14 are permissions
				// icons placed among share and sign-in ones, so an id cannot be worked out from a
				// name and has to be looked up here.
				return new DrawableResource("drawable:ic_permissions_storage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_permissions_storage.webp", -1L, -1L)));
			case 15:
				return new DrawableResource("drawable:ic_profile_wall_ham", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_profile_wall_ham.webp", -1L, -1L)));
			case 16:
				return new DrawableResource("drawable:ic_sign_in_phone", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_sign_in_phone.xml", -1L, -1L)));
			case 17:
				return new DrawableResource("drawable:ic_streak_popup_team", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_streak_popup_team.webp", -1L, -1L)));
			case 18:
				return new DrawableResource("drawable:ic_split_inbox_arrow_1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_split_inbox_arrow_1.webp", -1L, -1L)));
			case 19:
				return new DrawableResource("drawable:ic_sun_max", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_sun_max.xml", -1L, -1L)));
			case 20:
				return new DrawableResource("drawable:ic_sunrise", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_sunrise.xml", -1L, -1L)));
			case 21:
				return new DrawableResource("drawable:ic_sunset", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_sunset.xml", -1L, -1L)));
			case 22:
				return new DrawableResource("drawable:ic_survey", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_survey.webp", -1L, -1L)));
			case 23:
				return new DrawableResource("drawable:ic_tab_add", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_tab_add.xml", -1L, -1L)));
			case 24:
				return new DrawableResource("drawable:ic_tab_add_selected", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_tab_add_selected.xml", -1L, -1L)));
			case 25:
				return new DrawableResource("drawable:ic_tab_inbox", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_tab_inbox.xml", -1L, -1L)));
			case 26:
				return new DrawableResource("drawable:ic_tape", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_tape.webp", -1L, -1L)));
			case 27:
				return new DrawableResource("drawable:ic_split_inbox_passport", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_split_inbox_passport.webp", -1L, -1L)));
			case 28:
				return new DrawableResource("drawable:ic_text_align_center", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_text_align_center.xml", -1L, -1L)));
			// Catches every id outside 0 to 28, meaning the negative bytes -128 to -1 and the
			// values 29 to 127, so an out-of-range id quietly yields ic_text_align_left instead of
			// failing. For example, new DrawableResourceFactory((byte) 29).invoke() and new
			// DrawableResourceFactory((byte) -1).invoke() both return this resource.
			default:
				return new DrawableResource("drawable:ic_text_align_left", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_text_align_left.xml", -1L, -1L)));
		}
	}
}
