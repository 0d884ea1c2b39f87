/*
 * Loads a drawable resource on a background thread and caches its ConstantState by resource id in
 * the shared map wo3.F. It then hands a drawable, possibly null, to the owner on the main thread.
 * Every finish path clears owner.n.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

public final class DrawableLoadTask extends AsyncTask {

    public final int resId;
    public final wo3 owner;
    public final Context context;

    public DrawableLoadTask(wo3 owner, int resId, Context context) {
        this.owner  = owner;
        this.resId  = resId;
        this.context = context;
    }


    @Override
    public final Object doInBackground(Object[] unused) {
        android.graphics.drawable.Drawable.ConstantState cachedDrawableState = (android.graphics.drawable.Drawable.ConstantState)wo3.F.get(this.resId);
        // When a state is already cached, loading is skipped and onPostExecute builds the drawable
        // from the cache.
        if (cachedDrawableState != null) {
            return null;
        }
        return this.context.getResources().getDrawable(this.resId);
    }

    @Override
    public final void onCancelled(Object result) {
        Drawable d = (Drawable) result;
        if (d != null) {
            // A cancelled task still caches what it loaded but never hands it to the owner.
            wo3.F.put(this.resId, d.getConstantState());
        }
        this.owner.n = null;
    }

    @Override
    public final void onPostExecute(Object result) {
        Drawable drawable = (Drawable) result;
        if (drawable != null) {
            wo3.F.put(this.resId, drawable.getConstantState());
            this.owner.n = null;
        } else {
            android.graphics.drawable.Drawable.ConstantState cachedDrawableState = (android.graphics.drawable.Drawable.ConstantState)wo3.F.get(this.resId);
            if (cachedDrawableState != null) {
                // newDrawable makes a fresh instance from the shared state. If nothing is cached
                // either, the owner receives null.
                drawable = (Drawable)cachedDrawableState.newDrawable();
            } else {
                drawable = null;
            }
            this.owner.n = null;
        }
        this.owner.setRemoteIndicatorDrawableInternal(drawable);
    }
}
