/*
 * Factory whose type byte picks what create builds: 0, 1 and 2 give the first, second and third
 * screens, and any other value gives a SequenceCounter. Each call returns a new instance.
 */
package unnamed;

public final class ScreenFactory extends FactoryBase {
    public final byte type;

    public ScreenFactory(byte b) {
        super((byte) 0);
        this.type = b;
    }

    @Override
    public final Object create() {
        switch (type) {
            case 0:
                return new FirstScreen();
            case 1:
                return new SecondScreen();
            case 2:
                return new ThirdScreen();
            default:
                return new SequenceCounter();
        }
    }
}
