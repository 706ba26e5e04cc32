package unnamed

/**
 * The account update manager, held by the object graph under
 * app.salo.`data`.account.AccountUpdateManager (LazyFactory id 3, whose body no file holds).
 * ObserveAccountBlockInfo holds it as its store; DeleteGroupMediaAction collects that store for
 * one account id through TaggedFlow. No caller uses a member of it.
 */
class AccountUpdateManager
