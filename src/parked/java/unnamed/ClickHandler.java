/*
 * Click listener whose type picks what happens with its owner and data. Type 0 passes the owner
 * fragment, its view model and the clicked view to UpdateNickNameFragment.g. Any other type resets
 * a VerificationActivity's upload form: it clears the chosen video and image paths, hides both
 * close icons, the status view and the player, and disables submit. It also stops playback and
 * reloads both placeholder images with center crop and 12 dp rounded corners.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bw.anchor.verification.VerificationActivity;
import com.cLive.video.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import io.rong.imkit.usermanage.friend.my.nikename.UpdateNickNameFragment;
import io.rong.imkit.usermanage.friend.my.nikename.UpdateNickNameViewModel;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object data;

    public ClickHandler(Object owner, int type, Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int currentType = this.type;
        Object data = this.data;
        Object owner = this.owner;
        switch (currentType) {
            case 0:
                UpdateNickNameFragment.g((UpdateNickNameFragment) owner, (UpdateNickNameViewModel) data, view);
                break;
            // Every type other than 0 lands here, so owner must be a VerificationActivity and data
            // an ImageRequestOptions, or the casts throw ClassCastException.
            default:
                VerificationActivity verificationActivity = (VerificationActivity) owner;
                RequestOptionsBase requestOptions = (ImageRequestOptions) data;
                // Emptying both paths forgets the previous picks, and the submit button is
                // disabled further down to match.
                verificationActivity.videoPath = "";
                verificationActivity.imagePath = "";
                VerificationBinding binding = verificationActivity.binding;
                // Each binding read repeats this check: a null binding raises the
                // uninitialized-property error for "binding" instead of continuing, so a click
                // before the activity sets its binding throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.videoCloseIcon).setVisibility(8);
                VerificationBinding binding2 = verificationActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((AppCompatImageView) binding2.photoCloseIcon).setVisibility(8);
                VerificationBinding binding3 = verificationActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                binding3.statusView.setVisibility(8);
                VerificationBinding binding4 = verificationActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                binding4.submitButton.setEnabled(false);
                VerificationBinding binding5 = verificationActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // getPlayer can return null, so stop is called only when a player is attached; the
                // cast assumes it is an ExoPlayerImpl.
                Player player = ((StyledPlayerView) binding5.playerView).getPlayer();
                if (player != null) {
                    ((ExoPlayerImpl) player).stop();
                }
                VerificationBinding binding6 = verificationActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((StyledPlayerView) binding6.playerView).setVisibility(8);
                // The request is set up with the add-video drawable through g and m. It then gets
                // the passed options, transformed with center crop followed by rounded corners of
                // 12 dp converted to pixels.
                GlideRequestBuilder videoRequest =
                        ((GlideRequestBuilder) com.bumptech.glide.a.b(verificationActivity).e(verificationActivity)
                                .g(R.drawable.icon_add_video_verification).m(R.drawable.icon_add_video_verification))
                                .apply(
                                        requestOptions.transform(
                                                new CenterCropTransform(),
                                                new RoundedCornersTransform((int) ViewUtils2.dpToPx(12.0f))));
                VerificationBinding binding7 = verificationActivity.binding;
                if (binding7 != null) {
                    // Loads the add-video placeholder into the video slot, then makes that slot
                    // visible while the player stays hidden.
                    videoRequest.into(binding7.videoAddImage);
                    VerificationBinding binding8 = verificationActivity.binding;
                    if (binding8 != null) {
                        binding8.videoAddImage.setVisibility(0);
                        // Same chain as the video request, but with the default portrait drawable,
                        // and the transforms are applied to the same options object.
                        GlideRequestBuilder photoRequest =
                                ((GlideRequestBuilder) com.bumptech.glide.a.b(verificationActivity).e(verificationActivity)
                                        .g(R.drawable.icon_default_girl_img).m(R.drawable.icon_default_girl_img))
                                        .apply(
                                                requestOptions.transform(
                                                        new CenterCropTransform(),
                                                        new RoundedCornersTransform(
                                                                (int) ViewUtils2.dpToPx(12.0f))));
                        VerificationBinding binding9 = verificationActivity.binding;
                        if (binding9 != null) {
                            // The photo image gets its placeholder with no visibility change; only
                            // the photo close icon was hidden above.
                            photoRequest.into((AppCompatImageView) binding9.photoImage);
                        } else {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                break;
        }
    }
}
