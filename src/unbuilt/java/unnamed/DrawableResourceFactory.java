package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds one drawable entry chosen by id. Each entry has a single file with no qualifiers and -1L
 * for both trailing values.
 */
public final class DrawableResourceFactory implements Function0 {
	/**
	 * Picks the case in invoke. Values 0 to 28 each have their own case.
	 */
	public final byte id;

	public DrawableResourceFactory(byte b) {
		this.id = b;
	}

	@Override
	public final Object invoke() {
		// Ids are fixed to cases, so a new drawable needs a new case number. Renumbering an
		// existing case would make its callers get a different image.
		switch (this.id) {
			case 0:
				// The key after "drawable:" matches the file's base name, and the extension is
				// .xml or .webp as stored.
				return new DrawableEntry("drawable:ic_share_arrow", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_share_arrow.xml", -1L, -1L)));
			case 1:
				return new DrawableEntry("drawable:ic_share_music_corner_disco", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_share_music_corner_disco.webp", -1L, -1L)));
			case 2:
				return new DrawableEntry("drawable:ic_permissions_notifications", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_permissions_notifications.webp", -1L, -1L)));
			case 3:
				return new DrawableEntry("drawable:ic_share_music_corner_ipod", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_share_music_corner_ipod.webp", -1L, -1L)));
			case 4:
				return new DrawableEntry("drawable:ic_profile_thumbnail", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_profile_thumbnail.xml", -1L, -1L)));
			case 5:
				return new DrawableEntry("drawable:ic_share_music_disc", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_share_music_disc.webp", -1L, -1L)));
			case 6:
				return new DrawableEntry("drawable:ic_share_music_disc_box", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_share_music_disc_box.webp", -1L, -1L)));
			case 7:
				return new DrawableEntry("drawable:ic_share_others", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_share_others.xml", -1L, -1L)));
			case 8:
				return new DrawableEntry("drawable:ic_share_qr", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_share_qr.xml", -1L, -1L)));
			case 9:
				return new DrawableEntry("drawable:ic_share_without_black", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_share_without_black.xml", -1L, -1L)));
			case 10:
				return new DrawableEntry("drawable:ic_share_yope", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_share_yope.webp", -1L, -1L)));
			case 11:
				return new DrawableEntry("drawable:ic_shuffle", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_shuffle.xml", -1L, -1L)));
			case 12:
				return new DrawableEntry("drawable:ic_sign_in_facebook", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_sign_in_facebook.xml", -1L, -1L)));
			case 13:
				return new DrawableEntry("drawable:ic_sign_in_google", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_sign_in_google.xml", -1L, -1L)));
			case 14:
				return new DrawableEntry("drawable:ic_permissions_storage", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_permissions_storage.webp", -1L, -1L)));
			case 15:
				return new DrawableEntry("drawable:ic_profile_wall_ham", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_profile_wall_ham.webp", -1L, -1L)));
			case 16:
				return new DrawableEntry("drawable:ic_sign_in_phone", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_sign_in_phone.xml", -1L, -1L)));
			case 17:
				return new DrawableEntry("drawable:ic_streak_popup_team", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_streak_popup_team.webp", -1L, -1L)));
			case 18:
				return new DrawableEntry("drawable:ic_split_inbox_arrow_1", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_split_inbox_arrow_1.webp", -1L, -1L)));
			case 19:
				return new DrawableEntry("drawable:ic_sun_max", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_sun_max.xml", -1L, -1L)));
			case 20:
				return new DrawableEntry("drawable:ic_sunrise", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_sunrise.xml", -1L, -1L)));
			case 21:
				return new DrawableEntry("drawable:ic_sunset", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_sunset.xml", -1L, -1L)));
			case 22:
				return new DrawableEntry("drawable:ic_survey", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_survey.webp", -1L, -1L)));
			case 23:
				return new DrawableEntry("drawable:ic_tab_add", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_tab_add.xml", -1L, -1L)));
			case 24:
				return new DrawableEntry("drawable:ic_tab_add_selected", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_tab_add_selected.xml", -1L, -1L)));
			case 25:
				return new DrawableEntry("drawable:ic_tab_inbox", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_tab_inbox.xml", -1L, -1L)));
			case 26:
				return new DrawableEntry("drawable:ic_tape", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_tape.webp", -1L, -1L)));
			case 27:
				return new DrawableEntry("drawable:ic_split_inbox_passport", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_split_inbox_passport.webp", -1L, -1L)));
			case 28:
				return new DrawableEntry("drawable:ic_text_align_center", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_text_align_center.xml", -1L, -1L)));
			// Every id outside 0 to 28, negatives included, falls through to ic_text_align_left
			// instead of failing. A mistyped id therefore shows this icon with no error.
			default:
				return new DrawableEntry("drawable:ic_text_align_left", CollectionUtils.of(new ResourceFileEntry(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/drawable/ic_text_align_left.xml", -1L, -1L)));
		}
	}
}
