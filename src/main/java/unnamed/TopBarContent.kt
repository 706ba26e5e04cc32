package unnamed

/** What the top bar shows; [Search] is the search field form. */
abstract class TopBarContent
