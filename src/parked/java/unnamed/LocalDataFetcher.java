/*
 * Hands local data to a DataCallback, with a type code chosen at construction deciding how. For
 * type 0 the stored object is a File, read into a ByteBuffer through ExifBufferCache; any other
 * type passes the stored object on unchanged. The data source is LOCAL for every type.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class LocalDataFetcher implements DataLoader {
    public final Object data;
    public final int type;

    @Override
    public final void cancel() {
        switch (this.type) {
        }
    }

    @Override
    public final void cleanup() {
        switch (this.type) {
        }
    }

    private final void onStart() {
    }

    private final void reset() {
    }

    private final void release() {
    }

    private final void onStop() {
    }

    @Override
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            default:
                // The reported class follows loadData: ByteBuffer for type 0, otherwise the
                // runtime class of the stored object, which requires that object to be non-null.
                return this.data.getClass();
        }
    }

    @Override
    public final DataSource getDataSource() {
        switch (this.type) {
            default:
                return DataSource.LOCAL;
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        switch (this.type) {
            case 0:
                try {
                    dataCallback.onDataReady(ExifBufferCache.readBuffer((File) this.data));
                    return;
                } catch (IOException e) {
                    // A read failure is reported through onLoadFailed instead of being thrown, and
                    // onDataReady is not called.
                    dataCallback.onLoadFailed(e);
                    return;
                }
            default:
                dataCallback.onDataReady(this.data);
                return;
        }
    }

    public LocalDataFetcher(int i, Object obj) {
        this.type = i;
        this.data = obj;
    }
}
