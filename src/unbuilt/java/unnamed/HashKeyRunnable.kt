/*
 * When run, MD5-hashes a serialized view tree and, if the digest differs from
 * owner.previousDigest, hands the owner an indexing request together with that digest. Any
 * throwable is reported to CrashShield.
 */
package unnamed

import com.facebook.AccessToken

internal class HashKeyRunnable(private val tree: String, private val owner: ViewTreeIndexer) : Runnable {
    override fun run() {
        // Returns at once while ViewTreeIndexer is flagged as crashing, so no hashing or request
        // happens.
        if (CrashShield.isObjectCrashing(ViewTreeIndexer::class.java)) return
        try {
            val digest = SdkUtility.hashWithAlgorithm("MD5", tree.toByteArray(Charsets.UTF_8))
            val accessToken = AccessToken.getCurrentAccessToken()
            // Only send the tree when it differs from the last one sent.
            if (digest == null || digest != owner.previousDigest) {
                // A null digest also reaches this call and is passed on as null.
                owner.processRequest(
                        ViewTreeIndexer.buildIndexingRequest(
                                tree,
                                SdkSettings.getApplicationId(),
                                accessToken
                        ),
                        digest
                )
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, ViewTreeIndexer::class.java)
        }
    }
}
