package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cLive.video.R;

/** The live room's join lane (layout view_live_room_join_channel): the banner, its effects icon, the name line and the level background. */
public final class RoomViewState {
    public final ConstraintLayout root;
    public final AppCompatImageView specialEffectsIcon;
    public final AppCompatTextView nicknameText;
    public final View levelBackground;
    public final View joinLayout;

    private RoomViewState(View view) {
        root = view.findViewById(R.id.clRoot);
        specialEffectsIcon = view.findViewById(R.id.ivSpecialEffects);
        nicknameText = view.findViewById(R.id.tvNickname);
        levelBackground = view.findViewById(R.id.ivHeadPic);
        joinLayout = root;
    }

    public static RoomViewState bind(View view) {
        return new RoomViewState(view);
    }
}
