package unnamed

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/** Wire adapter of [StageType]: reads and writes the enum by its wire value. */
class StageTypeDescriptor(type: KClass<StageType>, default: StageType) :
    EnumAdapter<StageType>(type, Syntax.PROTO_2, default) {

    /** An unknown value gives null, which the caller reports as an unknown enum constant. */
    override fun fromValue(value: Int): StageType? = StageType.entries.firstOrNull { it.value == value }
}
