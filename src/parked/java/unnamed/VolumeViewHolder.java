/*
 * RecyclerView holder for a mute button and a volume slider tied to a RouteController. The
 * constructor tints both from the theme once. bind attaches an Emitter2 item and the owner's seek
 * listener. setMuted flips the button's activated state and keeps the owner's unmutedVolumes map
 * in step, keyed by item id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.mediarouter.app.MediaRouteVolumeSlider;
import androidx.recyclerview.widget.RecyclerView;

import com.cLive.video.R;

public abstract class VolumeViewHolder extends RecyclerView.ViewHolder
{
    public final ImageButton muteButton;
    public final MediaRouteVolumeSlider volumeSlider;
    public final RouteController owner;
    public Emitter2 item;


    public VolumeViewHolder(RouteController owner, View v, ImageButton muteButton, MediaRouteVolumeSlider volumeSlider) {
        super(v);
        this.owner=owner;
        this.muteButton=muteButton;
        this.volumeSlider=volumeSlider;
        Context context = owner.context;

        Drawable xmlDrawable = context.getDrawable(R.drawable.mr_cast_mute_button);
        Drawable icon = DrawableCompatHelper.wrap(xmlDrawable);
        // On a dark theme the icon keeps the drawable's own colors.
        if (ThemeHelper.isLightTheme(context)) {
            int lightColor = PermissionChecker.getColor(R.color.mr_dynamic_dialog_icon_light, context);

            icon.setTint(lightColor);
        }
        muteButton.setImageDrawable(icon);
        int progressTint = 0;
        int backgroundTint = 0;
        if (ThemeHelper.isLightTheme(context)) {
            int progressTintLight = PermissionChecker.getColor(R.color.mr_cast_progressbar_progress_and_thumb_light, context);
            progressTint=(progressTintLight);
            int backgroundTintLight = PermissionChecker.getColor(R.color.mr_cast_progressbar_background_light, context);
            backgroundTint=(backgroundTintLight);

        } else {
            int progressTintDark = PermissionChecker.getColor(R.color.mr_cast_progressbar_progress_and_thumb_dark, context);
            progressTint=(progressTintDark);
            int backgroundTintDark = PermissionChecker.getColor(R.color.mr_cast_progressbar_background_dark, context);
            backgroundTint=(backgroundTintDark);

        }
        // Both tints are chosen by theme and handed to the slider together.
        volumeSlider.a(progressTint, backgroundTint);



    }

    public final void bind(Emitter2 item) {
        this.item = item;
        int volume = item.volume;
        // A volume of 0 shows the button as activated, the same state setMuted(true) sets.
        boolean isMuted = volume == 0;
        ImageButton muteBtn = this.muteButton;
        muteBtn.setActivated(isMuted);

        muteBtn.setOnClickListener(new ActionClickListener2(7, this));
        Emitter2 modelItem = this.item;

        MediaRouteVolumeSlider slider = this.volumeSlider;
        // The slider carries the bound item as its tag; the listener attached below is the
        // owner's, shared with every other holder of that owner.
        slider.setTag(modelItem);
        slider.setMax(item.volumeMax);
        slider.setProgress(volume);
        slider.setOnSeekBarChangeListener(this.owner.volumeChangeListener);
    }

    public final void setMuted(boolean enabled) {
        ImageButton muteBtn = this.muteButton;
        // Repeating the current state returns early, so a second mute cannot overwrite the saved
        // volume with the muted progress.
        if (muteBtn.isActivated() == enabled) {
            return;
        }
        muteBtn.setActivated(enabled);

        // Remember the volume before muting so it can be restored
        if (enabled) {
            // Needs bind to have run first, since item supplies the key.
            this.owner.unmutedVolumes.put(this.item.id, this.volumeSlider.getProgress());
        } else {
            this.owner.unmutedVolumes.remove(this.item.id);
        }
    }
}
