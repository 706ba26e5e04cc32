/*
 * Maps a byte index, fixed at construction, to one Compose drawable resource descriptor each time
 * the Function0 is invoked. Each call runs a single switch that builds a new DrawableResource from
 * a string key and one ResourceItem pointing at a generated resource file. Nothing is cached here,
 * so two calls give equal content in separate objects. The indices mix frame images, their mask
 * images and a few unrelated status, inbox and widget icons, so the meaning of a number depends
 * entirely on its case label.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.jvm.functions.Function0;

public final class WidgetFrameResourceFactory implements Function0 {
   /**
    * Selects the branch that invoke takes. Because it is a byte, values run from -128 to 127, and
    * every value outside 0 to 28 falls to the default branch.
    */
   public final byte index;

   /**
    * Stores the index as given with no range check, so an out-of-range value is accepted here and
    * only shows up later as the default resource.
    */
   public WidgetFrameResourceFactory(byte index) {
      this.index = index;
   }

   /**
    * Returns Object because Function0 is used raw, so callers must cast the result to
    * DrawableResource. Every branch, checked one by one, pairs a key of the form drawable: plus
    * the file's base name with a path in the generated resources drawable directory. It wraps
    * exactly one ResourceItem, built with an empty set as its first argument and the same two -1L
    * arguments.
    */
   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            // Index 0 is a status icon rather than a frame image; for example, invoke on an
            // instance built with 0 yields the key drawable:ic_status_taking_pic.
            return new DrawableResource("drawable:ic_status_taking_pic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_status_taking_pic.webp",
                    -1L, -1L)));
         case 1:
            // Index 1 is a mask with no matching plain frame among the cases, unlike the desert
            // wood pair that follows at 2 and 3.
            return new DrawableResource("drawable:ic_widget_frame_chrome_spikes_mask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_chrome_spikes_mask.webp",
                    -1L, -1L)));
         case 2:
            // From here most frames come as a plain image followed directly by its mask at the
            // next index; for example, 2 gives ic_widget_frame_desert_wood and 3 gives its _mask
            // file.
            return new DrawableResource("drawable:ic_widget_frame_desert_wood", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_desert_wood.webp",
                    -1L, -1L)));
         case 3:
            return new DrawableResource("drawable:ic_widget_frame_desert_wood_mask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_desert_wood_mask.webp",
                    -1L, -1L)));
         case 4:
            return new DrawableResource("drawable:ic_widget_frame_holographic", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_holographic.webp",
                    -1L, -1L)));
         case 5:
            return new DrawableResource("drawable:ic_widget_frame_holographic_mask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_holographic_mask.webp",
                    -1L, -1L)));
         case 6:
            // Index 6 breaks the frame sequence with an inbox icon, so the illustrated cafe pair
            // sits at 7 and 8 instead of 6 and 7.
            return new DrawableResource("drawable:ic_split_inbox_cat", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_split_inbox_cat.webp",
                    -1L, -1L)));
         case 7:
            return new DrawableResource("drawable:ic_widget_frame_illustrated_cafe", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_illustrated_cafe.webp",
                    -1L, -1L)));
         case 8:
            return new DrawableResource("drawable:ic_widget_frame_illustrated_cafe_mask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_illustrated_cafe_mask.webp",
                    -1L, -1L)));
         case 9:
            return new DrawableResource("drawable:ic_widget_frame_industrial_metal", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_industrial_metal.webp",
                    -1L, -1L)));
         case 10:
            return new DrawableResource("drawable:ic_widget_frame_industrial_metal_mask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_industrial_metal_mask.webp",
                    -1L, -1L)));
         case 11:
            // Another non-frame entry at 11 shifts the following pairs by one again.
            return new DrawableResource("drawable:ic_status_typing", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_status_typing.webp",
                    -1L, -1L)));
         case 12:
            return new DrawableResource("drawable:ic_widget_frame_monochrome_collage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_monochrome_collage.webp",
                    -1L, -1L)));
         case 13:
            return new DrawableResource("drawable:ic_widget_frame_monochrome_collage_mask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_monochrome_collage_mask.webp",
                    -1L, -1L)));
         case 14:
            return new DrawableResource("drawable:ic_widget_frame_neon_checker", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_neon_checker.webp",
                    -1L, -1L)));
         case 15:
            return new DrawableResource("drawable:ic_widget_frame_neon_checker_mask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_neon_checker_mask.webp",
                    -1L, -1L)));
         case 16:
            return new DrawableResource("drawable:ic_widget_frame_pixel_garden", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_pixel_garden.webp",
                    -1L, -1L)));
         case 17:
            return new DrawableResource("drawable:ic_widget_frame_pixel_garden_mask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_pixel_garden_mask.webp",
                    -1L, -1L)));
         case 18:
            // Index 18 is the second inbox icon, placed between the pixel garden and pixel
            // magazine pairs.
            return new DrawableResource("drawable:ic_split_inbox_finger", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_split_inbox_finger.webp",
                    -1L, -1L)));
         case 19:
            return new DrawableResource("drawable:ic_widget_frame_pixel_magazine", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_pixel_magazine.webp",
                    -1L, -1L)));
         case 20:
            return new DrawableResource("drawable:ic_widget_frame_pixel_magazine_mask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_pixel_magazine_mask.webp",
                    -1L, -1L)));
         case 21:
            return new DrawableResource("drawable:ic_widget_frame_red_collage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_red_collage.webp",
                    -1L, -1L)));
         case 22:
            // Index 22 splits the red collage pair: the plain frame is at 21 and its mask at 23,
            // so code that assumed mask equals frame plus one would get the watching icon for this
            // frame.
            return new DrawableResource("drawable:ic_status_watching", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_status_watching.webp",
                    -1L, -1L)));
         case 23:
            return new DrawableResource("drawable:ic_widget_frame_red_collage_mask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_red_collage_mask.webp",
                    -1L, -1L)));
         case 24:
            return new DrawableResource("drawable:ic_widget_frame_retro_desert", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_retro_desert.webp",
                    -1L, -1L)));
         case 25:
            return new DrawableResource("drawable:ic_widget_frame_retro_desert_mask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_retro_desert_mask.webp",
                    -1L, -1L)));
         case 26:
            return new DrawableResource("drawable:ic_widget_frame_retro_paper", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_retro_paper.webp",
                    -1L, -1L)));
         case 27:
            return new DrawableResource("drawable:ic_widget_frame_retro_paper_mask", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_frame_retro_paper_mask.webp",
                    -1L, -1L)));
         case 28:
            // Index 28 and the default are the only branches whose paths end in .xml; all other
            // files are .webp.
            return new DrawableResource("drawable:ic_widget_list", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_list.xml",
                    -1L, -1L)));
         // Catches 29 and every other unlisted value, including negative bytes; for example, index
         // 40 and index -1 both return drawable:ic_widget_text.
         default:
            return new DrawableResource("drawable:ic_widget_text", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_widget_text.xml",
                    -1L, -1L)));
      }
   }
}
