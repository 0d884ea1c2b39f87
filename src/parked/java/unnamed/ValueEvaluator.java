/*
 * Evaluable that turns a Pickable into an int.
 */
package unnamed;

public interface ValueEvaluator extends Evaluable {
    int evaluate(Pickable toPick);
}
