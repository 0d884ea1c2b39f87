package com.bw.widget.banner.config;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.Logger2;
import unnamed.RunnableNode;
import unnamed.TaskHandle;
import unnamed.WeakCallbackHolder;

/**
 * Weak Handler implementation
 */
public final class WeakHandler {

    /**
     * Held strongly because callbackHolder wraps the same callback only in a WeakReference;
     * without this field the callback could be collected while the handler is still in use.
     */
    private final Handler.Callback mCallback;  // hard reference to Callback. We need to keep callback in memory
    public final WeakCallbackHolder callbackHolder;
    public final ReentrantLock lock = new ReentrantLock();
    public final RunnableNode taskQueue = new RunnableNode(lock, null);

    public WeakHandler() {
        mCallback = null;
        callbackHolder = new WeakCallbackHolder(2);
    }

    /**
     * @param callback
     *            Hard reference to callback. We need to keep callback in memory
     */
    public WeakHandler(Handler.Callback callback) {
        mCallback = callback; // Hard referencing body
        callbackHolder = new WeakCallbackHolder(new WeakReference<Handler.Callback>(callback));
    }

    /**
     * Links r in directly after the sentinel head, so the most recently posted runnable comes
     * first, and posts its handle to the handler, which unlinks it and runs r. A null runnable is
     * logged and yields a null handle instead of throwing.
     */
    public final TaskHandle post(Runnable r) {
        if (r != null) {
            RunnableNode node = new RunnableNode(lock, r);
            RunnableNode head = taskQueue;
            Lock headLock = head.lock;
            headLock.lock();
            try {
                // insert the new node right after the queue head
                RunnableNode next = head.next;
                if (next != null) {
                    next.prev = node;
                }
                node.next = next;
                head.next = node;
                node.prev = head;
            } finally {
                headLock.unlock();
            }
            callbackHolder.post(node.handle);
            return node.handle;
        }
        else {
            Logger2.error("Runnable can't be null");
            return null;
        }
    }

}
