/*
 * Defines a contract that maps a vc2 to a Zb2. Its companion holds shared provider singletons and
 * two Fq implementations that compute a Long from an Xb2 and a child index.
 */
package unnamed

interface ValueProvider2 {
    fun provide(request: vc2): Zb2

    companion object {
        val providerB: ac2 = ac2()

        /**
         * Companion initializers run in the order they are written, so bc2() is built after
         * providerB and before providerC, and its result is discarded.
         */
        init {
            bc2()
        }

        val providerC: cc2 = cc2()

        val providerD: dc2 = dc2()

        val providerE: ec2 = ec2()

        class LengthFunction : Fq {
            override fun a(bounds: Xb2, childIndex: Int): Long {
                val root = bounds.f.a.a.a
                val a = Qs2.b(root, childIndex)
                val b = Qs2.a(root, childIndex)
                return iA2.a(a, b)
            }

            companion object {
                val INSTANCE: LengthFunction = LengthFunction()
            }
        }

        class OffsetFunction : Fq {
            override fun a(bounds: Xb2, childIndex: Int): Long {
                return bounds.f.p(childIndex)
            }

            companion object {
                val INSTANCE: OffsetFunction = OffsetFunction()
            }
        }
    }
}
