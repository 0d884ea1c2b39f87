/*
 * Abstract callback whose subclasses receive a LinkedMapEntry through onStatus.
 */
package unnamed;

public abstract class StatusCallback
{

    public abstract void onStatus(LinkedMapEntry entry);

    public StatusCallback()
    {
    }
}
