package unnamed;

/**
 * Common interface for components that produce a value or expose a descriptor for their value.
 */
public interface ValueSource {
  /**
   * Returns the value produced by this source.
   *
   * @return the produced value, may be null depending on implementation
   */
  Object getValue();

  /**
   * Returns the descriptor for the value.
   *
   * @return the descriptor for the value
   */
  ValueDescriptor getDescriptor();

}
