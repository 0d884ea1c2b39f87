/*
 * Filters room text and gift messages so that the same event arriving more than once within a
 * short window is queued only once. tryAdd builds a string key from the message, prunes keys older
 * than windowMillis, and rejects the message if its key is still present. Otherwise it records the
 * key with the current time and appends the message to a bounded queue. Messages of any other type
 * skip the key check and are always queued.
 */
package unnamed;

import com.bw.anchor.im.message.room.RoomGiftInfoBean;
import com.bw.anchor.im.message.room.RoomGiftMsgBean;
import com.bw.anchor.im.message.room.RoomTextMsgBean;
import com.bw.anchor.im.message.room.RoomUserInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageDeduplicator {
    public volatile static MessageDeduplicator instance = null;

    public Object extra;
    /**
     * Maps each key to the time in milliseconds when it was accepted. Insertion order follows
     * acceptance order.
     */
    public final Object seenKeys;
    public int maxSize;
    public long windowMillis;
    public Object messageQueue;

    /**
     * Any mode other than 1 sets up a queue capped near 100 entries and a 3000 ms window. tryAdd
     * dereferences messageQueue, so it needs an instance built with such a mode, because mode 1
     * leaves the queue null.
     */
    public MessageDeduplicator(int mode) {
        switch (mode) {
            case 1:
                windowMillis = 0L;
                maxSize = 0;
                seenKeys = new LinkedHashMap<>(); // [out of the build: mode 1 is a library role (DrawingScope); no app code creates it]
                return;
            default:
                messageQueue = new ArrayList<>();
                seenKeys = new LinkedHashMap<>();
                maxSize = 100;
                windowMillis = 3000L;
                return;
        }
    }

    public boolean tryAdd(Object message) {
        ArrayList arrayList = (ArrayList) this.messageQueue;
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.seenKeys;
        String key = null;
        if (message instanceof RoomTextMsgBean) {
            RoomTextMsgBean bean = (RoomTextMsgBean) message;
            RoomUserInfoBean user = bean.getUserInfoBean();
            String userId = user != null ? user.getUserId() : null;
            if (userId == null) {
                userId = "";
            }
            String content = bean.getContent();
            if (content == null) {
                content = "";
            }
            // Two text messages share a key when the same user sends the same content. A missing
            // user id or missing content counts as an empty string.
            key = "text:" + userId + ":" + content;
        } else if (message instanceof RoomGiftMsgBean) {
            RoomGiftMsgBean bean2 = (RoomGiftMsgBean) message;
            RoomGiftInfoBean gift = bean2.getGiftInfoBean();
            RoomUserInfoBean user2 = bean2.getUserInfoBean();
            String userId2 = user2 != null ? user2.getUserId() : null;
            if (userId2 == null) {
                userId2 = "";
            }
            Integer giftSendId = gift != null ? Integer.valueOf(gift.getGiftSendId()) : null;
            String giftId = gift != null ? gift.getGiftId() : null;
            Integer giftCount = gift != null ? gift.getGiftCount() : null;
            Object timestamp = gift != null ? gift.getTimestamp() : null;
            // Unlike the text key, null gift parts are not replaced, so string concatenation
            // writes them as the text null. A message with no gift info therefore gets a key whose
            // gift parts all read null.
            key = "gift:" + userId2 + ":" + giftSendId + ":" + giftId + ":" + giftCount + ":" + timestamp;
        }
        if (key != null) {
            long now = System.currentTimeMillis();
            // Expired keys are pruned on every call by a full scan, so the cost grows with the
            // number of keys still inside the window. With windowMillis 3000, a key saved at time
            // 1000 survives a call at 4000 (a difference of 3000 is not greater) and is removed at
            // 4001.
            Iterator<Map.Entry<String, Long>> it = linkedHashMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Long> entry = it.next();
                long savedTime = entry.getValue();
                if (now - savedTime > windowMillis) {
                    it.remove();
                }
            }
            // A repeat inside the window returns false without refreshing the stored time or
            // queueing the message. The window is therefore measured from the first acceptance.
            if (linkedHashMap.containsKey(key)) {
                return false;
            }
            linkedHashMap.put(key, now);
        }
        // drop the oldest message once the queue is over capacity
        if (arrayList.size() > maxSize) {
            arrayList.remove(0);
        }
        arrayList.add(message);
        return true;
    }
}
