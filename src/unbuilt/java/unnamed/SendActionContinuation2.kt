package unnamed

// Class: GroupInfoPagePresenter
suspend fun GroupInfoPagePresenter.dispatch(action: GroupInfoAction): Unit = actions.send(action)
