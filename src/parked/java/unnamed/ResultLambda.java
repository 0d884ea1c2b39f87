/*
 * Single-argument function that appends each UI element it receives to the held vector. It returns
 * TRUE every time. A non-UiElement argument makes the cast throw.
 */
package unnamed;

public final class ResultLambda extends BaseLambda implements SingleArgFunction {
    final ElementVector $result;

    public ResultLambda(ElementVector elementVector) {
        super(1);
        this.$result = elementVector;
    }

    @Override
    public final Object call(Object obj) {
        UiElement element = (UiElement) obj;
        this.$result.add(element);
        return Boolean.TRUE;
    }
}
