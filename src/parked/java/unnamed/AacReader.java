/*
 * Parses AAC audio carried in LATM frames from a stream that arrives in pieces, and hands each
 * payload to a track output with timestamps. parseSample drives a four-state machine: it finds a
 * byte of 86, checks the next byte's top three bits, reads a 13-bit frame length, then gathers
 * that many bytes across calls and decodes them. A decoded stream configuration becomes the track
 * format, and the frame duration derived from its sample rate advances the timestamp. initTrack
 * must run before parsing so the track output exists. seekStart and seekTo reset the parser and
 * timing state.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.util.Collections;

public final class AacReader implements ExtractorOutput {
    public final String description;
    /**
     * From the constructor on, sampleBuffer and bitReader share one byte array. Frame bytes are
     * copied in through bitReader's array and the payload is read out through sampleBuffer.
     */
    public final ByteReader sampleBuffer;
    public final BitReader bitReader;
    public String language;
    public TrackOutput trackOutput;
    /**
     * The states are: 0 seeks a byte of 86, 1 checks the second header byte, 2 reads the length
     * byte, and 3 collects the frame body.
     */
    public int state;
    public int headerByte;
    public int frameLength;
    /**
     * Counts the bytes of the current frame gathered so far, because a frame may span several
     * parseSample calls.
     */
    public int bytesRead;
    /**
     * Stays false until a frame carrying a configuration has been parsed. Frames that reuse the
     * configuration are dropped while it is false.
     */
    public boolean seenAudioMuxHeader;
    public int audioMuxVersionA;
    public int numSubframes;
    public int frameLengthType;
    public long otherDataLengthBits;
    public boolean otherDataPresent;
    public long timeUs;
    public int sampleRate;
    public int channelCount;
    public MediaTimeline format;
    public long frameDurationUs;
    public String codecs;

    public AacReader(String language) {
        this.description = language;
        this.sampleBuffer = new ByteReader(1024);
        byte[] data = this.sampleBuffer.data;
        this.bitReader = new BitReader(data, data.length);
        // The timestamp starts at the sentinel that means unknown, so no sample metadata is
        // written until seekTo supplies a time.
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void parseSample(ByteReader data) throws ParserException {
        // initTrack must have set trackOutput before this runs.
        StateChecks.checkNotNull(this.trackOutput);
        while (data.bytesLeft() > 0) {
            int it = this.state;
            if (it == 0) {
                if (data.readUnsignedByte() == 86) {
                    this.state = 1;
                }
            } else if (it == 1) {
                int firstByte = data.readUnsignedByte();
                if ((firstByte & 224) == 224) {
                    this.headerByte = firstByte;
                    this.state = 2;
                } else if (firstByte != 86) {
                    this.state = 0;
                }
            } else if (it == 2) {
                // Masking with -225 clears bits 5 to 7 of the header byte and keeps its low five
                // bits as the high part of the length. For example, header 225 and byte 32 give (1
                // << 8) | 32 = 288 bytes.
                int bytesPerFrame = ((this.headerByte & -225) << 8) | data.readUnsignedByte();
                this.frameLength = bytesPerFrame;
                // When the frame won't fit, the buffer grows and the bit reader is re-pointed at
                // the buffer's current array, so the two keep sharing it.
                if (bytesPerFrame > this.sampleBuffer.data.length) {
                    ByteReader sampleBuffer = this.sampleBuffer;
                    sampleBuffer.ensureCapacity(bytesPerFrame);
                    BitReader bitReader = this.bitReader;
                    byte[] bArr = this.sampleBuffer.data;
                    bitReader.putBytes(bArr.length, bArr);
                }
                this.bytesRead = 0;
                this.state = 3;
            } else if (it == 3) {
                // Copies whichever is smaller, what this call still has or what the frame still
                // lacks, at offset bytesRead. A frame split over several calls is rebuilt in place
                // this way.
                int fragmentBytesLeft = Math.min(data.bytesLeft(), this.frameLength - this.bytesRead);
                byte[] bArr2 = this.bitReader.data;
                data.readBytes(this.bytesRead, fragmentBytesLeft, bArr2);
                this.bytesRead += fragmentBytesLeft;
                if (this.bytesRead == this.frameLength) {
                    this.bitReader.setPosition(0);
                    parsePayload:
                    {
                        // A first bit of 0 means the frame carries a configuration. A 1 means the
                        // stored configuration is reused, and the whole frame is dropped if none
                        // has been stored yet.
                        if (!this.bitReader.readBit()) {
                            this.seenAudioMuxHeader = true;
                            int audioMuxVersion = this.bitReader.readBits(1);
                            int audioMuxVersionA;
                            if (audioMuxVersion == 1) {
                                audioMuxVersionA = this.bitReader.readBits(1);
                            } else {
                                audioMuxVersionA = 0;
                            }
                            this.audioMuxVersionA = audioMuxVersionA;
                            if (audioMuxVersionA != 0) {
                                throw ParserException.a(null, null);
                            }
                            if (audioMuxVersion == 1) {
                                // Reads and discards a variable-length value whose byte count is
                                // one more than the next two bits. For example, bits 01 give 2
                                // bytes, which is 16 bits.
                                this.bitReader.readBits((this.bitReader.readBits(2) + 1) * 8);
                            }
                            // This bit must be set, or the frame is rejected.
                            if (!this.bitReader.readBit()) {
                                throw ParserException.a(null, null);
                            }
                            this.numSubframes = this.bitReader.readBits(6);
                            int programCount = this.bitReader.readBits(4);
                            int layerCount = this.bitReader.readBits(3);
                            // Only a single program and layer, with both counts zero, are
                            // accepted.
                            if (programCount != 0 || layerCount != 0) {
                                throw ParserException.a(null, null);
                            }
                            if (audioMuxVersion == 0) {
                                int startOffset = this.bitReader.getPosition();
                                int endOffset = this.bitReader.getBitPosition();
                                // The change in getBitPosition across the parse is the
                                // configuration's size in bits. The reader then rewinds to
                                // startOffset and copies those bits into a byte array rounded up,
                                // so 13 bits give 2 bytes.
                                ConfigResult parsed = AudioSpecificConfigParser.parse(this.bitReader, true);
                                this.codecs = (String) parsed.codecs;
                                this.sampleRate = parsed.sampleRate;
                                this.channelCount = parsed.channelCount;
                                int bytesNeeded = endOffset - this.bitReader.getBitPosition();
                                this.bitReader.setPosition(startOffset);
                                byte[] config = new byte[(bytesNeeded + 7) / 8];
                                this.bitReader.readBitsInto(bytesNeeded, config);
                                MediaMetadataBuilder builder = new MediaMetadataBuilder();
                                builder.language = this.language;
                                builder.sampleMimeType = "audio/mp4a-latm";
                                builder.codecs = this.codecs;
                                builder.channelCount = this.channelCount;
                                builder.sampleRate = this.sampleRate;
                                builder.initData = Collections.singletonList(config);
                                builder.description = this.description;
                                MediaTimeline timeline = new MediaTimeline(builder);
                                // The format is sent only when it differs from the last one, so a
                                // repeated configuration is not sent again. The frame duration is
                                // 1,024,000,000 divided by the sample rate, for example 21333 µs
                                // at 48000 Hz.
                                if (!timeline.equals(this.format)) {
                                    this.format = timeline;
                                    this.frameDurationUs = 1024000000 / ((long) timeline.sampleRate);
                                    this.trackOutput.format(timeline);
                                }
                            } else {
                                // Version 1 states the configuration's length in bits up front.
                                // After parsing, the bits the parser did not consume are skipped,
                                // so the next field lines up.
                                int readBits2 = (int) ((long) this.bitReader.readBits((this.bitReader.readBits(2) + 1) * 8));
                                int startOffset2 = this.bitReader.getBitPosition();
                                ConfigResult parsed2 = AudioSpecificConfigParser.parse(this.bitReader, true);
                                this.codecs = (String) parsed2.codecs;
                                this.sampleRate = parsed2.sampleRate;
                                this.channelCount = parsed2.channelCount;
                                this.bitReader.skipBits(readBits2 - (startOffset2 - this.bitReader.getBitPosition()));
                            }
                            int readBits3 = this.bitReader.readBits(3);
                            this.frameLengthType = readBits3;
                            // Each frame length type has its own field width to skip. Type 2 ends
                            // in StateErrors.fail and the method returns.
                            if (readBits3 == 0) {
                                this.bitReader.skipBits(8);
                            } else if (readBits3 == 1) {
                                this.bitReader.skipBits(9);
                            } else if (readBits3 == 3 || readBits3 == 4 || readBits3 == 5) {
                                this.bitReader.skipBits(6);
                            } else if (readBits3 == 6 || readBits3 == 7) {
                                this.bitReader.skipBits(1);
                            } else {
                                StateErrors.fail();
                                return;
                            }
                            this.otherDataPresent = this.bitReader.readBit();
                            this.otherDataLengthBits = 0;
                            if (this.otherDataPresent) {
                                if (audioMuxVersion == 1) {
                                    this.otherDataLengthBits = this.bitReader.readBits((this.bitReader.readBits(2) + 1) * 8);
                                } else {
                                    boolean skipEsc;
                                    do {
                                        skipEsc = this.bitReader.readBit();
                                        // Each round shifts the length left 8 bits and adds the
                                        // next byte, and the loop continues while the escape bit
                                        // is set. For example, escape 1, byte 1, escape 0, byte 16
                                        // give 256 + 16 = 272 bits.
                                        this.otherDataLengthBits = (this.otherDataLengthBits << 8) + ((long) this.bitReader.readBits(8));
                                    } while (skipEsc);
                                }
                            }
                            // When this flag bit is set, the next 8 bits are skipped.
                            if (this.bitReader.readBit()) {
                                this.bitReader.skipBits(8);
                            }
                        } else if (!this.seenAudioMuxHeader) {
                            break parsePayload;
                        }
                        // These stored settings are checked for both configuration frames and
                        // reuse frames, and only zero is handled.
                        if (this.audioMuxVersionA != 0) {
                            throw ParserException.a(null, null);
                        }
                        if (this.numSubframes != 0) {
                            throw ParserException.a(null, null);
                        }
                        if (this.frameLengthType != 0) {
                            throw ParserException.a(null, null);
                        }
                        int totalPayloadLenBytes = 0;
                        int muxSlotLenBytes;
                        // The payload length is the sum of 8-bit values, read while a value is
                        // 255. For example, 255, 255, 10 give 520 bytes.
                        do {
                            muxSlotLenBytes = this.bitReader.readBits(8);
                            totalPayloadLenBytes += muxSlotLenBytes;
                        } while (muxSlotLenBytes == 255);
                        int readPosition = this.bitReader.getPosition();
                        // On a byte boundary, sampleBuffer reads the payload in place. Otherwise
                        // the bits are copied to the start of the shared array, so the payload
                        // begins at byte 0.
                        if ((readPosition & 7) == 0) {
                            this.sampleBuffer.setPosition(readPosition >> 3);
                        } else {
                            this.bitReader.readBitsInto(totalPayloadLenBytes * 8, this.sampleBuffer.data);
                            this.sampleBuffer.setPosition(0);
                        }
                        this.trackOutput.sampleData(totalPayloadLenBytes, this.sampleBuffer);
                        long j = this.timeUs;
                        // Metadata is written and the timestamp advanced only once a time is
                        // known.
                        if (j != -9223372036854775807L) {
                            this.trackOutput.sampleMetadata(j, 1, totalPayloadLenBytes, 0, null);
                            this.timeUs += this.frameDurationUs;
                        }
                        if (this.otherDataPresent) {
                            BitReader bitReader2 = this.bitReader;
                            bitReader2.skipBits((int) this.otherDataLengthBits);
                        }
                    }
                    // Every completed frame, whether parsed or dropped, returns the machine to
                    // looking for a header.
                    this.state = 0;
                }
            } else {
                StateErrors.fail();
                return;
            }
        }
    }

    @Override
    public final void seekStart() {
        // Clears the parser state and the stored-configuration flag. After this, frames are
        // dropped until one carries a configuration, and timestamps wait for seekTo.
        this.state = 0;
        this.timeUs = -9223372036854775807L;
        this.seenAudioMuxHeader = false;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void initTrack(TrackIdSource extractorOutput, CommonDialogParams trackIdGenerator) {
        trackIdGenerator.reset();
        trackIdGenerator.init();
        // Takes its track from the ID source at the generator's track index after reset and init.
        // A second init runs before the language is read.
        this.trackOutput = extractorOutput.track(trackIdGenerator.trackIndex, 1);
        trackIdGenerator.init();
        this.language = (String) trackIdGenerator.language;
    }

    @Override
    public final void seekTo(int frameIndex, long timeUs) {
        // Passing the unknown-time sentinel leaves the current timestamp unchanged.
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }
}
