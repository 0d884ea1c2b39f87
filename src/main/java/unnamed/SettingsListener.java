package unnamed;

import androidx.fragment.app.FragmentActivity;

// The in-call settings sheet's link back to its screen (host): the report entry opens the report dialog for its channel.
public final class SettingsListener {
    public final FragmentActivity host;

    public SettingsListener(FragmentActivity host) {
        this.host = host;
    }
}
