package unnamed;

import androidx.work.impl.WorkDatabase;

import com.ralsario.im.db.BeesDatabase_Impl;
import com.ralsario.im.db.ConversationDao_Impl;
import com.ralsario.im.db.ConversationEntity;
import com.ralsario.im.db.MessageDao_Impl;
import com.ralsario.im.db.MessageEntity;
import com.ralsario.im.model.BeesGroupInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * One Runnable for many jobs picked by kind. The meaning and type of owner, first, second and
 * third change per kind, and each constructor fills them in its own order. A wrong slot fails with
 * ClassCastException in run.
 */
public final class TaskRunnable implements Runnable {
    public final Object first, second, owner;
    public final int kind;
    public final Object third;

    /**
     * The String named kind goes into first, text into second and entity into third; the int picks
     * the case.
     */
    public TaskRunnable(Object owner, String kind, Object entity, String text, int cheeseAdded) {
        this.kind = cheeseAdded;
        this.owner = owner;
        this.first = kind;
        this.third = entity;
        this.second = text;
    }

    public TaskRunnable(Object owner, Object owner2, Object cElement, Object isNew, int cheeseAdded) {
        this.kind = cheeseAdded;
        this.owner = owner;
        this.first = owner2;
        this.second = cElement;
        this.third = isNew;
    }

    public TaskRunnable(MessageDao_Impl messageDao, MessageEntity entity, ConversationDao_Impl conversationDao, ConversationEntity entity1, Object info) {
        this.kind = 1;
        this.first = messageDao;
        this.second = entity;
        this.owner = conversationDao;
        this.third = entity1;
    }

