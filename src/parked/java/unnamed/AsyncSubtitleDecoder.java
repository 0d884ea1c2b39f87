/*
 * Decodes subtitle samples off the caller's thread, passing buffers between the caller and a
 * decode thread through fixed pools guarded by one lock. The caller takes a free input buffer with
 * c, fills it and queues it with d. decodeNextBuffer waits until an input is queued and an output
 * is free, decodes outside the lock through the abstract decodeSubtitle, and queues the output for
 * b to return. flush recycles work in flight and marks the next decode as a reset. release wakes
 * the waiting thread and joins it, and a stored decode error is rethrown from c, b and d.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public abstract class AsyncSubtitleDecoder implements LongReceiver, gb1 {
    /**
     * The free buffers work as stacks. The count is both the number of free buffers and the next
     * slot: taking one decrements the count, and returning one writes at the count and then
     * increments it. Each pool holds two buffers.
     */
    public final ib1[] availableInputBuffers;
    public int availableInputCount;
    public final jb1[] availableOutputBuffers;
    public int availableOutputCount;
    public ib1 currentInputBuffer;
    public final ArrayDeque queuedInputBuffers;
    public final ArrayDeque queuedOutputBuffers;
    public final DecodeThread decodeThread;
    /**
     * Guards every mutable field below. decodeNextBuffer waits on it and is notified when an input
     * is queued or release is called.
     */
    public final Object lock;
    /**
     * Set by flush, then read and cleared by the next decode, which passes reset true to
     * decodeSubtitle.
     */
    public boolean flushed;
    public boolean released;
    /**
     * Once set, c, b and d all throw it, so the caller sees a decode error on its next call.
     */
    public SubtitleDecoderException pendingException;

    public AsyncSubtitleDecoder() {
        super();
        ib1[] availableInputBuffers = new ez5[2];
        jb1[] availableOutputBuffers = new ui0[2];
        this.lock = new Object();
        this.queuedInputBuffers = new ArrayDeque();
        this.queuedOutputBuffers = new ArrayDeque();
        this.availableInputBuffers = availableInputBuffers;
        this.availableInputCount = 2;
        int i = 0;
        while (i < this.availableInputCount) {
            this.availableInputBuffers[i] = (ib1) new ez5(1);
            i++;
        }
        this.availableOutputBuffers = (jb1[])availableOutputBuffers;
        this.availableOutputCount = 2;
        for (i = 0; i < this.availableOutputCount; i++) {
            this.availableOutputBuffers[i] = new ui0(this, 2);
        }
        this.decodeThread = new DecodeThread(this);
        this.decodeThread.start();
        int count = this.availableInputCount;
        ib1[] availableBuffersRef = this.availableInputBuffers;
        boolean valid = false;
        // Checks that every input buffer is free (count 2 against length 2) before n(1024) is
        // applied to each one.
        if (count == availableBuffersRef.length) {
            valid = true;
        }
        Preconditions2.d(valid);
        for (ib1 buffer : availableBuffersRef) {
            buffer.n(1024);
        }
    }

    public final SubtitleDecoderException decode(ib1 inputBuffer, jb1 outputBuffer, boolean reset) {
        ez5 input = (ez5) inputBuffer;
        ui0 output = (ui0) outputBuffer;
        try {
            ByteBuffer data = input.d;
            // Only the bytes up to the buffer's limit are decoded. The input's g and v go into the
            // output together with the result.
            output.m(input.g, decodeSubtitle(data.array(), data.limit(), reset), input.v);
            // Masking with 0x7fffffff clears bit 31 of b and keeps the lower 31 bits.
            output.b &= 0x7fffffff;
            return null;
        } catch (SubtitleDecoderException exception) {
            // A decode error is returned rather than thrown, so decodeNextBuffer can store it
            // under the lock.
            return exception;
        }
    }

    public abstract LineLayout decodeSubtitle(byte[] bytes, int i, boolean z) throws SubtitleDecoderException;

    public final boolean decodeNextBuffer() {
        try {
            ib1 inputBuffer;
            jb1 outputBuffer;
            boolean reset;
            SubtitleDecoderException exception;
            synchronized (this.lock) {
                // Waits until there is both a queued input and a free output, or until release
                // ends the wait. A false return means the decoder was released or an error is now
                // pending.
                while (!this.released && (this.queuedInputBuffers.isEmpty() || this.availableOutputCount <= 0)) {
                    this.lock.wait();
                }
                if (this.released) {
                    return false;
                }
                inputBuffer = (ib1) this.queuedInputBuffers.removeFirst();
                outputBuffer = this.availableOutputBuffers[--this.availableOutputCount];
                // Reading and clearing the flag here means only the first decode after a flush
                // gets reset true.
                reset = this.flushed;
                this.flushed = false;
            }
            // An input with flag 4 becomes an output with flag 4 and is not decoded. Otherwise the
            // flags Integer.MIN_VALUE and 134217728 are copied to the output before decoding.
            if (inputBuffer.d(4)) {
                outputBuffer.a(4);
            } else {
                if (inputBuffer.d(Integer.MIN_VALUE)) {
                    outputBuffer.a(Integer.MIN_VALUE);
                }
                if (inputBuffer.d(134217728)) {
                    outputBuffer.a(134217728);
                }
                // Unchecked errors and out-of-memory during decoding become a
                // SubtitleDecoderException, so they are stored instead of ending the thread.
                try {
                    exception = this.decode(inputBuffer, outputBuffer, reset);
                } catch (RuntimeException e1) {
                    exception = new SubtitleDecoderException("Unexpected decode error", e1);
                } catch (OutOfMemoryError e1) {
                    exception = new SubtitleDecoderException("Unexpected decode error", e1);
                }
                if (exception != null) {
                    synchronized (this.lock) {
                        this.pendingException = exception;
                    }
                    return false;
                }
            }
            synchronized (this.lock) {
                // A flush while decoding ran outside the lock makes this output stale, so l() is
                // called on it instead of queueing it; an output flagged Integer.MIN_VALUE is
                // treated the same way. The input is always cleared and pushed back onto its
                // stack.
                if (this.flushed) {
                    outputBuffer.l();
                } else if (outputBuffer.d(Integer.MIN_VALUE)) {
                    outputBuffer.l();
                } else {
                    this.queuedOutputBuffers.addLast(outputBuffer);
                }
                inputBuffer.l();
                this.availableInputBuffers[this.availableInputCount++] = inputBuffer;
            }
            return true;
        } catch (Throwable t) {
            // rethrowUnchecked throws the original throwable itself, so this throw statement is
            // never reached with a return value.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final void receive(long streamOffsetUs) {
    }

    @Override
    public final void flush() {
        // Inputs held by the caller or still queued are cleared and returned to the free stack,
        // and l() is called on queued outputs. An output being decoded right now is caught by the
        // flushed check in decodeNextBuffer.
        synchronized (this.lock) {
            this.flushed = true;
            if (this.currentInputBuffer != null) {
                this.currentInputBuffer.l();
                this.availableInputBuffers[this.availableInputCount++] = this.currentInputBuffer;
                this.currentInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                ib1 removedInput = (ib1) this.queuedInputBuffers.removeFirst();
                removedInput.l();
                this.availableInputBuffers[this.availableInputCount++] = removedInput;
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((jb1) this.queuedOutputBuffers.removeFirst()).l();
            }
        }
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            // Setting released under the lock and notifying wakes a waiting decodeNextBuffer,
            // which then returns false. join waits for the thread to end and restores the
            // interrupt flag if the wait is interrupted.
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final Object c() {
        try {
            ib1 decoderInputBuffer;
            synchronized (this.lock) {
                SubtitleDecoderException subtitleDecoderException = this.pendingException;
                if (subtitleDecoderException != null) {
                    throw subtitleDecoderException;
                }
                boolean z = true;
                // Only one input buffer may be out at a time; pass it to d before asking again.
                // With no free input, null is returned and currentInputBuffer stays null.
                Preconditions2.d(this.currentInputBuffer == null);
                if (this.availableInputCount == 0) {
                    z = false;
                }
                decoderInputBuffer = null;
                if (z) {
                    ib1[] decoderInputBufferArr = this.availableInputBuffers;
                    int i = this.availableInputCount - 1;
                    this.availableInputCount = i;
                    decoderInputBuffer = decoderInputBufferArr[i];
                }
                this.currentInputBuffer = decoderInputBuffer;
            }
            return decoderInputBuffer;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final Object b() {
        try {
            jb1 removeFirst;
            synchronized (this.lock) {
                SubtitleDecoderException subtitleDecoderException = this.pendingException;
                if (subtitleDecoderException != null) {
                    throw subtitleDecoderException;
                }
                // Returns the oldest decoded output, or null if none is ready.
                removeFirst = this.queuedOutputBuffers.isEmpty() ? null : (jb1) this.queuedOutputBuffers.removeFirst();
            }
            return removeFirst;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final void d(ez5 inputBuffer) {
        try {
            synchronized (this.lock) {
                SubtitleDecoderException subtitleDecoderException = this.pendingException;
                if (subtitleDecoderException != null) {
                    throw subtitleDecoderException;
                }
                // The buffer must be the one that c handed out.
                Preconditions2.a(inputBuffer == this.currentInputBuffer);
                this.queuedInputBuffers.addLast((Object)inputBuffer);
                // Notifies only when an output buffer is free, the other condition the waiting
                // decode needs.
                if (!this.queuedInputBuffers.isEmpty() && this.availableOutputCount > 0) {
                    this.lock.notify();
                }
                this.currentInputBuffer = null;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The cast to T is unchecked because of generic erasure, so any Throwable, including a checked
     * one, is thrown without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
