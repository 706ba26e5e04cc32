package unnamed

/** The JSON field-name annotation: Gson's SerializedName. */
typealias SerializedName = com.google.gson.annotations.SerializedName
