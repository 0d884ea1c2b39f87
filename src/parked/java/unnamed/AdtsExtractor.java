/*
 * Extractor for an unseekable stream of sync-word framed audio that passes raw bytes to a single
 * elementary stream reader. init declares the reader's tracks and an unseekable seek map; read
 * then copies up to 16384 bytes per call into a reused buffer and feeds them on. sniff first skips
 * any leading ID3 tags, then accepts the input only if four frames in a row start with a sync
 * word, each frame located through the length in the previous frame's header.
 */
package unnamed;

public final class AdtsExtractor implements Extractor {
    public final ByteReader buffer;
    public final Ac4Reader elementaryReader;
    /**
     * False until the first read marks packet start on the reader; seek clears it so the next read
     * marks it again.
     */
    public boolean started;

    public AdtsExtractor() {
        this.elementaryReader = new Ac4Reader(null, 1);
        this.buffer = new ByteReader(16384);
    }

    @Override
    public final void init(ExtractorOutput output) {
        CommonDialogParams params = new CommonDialogParams(0, 1);
        this.elementaryReader.createTracks(output, params);
        output.endTracks();
        output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) {
        ByteReader byteReader = this.buffer;
        int i = ((DefaultExtractorInput) input).read(byteReader.data, 0, 16384);
        // End of input is passed straight back to the caller; returning 0 asks for another read.
        if (i == -1) {
            return -1;
        }
        byteReader.setPosition(0);
        byteReader.setLimit(i);
        if (!this.started) {
            this.elementaryReader.packetStarted(4, 0L);
            this.started = true;
        }
        this.elementaryReader.consume(byteReader);
        return 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long j, long j2) {
        this.started = false;
        this.elementaryReader.seek();
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        ByteReader byteReader = new ByteReader(10);
        DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
        int i2 = 0;
        // Skip leading ID3 tags (4801587 is "ID3")
        while (true) {
            byte[] header = byteReader.data;
            peekInput.peekFully(header, 0, 10, false);
            byteReader.setPosition(0);
            if (byteReader.readUnsignedInt24() != 4801587) {
                break;
            }
            byteReader.skipBytes(3);
            int tagSize = byteReader.readSynchSafeInt();
            // Each tag adds its synchsafe size plus its 10-byte header, so i2 ends up as the
            // offset where audio begins.
            i2 += tagSize + 10;
            peekInput.advancePeekPosition(tagSize, false);
        }
        // Peeking restarts from zero and skips the tag bytes to reach the first candidate frame.
        peekInput.peekPosition = 0;
        peekInput.advancePeekPosition(i2, false);
        int i3 = i2;
        int i4 = 0;
        // Require four consecutive frames with sync word 0xAC40 or 0xAC41 (with CRC)
        while (true) {
            byte[] frameHeader = byteReader.data;
            int i5 = 7;
            peekInput.peekFully(frameHeader, 0, 7, false);
            byteReader.setPosition(0);
            int syncWord = byteReader.readUnsignedShort();
            if (syncWord != 44096 && syncWord != 44097) {
                peekInput.peekPosition = 0;
                i3++;
                // On a miss the search moves one byte further and the frame count resets; it gives
                // up after 8192 bytes past the tags.
                if (i3 - i2 >= 8192) {
                    return false;
                }
                peekInput.advancePeekPosition(i3, false);
                i4 = 0;
            } else {
                i4++;
                if (i4 >= 4) {
                    return true;
                }
                byte[] bytes = byteReader.data;
                int length = -1;
                if (bytes.length >= 7) {
                    // The frame length comes from bytes 2 and 3. A value of 0xFFFF means a 24-bit
                    // length in bytes 4 to 6 with a 7-byte header; otherwise the header is 4
                    // bytes. For example, 0x0100 gives 256 + 4 = 260, or 262 with the second sync
                    // word.
                    int i6 = ((bytes[2] & 255) << 8) | (bytes[3] & 255);
                    if (i6 == 65535) {
                        i6 = ((bytes[5] & 255) << 8) | ((bytes[4] & 255) << 16) | (bytes[6] & 255);
                    } else {
                        i5 = 4;
                    }
                    if (syncWord == 44097) {
                        i5 += 2;
                    }
                    length = i6 + i5;
                }
                if (length == -1) {
                    return false;
                }
                // Seven header bytes were already peeked, so only the rest of the frame is
                // skipped: 253 bytes in the example above.
                peekInput.advancePeekPosition(length - 7, false);
            }
        }
    }
}
