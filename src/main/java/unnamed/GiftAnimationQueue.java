package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.ConnectivityManager;
import android.opengl.Matrix;
import android.view.View;
import android.widget.ImageView;

import com.bw.anchor.im.message.model.GiftMsgBean;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The four fields change role with the constructor used. Each method casts them for one role only,
 * so calling it on an instance built for another role throws ClassCastException.
 */
public class GiftAnimationQueue {
    public final Object primary;
    public Object secondary;
    public Object tertiary;
    public boolean playing;

    // The kind selects which role the shared fields take
    public GiftAnimationQueue(int kind, boolean dummy) {
        switch (kind) {
/* [out of the build: library roles (ExoPlayer, danmaku, disk cache, network) are not built]
            case 3:
                primary = new float[16];
                secondary = new float[16];
                tertiary = new RotationTracker(6);
                return;
*/
            case 5:
                primary = new ArrayList<>();
                return;
            case 7:
                primary = new ArrayList<>();
                return;
            case 8:
                primary = new Object();
                secondary = new ArrayDeque<>();
                tertiary = new AtomicReference<>();
                return;
            default:
                primary = null;
/* [out of the build: library roles (ExoPlayer, danmaku, disk cache, network) are not built]
                // Any kind not listed sets up the item-scheduling role used by scheduleItem and
                // pauseQueue.
                primary = new ItemTrack(1, 0);
                playing = false;
                secondary = new ContinuationState(this);
*/
                return;
        }
    }

