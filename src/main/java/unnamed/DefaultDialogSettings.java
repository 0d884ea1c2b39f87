/*
 * Holds one shared channel name. INSTANCE and instance are the same object, and both setters write
 * the same field.
 */
package unnamed;

public final class DefaultDialogSettings {
    public static final DefaultDialogSettings INSTANCE = new DefaultDialogSettings();
    public static final DefaultDialogSettings instance = INSTANCE;
    public String channelName;

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannel(String channelName) {
        setChannelName(channelName);
    }
}
