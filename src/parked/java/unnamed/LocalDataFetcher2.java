/*
 * Loads data from a local source for a loader callback, with subclasses supplying how a stream is
 * opened and closed. loadData opens the asset path or content URI chosen by type, keeps the result
 * in loadedData and reports it through the callback, and cleanup later closes that same object.
 * Every load reports DataOrigin.LOCAL, and cancel does nothing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalDataFetcher2 implements DataLoaderTask {
    public Object loadedData;
    // 0 loads an asset file, any other value a content URI.
    public final int type;
    /**
     * An AssetManager when type is 0, otherwise a ContentResolver; model is then the asset path
     * String or the Uri, and any other pairing fails with ClassCastException in loadData.
     */
    public final Object source;
    public final Comparable model;

    public LocalDataFetcher2(int type, Comparable model, Object source) {
        this.type = type;
        this.source = source;
        this.model = model;
    }

    private final void prepare() {
    }

    private final void reset() {
    }

    @Override
    public final void cancel() {
        int fetcherType = this.type;
    }

    @Override
    public final void cleanup() {
        // Both branches close loadedData the same way: a close failure is swallowed so cleanup
        // never throws IOException, and nothing is closed while loadedData is still null.
        switch(this.type) {
            case 0: {
                Object data = this.loadedData;
                if(data != null) {
                    try {
                        this.closeData(data);
                    }
                    catch(IOException ignored) {
                    }
                }

                return;
            }
            default: {
                Object data = this.loadedData;
                if(data != null) {
                    try {
                        this.closeData(data);
                    }
                    catch(IOException ignored) {
                    }
                }

                return;
            }
        }
    }

    @Override
    public final DataOrigin getDataSource() {
        int fetcherType = this.type;
        return DataOrigin.LOCAL;
    }

    @Override
    public final void loadData(LoadPriority priority, LoadCallback callback) {
        switch(this.type) {
            case 0: {
                try {
                    this.loadedData = this.openAssetStream(((AssetManager)this.source), ((String)this.model));
                    // onReady runs only after loadedData is set, so cleanup closes the same object
                    // the callback received.
                    callback.onReady(this.loadedData);
                }
                catch(IOException iOException) {
                    callback.onFailed(iOException);
                }

                return;
            }
            default: {
                try {
                    Uri uri = (Uri)this.model;
                    this.loadedData = this.openUriStream(((ContentResolver)this.source), uri);
                    callback.onReady(this.loadedData);
                }
                catch(FileNotFoundException fileNotFoundException) {
                    callback.onFailed(fileNotFoundException);
                }

                return;
            }
        }
    }

    public abstract void closeData(Object data) throws IOException;

    public abstract Object openUriStream(ContentResolver resolver, Uri uri) throws FileNotFoundException;

    public abstract Object openAssetStream(AssetManager assets, String path) throws IOException;
}