    // Builds a Y-axis rotation from the x and z components of the source matrix's third column
    public static void buildRotationMatrix(float[] result, float[] source) {
        Matrix.setIdentityM(result, 0);
        float z = source[10];
        float x = source[8];
        // When source x and z are both 0 the length is 0 and the entries become NaN.
        float length = (float) Math.sqrt(x * x + z * z);
        // For example, x = 3 and z = 4 give length 5, cos 0.8 and sin 0.6, written column-major
        // into entries 0, 2, 8 and 10.
        float cos = result[0] = source[10] / length;
        float sin = source[8];
        result[2] = sin / length;
        result[8] = -sin / length;
        result[10] = cos;
    }

/* [out of the build: library roles (ExoPlayer, danmaku, disk cache, network) are not built]
    @Override
    public boolean isActive() {
        LazyValue connectivity = (LazyValue) this.secondary;
        // Records whether a default network exists before registering. It is set even when
        // registration fails.
        this.playing = ((ConnectivityManager) connectivity.get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) connectivity.get()).registerDefaultNetworkCallback((NetworkCallbackAdapter) this.tertiary);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void commit() throws IOException {
        DiskCache.completeEdit((DiskCache) this.tertiary, this, false);
    }

    public boolean canSpatialize(AudioAttributesHolder audioAttributes, MediaTimeline format) {
        // An "audio/eac3-joc" format with 16 channels is checked as 12 channels; every other
        // format uses its own count.
        int channelCount = "audio/eac3-joc".equals(format.sampleMimeType) && format.channelCount == 16 ? 12 : format.channelCount;
        // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT.
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(AndroidUtil.channelMaskFor(channelCount));
        int sampleRate = format.sampleRate;
        // A sample rate of -1 leaves the builder's rate unset.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer) this.primary).canBeSpatialized((AudioAttributes) audioAttributes.getPlatformAttributes().audioAttributes, builder.build());
    }

    public void pauseQueue() {
        // Marks that the track was cleared; scheduleItem resets the flag on its next scan.
        this.playing = true;
        ((ItemTrack) this.primary).reset();
    }

    public void scheduleItem(MeasuredItem item, DanmakuRenderConfig config, WorkHolder workHolder) {
        ContinuationState state = (ContinuationState) this.secondary;
        ItemTrack track = (ItemTrack) this.primary;
        // Items far from their deadline are skipped entirely.
        if (!item.isFarFromDeadline()) {
            config.update();
            boolean placed = item.isReady();
            int index = 0;
            // Ready items keep placed true and skip the scan.
            boolean wrapped = !placed && !track.isEmpty();
            float top = 0.0f;
            MeasuredItem replaced = null;
            boolean overflow;
            if (!placed) {
                this.playing = false;
                state.config = config;
                state.item = item;
                track.scan(state);
                // The item scheduled last replaces any previousItem found by the scan, then this
                // item becomes the last one.
                MeasuredItem lastItem = (MeasuredItem) this.tertiary;
                if (lastItem != null) {
                    state.previousItem = lastItem;
                }
                this.tertiary = item;
                index = state.index;
                MeasuredItem lowerItem = state.lowerItem;
                MeasuredItem overlappingItem = state.overlappingItem;
                MeasuredItem previousItem = state.previousItem;
                MeasuredItem fallbackItem = state.fallbackItem;
                boolean useFallback = state.useFallback;
                placed = state.placed;
                wrapped = state.wrapped;
                boolean checkBounds;
                // Candidates are tried in a fixed order: overlapping, fallback, previous, empty
                // track, lower item.
                if (overlappingItem != null) {
                    if (previousItem != null) {
                        top = previousItem.getContentWidth() + 0.0f;
                    } else {
                        top = overlappingItem.getDescent();
                    }
                    if (overlappingItem != item) {
                        replaced = overlappingItem;
                        placed = false;
                    }
                    checkBounds = true;
                } else if (useFallback && fallbackItem != null) {
                    top = fallbackItem.getDescent();
                    placed = false;
                    checkBounds = false;
                } else if (previousItem != null) {
                    top = previousItem.getContentWidth() + 0.0f;
                    wrapped = false;
                    checkBounds = true;
                } else if (lowerItem == null) {
                    config.update();
                    checkBounds = true;
                    top = 0.0f;
                } else {
                    top = lowerItem.getDescent();
                    replaced = lowerItem;
                    placed = false;
                    checkBounds = true;
                }
                // Only the fallback branch skips the bounds check.
                if (checkBounds) {
                    overflow = shouldStartNext(item, config, top, lowerItem);
                } else {
                    overflow = false;
                }
                if (overflow) {
                    // When the item does not fit below top, it restarts at the top as index 1 and
                    // is marked wrapped.
                    if (item.measuredHeight + top > config.availableHeight) {
                        config.update();
                        wrapped = true;
                        index = 1;
                        top = 0.0f;
                    }
                } else if (replaced != null) {
                    index--;
                }
                config.update();
                // A top of 0 forces placed false, so the item is added to the track.
                if (top == 0.0f) {
                    placed = false;
                }
            } else {
                overflow = false;
            }
            // When workHolder handles the item, layout and the track update are both skipped.
            if (workHolder == null || !workHolder.handle(item, index, wrapped)) {
                if (overflow) {
                    pauseQueue();
                }
                item.getContentHeight();
                item.layout(config, top);
                if (!placed) {
                    track.remove(replaced);
                    track.add(item);
                }
            }
        }
    }

    public File getFile() {
        File file;
        synchronized (((DiskCache) this.tertiary)) {
            CacheEntry entry = (CacheEntry) this.primary;
            // Only the entry's current editor may get a file; anyone else gets
            // IllegalStateException.
            if (entry.currentEditor == this) {
                // secondary exists only for entries that are not yet readable, and slot 0 is
                // flagged as written.
                if (!entry.readable) {
                    ((boolean[]) this.secondary)[0] = true;
                }
                file = entry.dirtyFiles[0];
                ((DiskCache) this.tertiary).directory.mkdirs();
            } else {
                throw new IllegalStateException();
            }
        }
        return file;
    }

*/
    // Marks each slot 1 when it became observed, 2 when it stopped being observed, 0 when unchanged
    public int[] getChangedSlots() {
        synchronized (this) {
            // Returns null when no slot crossed zero since the last call.
            if (!this.playing) {
                return null;
            }
            long[] counts = (long[]) this.primary;
            int i = 0;
            for (long count : counts) {
                boolean removed = false;
                boolean observed = count > 0;
                boolean wasObserved = ((boolean[]) this.secondary)[i];
                if (observed != wasObserved) {
                    int[] changes = (int[]) this.tertiary;
                    if (!observed) {
                        removed = true;
                    }
                    changes[i] = removed ? 2 : 1;
                } else {
                    ((int[]) this.tertiary)[i] = 0;
                }
                ((boolean[]) this.secondary)[i] = observed;
                i++;
            }
            this.playing = false;
            // Returns a copy, so callers cannot change the array reused on the next call.
            return (int[]) ((int[]) this.tertiary).clone();
        }
    }

/* [out of the build: library roles (ExoPlayer, danmaku, disk cache, network) are not built]
    public boolean shouldStartNext(MeasuredItem item, DanmakuRenderConfig config, float top, MeasuredItem lowerItem) {
        config.update();
        return top < 0.0f || lowerItem != null && lowerItem.getDescent() > 0.0f || top + item.measuredHeight > config.availableHeight;
    }

*/
    /**
     * Returns true when any slot went from 0 to 1. A slot listed twice is counted twice.
     */
    public boolean acquire(int... slots) {
        boolean changed;
        synchronized (this) {
            changed = false;
            for (int i : slots) {
                long[] counts = (long[]) this.primary;
                long count = counts[i];
                counts[i] = 1 + count;
                if (count == 0) {
                    changed = true;
                    this.playing = true;
                }
            }
        }
        return changed;
    }

