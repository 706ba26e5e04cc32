package unnamed

/**
 * Item storage keyed by a numeric id plus a name. The ItemKey lookup and delete defaults unpack
 * the key and delegate to the two-argument methods.
 */
interface ItemRepository {
    
    fun getAll(): ArrayList<*>

    fun getById(id: ItemKey): Item? =
        findByIdAndName(id.itemId, id.name)

    fun findByIdAndName(itemId: Int, name: String): Item?

    fun deleteById(id: ItemKey) =
        deleteByIdAndName(id.itemId, id.name)

    fun insert(item: Item)

    fun deleteByIdAndName(itemId: Int, name: String)

    fun deleteByName(name: String)
}
