/*
 * Supplies three data fields as a projection set through getItems.
 */
package unnamed

class DataItemProvider : ProjectionSet<DataField>() {

    val dataTwo = DataField("data2")

    val dataThree = DataField("data3")

    val dataOne = DataField("data1")

    /**
     * Built once, on the first getItems call, and iterates in insertion order: data2, data3, then
     * data1.
     */
    val allItems = lazy { setOf(dataTwo, dataThree, dataOne) }

    val singleItemSet = lazy { setOf(dataOne) }

    override fun getItems(): Set<DataField> {
        return allItems.value
    }
}
