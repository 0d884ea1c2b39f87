/*
 * Base class for UnaryFunction lambdas that passes 0 to the LambdaBase constructor.
 */
package unnamed;

public abstract class AbstractSuspendLambda extends LambdaBase implements UnaryFunction {
    protected AbstractSuspendLambda() {
        super(0);
    }
}
