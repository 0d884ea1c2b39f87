/*
 * Declares a two-method contract: querying an active flag and unregistering.
 */
package unnamed;

public interface Registration {
   boolean isActive();

   void unregister();
}
