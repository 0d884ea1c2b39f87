/*
 * Walks the block structure of GIF data in buffer and records the results in the ParseCursor
 * header, without decoding pixels. parseHeader2 checks the signature, then reads the screen
 * descriptor and the optional global color table. It then reads blocks until the trailer: a
 * graphics control extension starts a new GifFrame, an image descriptor fills in that frame and
 * queues it in header.pending, and other extensions are skipped. The byte, block and color-table
 * helpers catch read failures and set header.start to 1. hasError treats any non-zero start as an
 * error, which ends the block loop.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifDecoder {
    public ParseCursor header;
    public ByteBuffer buffer;
    public final byte[] block = new byte[256];
    public int blockSize = 0;

    public final boolean hasError() {
        return header.start != 0;
    }

    public final int readByte() {
        try {
            // Masks the byte to an unsigned 0 to 255 value. A read past the end flags the error
            // and returns 0, which also ends the readBlock and skipBlock loops.
            return buffer.get() & 0xFF;
        } catch (Exception e) {
            header.start = 1;
        }
        return 0;
    }

    public final void readBlock() {
        // The first byte is the sub-block length, which is at most 255, so it always fits block.
        // The bytes that follow are copied into block.
        blockSize = readByte();
        if (blockSize > 0) {
            int n = 0;
            try {
                while (n < blockSize) {
                    int count = blockSize - n;
                    buffer.get(block, n, count);
                    n += count;
                }
            } catch (Exception e) {
                header.start = 1;
            }
        }
    }

    public final int[] readColorTable(int ncolors) {
        // Each color takes three bytes, red, green and blue, packed into an opaque ARGB int; for
        // example, 0x12, 0x34, 0x56 gives 0xFF123456. The result always has 256 slots, with unused
        // slots left at zero. It is null when the buffer runs short.
        byte[] tab = new byte[3 * ncolors];
        int[] act = null;
        try {
            buffer.get(tab);
            act = new int[256];
            int j = 0;
            for (int i = 0; i < ncolors; i++) {
                int r = (0xFF & tab[j++]);
                int g = (0xFF & tab[j++]);
                int b = (0xFF & tab[j++]);
                act[i] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        } catch (BufferUnderflowException e) {
            header.start = 1;
        }
        return act;
    }

    public final void skipBlock() {
        int size;
        do {
            // Each length byte advances the position by that many bytes, clamped to the limit,
            // until a zero length is read. For example, sizes 3 then 0 skip three bytes.
            size = readByte();
            int min = Math.min(buffer.position() + size, buffer.limit());
            ((Buffer) buffer).position(min);
        } while (size > 0);
    }

    public final ParseCursor parseHeader2() {
        // Without data this logs and returns null. If an error was already flagged, it returns the
        // header unchanged.
        if (buffer == null) {
            Logger3.error("You must call setData() before parseHeader()");
            return null;
        }
        if (hasError()) {
            return header;
        }

        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            id.append((char) readByte());
        }
        if (!id.toString().startsWith("GIF")) {
            header.start = 1;
            return header;
        }

        header.depth = buffer.getShort();
        header.mark = buffer.getShort();
        int packed = readByte();
        header.closed = (packed & 0x80) != 0;
        // The low three bits n of the packed byte give a table size of 2^(n+1), so n = 7 gives 256
        // and n = 0 gives 2. The top bit sets closed.
        header.index = (int) Math.pow(2, (packed & 0x07) + 1);
        header.limit = readByte();
        readByte();

        if (header.closed && !hasError()) {
            header.offsets = readColorTable(header.index);
            if (!hasError()) header.count = header.offsets[header.limit];
        }

        boolean done = false;
        while (!done && !hasError() && header.end <= Integer.MAX_VALUE) {
            int code = readByte();
            switch (code) {
                case 0x2C: // image descriptor
                    // A frame created by a preceding graphics control extension is reused here, so
                    // its disposal, delay and transparency apply to this image.
                    if (header.source == null) {
                        header.source = new GifFrame();
                    }
                    header.source.x = buffer.getShort();
                    header.source.y = buffer.getShort();
                    header.source.width = buffer.getShort();
                    header.source.height = buffer.getShort();
                    packed = readByte();
                    boolean lctFlag = (packed & 0x80) != 0;
                    int lctSize = (int) Math.pow(2, (packed & 0x07) + 1);
                    header.source.interlace = (packed & 0x40) != 0;
                    if (lctFlag) {
                        header.source.localColorTable = readColorTable(lctSize);
                    } else {
                        header.source.localColorTable = null;
                    }
                    // dataOffset marks where the image data starts. The one-byte code size is read
                    // and the data sub-blocks are skipped. The frame is counted in end and queued
                    // only if no error arose.
                    header.source.dataOffset = buffer.position();
                    readByte();
                    skipBlock();
                    if (!hasError()) {
                        header.end++;
                        header.pending.add(header.source);
                    }
                    break;
                case 0x21: // extension block
                    code = readByte();
                    switch (code) {
                        case 0xF9: // graphics control extension
                            header.source = new GifFrame();
                            readByte();
                            packed = readByte();
                            header.source.disposal = (packed & 0x1c) >> 2;
                            if (header.source.disposal == 0) {
                                header.source.disposal = 1;
                            }
                            header.source.transparent = (packed & 1) != 0;
                            // The delay is stored in hundredths of a second and converted to
                            // milliseconds. Values under 2 become 10, so 0 gives 100 ms and 5
                            // gives 50 ms.
                            int delay = buffer.getShort();
                            if (delay < 2) {
                                delay = 10;
                            }
                            header.source.delay = delay * 10;
                            header.source.transparentIndex = readByte();
                            readByte();
                            break;
                        case 0xFF: // application extension
                            readBlock();
                            StringBuilder app = new StringBuilder();
                            for (int i = 0; i < 11; i++) {
                                app.append((char) block[i]);
                            }
                            // Only the NETSCAPE2.0 application block is read sub-block by
                            // sub-block. Other application blocks, comments and unknown extensions
                            // are skipped whole.
                            if (app.toString().equals("NETSCAPE2.0")) {
                                do {
                                    readBlock();
                                    if (block[0] == 1) {
                                        int b1 = (int) block[1];
                                        int b2 = (int) block[2];
                                    }
                                } while (blockSize > 0 && !hasError());
                            } else {
                                skipBlock();
                            }
                            break;
                        case 0xFE:
                            skipBlock();
                            break;
                        case 0x01:
                            skipBlock();
                            break;
                        default:
                            skipBlock();
                            break;
                    }
                    break;
                case 0x3B: // trailer
                    done = true;
                    break;
                default:
                    // Any other block code flags the error, which ends the loop.
                    header.start = 1;
                    break;
            }
        }
        if (header.end < 0) header.start = 1;
        return header;
    }
}
