/*
 * Loads one page of stored messages for a conversation older than beforeTime and merges them into
 * the shared in-memory list in ConversationStore.messages. MessageMapper turns each
 * MessageDao_Impl row into a BeesMessage. Rows are checked against what the list already holds,
 * inserted and re-sorted by timestamp under the list's own lock, and a copy is posted to the
 * conversation's LiveData in ConversationStore.messageStates. The callback gets a MessagePageState
 * after every run, including runs where the query failed or found nothing new.
 */
package unnamed;

import com.ralsario.im.db.MessageDao_Impl;
import com.ralsario.im.db.MessageEntity;
import com.ralsario.im.model.BeesMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;

public final class LoadMessagesTask implements Runnable {
    public final String conversationId;
    public final ObjectWrapper callback;
    public final MessageDao_Impl messageDao;
    public final String senderId;
    public final long beforeTime;
    public final String objectName;

    public LoadMessagesTask(String str, ObjectWrapper objectWrapper, MessageDao_Impl messageDao2, String str2, long j, String str3) {
        this.conversationId = str;
        this.callback = objectWrapper;
        this.messageDao = messageDao2;
        this.senderId = str2;
        this.beforeTime = j;
        this.objectName = str3;
    }

    @Override
    public final void run() {
        Object result;
        String str = this.conversationId;
        BaseWrapper baseWrapper = this.callback;
        MessageDao_Impl messageDao2 = this.messageDao;
        String str2 = this.senderId;
        long j = this.beforeTime;
        String str3 = this.objectName;
        // Any throwable from the query is kept as the result and then treated as an empty page, so
        // run never throws.
        try {
            result = messageDao2.queryMessagesBefore(j, str2, str, str3);
        } catch (Throwable th) {
            result = th;
        }
        Throwable error = result instanceof Throwable ? (Throwable) result : null;
        List arrayList = error == null ? (List) result : CollectionsKt.emptyList();
        int size = arrayList.size();
        // A page of 30 or more rows sets the second MessagePageState flag. For example, 30 rows
        // give true, while 12 rows or a failed query give false.
        boolean z = size >= 30;
        if (!((Collection) arrayList).isEmpty()) {
            Iterable<MessageEntity> iterable = (Iterable) arrayList;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MessageEntity messageEntity : iterable) {
                arrayList2.add(MessageMapper.toMessage(messageEntity));
            }
            // Get-or-create with putIfAbsent: if another thread stores a list between get and put,
            // that list is used, so both writers share one object.
            ConcurrentHashMap concurrentHashMap = ConversationStore.messages;
            Object obj = concurrentHashMap.get(str);
            if (obj == null) {
                obj = new ArrayList();
                Object objPutIfAbsent = concurrentHashMap.putIfAbsent(str, obj);
                if (objPutIfAbsent != null) {
                    obj = objPutIfAbsent;
                }
            }
            List listAsMutableList = (List) obj;
            boolean changed;
            // Every read and write of the shared list here holds the list's own monitor, so other
            // writers must lock the same object.
            synchronized (listAsMutableList) {
                Iterable iterable2 = (Iterable) ((List) obj);
                // Collects existing client ids and non-empty server message ids; empty ids count
                // as absent.
                HashSet hashSet = new HashSet();
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    hashSet.add(((BeesMessage) it.next()).getClientMsgId());
                }
                Iterable iterable3 = (Iterable) ((List) obj);
                HashSet hashSet2 = new HashSet();
                Iterator it2 = iterable3.iterator();
                while (it2.hasNext()) {
                    String messageId = ((BeesMessage) it2.next()).getMessageId();
                    if (messageId == null || messageId.length() <= 0) {
                        messageId = null;
                    }
                    if (messageId != null) {
                        hashSet2.add(messageId);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    BeesMessage beesMessage = (BeesMessage) it3.next();
                    // A fetched message is dropped if its client id or its non-empty message id is
                    // already in the list. Example: the list holds (c2, m2). A fetched (c1, m1) is
                    // added, (c3, m2) is dropped on m2, and (c4, "") is checked only on c4,
                    // because the id set never holds null.
                    if (!hashSet.contains(beesMessage.getClientMsgId())) {
                        String messageId2 = beesMessage.getMessageId();
                        if (messageId2 == null || messageId2.length() <= 0) {
                            messageId2 = null;
                        }
                        if (!CollectionsKt.contains(hashSet2, messageId2)) {
                            arrayList3.add(beesMessage);
                        }
                    }
                }
                changed = !arrayList3.isEmpty();
                if (changed) {
                    // New messages go to the front, then the list is sorted ascending by
                    // timestamp, with a null timestamp read as 0 so it sorts first.
                    listAsMutableList.addAll(0, arrayList3);
                    if (((List) obj).size() > 1) {
                        CollectionsKt.sortWith(listAsMutableList, Comparator.comparing((BeesMessage m) -> m.getTimestamp() == null ? 0L : m.getTimestamp()));
                    }
                }
            }
            // Observers are only notified when new messages were merged in.
            if (changed) {
                MutableLiveData objectWrapper = ConversationStore.messageStates.get(str);
                if (objectWrapper != null) {
                    List snapshot;
                    synchronized (listAsMutableList) {
                        // The copy is taken under the lock, so observers never see a half-merged
                        // list.
                        snapshot = CollectionsKt.toList((Iterable) ((List) obj));
                    }
                    objectWrapper.postValue(snapshot);
                }
            }
        }
        // Posted even when nothing was merged or the query failed, so the caller always learns
        // that loading ended.
        baseWrapper.postValue(new MessagePageState(false, z));
    }
}
