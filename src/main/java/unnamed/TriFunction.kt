package unnamed

/**
 *  一个三参数函数。
 *
 *  @param <P1> 第一个参数类型
 *  @param <P2> 第二个参数类型
 *  @param <P3> 第三个参数类型
 *  @param <R> 返回值类型
 */
interface TriFunction<in P1, in P2, in P3, out R> : Function<R> {

    /**
     *  这将调用使用3个参数调用此函数并返回结果。
     *
     *  @param p1 第一个参数.
     *  @param p2 第二个参数.
     *  @param p3 第三个参数.
     *
     *  @return  函数结果
     */
    fun apply(p1: P1, p2: P2, p3: P3): R
}
