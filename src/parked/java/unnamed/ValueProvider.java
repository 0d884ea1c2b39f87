/*
 * Single-method interface whose implementations supply an lv5 from provideValue.
 */
package unnamed;

public interface ValueProvider {
    lv5 provideValue();
}
