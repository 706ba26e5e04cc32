package unnamed

/** A group media's content ("app.salo.domain.group.media.GroupMedia.Content"). */
typealias CommentValue = GroupMedia.Content
