/*
 * Factory contract whose create builds a result from an optional notebook, an id and a version.
 */
package unnamed

interface OutputProvider<Output> {
    fun create(notebook:Copyable?,id:String,version:Int):Any
}
