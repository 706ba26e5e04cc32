/*
 * Casts the input to MediaAction for variant 0, or to PreviewEvent for any other variant, so input
 * of the wrong type throws ClassCastException. Labelled media from either branch goes to
 * handleMedia. MediaNone and PlainNotice show the default notice toast on ToastBackground.
 * IconNotice shows an icon toast on opaque black, and MediaOther returns without doing anything.
 */
package unnamed

import androidx.compose.ui.graphics.Color

// Reacts to a media action (variant 0) or a preview event (any other variant).
class PreviewLoadCoroutine(
    val variant: Byte,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(state: Any?) {
        when(variant){
            0.toByte() -> {
                when (val mediaAction = state as MediaAction) {
                    is MediaWithLabel -> handleMedia(mediaAction.label, mediaAction.media)

                    is MediaNone -> showToast(
                        ToastTexts.defaultNotice, background = ToastBackground
                    )

                    is MediaOther -> return
                }
            }
            else -> {
                // Every non-zero variant takes this branch.
                when (val event = state as PreviewEvent) {
                    PlainNotice -> showToast(
                        ToastTexts.defaultNotice, background = ToastBackground
                    )

                    IconNotice -> {
                        val v = NoticeTexts.iconNotice
                        val v1 = NoticeIcons.noticeIcon
                        showToast(v, v1, Color(0xFF000000))
                    }

                    is MediaEvent -> handleMedia(event.label, event.media)
                }
            }
        }
    }
}
