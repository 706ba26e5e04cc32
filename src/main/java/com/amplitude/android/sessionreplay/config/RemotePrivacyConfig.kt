package com.amplitude.android.sessionreplay.config

import unnamed.SerializedName

/**
 * The remote privacy config that controls how the SDK masks content.
 */
data class RemotePrivacyConfig(
    @field:SerializedName("defaultMaskLevel")
    val maskLevel: MaskLevel? = null
)
