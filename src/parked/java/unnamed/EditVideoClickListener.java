/*
 * One click listener class serves several controls of EditVideoActivity, and actionId picks what a
 * click does. Action 0 submits the edit, first showing a review confirmation dialog when the
 * current user is a live anchor. Action 1 starts the first video. Action 3 opens a single-item
 * media picker. Action 2 and actions 4 and up toggle the first or second player. Every toggle
 * re-reads activity.binding before each use and fails through NullChecks.throwUninitialized when
 * it is null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.bw.anchor.mine.dialog.ReviewConfirmDialog;
import com.bw.anchor.mine.edit.EditVideoActivity;
import com.bw.framework.user.model.User;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.luck.picture.lib.basic.PictureSelectionModel;

public final class EditVideoClickListener implements View.OnClickListener {

    /**
     * Values 0 to 4 have their own cases; any other value falls into the default branch.
     */
    public final int actionId;
    public final EditVideoActivity activity;

    public EditVideoClickListener(EditVideoActivity anchorVideoEditActivity, int i) {
        this.actionId = i;
        this.activity = anchorVideoEditActivity;
    }

    @Override
    public final void onClick(View  view) {
        int removePlayer2 = this.actionId;
        final EditVideoActivity  activity = this.activity;

        switch (removePlayer2) {
            case 0:
                int i1 = EditVideoActivity.state;
                User profileData = SessionIdProvider.getCurrentUser();
                // The dialog appears only when a current user exists and its anchor type equals
                // AnchorKind.LIVE's value; a null user or any other type submits at once.
                if (profileData != null && profileData.getAnchorType() == AnchorKind.LIVE.getValue()) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // This path does not call submit() itself; what happens when the dialog is
                    // confirmed is left to this ComponentDispatcher, which is bound to the
                    // activity.
                    ComponentDispatcher callback = new ComponentDispatcher(26, activity);
                    Bundle bundle = new Bundle();
                    ReviewConfirmDialog dialogFragment = new ReviewConfirmDialog();
                    // The dialog gets an empty Bundle as arguments and is shown with an empty tag.
                    dialogFragment.setArguments(bundle);
                    dialogFragment.listener = callback;
                    dialogFragment.show(fragmentManager, "");
                } else {
                    activity.submit();
                }
                return;
            case 1:
                int i2 = EditVideoActivity.state;
                activity.startFirstPlayback();
                return;
            case 2:
                VideoEditBinding videoEditBinding = activity.binding;

                // The throw after throwUninitialized only runs if that call returns, so a null
                // binding never reaches the player code.
                if (videoEditBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                PlayerHandle player = ((StyledPlayerView) videoEditBinding.firstPlayerView).getPlayer();

                // With no player, or a player that is not playing, the click means play; otherwise
                // it means pause.
                if (player == null || !((PlayerHandleImpl) player).isPlaying()) {
                    activity.startFirstPlayback();
                    return;
                }

                VideoEditBinding videoEditBinding2 = activity.binding;
                if (videoEditBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                PlayerHandle player2 = ((StyledPlayerView) videoEditBinding2.firstPlayerView).getPlayer();

                // setPlayWhenReady(false) pauses the player without releasing it, so the next play
                // click can resume it.
                if (player2 != null) {
                    ((PlayerHandleImpl) player2).setPlayWhenReady(false);
                }

                // The first player is hidden with GONE (8), and its cover image and play button
                // are made VISIBLE (0), so the still cover takes the place of the paused video.
                VideoEditBinding videoEditBinding3 = activity.binding;

                if (videoEditBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((StyledPlayerView) videoEditBinding3.firstPlayerView).setVisibility(8);
                VideoEditBinding videoEditBinding4 = activity.binding;

                if (videoEditBinding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((AppCompatImageView) videoEditBinding4.firstCoverView).setVisibility(0);

                VideoEditBinding videoEditBinding5 = activity.binding;

                if (videoEditBinding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((AppCompatImageView) videoEditBinding5.firstPlayButton).setVisibility(0);

                return;
            case 3:
                int i4 = EditVideoActivity.state;
                // The picker is built on a MediaUtils bound to the activity and limited to one
                // selection, with language -1 and a ResultWriter(10) compress engine. The result
                // goes to HeartBeatHolder(22, activity).
                MediaUtils mediaUtils = new MediaUtils(activity);

                new PictureSelectionModel(mediaUtils, 1)
                        .setSandboxFileEngine(new SandboxEngine())
                        .setImageEngine(ImageEngineHolder.INSTANCE)
                        .setCompressEngine(new ResultWriter(10))
                        .setLanguage(-1)
                        .setMaxSelectNum(1)
                        .forResult(new HeartBeatHolder(22, activity));
                return;
            // Same toggle as action 2 but for the second player.
            case 4: {
                VideoEditBinding videoEditBinding6 = activity.binding;

                if (videoEditBinding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                PlayerHandle player3 = ((StyledPlayerView) videoEditBinding6.secondPlayerView).getPlayer();

                if (player3 == null || !((PlayerHandleImpl) player3).isPlaying()) {
                    activity.startSecondPlayback();
                    return;
                }

                VideoEditBinding videoEditBinding7 = activity.binding;

                if (videoEditBinding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                PlayerHandle player4 = ((StyledPlayerView) videoEditBinding7.secondPlayerView).getPlayer();

                if (player4 != null) {
                    ((PlayerHandleImpl) player4).setPlayWhenReady(false);
                }

                // The second player is hidden with INVISIBLE (4), which keeps its layout space,
                // unlike the GONE used for the first player.
                VideoEditBinding videoEditBinding8 = activity.binding;

                if (videoEditBinding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((StyledPlayerView) videoEditBinding8.secondPlayerView).setVisibility(4);

                VideoEditBinding videoEditBinding9 = activity.binding;

                if (videoEditBinding9 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((AppCompatImageView) videoEditBinding9.secondCoverView).setVisibility(0);
                VideoEditBinding videoEditBinding10 = activity.binding;

                if (videoEditBinding10 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((AppCompatImageView) videoEditBinding10.secondPlayButton).setVisibility(0);

                return;
            }
            // Repeats action 4's toggle on the second player, except that the view is hidden with
            // GONE (8) rather than INVISIBLE.
            default: {
                VideoEditBinding videoEditBinding6 = activity.binding;

                if (videoEditBinding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                PlayerHandle player3 = ((StyledPlayerView) videoEditBinding6.secondPlayerView).getPlayer();

                if (player3 == null || !((PlayerHandleImpl) player3).isPlaying()) {
                    activity.startSecondPlayback();
                    return;
                }

                VideoEditBinding videoEditBinding7 = activity.binding;

                if (videoEditBinding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                PlayerHandle player4 = ((StyledPlayerView) videoEditBinding7.secondPlayerView).getPlayer();

                if (player4 != null) {
                    ((PlayerHandleImpl) player4).setPlayWhenReady(false);
                }

                VideoEditBinding videoEditBinding8 = activity.binding;

                if (videoEditBinding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((StyledPlayerView) videoEditBinding8.secondPlayerView).setVisibility(8);

                VideoEditBinding videoEditBinding9 = activity.binding;

                if (videoEditBinding9 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((AppCompatImageView) videoEditBinding9.secondCoverView).setVisibility(0);
                VideoEditBinding videoEditBinding10 = activity.binding;

                if (videoEditBinding10 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }

                ((AppCompatImageView) videoEditBinding10.secondPlayButton).setVisibility(0);

                return;
            }
        }
    }
}
