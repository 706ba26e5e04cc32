/*
 * An item action naming a target group; two actions are equal, and hash alike, exactly when their
 * target ids are equal.
 */
package unnamed

class AddAdditional3(val targetId: GroupId) : ItemAction() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddAdditional3) return false

        return targetId == other.targetId
    }

    override fun hashCode(): Int {
        return targetId.hashCode()
    }

    override fun toString(): String {
        return "AddAdditional(id=$targetId)"
    }
}
