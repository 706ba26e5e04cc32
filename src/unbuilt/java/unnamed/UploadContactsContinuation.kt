/*
 * Continuation for UploadContacts.doWork. Each resume stores the result, sets the top bit of
 * label, and calls doWork again with itself.
 */
package unnamed

internal class `UploadContactsContinuation`(
    private val owner: UploadContacts,
    completion: Continuation<in UploadContactsContinuation>?) : ContinuationImpl(completion) {
    internal var result: kotlin.Any? = null

    internal var label: kotlin.Int = 0

    public override fun invokeSuspend(result: kotlin.Any): kotlin.Any? {
        this.result = result
        this.label = this.label or 0x80000000.toInt()
        return owner.doWork(this)
    }

}
