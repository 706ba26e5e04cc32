package unnamed

/** An update handed to a screen's reducer (AddFriend, GroupUpdate, WaitlistUpdated, ...). */
abstract class UpdateEvent