    /**
     * Returns true when any slot went from 1 to 0. There is no lower bound; counts at or below
     * zero read as unobserved.
     */
    public boolean release(int... slots) {
        boolean changed;
        synchronized (this) {
            changed = false;
            for (int slot : slots) {
                long[] counts = (long[]) this.primary;
                long count = counts[slot];
                counts[slot] = count - 1;
                if (count == 1) {
                    changed = true;
                    this.playing = true;
                }
            }
        }
        return changed;
    }

    /**
     * Nothing happens without a view. While idle the item starts at once; otherwise it is queued,
     * and CAR items are dropped once more than 5 are waiting.
     */
    public void enqueue(GiftTask item) {
        ArrayList queue = (ArrayList) this.primary;
        if (((SVGAImageView) this.secondary) != null) {
            if (!this.playing) {
                this.playing = true;
                // Removing the item matters because clearAndPlayNext passes the queue head;
                // without it the same gift would replay forever.
                queue.remove(item);
                try {
                    View view = ((SVGAImageView) this.secondary);
                    SvgaLoader.decodeFromUrl(new SvgaLoader(view != null ? view.getContext() : null), new URL(item.url), new SvgaParseCallback(this, 4, item));
                    return;
                } catch (MalformedURLException e) {
                    // A malformed URL skips straight to the next queued gift.
                    e.printStackTrace();
                    clearAndPlayNext();
                    return;
                }
            } else if (item.type != GiftType.CAR || queue.size() <= 5) {
                queue.add(item);
            } else {
                return;
            }
        } else {
            return;
        }
    }

    public void playGift(SVGAImageView svgaView, GiftMsgBean giftBean, ImageView imageView) {
        ArrayList queue = (ArrayList) this.primary;
        String giftSvga = giftBean.getGiftSvga();
        // Gifts with an empty animation URL are ignored.
        if (giftSvga.length() != 0) {
            WeakReference viewReference = (WeakReference) this.tertiary;
            // The weak reference is renewed only when a different view is passed.
            if (!EqualityUtils.areEqual(viewReference != null ? (SVGAImageView) viewReference.get() : null, svgaView)) {
                this.tertiary = new WeakReference<>(svgaView);
            }
            if (this.secondary == null) {
                // The loader is built once, from the first view's context.
                this.secondary = new SvgaLoader(svgaView.getContext());
            }
            SvgaLoader loader = (SvgaLoader) this.secondary;
            if (loader != null) {
                if (!this.playing) {
                    this.playing = true;
                    queue.remove(giftBean);
                    try {
                        SvgaLoader.decodeFromUrl(loader, new URL(giftSvga), new EventBuilder(this, imageView, svgaView, 27));
                        return;
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        resetAndPlayNext(svgaView, imageView);
                        return;
                    }
                } else if (queue.size() < 10) {
                    queue.add(giftBean);
                }
            } else {
                return;
            }
        } else {
            return;
        }
    }

    public void clearAndPlayNext() {
        ArrayList queue = (ArrayList) this.primary;
        if (((SVGAImageView) this.secondary) != null) {
            ((SVGAImageView) this.secondary).stopAnimation(true);
        }
        if (((SVGAImageView) this.secondary) != null) {
            ((SVGAImageView) this.secondary).clear();
        }
        this.playing = false;
        // Plays the next queued gift and hides the views only when the queue is empty.
        if (queue.size() > 0) {
            enqueue((GiftTask) queue.get(0));
            return;
        }
        if (((ImageView) this.tertiary) != null) {
            ((ImageView) this.tertiary).setVisibility(8);
        }
        if (((SVGAImageView) this.secondary) != null) {
            ((SVGAImageView) this.secondary).setVisibility(8);
        }
    }

