/*
 * One emoji category: header drawable resource, its name and its emoji entries.
 */
package unnamed

import androidx.annotation.DrawableRes

data class EmojiDataCategory(
    @DrawableRes val headerIconId: Int,
    val categoryName: String,
    val emojiDataList: List<EmojiBaseData>
)
