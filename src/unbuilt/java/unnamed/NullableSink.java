/*
 * Singleton consumer whose accept never returns normally. Its static block hands ClassRegistry a
 * nested structure built from Annotated class references, with the counters 1 to 4 applied from
 * the inside out.
 */
package unnamed;

public final class NullableSink implements ConsumerInterface {
    public static final NullableSink INSTANCE = new NullableSink();

    static {
        Class<Annotated> tv1Class = Annotated.class;
        Class<Annotated> tv2Class = Annotated.class;
        Class<Annotated> tv3Class = Annotated.class;

        ClassRegistry.x(
          ClassRegistry.p(
            Annotated.class, ClassRegistry.t(
              ClassRegistry.p(
                tv3Class, ClassRegistry.t(
                  ClassRegistry.p(
                    tv2Class, ClassRegistry.t(
                      ClassRegistry.p(
                        tv1Class, new Version(1)
                      ), 2
                    )
                  ), 3
                )
              ), 4
            )
          )
        );
    }

    @Override
    public final void accept(Object key, Object holder) {
        // When key is null, holder is cast to ErrorBase, which can throw ClassCastException, and
        // then throw null raises a NullPointerException. Any non-null key throws
        // ClassCastException.
        if (key == null) {
            ErrorBase newSlot = (ErrorBase) holder;
            throw null;
        }
        throw new ClassCastException();
    }
}
