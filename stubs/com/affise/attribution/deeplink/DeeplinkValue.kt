// Stands in for com.affise.attribution.deeplink.DeeplinkValue of the Affise attribution SDK, which
// the registry doesn't serve: an opened deep link's query parameters, each name with its values.
package com.affise.attribution.deeplink

data class DeeplinkValue(
    val parameters: Map<String, List<String>>,
)
