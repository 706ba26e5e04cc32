/*
 * Encodes and decodes ProducerToggleRequest as a message with a string producerId at tag 1 and a
 * boolean paused at tag 2, and keeps unrecognized fields. Values equal to the defaults, an empty
 * id or false, are left out both when writing and when computing size. On reading, c restores them
 * from its starting values.
 */
package unnamed

internal class LocalGroupInfoAdapter(encoding: FieldEncoding, type: TypedDeclaration, syntax: ProtoSyntax, defaultValue: Any?) : ProtoAdapter<ProducerToggleRequest>(
    encoding,
    type,
    syntax,
    defaultValue
) {
    override fun c(reader: ProtoReader): ProducerToggleRequest  {
        var producerId = ""
        var paused = false
        val token = reader.a()
        while (true) {
            // Reading stops at tag -1. Tags other than 1 and 2 are handed to reader.C.
            when (val tag = reader.b.g()) {
                -1 -> break
                1 -> producerId = p.c(reader) as String
                2 -> paused = f.c(reader) as Boolean
                else -> reader.C(tag)
            }
        }
        return ProducerToggleRequest(
            producerId = producerId,
            paused = paused,
            unknownFields = reader.o(token)
        )
    }

    override fun f(writer: ReverseProtoWriter, value: ProducerToggleRequest) {
        val unknownFields = value.e()
        val orig = value.producerId
        val paused = value.paused
        // The calls here run in the exact reverse of e: unknown fields, then tag 2, then tag 1.
        writer.D(unknownFields)
        if (paused != false) {
            f.i(writer, 2, paused)
        }

        if (!(orig == "")) {
            ProtoAdapter.p.i(writer, 1, orig)
        }
    }

    override fun j(value: ProducerToggleRequest): Int {
        // Size starts from the unknown fields' share and adds each field only when that field
        // would be written.
        var size = value.e().e()
        val orig = value.producerId
        val paused = value.paused

        if (!(orig == "")) {
            size += p.k(1, orig)
        }
        return if (paused != false) {
            ProtoAnnotations.f(paused, f, 2,size)
        } else {
            size
        }
    }

    override fun e(writer: DeezerMediaAdapter, value: ProducerToggleRequest) {
        val orig = value.producerId
        val paused = value.paused

        if (!(orig == "")) {
            p.h(writer ,1, orig)
        }
        if (paused != false) {
            f.h(writer, 2, paused)
        }
        writer.writeMessage(value.e())
    }

}
