/*
 * Value type for a recap entry with a time, an optional content and caption, and a Long duration.
 */
package unnamed

data class ChatSplitRecapItem(val duration: Long, val time: String, val content: String?, val caption: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatSplitRecapItem) return false
        val cn = other
        // time, content and caption are compared with equals, while duration goes through
        // DurationUtils.isEqual instead of plain ==.
        return this.time == cn.time && this.content == cn.content &&
            this.caption == cn.caption && DurationUtils.isEqual(this.duration, cn.duration)
    }

    override fun hashCode(): Int {
        return (((this.time.hashCode() * 31 + (if (this.content == null) 0 else this.content.hashCode())) * 31 + (if (this.caption == null) 0 else this.caption.hashCode())) * 31) + this.duration.hashCode()
    }

    override fun toString(): String {
        // The duration is rendered by DurationUtils.format, and the text is assembled by
        // CommonUtils.startBuilder and TextFormatUtils.finish in the order time, content, caption,
        // duration.
        val d = DurationUtils.format(this.duration)
        return TextFormatUtils.finish(
            CommonUtils.startBuilder(
                "ChatSplitRecapItem(time=",
                this.time,
                ", content=",
                this.content,
                ", caption="
            ),
            this.caption,
            ", duration=",
            d,
            ")"
        )
    }

}
