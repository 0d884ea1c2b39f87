/*
 * Concrete BaseElement subclass that adds no members of its own.
 */
package unnamed;

public final class PlainElement extends BaseElement {
}
