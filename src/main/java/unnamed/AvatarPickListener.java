package unnamed;

import com.bw.anchor.register.RegisterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/** The register screen's profile photo, picked after the photo standards dialog (ComponentWrapper kind 18): shown and uploaded. */
public final class AvatarPickListener implements OnResultCallbackListener<LocalMedia> {
    private final RegisterActivity activity;

    public AvatarPickListener(Object activity) {
        this.activity = (RegisterActivity) activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        activity.onProfilePhotoPicked(result);
    }

    @Override
    public void onCancel() {
    }
}
