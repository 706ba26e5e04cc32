/*
 * Name-filtered lookups that return a descriptor, a collection or a record, plus three sets: keys,
 * loaded and pending.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface Registry {
   Set getKeys();

   MemberDescriptor findDescriptor(NameFilter name);

   Collection findAll(NameFilter name);

   EnumWrapper findRecord(NameFilter name);

   Set getLoaded();

   Set getPending();
}
