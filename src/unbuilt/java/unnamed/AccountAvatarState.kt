/*
 * Immutable avatar state; DEFAULT combines the default stage and accent colour with no segmenter.
 */
package unnamed

data class AccountAvatarState(val stage: AvatarStage, val accentColor: UiColor, val segmenter: Segmenter?) {
    companion object {
        @JvmField
        val DEFAULT = AccountAvatarState(stage = AvatarStageDefaults.DEFAULT, accentColor = ColorDefaults.BlurplePurple, segmenter = null)
    }
}
