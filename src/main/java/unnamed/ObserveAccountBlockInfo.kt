package unnamed

/**
 * The block-info interactor (registry key app.salo.interactors.account.block.ObserveAccountBlockInfo).
 * It holds the account update manager as [store]; callers observe one account's block state by
 * collecting that store under the account id (DeleteGroupMediaAction wraps it in TaggedFlow).
 */
class ObserveAccountBlockInfo(@JvmField val store: AccountUpdateManager)
