/*
 * Exposes a fixed set of two-argument functions, each picked by one byte opcode and shared as the
 * companion's SELECT_ constants. Most are selectors that return p2 when it is a given
 * ModifierElement subtype and otherwise return p1. The rest look up tables, pair a leading element
 * with a ModifierChain, update a BoundNode or merge TextEntry fields. Arguments are cast
 * unchecked, so a wrong type throws ClassCastException.
 */
package unnamed

/** Representation of an operation implemented as a [functional object][Function2]. */
internal class Op private constructor(
  /** Selects the operation that [invoke] performs. */
  private val opcode: Byte,
) : Function2<Any?, Any?, Any?> {
  /**
   * Applied left to right with p1 as the running result, a selector keeps the last matching
   * element; for example, with elements [Padding A, Size B, Padding C], opcode 4 yields A, then A,
   * then C.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (opcode) {
      0.toByte() -> (p1 as KeyedTables).secondTable.get(p2 as TableKey)
      1.toByte() -> (p1 as KeyedTables).firstTable.get(p2 as TableKey)
      2.toByte() -> false
      3.toByte() -> if ((p2 as ModifierElement) is FillLayoutElement) p2 else p1
      4.toByte() -> if ((p2 as ModifierElement) is PaddingLayoutElement) p2 else p1
      5.toByte() -> if ((p2 as ModifierElement) is SizeLayoutElement) p2 else p1
      6.toByte() -> if ((p2 as ModifierElement) is PaddingLayoutElement) p2 else p1
      7.toByte() -> if ((p2 as ModifierElement) is SizeLayoutElement) p2 else p1
      8.toByte() -> if ((p2 as ModifierElement) is PaddingLayoutElement) p2 else p1
      9.toByte() -> if ((p2 as ModifierElement) is SizeLayoutElement) p2 else p1
      10.toByte() -> if ((p2 as ModifierElement) is PaddingLayoutElement) p2 else p1
      11.toByte() -> if ((p2 as ModifierElement) is SizeLayoutElement) p2 else p1
      12.toByte() -> if ((p2 as ModifierElement) is ClipElement) p2 else p1
      13.toByte() -> if ((p2 as ModifierElement) is PaddingLayoutElement) p2 else p1
      14.toByte() -> if ((p2 as ModifierElement) is SizeLayoutElement) p2 else p1
      15.toByte() -> {
        (p1 as BoundNode).style = p2 as NodeStyle
        Unit
      }
      16.toByte() -> {
        // The host is swapped only when it differs by equals: the old host is detached with
        // attach(null) before the new one gets node.target, so no two hosts hold the target at
        // once.
        val node = p1 as BoundNode
        val host = p2 as NodeHost
        if (host != node.host) {
          node.host.attach(null)
          node.host = host
          host.attach(node.target)
        }
        Unit
      }
      17.toByte() -> {
        (p1 as BoundNode).config = p2 as NodeConfig
        Unit
      }
      18.toByte() -> {
        (p1 as BoundNode).target.setText(p2 as String?)
        Unit
      }
      19.toByte() -> {
        // An EmptyElement replaces the pair's first slot and keeps its chain, while any other
        // element is appended with then; for example, (x, chain) with element m becomes (x,
        // chain.then(m)).
        p1 as Pair<*, *>
        if ((p2 as ModifierElement) is EmptyElement) p2 to p1.second else p1.first to ((p1.second as ModifierChain).then(p2))
      }
      20.toByte() -> if ((p2 as ModifierElement) is SizeLayoutElement) p2 else p1
      21.toByte() -> if ((p2 as ModifierElement) is PaddingLayoutElement) p2 else p1
      22.toByte() -> if ((p2 as ModifierElement) is SizeLayoutElement) p2 else p1
      23.toByte() -> if ((p2 as ModifierElement) is PaddingLayoutElement) p2 else p1
      24.toByte() -> {
        // The same pairing rule as opcode 19, but here a MarkerElement is what takes the first
        // slot.
        p1 as Pair<*, *>
        if ((p2 as ModifierElement) is MarkerElement) p2 to p1.second else p1.first to ((p1.second as ModifierChain).then(p2))
      }
      25.toByte() -> {
        p1 as Pair<*, *>
        if ((p2 as ModifierElement) is EmptyElement) p2 to p1.second else p1.first to ((p1.second as ModifierChain).then(p2))
      }
      26.toByte() -> Unit
      27.toByte() -> {
        val packed = (p2 as PackedValue).packed
        // A packed value of 16 is stored as false instead of an int.
        if (packed == 16L) false else packedToInt(packed)
      }
      28.toByte() -> {
        // Each field falls back separately, so current ("hi", null) over fallback ("yo", "d")
        // gives ("hi", "d").
        val current = p1 as TextEntry?
        val fallback = p2 as TextEntry
        TextEntry(current?.text ?: fallback.text, current?.detail ?: fallback.detail)
      }
      else -> if ((p2 as ModifierElement) is EmptyElement) p2 else p1
    }

  companion object {
    /**
     * Because the constructor is private, these constants are the only instances, and each one is
     * bound to the opcode in its name.
     */
    val SELECT_0: Op = Op(0)

    val SELECT_1: Op = Op(1)

    val SELECT_2: Op = Op(2)

    val SELECT_3: Op = Op(3)

    val SELECT_4: Op = Op(4)

    val SELECT_5: Op = Op(5)

    val SELECT_6: Op = Op(6)

    val SELECT_7: Op = Op(7)

    val SELECT_8: Op = Op(8)

    val SELECT_9: Op = Op(9)

    val SELECT_10: Op = Op(10)

    val SELECT_11: Op = Op(11)

    val SELECT_12: Op = Op(12)

    val SELECT_13: Op = Op(13)

    val SELECT_14: Op = Op(14)

    val SELECT_15: Op = Op(15)

    val SELECT_16: Op = Op(16)

    val SELECT_17: Op = Op(17)

    val SELECT_18: Op = Op(18)

    val SELECT_19: Op = Op(19)

    val SELECT_20: Op = Op(20)

    val SELECT_21: Op = Op(21)

    val SELECT_22: Op = Op(22)

    val SELECT_23: Op = Op(23)

    val SELECT_24: Op = Op(24)

    val SELECT_25: Op = Op(25)

    val SELECT_26: Op = Op(26)

    val SELECT_27: Op = Op(27)

    val SELECT_28: Op = Op(28)

    val SELECT_29: Op = Op(29)
  }
}
