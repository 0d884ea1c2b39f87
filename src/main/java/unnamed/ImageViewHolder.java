/*
 * RecyclerView holder whose whole item view is one ZoomImageView, kept as image for binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsario.im.ui.widget.ZoomImageView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ZoomImageView image;

    public ImageViewHolder(ZoomImageView zoomImageView) {
        super(zoomImageView);
        this.image = zoomImageView;
    }
}
