/*
 * Carries one UpdateParams as an ObservableTaskQueue; equality, hashCode and toString use only
 * params, so updates with equal params compare equal.
 */
package unnamed

data class ParamsUpdate(val params: UpdateParams) : ObservableTaskQueue(){
    override fun toString(): String {
        return "ParamsUpdate(params=$params)"
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParamsUpdate) return false

        if (params != other.params) return false

        return true
    }
}
