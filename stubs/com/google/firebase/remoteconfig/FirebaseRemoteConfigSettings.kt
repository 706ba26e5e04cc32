// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config isn't served
// by Maven Central): a fetch's timeout and the least time between fetches, with the builder's
// checks of the real class (non-negative numbers).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(builder: Builder) {
    val fetchTimeoutInSeconds: Long = builder.fetchTimeoutInSeconds
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchIntervalInSeconds

    class Builder {
        internal var fetchTimeoutInSeconds: Long = 60L
        internal var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun setFetchTimeoutInSeconds(duration: Long): Builder {
            require(duration >= 0) {
                String.format(
                    "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                    duration
                )
            }
            fetchTimeoutInSeconds = duration
            return this
        }

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder {
            require(duration >= 0) {
                "Minimum interval between fetches has to be a non-negative number. $duration is an invalid argument"
            }
            minimumFetchIntervalInSeconds = duration
            return this
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(this)
    }
}
