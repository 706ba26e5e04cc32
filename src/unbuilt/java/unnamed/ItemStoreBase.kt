/*
 * Abstract base that binds UseCase to ListItemSource.ListItemKey and ShareLinkParams.
 */
package unnamed

abstract class ItemStoreBase : UseCase<ListItemSource.ListItemKey, ShareLinkParams>()
