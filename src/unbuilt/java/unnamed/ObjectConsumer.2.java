package unnamed;

public final class ObjectConsumer implements ConsumerInterface {
    public static final ObjectConsumer INSTANCE = new ObjectConsumer();

    static {
        Class<Annotated> type = Annotated.class;
        ClassFactory.register(ClassFactory.annotate(Annotated.class,
                ClassFactory.withOrder(ClassFactory.annotate(type, new IndexTag(1)), 2)));
    }

    @Override
    public final void accept(Object object, Object object2) {
        if (object == null) {
            ConsumerTarget target = (ConsumerTarget) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
