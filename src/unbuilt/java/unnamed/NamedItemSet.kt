/*
 * An ItemGroup subtype that adds nothing beyond its id and its set of resource file entries.
 */
package unnamed

class NamedItemSet(id: String, items: Set<ResourceFileEntry>) : ItemGroup(id, items)
