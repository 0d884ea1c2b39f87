/*
 * Responds to a PictureSelectorPreviewFragment's events by acting on that fragment's views, flags
 * and PictureConfig, keeping no state of its own. toggleBars either animates the bar views out or
 * back in, or, with animation off, calls one of A.a(), S() or s(). showDeleteDialog notifies an
 * external listener and opens a confirmation dialog, and updateTitle fills the TitleBar.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.cLive.video.R;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.widget.TitleBar;

import java.util.ArrayList;

public final class PreviewPageListener implements Dismissable {
    public final PictureSelectorPreviewFragment fragment;

    public PreviewPageListener(PictureSelectorPreviewFragment fragment) {
        this.fragment = fragment;
    }

    public final void toggleBars() {
        PictureSelectorPreviewFragment fragment = this.fragment;
        PictureConfig pictureConfig = fragment.d;
        boolean toggleEnabled = pictureConfig.J;
        if (toggleEnabled) {
            ArrayList arrayList = fragment.W;
            // N becomes true when an animation starts, and while it is true a toggle does nothing.
            if (!fragment.N) {
                float translationY = fragment.E.getTranslationY();
                boolean visible = false;
                // Bars with no vertical offset on the TitleBar count as shown, and the toggle then
                // hides them.
                if (translationY == 0.0f) {
                    visible = true;
                }
                AnimatorSet animatorSet = new AnimatorSet();
                // With a TitleBar 120 px high, hiding slides it from 0 to -120 and fades each view
                // in W from 1 to 0; showing reverses both. Only TitleBar views move, every view
                // fades, and the set runs 350 ms.
                float translationStart = visible ? 0.0f : -fragment.E.getHeight();
                float translationEnd = visible ? -fragment.E.getHeight() : 0.0f;
                float alphaStart = visible ? 1.0f : 0.0f;
                float alphaEnd = 0.0f;
                if (!visible) {
                    alphaEnd = 1.0f;
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    View view = (View) arrayList.get(i);
                    animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", alphaStart, alphaEnd));
                    if (view instanceof TitleBar) {
                        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", translationStart, translationEnd));
                    }
                }
                animatorSet.setDuration(350L);
                animatorSet.start();
                fragment.N = true;
                animatorSet.addListener(new h12(fragment, visible, 2));
                // Hiding also disables each view in W and D's editor; showing calls T() instead.
                if (visible) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        ((View) arrayList.get(i)).setEnabled(false);
                    }
                    fragment.D.getEditor().setEnabled(false);
                    return;
                }
                fragment.T();
                return;
            }
            return;
        }
        // Without animation, L set means K picks A.a() over S(). L clear means A.a() runs only
        // when H is clear and K is set, with s() in every other case.
        if (fragment.L) {
            if (pictureConfig.K) {
                fragment.A.a();
                return;
            } else {
                fragment.S();
                return;
            }
        }
        boolean fromPreview = fragment.H;
        if (!fromPreview && pictureConfig.K) {
            fragment.A.a();
        } else {
            fragment.s();
        }
    }

    public final void showDeleteDialog(MediaItem media) {
        PictureSelectorPreviewFragment fragment = this.fragment;
        PictureConfig pictureConfig = fragment.d;
        // The dialog needs config N clear, L set and an external listener; the listener's q(media)
        // runs before the dialog is built.
        if (!pictureConfig.N) {
            boolean isExternal = fragment.L;
            if (isExternal) {
                k74 onExternalPreviewEventListener = pictureConfig.N0;
                if (onExternalPreviewEventListener != null) {
                    fragment.getContext();
                    onExternalPreviewEventListener.q(media);
                    String str;
                    String path;
                    // MIME checks come first. If they fail, the name ending decides, ignoring
                    // case: "track.MP3" gets the audio prompt, "clip.MP4" the video prompt, and
                    // other names the image prompt.
                    if (!MimeTypeUtils.b(media.D) && !(path = media.b()).toLowerCase().endsWith(".amr") && !path.toLowerCase().endsWith(".mp3")) {
                        str = !MimeTypeUtils.g(media.D) && !media.b().toLowerCase().endsWith(".mp4")
                                ? fragment.getString(R.string.ps_prompt_image_content)
                                : fragment.getString(R.string.ps_prompt_video_content);
                    } else {
                        str = fragment.getString(R.string.ps_prompt_audio_content);
                    }
                    Context context = fragment.getContext();
                    String ps_prompt = fragment.getString(R.string.ps_prompt);
                    fh4 dialog = new fh4(context, R.style.Picture_Theme_Dialog);
                    dialog.setContentView(R.layout.ps_common_dialog);
                    Button cancelBtn = (Button) dialog.findViewById(R.id.btn_cancel);
                    Button commitBtn = (Button) dialog.findViewById(R.id.btn_commit);
                    TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
                    TextView content = (TextView) dialog.findViewById(R.id.tv_content);
                    tvTitle.setText(ps_prompt);
                    content.setText(str);
                    cancelBtn.setOnClickListener(dialog);
                    commitBtn.setOnClickListener(dialog);
                    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT and 17 is Gravity.CENTER, so the
                    // dialog wraps its content and sits centred.
                    attributes.width = -2;
                    attributes.height = -2;
                    attributes.gravity = 17;
                    dialog.getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
                    dialog.getWindow().setAttributes(attributes);
                    dialog.show();
                    dialog.a = new ConfigTypeC(fragment, 22, media);
                }
            }
        }
    }

    public final void updateTitle(String galleryTitle) {
        boolean isEmpty = TextUtils.isEmpty(galleryTitle);
        PictureSelectorPreviewFragment fragment = this.fragment;
        TitleBar titleViewBar = fragment.E;
        if (isEmpty) {
            // G + 1 is summed as an int before the string is built, so G 2 and O 7 give "3/7".
            titleViewBar.setTitle(fragment.G + 1 + "/" + fragment.O);
        } else {
            titleViewBar.setTitle(galleryTitle);
        }
    }

    @Override  // unnamed.Dismissable
    public final void onItemsChanged(Object obj) {
        int[] positions = (int[]) obj;
        // The positions are passed unchanged to the fragment's static O.
        PictureSelectorPreviewFragment.O(this.fragment, positions);
    }
}
