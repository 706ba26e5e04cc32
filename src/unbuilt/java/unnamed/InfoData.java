/*
 * Wraps GroupInfoParams as a state value; equality, hash code and text form all come from the
 * params. equals returns early on identity and rejects other types. It then null-checks
 * this.params through getClass before delegating, so a null params throws NullPointerException.
 * toString prints Info(params=...).
 */
package unnamed;

public final class InfoData extends GroupInfoState {
    public InfoData(GroupInfoParams params) {
        this.params = params;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InfoData) {
                InfoData infoData = (InfoData) obj;
                GroupInfoParams groupInfoParams = this.params;
                GroupInfoParams groupInfoParams2 = infoData.params;
                groupInfoParams.getClass();
                return groupInfoParams.equals(groupInfoParams2);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.params.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Info(params=" + this.params + ")";
    }

    public final GroupInfoParams params;
}
