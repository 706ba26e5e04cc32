/*
 * Supplies one drawable resource descriptor on demand, chosen by a small integer fixed at
 * construction, so this one class covers thirty image entries. invoke switches on that integer and
 * builds a DrawableResource. Its id is the drawable: prefix plus the file base name, and its only
 * item points at the matching file under the composeResources drawable folder. Instances share no
 * state, and the entry an instance returns never changes after construction.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.jvm.functions.Function0;

public final class DrawableResourceProvider implements Function0 {
    /**
     * Selects the entry: values 0 through 28 each have their own case, and every other byte value,
     * negatives included, falls to the default.
     */
    public final byte index;

    /**
     * The selector is stored unchecked, so an out-of-range value is not rejected here; it resolves
     * to the default entry when invoked.
     */
    public DrawableResourceProvider(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Case numbers do not follow name order: background images sit at 0, 6, 11, 18 and 22
            // among the icons. A new entry must take an unused number rather than be slotted in by
            // name, or existing selectors would return different images.
            case 0:
                // The id and the path must name the same base file. The extension (.webp here,
                // .xml for most icons) appears only in the path, never in the id.
                return new DrawableResource("drawable:bg_live_activity_customize_sparkles", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/bg_live_activity_customize_sparkles.webp", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:ic_add_members", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_add_members.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:ic_add_sticker", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_add_sticker.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:ic_add_thread_image", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_add_thread_image.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:ic_add_voice", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_add_voice.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:ic_add_widget", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_add_widget.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:bg_empty_inbox", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/bg_empty_inbox.webp", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_album_video", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_album_video.xml", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:ic_alert_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_alert_close.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:ic_arrow_clockwise", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_arrow_clockwise.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:ic_arrow_down", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_arrow_down.xml", -1L, -1L)));
            case 11:
                // Example: selector 11 returns id drawable:bg_matching_more_interests_1 backed by
                // the .webp file; its sibling ending in _2 is at 22, not 12.
                return new DrawableResource("drawable:bg_matching_more_interests_1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/bg_matching_more_interests_1.webp", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_arrow_full", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_arrow_full.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_arrow_right", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_arrow_right.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:ic_arrow_up", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_arrow_up.xml", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:ic_back", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_back.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_back_without_black", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_back_without_black.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:ic_battery_camera_paw", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_battery_camera_paw.webp", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:bg_general_1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/bg_general_1.webp", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:ic_block", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_block.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:ic_bookmark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_bookmark.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_border", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_border.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:bg_matching_more_interests_2", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/bg_matching_more_interests_2.webp", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:ic_calendar", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_calendar.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:ic_call_audio", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_call_audio.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:ic_call_leave", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_call_leave.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:ic_call_video", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_call_video.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:ic_camera_flashlight", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_camera_flashlight.xml", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:ic_camera_mode_new_badge", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_camera_mode_new_badge.webp", -1L, -1L)));
            // Catch-all: selectors 29, 127 and -1 all yield ic_camera_switch, so a wrong selector
            // produces this icon instead of an error.
            default:
                return new DrawableResource("drawable:ic_camera_switch", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_camera_switch.xml", -1L, -1L)));
        }
    }
}
