/*
 * RTP payload reader that rebuilds frames from packets and writes them to a track output. A packet
 * whose first byte has bit 16 set and low three bits zero starts a frame. Later packets are
 * accepted only after a start and when their sequence number is not behind the expected one.
 * Payload bytes are streamed out as they arrive, and a frame's metadata is committed when the RTP
 * marker is set or a new start arrives. createTracks must run before consume, which checks that
 * the output is set.
 */
package unnamed;

import java.util.Locale;

public final class H264RtpReader implements RtpPayloadReader {
    public final CacheKey payloadReader;
    public long startTimeUs;
    public SampleOutput trackOutput;
    public int previousSequenceNumber;
    public boolean formatSet;
    public boolean keyframe;
    public boolean started;
    public int accumulatedSize;
    public long pendingTimeUs;
    public long timestampOffset;

    public H264RtpReader(CacheKey payloadReader) {
        this.payloadReader = payloadReader;
        // The start time begins at the marker value that setStartTime checks for, so setStartTime
        // succeeds only before a start time has been set, while seek can set one at any time.
        this.startTimeUs = -9223372036854775807L;
        this.previousSequenceNumber = -1;
        // A value of -1 means no bytes are pending for the current frame, which is different from
        // 0.
        this.accumulatedSize = -1;
        this.pendingTimeUs = -9223372036854775807L;
        this.timestampOffset = 0L;
    }

    @Override
    public final void seek(long startTimeUs, long timestampOffset) {
        this.startTimeUs = startTimeUs;
        this.accumulatedSize = -1;
        this.timestampOffset = timestampOffset;
    }

    @Override
    public final void setStartTime(long startTimeUs) {
        Preconditions2.checkState(this.startTimeUs == -9223372036854775807L);
        this.startTimeUs = startTimeUs;
    }

    @Override
    public final void createTracks(ExtractorSink output, int trackId) {
        this.trackOutput = output.track(trackId, 2);
        this.trackOutput.format(this.payloadReader.format);
    }

    @Override
    public final void consume(ByteReader data, long timestamp, int sequenceNumber, boolean rtpMarker) {
        Preconditions2.checkNotNull(this.trackOutput);
        int header = data.readUnsignedByte();
        // A new start first commits a frame still pending from earlier packets whose marker never
        // arrived, then begins a new frame.
        if ((header & 16) == 16 && (header & 7) == 0) {
            if (this.started && this.accumulatedSize > 0) {
                SampleOutput output = this.trackOutput;
                output.getClass();
                output.sampleMetadata(this.pendingTimeUs, this.keyframe ? 1 : 0, this.accumulatedSize, 0, null);
                this.accumulatedSize = -1;
                this.pendingTimeUs = -9223372036854775807L;
                this.started = false;
            }
            this.started = true;
        } else if (!this.started) {
            // Without a started frame, a continuation packet is dropped.
            ThreadSafeLog.fenceLogLock();
            return;
        } else if (sequenceNumber < SequenceNumbers.next(this.previousSequenceNumber)) {
            // A packet whose sequence number is below SequenceNumbers.next of the previous one is
            // dropped as out of order.
            int sdkInt = AndroidUtil.sdkInt;
            Locale locale = Locale.US;
            ThreadSafeLog.fenceLogLock();
            return;
        }
        // When bit 128 of the first byte is set, an extension byte follows and the bytes it flags
        // are skipped. Bit 128 means one more byte, or two when that byte also has bit 128 set.
        // Bit 64 means one byte, and bit 32 or 16 means one byte.
        if ((header & 128) != 0) {
            int extension = data.readUnsignedByte();
            if ((extension & 128) != 0 && (data.readUnsignedByte() & 128) != 0) {
                data.skipBytes(1);
            }
            if ((extension & 64) != 0) {
                data.skipBytes(1);
            }
            if ((extension & 32) != 0 || (extension & 16) != 0) {
                data.skipBytes(1);
            }
        }
        // The keyframe flag is read only for the first payload of a frame: a zero low bit in the
        // next byte marks a keyframe. Peeking leaves that byte in the payload.
        if (this.accumulatedSize == -1 && this.started) {
            this.keyframe = (data.peekUnsignedByte() & 1) == 0;
        }
        // Once per reader, width and height are read as 14-bit little-endian values six bytes into
        // the payload. The format is replaced only if they differ from the configured size, and
        // the position is restored so those bytes are still written.
        if (!this.formatSet) {
            int position = data.position;
            data.setPosition(position + 6);
            int width = data.readLittleEndianUnsignedShort() & 16383;
            int height = data.readLittleEndianUnsignedShort() & 16383;
            data.setPosition(position);
            MediaMetadataHolder mediaMetadataHolder = this.payloadReader.format;
            if (width != mediaMetadataHolder.width || height != mediaMetadataHolder.height) {
                SampleOutput output = this.trackOutput;
                FormatBuilder builder = mediaMetadataHolder.buildUpon();
                builder.width = width;
                builder.height = height;
                CommonUtils.registerListener(builder, output);
            }
            this.formatSet = true;
        }
        // Everything left in the packet goes into the sample. The size starts at the first
        // packet's byte count and adds each later one; for example 1000 then 400 gives 1400.
        int bytesLeft = data.bytesLeft();
        this.trackOutput.sampleData(bytesLeft, data);
        int size = this.accumulatedSize;
        if (size == -1) {
            this.accumulatedSize = bytesLeft;
        } else {
            this.accumulatedSize = size + bytesLeft;
        }
        // The sample time is converted from the RTP timestamp on a 90000 Hz clock, and the latest
        // packet's timestamp replaces any earlier one.
        this.pendingTimeUs = RtpTimestamps.toSampleTimeUs(this.timestampOffset, timestamp, this.startTimeUs, 90000);
        // The marker bit closes the frame: its metadata is committed and the reader goes back to
        // waiting for a start.
        if (rtpMarker) {
            SampleOutput output = this.trackOutput;
            output.getClass();
            output.sampleMetadata(this.pendingTimeUs, this.keyframe ? 1 : 0, this.accumulatedSize, 0, null);
            this.accumulatedSize = -1;
            this.pendingTimeUs = -9223372036854775807L;
            this.started = false;
        }
        // Only accepted packets update this, because rejected ones have already returned.
        this.previousSequenceNumber = sequenceNumber;
    }
}
