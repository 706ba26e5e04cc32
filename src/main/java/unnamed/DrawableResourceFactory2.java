/*
 * Turns a small integer code into one Compose Multiplatform DrawableResource, so a single
 * Function0 class can serve many fixed resources. The code is set once in the constructor, and
 * each call to invoke switches on it and builds a new DrawableResource. Its id is "drawable:" plus
 * a file base name, and its one ResourceItem points at that file under the generated
 * composeResources drawable directory, with the default locale qualifier. Codes 0 to 28 each name
 * their own file, mixing WebP and XML files, and every other byte value falls through to
 * ic_settings_blocked.
 */
package unnamed;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.jvm.functions.Function0;

// Creates the drawable resource selected by type.
public final class DrawableResourceFactory2 implements Function0 {

    /**
     * Selects the resource invoke returns. Codes 0 to 28 have their own entries, and any other
     * value (29 to 127 or any negative byte) yields the default ic_settings_blocked entry. The
     * field is final, so one instance returns the same id and path on every call.
     */
    public final byte type;

    /**
     * The code is stored without a range check, so an out-of-range value is not rejected here and
     * only shows up later as the default resource.
     */
    public DrawableResourceFactory2(final byte type) {
        this.type = type;
    }

    /**
     * Builds a new object on every call and caches nothing, so two calls return distinct
     * DrawableResource instances with equal id and path. Each branch passes -1L for both the
     * item's offset and size.
     */
    @Override
    public Object invoke() {
        // Each branch pairs the id "drawable:<name>" with the path ".../drawable/<name>.<ext>",
        // using the same base name in both. A new entry needs its own case above default, or its
        // code resolves to ic_settings_blocked.
        switch (type) {
        // Code 0 is the black left door, a WebP file. Its right-hand partner is code 1.
        case 0: {
            return new DrawableResource(
                    "drawable:ic_rooms_door_black_left",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_door_black_left.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 1 is the black right door in WebP, completing the first left-then-right door pair.
        case 1: {
            return new DrawableResource(
                    "drawable:ic_rooms_door_black_right",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_door_black_right.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 2 is ic_paw_3 in WebP. The other numbered paw, ic_paw_4, sits at code 14, so the
        // paw entries are not contiguous.
        case 2: {
            return new DrawableResource(
                    "drawable:ic_paw_3",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_paw_3.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 3 opens the blue door pair, left first, matching the order used by black at 0 and
        // 1.
        case 3: {
            return new DrawableResource(
                    "drawable:ic_rooms_door_blue_left",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_door_blue_left.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 4 is the blue right door in WebP, the partner of code 3.
        case 4: {
            return new DrawableResource(
                    "drawable:ic_rooms_door_blue_right",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_door_blue_right.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 5 opens the pink door pair with the left image, again a WebP file.
        case 5: {
            return new DrawableResource(
                    "drawable:ic_rooms_door_pink_left",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_door_pink_left.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 6 is the pink right door, the last of the three colour pairs that run through codes
        // 0 to 6.
        case 6: {
            return new DrawableResource(
                    "drawable:ic_rooms_door_pink_right",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_door_pink_right.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 7 is the rooms logo, the first entry backed by an .xml file rather than a .webp
        // image.
        case 7: {
            return new DrawableResource(
                    "drawable:ic_rooms_logo",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_logo.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 8 is the new-tape image, back to WebP after the XML logo at code 7.
        case 8: {
            return new DrawableResource(
                    "drawable:ic_rooms_new_tape",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_new_tape.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 9 uses the full name ic_picker_select_groups_open as both id suffix and file base
        // name, and loads an XML file.
        case 9: {
            return new DrawableResource(
                    "drawable:ic_picker_select_groups_open",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_picker_select_groups_open.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 10 is ic_rooms_paw in WebP, a different file from the numbered ic_paw entries at
        // codes 2 and 14.
        case 10: {
            return new DrawableResource(
                    "drawable:ic_rooms_paw",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_paw.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 11 is the pig slippers image in WebP.
        case 11: {
            return new DrawableResource(
                    "drawable:ic_rooms_pig_slippers",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_pig_slippers.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 12 is the plain plant in WebP. Its sticker variant follows at code 13.
        case 12: {
            return new DrawableResource(
                    "drawable:ic_rooms_plant",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_plant.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 13 is the sticker plant, also WebP, unlike the XML text sticker at code 15.
        case 13: {
            return new DrawableResource(
                    "drawable:ic_rooms_sticker_plant",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_sticker_plant.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 14 is ic_paw_4 in WebP, the second numbered paw after code 2.
        case 14: {
            return new DrawableResource(
                    "drawable:ic_paw_4",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_paw_4.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 15 is the text sticker, which comes from an XML file while the neighbouring
        // stickers are WebP.
        case 15: {
            return new DrawableResource(
                    "drawable:ic_rooms_sticker_text",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_sticker_text.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 16 is the walk icon. Codes 16 through 21 all load XML files, and the next WebP
        // entry is code 22.
        case 16: {
            return new DrawableResource(
                    "drawable:ic_rooms_walk",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_rooms_walk.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 17 is the sand clock icon from XML.
        case 17: {
            return new DrawableResource(
                    "drawable:ic_sand_clock",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_sand_clock.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 18 is the save icon from XML.
        case 18: {
            return new DrawableResource(
                    "drawable:ic_save",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_save.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 19 is the scan lines icon from XML.
        case 19: {
            return new DrawableResource(
                    "drawable:ic_scan_lines",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_scan_lines.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 20 is the play icon from XML.
        case 20: {
            return new DrawableResource(
                    "drawable:ic_play",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_play.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 21 is the school icon from XML. Its widget placeholder is the next code.
        case 21: {
            return new DrawableResource(
                    "drawable:ic_school",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_school.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 22 is the school widget placeholder and the last WebP entry. Every later code,
        // including the default branch, points at an XML file.
        case 22: {
            return new DrawableResource(
                    "drawable:ic_school_widget_placeholder",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_school_widget_placeholder.webp",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 23 is the search close icon from XML, next to the magnifier at code 24.
        case 23: {
            return new DrawableResource(
                    "drawable:ic_search_close",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_search_close.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 24 is the search magnifier icon from XML.
        case 24: {
            return new DrawableResource(
                    "drawable:ic_search_magnifier",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_search_magnifier.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 25 is the send icon from XML.
        case 25: {
            return new DrawableResource(
                    "drawable:ic_send",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_send.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 26 is the permission arrow from XML.
        case 26: {
            return new DrawableResource(
                    "drawable:ic_permission_arrow",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_permission_arrow.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 27 is the first of the settings icons. Codes 27, 28 and the default branch all load
        // settings icons.
        case 27: {
            return new DrawableResource(
                    "drawable:ic_settings_ambassador",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_settings_ambassador.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Code 28 is the settings birthday icon and the highest code with its own case.
        case 28: {
            return new DrawableResource(
                    "drawable:ic_settings_birthday",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_settings_birthday.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        // Catches 29 and every unlisted byte, including negatives, so invoke never throws for a
        // bad code. A mistyped code therefore shows ic_settings_blocked instead of failing.
        default: {
            return new DrawableResource(
                    "drawable:ic_settings_blocked",
                    ResourceCollections.of(
                            new ResourceItem(
                                    DefaultLocale.DEFAULT,
                                    "composeResources/yope.ui.generated.resources/drawable/ic_settings_blocked.xml",
                                    -1L,
                                    -1L
                            )
                    )
            );
        }
        }
    }
}