    public void resetAndPlayNext(SVGAImageView svgaView, ImageView imageView) {
        ArrayList queue = (ArrayList) this.primary;
        WeakReference viewReference = (WeakReference) this.tertiary;
        if (viewReference != null) {
            SVGAImageView current = (SVGAImageView) viewReference.get();
            if (current != null) {
                current.stopAnimation(true);
            }
        }
        viewReference = (WeakReference) this.tertiary;
        if (viewReference != null) {
            SVGAImageView current = (SVGAImageView) viewReference.get();
            if (current != null) {
                current.clear();
            }
        }
        viewReference = (WeakReference) this.tertiary;
        if (viewReference != null) {
            SVGAImageView current = (SVGAImageView) viewReference.get();
            if (current != null) {
                current.setCallback(null);
            }
        }
        this.playing = false;
        // Same hand-off as clearAndPlayNext, but for GiftMsgBean items.
        if (queue.size() > 0) {
            playGift(svgaView, (GiftMsgBean) queue.get(0), imageView);
            return;
        }
        imageView.setVisibility(8);
        viewReference = (WeakReference) this.tertiary;
        if (viewReference != null) {
            SVGAImageView current = (SVGAImageView) viewReference.get();
            if (current != null) {
                current.setVisibility(8);
            }
        }
    }

/* [out of the build: library roles (ExoPlayer, danmaku, disk cache, network) are not built]
    public void executeSerially(Runnable runnable, Executor executor) {
        // At most one task runs at a time; the rest wait in the deque under the lock.
        synchronized (this.primary) {
            if (this.playing) {
                ((ArrayDeque) this.secondary).add(new QueuedTask(runnable, executor));
                return;
            }
            // playing is cleared only by scheduleNext. It must be called after each task, or later
            // tasks never run.
            this.playing = true;
        }
        // The task is started outside the lock.
        runOnExecutor(runnable, executor);
    }

    public void scheduleNext() {
        QueuedTask task;
        synchronized (this.primary) {
            if (((ArrayDeque) this.secondary).isEmpty()) {
                this.playing = false;
                return;
            }
            task = (QueuedTask) ((ArrayDeque) this.secondary).remove();
        }
        runOnExecutor(task.runnable, task.executor);
    }

    public void runOnExecutor(Runnable runnable, Executor executor) {
        try {
            executor.execute(new TaskHandle(this, 10, runnable));
        } catch (RejectedExecutionException e) {
            scheduleNext();
        }
    }

    @Override
    public void unregister() {
        ((ConnectivityManager) ((LazyValue) this.secondary).get()).unregisterNetworkCallback((NetworkCallbackAdapter) this.tertiary);
    }

*/
    /**
     * Network-callback role: secondary supplies the ConnectivityManager, and tertiary is the
     * callback registered and unregistered.
     */
/* [out of the build: library roles (ExoPlayer, danmaku, disk cache, network) are not built]
    public GiftAnimationQueue(LazyValue connectivity, ListenerBroadcaster listenerBroadcaster) {
        this.tertiary = new NetworkCallbackAdapter(2, this);
        this.secondary = connectivity;
        this.primary = listenerBroadcaster;
    }

*/
    /**
     * Slot-counting role: the counts, the last observed state and the change codes are all of
     * length size.
     */
    public GiftAnimationQueue(int size) {
        this.primary = new long[size];
        this.secondary = new boolean[size];
        this.tertiary = new int[size];
    }

/* [out of the build: library roles (ExoPlayer, danmaku, disk cache, network) are not built]
    public GiftAnimationQueue(DiskCache cache, CacheEntry entry) {
        this.tertiary = cache;
        this.primary = entry;
        // Readable entries need no written-slot flags, so secondary stays null.
        this.secondary = entry.readable ? null : new boolean[cache.valueCount];
    }

*/
    public GiftAnimationQueue(Spatializer spatializer) {
        this.primary = spatializer;
        // getImmersiveAudioLevel returns 0 when there is no immersive support.
        this.playing = spatializer.getImmersiveAudioLevel() != 0;
    }
}
