// Stands in for AdjustDeeplink.setReferrer(Uri), a member of Adjust's Android SDK newer than
// 5.0.1, the newest version the registry serves (which the build uses). 5.0.1's AdjustDeeplink
// holds only the link, so the referrer goes nowhere.
package com.adjust.sdk

import android.net.Uri

fun AdjustDeeplink.setReferrer(referrer: Uri) {
}
