package unnamed

// Class: ComponentTypeGetter
// Super types: [Function1<Class<*>, Class<*>?>]
private object ComponentTypeGetter : Function1<Class<*>, Class<*>?> {
    /**
     * Class.componentType is null for any class that is not an array.
     */
    override fun invoke(it: Class<*>): Class<*>? {
        return it.componentType
    }
}
