package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.rong.imkit.picture.tools.ScreenUtils;

/**
 * The level badge of a room follow row (kind 0) or join row (kind 3) of MultiTypeItemAdapter: when the level image has
 * loaded, it replaces the placeholder badge span on the row's first character, sized 32 x 14 dp.
 */
public final class SpanIconTarget extends CustomTarget<Bitmap> {
    public final int kind;
    public final BindingViewHolder holder;

    public SpanIconTarget(int kind, BindingViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        TextView tvMsg = kind == 0 ? ((RootViewBinding) holder.binding).tvMsg : ((JoinMsgItemBinding) holder.binding).tvMsg;
        CharSequence text = tvMsg.getText();
        if (text.length() == 0) return;
        Drawable drawable = new BitmapDrawable(tvMsg.getResources(), resource);
        drawable.setBounds(0, 0, ScreenUtils.dip2px(tvMsg.getContext(), 32.0f), ScreenUtils.dip2px(tvMsg.getContext(), 14.0f));
        SpannableString spannable = new SpannableString(text);
        for (BitmapSpan old : spannable.getSpans(0, 1, BitmapSpan.class)) spannable.removeSpan(old);
        spannable.setSpan(new BitmapSpan(drawable, 1), 0, 1, 33);
        tvMsg.setText(spannable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
