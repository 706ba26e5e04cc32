/*
 * Looks up items, groups, recent entries or group-scoped items by kind.
 */
package unnamed;

import java.util.Collection;

public interface ItemQuery {
	Collection findItems(KClassRef kind);

	Collection findGroups(KClassRef kind);

	Collection findRecent(KClassRef kind);

	Collection findItemsInGroup(NameFilter scope, KClassRef kind);
}
