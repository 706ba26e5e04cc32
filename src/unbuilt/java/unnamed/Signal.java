/*
 * Value type for a name, a code and an address, equal when all three match. hashCode mixes name
 * and code with the multiplier 1000003 and folds the 64-bit address into 32 bits by xoring its
 * high half into the low half. Example: address 5 has a high half of 0, so it enters as 5.
 */
package unnamed;

public final class Signal extends AbstractSignal {
    public final String name;
    public final String code;
    public final long address;

    public Signal(long address, String name, String code) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractSignal)) {
            return false;
        }
        Signal trigger = (Signal) ((AbstractSignal) obj);
        if (this.name.equals(trigger.name) && this.code.equals(trigger.code) && this.address == trigger.address) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.name.hashCode();
        int hashCode2 = this.code.hashCode();
        long address = this.address;
        return (int) ((((hashCode2 ^ ((hashCode ^ 1000003) * 1000003)) * 1000003) ^ address) ^ (address >>> 32));
    }

    public final String toString() {
        return "Signal{name=" + this.name + ", code=" + this.code + ", address=" + this.address + "}";
    }
}
