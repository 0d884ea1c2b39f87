/*
 * Callback that receives an Availability object through its single method.
 */
package unnamed;

public interface AvailabilityListener {

    void whenAvailable(Availability availability);
}
