package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsario.im.ui.conversation.BeesImagePreviewActivity;
import com.ralsario.im.ui.message.BessMsgFragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Page change callback whose behaviour depends on {@code kind}; kind 2 forwards
 * every event to a list of child callbacks.
 */
public final class PageChangeRouter extends ViewPager2.OnPageChangeCallback {
    /**
     * Selects the branch for each event; target must have the type that branch casts to, or the
     * first event throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 2 starts with an empty list; events reach a child only once it is added to target.
     */
    public PageChangeRouter() {
        kind = 2;
        target = new ArrayList<>(3);
    }

    /**
     * Kinds 0, 1, 3 and any kind without its own case take the matching host object. Kind 2 takes
     * a list of PageChangeCallback.
     */
    public PageChangeRouter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(final int position) {
        switch (kind) {
            case 0 -> {
                BeesImagePreviewActivity activity = (BeesImagePreviewActivity) target;
                activity.updateCounter(position);
            }
            case 1 -> {
                FragmentBinding binding = ((BessMsgFragment) target).binding;
                // Only the first page shows the icon
                ((AppCompatImageView) binding.ivMore).setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            }
            /* [merged: ViewPager2 and PictureSelector internals, not in the build]
            case 2 -> {
                try {
                    ArrayList<?> callbacks = (ArrayList<?>) target;
                    // Size is read once before dispatch. A ConcurrentModificationException raised
                    // by any callback is rethrown as an illegal-state error.
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object callback = callbacks.get(index);
                        index++;
                        ((PageChangeCallback) callback).onPageSelected(position);
                    }
                }
                catch (final ConcurrentModificationException e) {
                    Errors.throwIllegalState("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            // Kind 3 calls update(false) on both page selection and scroll-state changes.
            case 3 -> ((PageStateHandler) target).update(false);
            // Covers kind 4 and any other unmatched kind, so target must be the preview fragment.
            default -> {
                PictureSelectorPreviewFragment fragment = (PictureSelectorPreviewFragment) target;
                fragment.G = position;
                // The title is one-based: position 0 with O of 12 shows "1/12".
                fragment.E.setTitle(fragment.G + 1 + "/" + fragment.O);
                // Skips positions the list has not loaded yet.
                if (fragment.y.size() > position) {
                    MediaItem media = (MediaItem) fragment.y.get(position);
                    // Videos go through R with MediaSizeCallback tag 0, other media through Q with
                    // tag 1.
                    if (fragment.U()) {
                        MediaItem current = (MediaItem) fragment.y.get(position);
                        if (MimeTypes.isVideo(current.mimeType)) {
                            fragment.R(current, false, new MediaSizeCallback(fragment, position, 0));
                        } else {
                            fragment.Q(current, false, new MediaSizeCallback(fragment, position, 1));
                        }
                    }
                    PickerConfig config = fragment.d;
                    if (config.showVideoControls) {
                        // With both flags set, the work is deferred to B's queue instead of
                        // touching the holder now.
                        if (fragment.H && config.postOnSelect) {
                            fragment.B.post(new PositionTask(position, 4, fragment));
                        } else {
                            PreviewHolder holder = fragment.C.c(position);
                            if (holder instanceof VideoPreviewHolder) {
                                VideoPreviewHolder videoHolder = (VideoPreviewHolder) holder;
                                // The play button is shown only for a video holder that is not
                                // already playing.
                                if (!videoHolder.isPlaying()) {
                                    videoHolder.playButton.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else if (config.postOnSelect) {
                        fragment.B.post(new PositionTask(position, 4, fragment));
                    }
                    BottomNavBar bar = fragment.D;
                    if (!MimeTypes.isVideo(media.mimeType)) {
                        MimeTypes.isAudio(media.mimeType);
                    }
                    View barView = bar.b;
                    // The bar's view is hidden for every media type.
                    barView.setVisibility(View.GONE);
                    if (!fragment.L && !fragment.H) {
                        PickerConfig latestConfig = fragment.d;
                        // Load more when nearing the end of the pages
                        if (!latestConfig.loadMoreDisabled && latestConfig.pagingEnabled && fragment.F
                                && (position == fragment.C.getItemCount() - 11 || position == fragment.C.getItemCount() - 1)) {
                            fragment.V();
                        }
                    }
                }
            }
            */
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        switch (kind) {
            /* [merged: ViewPager2 and PictureSelector internals, not in the build]
            case 2 -> {
                try {
                    ArrayList<?> callbacks = (ArrayList<?>) target;
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object callback = callbacks.get(index);
                        index++;
                        ((PageChangeCallback) callback).onPageScrollStateChanged(state);
                    }
                }
                catch (final ConcurrentModificationException e) {
                    Errors.throwIllegalState("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            case 3 -> ((PageStateHandler) target).update(false);
            */
            default -> super.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            /* [merged: ViewPager2 and PictureSelector internals, not in the build]
            case 2 -> {
                try {
                    ArrayList<?> callbacks = (ArrayList<?>) target;
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object callback = callbacks.get(index);
                        index++;
                        ((PageChangeCallback) callback).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }
                catch (final ConcurrentModificationException e) {
                    Errors.throwIllegalState("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            case 4 -> {
                PictureSelectorPreviewFragment fragment = (PictureSelectorPreviewFragment) target;
                if (fragment.y.size() > position) {
                    // Past half the width the next page is the one mostly in view
                    int half = fragment.P / 2;
                    MediaItem media = (MediaItem) fragment.y.get(positionOffsetPixels >= half ? position + 1 : position);
                    fragment.S.setSelected(fragment.d.selectedItems().contains(media));
                }
            }
            */
            default -> super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }
}