    public TaskRunnable(MessageDao_Impl messageDao, String ownerId, String clientId, ConversationDao_Impl conversationDao) {
        this.kind = 3;
        this.third = messageDao;
        this.first = ownerId;
        this.second = clientId;
        this.owner = conversationDao;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object owner = this.owner;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (i) {
            // Every failure is swallowed and no result is reported.
            case 0: {
                ConversationDao_Impl conversationDao_Impl = (ConversationDao_Impl) owner;
                String ownerId = (String) first;
                String targetId = (String) second;
                String avatar = (String) third;
                try {
                    conversationDao_Impl.updateAvatar(ownerId, targetId, avatar);
                } catch (Throwable th) {
                    Logger.getLogger(TaskRunnable.class.getName()).log(Level.WARNING, "Avatar update failed", th);
                }
                return;
            }
            case 1: {
                MessageDao_Impl messageDao_Impl = (MessageDao_Impl) first;
                MessageEntity messageEntity = (MessageEntity) second;
                ConversationDao_Impl conversationDao_Impl2 = (ConversationDao_Impl) owner;
                ConversationEntity conversationEntity = (ConversationEntity) third;
                try {
                    BeesDatabase_Impl messageDatabase = messageDao_Impl.__db;
                    // The message insert gets its own transaction, and endTransaction runs even if
                    // the insert throws. The conversation insert happens after that transaction
                    // ends and is skipped if the message insert throws.
                    messageDatabase.assertNotSuspendingTransaction();
                    messageDatabase.beginTransaction();
                    try {
                        messageDao_Impl.__insertAdapterOfMessageEntity.insert(messageEntity);
                        messageDatabase.setTransactionSuccessful();
                    } finally {
                        messageDatabase.endTransaction();
                    }
                    conversationDao_Impl2.insert(conversationEntity);
                } catch (Throwable th2) {
                    Logger.getLogger(TaskRunnable.class.getName()).log(Level.WARNING, "Message or conversation insert failed", th2);
                }
                return;
            }
            case 2: {
                MessageDao_Impl messageDao_Impl3 = (MessageDao_Impl) owner;
                String ownerId = (String) first;
                String messageId = (String) second;
                String extra = (String) third;
                try {
                    messageDao_Impl3.deleteByOwnerAndMessageId(ownerId, messageId, extra);
                } catch (Throwable th3) {
                    Logger.getLogger(TaskRunnable.class.getName()).log(Level.WARNING, "Message delete failed", th3);
                }
                return;
            }
            case 3: {
                MessageDao_Impl messageDao_Impl2 = (MessageDao_Impl) third;
                String ownerId = (String) first;
                String clientId = (String) second;
                ConversationDao_Impl conversationDao_Impl4 = (ConversationDao_Impl) owner;
                try {
                    // The title is updated only if the delete does not throw.
                    messageDao_Impl2.deleteByOwnerAndClientId(ownerId, clientId);
                    conversationDao_Impl4.updateTitle(ownerId, clientId);
                } catch (Throwable th4) {
                }
                return;
            }
            case 4: {
                ConversationDao_Impl conversationDao_Impl5 = (ConversationDao_Impl) owner;
                String owner2 = (String) first;
                BeesGroupInfo groupInfo = (BeesGroupInfo) third;
                String name = (String) second;
                Object result;
                // A failure is captured into a Failure value instead of being thrown out of run.
                try {
                    conversationDao_Impl5.updateGroupInfo(owner2, groupInfo.getGroupId(), name, groupInfo.getPortraitUrl());
                    result = UnitValue.UNIT;
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                if (result instanceof Failure) {
                    Logger.getLogger(TaskRunnable.class.getName()).warning("Group info update failed for " + groupInfo.getGroupId());
                }
                return;
            }
            /* [merged: WorkManager, Crashlytics and Facebook SDK internals, not in the build]
            case 5: {
                EventScheduler scheduler = (EventScheduler) owner;
                EventRequest request = (EventRequest) first;
                String backendName = request.backendName;
                TaskCallback task = (TaskCallback) second;
                EventRecord eventRecord = (EventRecord) third;
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // Every path calls task.onSchedule exactly once: null on success, otherwise
                    // the exception.
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    // An unregistered backend name is reported to the callback as an
                    // IllegalArgumentException, not thrown.
                    if (backend == null) {
                        String str = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(str);
                        task.onSchedule(new IllegalArgumentException(str));
                    } else {
                        // The backend is cast to CctTransportBackend. Any other backend type
                        // throws ClassCastException here, which the catch below passes to the
                        // callback.
                        EventRecord decorated = ((com.google.android.datatransport.cct.CctTransportBackend) backend).decorate(eventRecord);
                        scheduler.guard.runCriticalSection(new TaskDispatcher(scheduler, request, decorated, 2));
                        task.onSchedule(null);
                    }
                } catch (Exception e2) {
                    logger.warning("Error scheduling event " + e2.getMessage());
                    task.onSchedule(e2);
                }
                return;
            }
            case 6: {
                ReflectiveHandler reflectiveHandler = (ReflectiveHandler) owner;
                Runnable runnable = (Runnable) first;
                RequestData mat = (RequestData) second;
                ArrayList buffer = (ArrayList) third;
                // Skipped entirely while ReflectiveHandler is in disabledClasses; any Throwable is
                // routed to ErrorReporter.
                if (!ErrorReporter.disabledClasses.contains(ReflectiveHandler.class)) {
                    try {
                        Class clazz = reflectiveHandler.listenerClass;
                        Object proxy = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz},
                                new ProxyHandler(reflectiveHandler, runnable, 0));
                        Object request = reflectiveHandler.requestBuilder.build(mat, buffer);
                        Class cls1 = reflectiveHandler.targetClass;
                        Method method1 = reflectiveHandler.listenerMethod;
                        ReflectionUtils.invokeWithProxy(cls1, reflectiveHandler.getMethodName(), method1, request, proxy);
                    } catch (Throwable th) {
                        ErrorReporter.handle(th, ReflectiveHandler.class);
                    }
                }
                return;
            }
            case 7: {
                AlternateReflectiveHandler alternateReflectiveHandler = (AlternateReflectiveHandler) owner;
                Runnable runnable2 = (Runnable) first;
                RequestData mat3 = (RequestData) second;
                ArrayList buffer2 = (ArrayList) third;
                if (!ErrorReporter.disabledClasses.contains(AlternateReflectiveHandler.class)) {
                    try {
                        Class clazz2 = alternateReflectiveHandler.callbackClass;
                        Object proxy2 = Proxy.newProxyInstance(clazz2.getClassLoader(), new Class[]{clazz2},
                                new ProxyHandler(alternateReflectiveHandler, new Object[]{runnable2}, 1));
                        Object request2 = alternateReflectiveHandler.buildRequest(mat3, buffer2);
                        // A null request skips the call, and nothing is reported.
                        if (request2 != null) {
                            Class cls2 = alternateReflectiveHandler.targetClass;
                            Method method2 = alternateReflectiveHandler.callbackMethod;
                            ReflectionUtils.invokeWithProxy(cls2, alternateReflectiveHandler.getMethodName(), method2, request2, proxy2);
                        }
                    } catch (Throwable th2) {
                        ErrorReporter.handle(th2, AlternateReflectiveHandler.class);
                    }
                }
                return;
            }
            case 8: {
                DispatchHolder dispatchHolder = (DispatchHolder) owner;
                Dispatcher dispatcher = (Dispatcher) first;
                RequestInfo callPayload = (RequestInfo) second;
                ResponseCallback callback = (ResponseCallback) third;
                // Exceptions are not caught here and propagate to whatever runs this task.
                dispatcher.dispatch(dispatchHolder.target, callPayload, callback);
                return;
            }
            case 9: {
                List list = (List) owner;
                WorkInfo workInfo = (WorkInfo) first;
                Scheduler2 configuration = (Scheduler2) second;
                WorkDatabase database = (WorkDatabase) third;
                // Every worker cancels the work spec before the list is scheduled again.
                for (Worker2 worker : (List<Worker2>) list) {
                    worker.cancel(workInfo.workSpecId);
                }
                WorkerUtils.schedule(configuration, database, list);
                return;
            }
            case 10:
                UserMetadata.c((UserMetadata) owner, (String) first, (Map) second, (List) third);
                return;
            // Any kind not matched above lands here, including negative values.
            default: {
                JSONObject jSONObject = (JSONObject) owner;
                String text = (String) first;
                ViewClickTracker viewClickTracker = (ViewClickTracker) third;
                String baseFeature = (String) second;
                if (!ErrorReporter.disabledClasses.contains(ViewClickTracker.class)) {
                    try {
                        // Throws on a null text outside the inner try, so that case reaches
                        // ErrorReporter.
                        text.getClass();
                        // Any Exception from here on is dropped silently; only other Throwables
                        // reach ErrorReporter.
                        try {
                            String lang = LocaleUtils.getLanguageCode(ContextProvider.getContext()).toLowerCase();
                            lang.getClass();
                            float[] viewFeatures = TextFeatures.getDenseFeatures(jSONObject, lang);
                            String textFeature = TextFeatures.getTextFeature(text, viewClickTracker.screenName, lang);
                            // Nothing is predicted or recorded when the view yields no dense
                            // features.
                            if (viewFeatures != null) {
                                String[] predict = ClassifierModel.predict(2, new float[][]{viewFeatures}, new String[]{textFeature});
                                if (predict != null) {
                                    String adoptionType = predict[0];
                                    StatsLogger.record(baseFeature, adoptionType);
                                    // An "other" result is still recorded, but only other results
                                    // are processed.
                                    if (!Intrinsics.areEqual(adoptionType, "other")) {
                                        HashSet lv = ViewClickTracker.trackedViews;
                                        PredictionProcessor.processPrediction(adoptionType, text, viewFeatures);
                                    }
                                }
                            }
                        } catch (Exception e3) {
                        }
                    } catch (Throwable th) {
                        ErrorReporter.handle(th, ViewClickTracker.class);
                    }
                }
                return;
            }
            */
        }
    }
}
