/*
 * Builds load data from one of three model types, chosen by the kind fixed at construction: kind 0
 * takes a byte array, kind 1 takes a value whose string starts with "data:image", and any other
 * kind takes a File. data holds the per-kind helper handed to the source.
 */
package unnamed;

import java.io.File;

public final class MultiSourceModelLoader implements gv3 {

    public final int kind;
    public final Object data;

    public MultiSourceModelLoader(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final fv3 buildLoadData(Object obj, int i, int i2, LoadOptions loadOptions) {
        // Width, height and options are ignored; the v44 key wraps the model itself.
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                return new fv3(new v44(bArr), new ModelSource(bArr, 1, (ByteArrayDecoder) this.data));
            case 1:
                return new fv3(new v44(obj), new ModelSource((CacheConfig) this.data, obj.toString()));
            default:
                File file = (File) obj;
                return new fv3(new v44(file), new FileSource(0, file, (FileSink) this.data));
        }
    }

    @Override // unnamed.gv3
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                return true;
            case 1:
                // Kinds 0 and others accept any model, though a model of the wrong type fails the
                // cast with ClassCastException.
                return obj.toString().startsWith("data:image");
            default:
                File file = (File) obj;
                return true;
        }
    }
}
