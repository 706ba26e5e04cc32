/*
 * Defines seven DataColumn properties and exposes them as one set built lazily in allItems;
 * allDataTypesLazy returns that same set on first access.
 */
package unnamed

class DataTypeRegistry : ProjectionSet<DataColumn>() {
    val dataType1 = DataColumn("data1")
    val dataType4 = DataColumn("data4")
    val dataType5 = DataColumn("data5")
    val dataType6 = DataColumn("data6")
    val dataType9 = DataColumn("data9")
    val dataType7 = DataColumn("data7")
    val dataType8 = DataColumn("data8")
    override val allItems: Set<DataColumn> by lazy {
        setOf(this.dataType1, this.dataType4, this.dataType5, this.dataType6, this.dataType9, this.dataType7, this.dataType8)
    }
    val allDataTypesLazy by lazy {
        allItems
    }
}
