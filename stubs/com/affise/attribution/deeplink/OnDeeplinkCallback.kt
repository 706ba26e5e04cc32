// Stands in for com.affise.attribution.deeplink.OnDeeplinkCallback of the Affise attribution SDK,
// which the registry doesn't serve: the callback that receives an opened deep link.
package com.affise.attribution.deeplink

fun interface OnDeeplinkCallback {
    fun handleDeeplink(value: DeeplinkValue)
}
