/*
 * Holds a fixed 24-byte header of two ints and two longs, and saves or loads it through Data
 * streams in big-endian order. write and read use the same order: version, format, createdAt,
 * length. A header written by one is therefore read back equal by the other.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int format;
    public final long createdAt;
    public final int version;
    public final long length;

    /**
     * Arguments come in on-disk order (version, format, createdAt, length), which is not the field
     * declaration order.
     */
    public FileHeader(int i, int i2, long j, long j2) {
        this.version = i;
        this.format = i2;
        this.createdAt = j;
        this.length = j2;
    }

    public static FileHeader read(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            // Java evaluates arguments left to right, so the four reads consume the stream in
            // constructor order. A file shorter than 24 bytes makes a read throw EOFException, and
            // trailing bytes are ignored.
            return new FileHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // Any existing file is removed first and the result is ignored. FileOutputStream would
        // also truncate it.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.format);
            dataOutputStream.writeLong(this.createdAt);
            dataOutputStream.writeLong(this.length);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FileHeader)) {
            FileHeader fileHeader = (FileHeader) obj;
            if (this.format == fileHeader.format && this.createdAt == fileHeader.createdAt && this.version == fileHeader.version && this.length == fileHeader.length) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers hash equally.
        return Objects.hash(Integer.valueOf(this.format), Long.valueOf(this.createdAt), Integer.valueOf(this.version), Long.valueOf(this.length));
    }
}
