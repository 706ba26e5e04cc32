/*
 * Static helpers that construct Android Font and ContentInfo builders, from an existing font or
 * from a clip and source.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.view.ContentInfo;

public abstract class PlatformBuilders
{
   public static Font.Builder createFontBuilder(Font font) {
      return new Font.Builder(font);
   }

   public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
      return new ContentInfo.Builder(clip, source);
   }
}
