/*
 * Both constructors call the superclass with 0, whatever int is passed in.
 */
package unnamed;

public abstract class AbstractListBuilder extends com.google.common.collect.a {
    public AbstractListBuilder() {
        super(0);
    }

    public AbstractListBuilder(int i) {
        super(0);
    }
}
