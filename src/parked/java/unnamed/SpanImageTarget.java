/*
 * Scales a bitmap that an image load delivers and draws it as a BitmapSpan inside a row's
 * contentText, with type choosing which binding receives it and how. The constructors store type
 * and data. onResourceReady casts data to a BindingViewHolder for types 0 to 4, or to a
 * LiveRoomJoinChannelView for any other type. It resizes the bitmap, wraps it in a span over
 * either the first character or a "[GI]" marker, and sets the new SpannableString back on the text
 * view. getSize asks for Integer.MIN_VALUE for both dimensions.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.bw.anchor.room.widget.LiveRoomJoinChannelView;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.util.Objects;

/**
 * Image target that scales a loaded bitmap and shows it as an image span in a text view.
 */
public final class SpanImageTarget extends g10 {
    /**
     * Selects the branch in onResourceReady. Types 0 to 4 each expect a BindingViewHolder with a
     * specific binding class; any other value, negatives included, expects a
     * LiveRoomJoinChannelView.
     */
    public final int type;

    /**
     * Object the bitmap is drawn into. Its runtime class must match type, or the cast in
     * onResourceReady throws ClassCastException.
     */
    public final Object data;

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        int loadType = this.type;
    }

    /**
     * Runs on load success, and resource must be a Bitmap. Each branch copies the current text,
     * with its spans, into a new SpannableString and attaches the image span there. The TextView
     * only shows the image after the final setText call.
     */
    @Override
    public final void onResourceReady(Object resource, rd6 transition) {
        int targetType = this.type;
        Object target = this.data;
        int index;
        Bitmap bitmap;
        int end;
        Object[] spans;
        switch (targetType) {
            case 0:
                bitmap = (Bitmap)resource;
                BindingViewHolder holder = (BindingViewHolder)target;
                op6 binding = holder.binding;
                RootViewBinding view = (RootViewBinding)binding;
                Context context = holder.itemView.getContext();

                // Fits the bitmap inside a 32 by 14 dp box while keeping its aspect ratio, because
                // the smaller of the two axis ratios wins. Example: if the box converts to 64 by
                // 28 px and the bitmap is 100 by 20, the width ratio 0.64 and the height ratio 1.4
                // give 0.64, so the result is about 64 by 13 px. Cases 2, 3, 4 and the default
                // branch repeat this same calculation.
                int width = ScreenUtils.dip2px(context, 32.0F);
                int height = ScreenUtils.dip2px(holder.itemView.getContext(), 14.0F);
                float scaleWidth = (float)width / (float)bitmap.getWidth();
                float scaleHeight = (float)height / (float)bitmap.getHeight();
                scaleWidth = scaleWidth > scaleHeight ? scaleHeight : scaleWidth;
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleWidth);
                // With filter set to true, the pixels are resampled with smoothing wherever the
                // matrix scales.
                Bitmap scaleBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                Context spanContext = holder.itemView.getContext();
                scaleBitmap.getClass();

                BitmapSpan span1 = new BitmapSpan(Objects.requireNonNull(spanContext), scaleBitmap);
                SpannableString spannableString1 = new SpannableString(view.contentText.getText());
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is
                // not pulled into the image. The span covers only index 0, which must exist,
                // because an empty contentText makes setSpan throw IndexOutOfBoundsException.
                spannableString1.setSpan(span1, 0, 1, 33);
                view.contentText.setText((CharSequence)spannableString1);
                break;
            case 1:
                bitmap = (Bitmap)resource;
                BindingViewHolder holder1 = (BindingViewHolder)target;

                // Unlike the other branches, only height is fixed here. The bitmap is scaled
                // evenly to 26 dp tall and its width follows. Example: if 26 dp is 52 px and the
                // bitmap is 104 by 208, the scale is 0.5 and the result is 52 by 104.
                float scale = (float)ScreenUtils.dip2px(holder1.itemView.getContext(), 26.0F) / (float)bitmap.getHeight();
                Matrix matrix1 = new Matrix();
                matrix1.postScale(scale, scale);
                Bitmap scaleBitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix1, true);
                scaleBitmap1.getClass();
                SpanEmojiHolder item = (SpanEmojiHolder)holder1.binding;
                SpannableString sp = new SpannableString(item.contentText.getText());
                String spText = sp.toString();
                spText.getClass();

                // Replace the "[GI]" placeholder with the image
                index = ww5.s(spText, "[GI]", 0, false, 6);
                // A value of -1 means no marker was found, and the text is left untouched.
                // Otherwise end is index plus the four characters of "[GI]".
                if (index != -1) {
                    end = index + 4;
                    // getSpans returns every span that overlaps the marker range, including spans
                    // that reach past it. These are removed whole, so only the image span styles
                    // the marker.
                    spans = sp.getSpans(index, end, Object.class);
                    if (spans != null) {
                        Object[] removeSpans = spans;
                        int length = spans.length;

                        for(int i = 0; i < length; ++i) {
                            Object removeSpan = removeSpans[i];
                            sp.removeSpan(removeSpan);
                        }
                    }

                    BitmapSpan emoji = new BitmapSpan(Objects.requireNonNull(holder1.itemView.getContext()), scaleBitmap1);
                    // The span runs from index to end. The four marker characters stay in the
                    // string underneath the image.
                    SpanHelper.applySpan(sp, emoji, index, end);
                    item.contentText.setText((CharSequence)sp);
                }
                break;
            case 2:
                bitmap = (Bitmap)resource;
                BindingViewHolder holder2 = (BindingViewHolder)target;

                op6 binding1 = holder2.binding;
                SpanEmojiHolder item1 = (SpanEmojiHolder)binding1;
                Context context1 = holder2.itemView.getContext();
                width = ScreenUtils.dip2px(context1, 32.0F);
                height = ScreenUtils.dip2px(holder2.itemView.getContext(), 14.0F);
                float scaleWidth1 = (float)width / (float)bitmap.getWidth();
                float scaleHeight1 = (float)height / (float)bitmap.getHeight();
                scaleWidth1 = scaleWidth1 > scaleHeight1 ? scaleHeight1 : scaleWidth1;
                Matrix matrix2 = new Matrix();
                matrix2.postScale(scaleWidth1, scaleWidth1);
                Bitmap scaleBitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix2, true);
                Context spanContext2 = holder2.itemView.getContext();
                scaleBitmap2.getClass();
                BitmapSpan emojiSpan = new BitmapSpan(Objects.requireNonNull(spanContext2), scaleBitmap2);
                SpannableString spannableString2 = new SpannableString(item1.contentText.getText());
                // Spans overlapping the first character are removed entirely before the new image
                // goes there. Cases 0, 3, 4 and the default branch skip this step and add their
                // span on top of whatever is already attached.
                spans = spannableString2.getSpans(0, 1, Object.class);
                if (spans != null) {
                    Object[] removeSpans1 = spans;
                    int length = spans.length;

                    for(index = 0; index < length; ++index) {
                        Object removeSpan1 = removeSpans1[index];
                        spannableString2.removeSpan(removeSpan1);
                    }
                }

                // The span covers index 0 to 1, so contentText must be non-empty, as in the other
                // first-character branches.
                SpanHelper.applySpan(spannableString2, emojiSpan, 0, 1);
                item1.contentText.setText((CharSequence)spannableString2);
                break;
            case 3:
                bitmap = (Bitmap)resource;
                BindingViewHolder holder3 = (BindingViewHolder)target;
                op6 binding2 = holder3.binding;
                JoinMsgItemBinding view1 = (JoinMsgItemBinding)binding2;
                Context context2 = holder3.itemView.getContext();
                int width1 = ScreenUtils.dip2px(context2, 32.0F);
                int height1 = ScreenUtils.dip2px(holder3.itemView.getContext(), 14.0F);
                float scaleWidth2 = (float)width1 / (float)bitmap.getWidth();
                float scaleHeight2 = (float)height1 / (float)bitmap.getHeight();
                scaleWidth2 = scaleWidth2 > scaleHeight2 ? scaleHeight2 : scaleWidth2;
                Matrix matrix3 = new Matrix();
                matrix3.postScale(scaleWidth2, scaleWidth2);
                Bitmap scaleBitmap3 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix3, true);
                Context spanContext3 = holder3.itemView.getContext();
                scaleBitmap3.getClass();

                BitmapSpan emoji1 = new BitmapSpan(Objects.requireNonNull(spanContext3), scaleBitmap3);
                SpannableString spannableString3 = new SpannableString(view1.contentText.getText());
                spannableString3.setSpan(emoji1, 0, 1, 33);
                view1.contentText.setText((CharSequence)spannableString3);
                break;
            case 4:
                bitmap = (Bitmap)resource;
                BindingViewHolder holder4 = (BindingViewHolder)target;
                op6 binding3 = holder4.binding;
                SpanBadgeHolder view2 = (SpanBadgeHolder)binding3;
                Context context3 = holder4.itemView.getContext();
                int width2 = ScreenUtils.dip2px(context3, 32.0F);
                int height2 = ScreenUtils.dip2px(holder4.itemView.getContext(), 14.0F);
                float scaleWidth3 = (float)width2 / (float)bitmap.getWidth();
                float scaleHeight3 = (float)height2 / (float)bitmap.getHeight();
                scaleWidth3 = scaleWidth3 > scaleHeight3 ? scaleHeight3 : scaleWidth3;
                Matrix matrix4 = new Matrix();
                matrix4.postScale(scaleWidth3, scaleWidth3);
                Bitmap scaleBitmap4 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix4, true);
                Context spanContext4 = holder4.itemView.getContext();
                scaleBitmap4.getClass();

                BitmapSpan emoji2 = new BitmapSpan(Objects.requireNonNull(spanContext4), scaleBitmap4);
                SpannableString spannableString4 = new SpannableString(view2.contentText.getText());
                spannableString4.setSpan(emoji2, 0, 1, 33);
                view2.contentText.setText((CharSequence)spannableString4);
                break;
            default:
                bitmap = (Bitmap)resource;
                // Reached for every type outside 0 to 4. It takes the context and binding from the
                // view itself rather than from a ViewHolder.
                LiveRoomJoinChannelView joinChannelView = (LiveRoomJoinChannelView)target;
                Context context4 = joinChannelView.getContext();
                RoomViewState roomViewState = joinChannelView.binding;
                int width3 = ScreenUtils.dip2px(context4, 32.0F);
                int height3 = ScreenUtils.dip2px(joinChannelView.getContext(), 14.0F);
                float scaleWidth4 = (float)width3 / (float)bitmap.getWidth();
                float scaleHeight4 = (float)height3 / (float)bitmap.getHeight();
                scaleWidth4 = scaleWidth4 > scaleHeight4 ? scaleHeight4 : scaleWidth4;
                Matrix matrix5 = new Matrix();
                matrix5.postScale(scaleWidth4, scaleWidth4);
                Bitmap scaleBitmap5 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix5, true);
                Context spanContext5 = joinChannelView.getContext();
                scaleBitmap5.getClass();
                BitmapSpan bitmapSpan = new BitmapSpan(Objects.requireNonNull(spanContext5), scaleBitmap5);
                SpannableString spannableString5 = new SpannableString(roomViewState.contentText.getText());
                // Same single-character placement and flag as case 0, applied to the view's own
                // contentText.
                spannableString5.setSpan(bitmapSpan, 0, 1, 33);
                roomViewState.contentText.setText((CharSequence)spannableString5);
        }

    }

    private final void setPlaceholderEnd(Drawable placeholder) {
    }

    private final void setPlaceholderStart(Drawable placeholder) {
    }

    @Override
    public final void removeCallback(zo5 cb) {
    }

    private final void setPlaceholderLoading(Drawable placeholder) {
    }

    /**
     * Only if xk6.m accepts the pair does cb receive Integer.MIN_VALUE for both width and height.
     * Otherwise v60.k is handed the message and cb is never called.
     */
    @Override
    public final void getSize(zo5 cb) {
        if (!xk6.m(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            v60.k("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
            return;
        }

        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    private final void setPlaceholderError(Drawable placeholder) {
    }

    /**
     * Fixes type to 2, so the bitmap replaces the first character of a SpanEmojiHolder row after
     * that character's old spans are cleared.
     */
    public SpanImageTarget(SpanHelper spanHelper, BindingViewHolder viewHolder) {
        this.type = 2;
        this.data = viewHolder;
    }

    /**
     * General form, where the caller must pair type with a data object of the class that branch
     * casts to.
     */
    public SpanImageTarget(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Fixes type to 1, so the bitmap is drawn over the "[GI]" marker found in a SpanEmojiHolder
     * row, and rows without a marker stay unchanged.
     */
    public SpanImageTarget(SpanHelper spanHelper, BindingViewHolder viewHolder, SpanListener spanListener) {
        this.type = 1;
        this.data = viewHolder;
    }
}
