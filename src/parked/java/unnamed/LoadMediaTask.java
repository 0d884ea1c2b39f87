/*
 * Background task with three behaviours picked by kind. Kinds 0 and 1 come from the second
 * constructor; they read a MediaSize for a file path or a URI string using a Context and hand it
 * to the callback. Kind 2 comes from the first constructor; it walks a map of media items, asks
 * the fragment to process each item that needs it, and passes the list it was given to the
 * fragment's l method. onPostExecute always cancels the task through TaskExecutor before
 * delivering the result.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureCommonFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LoadMediaTask extends BaseTask {
    public final int kind;

    /**
     * These slots change type with kind. context is a Context for kinds 0 and 1, or the media map
     * for kind 2. input is a path string or the result list. fragment is the callback or the
     * PictureCommonFragment.
     */
    public final Object context;

    public final Serializable input;

    public final Object fragment;

    public LoadMediaTask(PictureCommonFragment fragment, ConcurrentHashMap internalMediaMap, ArrayList soundFiles) {
        this.kind = 2;
        this.fragment = fragment;
        this.context = internalMediaMap;
        this.input = soundFiles;
    }

    @Override
    public final Object doInBackground() {
        switch (this.kind) {
            case 0:
                return MediaInfoLoader.loadFile((Context) this.context, (String) this.input);
            case 1:
                return MediaInfoLoader.loadUri((Context) this.context, (String) this.input);
            default:
                PictureCommonFragment fragment = (PictureCommonFragment) this.fragment;
                ConcurrentHashMap<String, MediaItem> internalMedia = (ConcurrentHashMap) this.context;
                ArrayList<MediaItem> finalResult = (ArrayList) this.input;
                for (Map.Entry<String, MediaItem> entry : internalMedia.entrySet()) {
                    MediaItem mediaItem = entry.getValue();
                    // An item is sent when d.R is true or its processedPath is empty, with a
                    // UiActionHandler wrapping this task.
                    if (fragment.d.R || TextUtils.isEmpty(mediaItem.processedPath)) {
                        fragment.d.K0.o(fragment.m(), mediaItem.id, mediaItem.path, new UiActionHandler(this));
                    }
                }
                return finalResult;
        }
    }

    @Override
    public final void onPostExecute(Object data) {
        int i = this.kind;
        if (i == 0) {
            MediaSize mediaSize = (MediaSize) data;
            TaskExecutor.cancel(this);
            ((ResultListener) this.fragment).onResult(mediaSize);
        } else if (i == 1) {
            MediaSize mediaSize = (MediaSize) data;
            TaskExecutor.cancel(this);
            ((ResultListener) this.fragment).onResult(mediaSize);
        } else {
            ArrayList result = (ArrayList) data;
            TaskExecutor.cancel(this);
            ((PictureCommonFragment) this.fragment).l(result);
        }
    }

    public LoadMediaTask(Context base, String abPath, MediaSizeCallback callback, int i) {
        this.kind = i;
        this.context = base;
        this.input = abPath;
        this.fragment = callback;
    }
}
