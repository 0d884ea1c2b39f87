package unnamed;

import com.ralsario.im.message.BeesBanAnchorMessage;
import com.ralsario.im.message.BeesChatCallMessage;
import com.ralsario.im.message.BeesGlobalOnlineMessage;
import com.ralsario.im.message.BeesGooglePopMsg;
import com.ralsario.im.message.BeesLuckyGiftBingoMsg;
import com.ralsario.im.message.BeesMatchCardGiftMsg;
import com.ralsario.im.message.BeesOrderStatusMsg;
import com.ralsario.im.message.BeesRechargeReminderMsg;
import com.ralsario.im.message.BeesServerCallMsg;
import com.ralsario.im.message.BeesTurntableMsg;
import com.ralsario.im.message.BeesUserLevelUpMsg;
import com.ralsario.im.message.BeesUserTypeUpdateMsg;
import com.ralsario.im.ui.conversation.ConversationListFragment;
import com.ralsario.im.ui.message.BessMsgFragment;
import com.bw.anchor.MainActivity;
import com.bw.anchor.agency.AgencyActivity;
import com.bw.anchor.bees.BeesConversationListFragment;
import com.bw.anchor.message.CallHistoryFragment;
import com.bw.anchor.mine.AnchorFragment;
import com.bw.anchor.mine.MineFragment;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.framework.net.model.Result;

import io.agora.rtc2.ChannelMediaOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Single Function0 whose result depends only on $id$; ids 0 to 19 pick a fixed branch and any
 * other id runs the default branch.
 */
public final class LazyFactoryDispatcher implements Function0 {
   public final int $id$;

   public LazyFactoryDispatcher(int id) {
      this.$id$ = id;
   }

   @Override
   public final Object invoke() {
      int id = this.$id$;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0: {
            int stable = AgencyActivity.$stable;
            return unit;
         }
         case 1:
            return (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
         case 2: {
            Iterator iterator = ChatRoomManager.entries.iterator();
            while (iterator.hasNext()) {
               if (iterator.next() == null) {
                  try {
                     throw null;
                  } catch (Throwable e) {
                     continue;
                  }
               }
               CrashReporter.reportFailure();
               unit = null;
               break;
            }
            return unit;
         }
         case 3: {
            // Each call builds a new client: 15 seconds to connect, 60 seconds each for writes and
            // reads.
            HttpClientBuilder builder = new HttpClientBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeoutMillis = HttpUtil.checkDuration("timeout", 15L, timeUnit);
            builder.writeTimeoutMillis = HttpUtil.checkDuration("timeout", 60L, timeUnit);
            builder.readTimeoutMillis = HttpUtil.checkDuration("timeout", 60L, timeUnit);
            return new HttpClient(builder);
         }
         case 4: {
            ChatSocket socket = BeesChatClient.socket;
            // With no socket, only a client task is queued, and nothing at all happens when the
            // executor is still null.
            if (socket == null) {
               TaskExecutor executor = BeesChatClient.executor;
               if (executor != null) {
                  executor.execute(new ClientTask(13));
               }
            } else if (!socket.isConnected()) {
               // A socket that exists but is not connected sends nothing; the ping goes out only
               // on a live connection.
               Objects.toString(BeesChatClient.state.get());
            } else {
               JsonSerializer serializer = JsonHolder.serializer;
               String clientWsId = socket.clientWsId;
               JsonObjectBuilder json = new JsonObjectBuilder();
               json.addProperty("type", "ping");
               Boolean persist = Boolean.FALSE;
               json.put(new JsonValue(persist), "persist");
               // Both ids are fresh UUIDs on every ping, so no two pings share a requestId or
               // clientMsgId.
               json.addProperty("requestId", UUID.randomUUID().toString());
               json.addProperty("clientMsgId", UUID.randomUUID().toString());
               // clientWsId is omitted rather than sent as null when the socket has none.
               if (clientWsId != null) {
                  json.addProperty("clientWsId", clientWsId);
               }
               Long timestamp = System.currentTimeMillis();
               json.put(new JsonValue(timestamp), "timestamp");
               String text = JsonHolder.serializer.toJson(json);
               socket.send(text);
            }
            return unit;
         }
         case 5: {
            TaskExecutor executor = BeesChatClient.executor;
            // A null executor drops the task silently; nothing is queued for later.
            if (executor != null) {
               executor.execute(new ClientTask(12));
            }
            return unit;
         }
         case 6: {
            TaskExecutor executor = BeesChatClient.executor;
            if (executor != null) {
               executor.execute(new ClientTask(11));
            }
            return unit;
         }
         case 7: {
            BeesChatClient client = BeesChatClient.INSTANCE;
            BeesChatClient.connect();
            return unit;
         }
         case 8: {
            AtomicReference state = BeesChatClient.state;
            // Sign-out and a kick by another client are kept as the state, so a later network loss
            // does not overwrite them.
            if (state.get() != ConnectionState.SIGN_OUT && state.get() != ConnectionState.KICKED_OFFLINE_BY_OTHER_CLIENT) {
               BeesChatClient client = BeesChatClient.INSTANCE;
               BeesChatClient.setState(ConnectionState.NETWORK_UNAVAILABLE);
            }
            return unit;
         }
         case 9: {
            MessageParser parser = MessageParser.INSTANCE;
            // Maps each message type string to its factory; a type string not registered here has
            // no entry in the parser.
            parser.register("text", TextMessage2.FACTORY, MessageTypes.TEXT);
            parser.register("image", BeesImageMessage.Factory, MessageTypes.IMAGE);
            parser.register("voice", FileMessage2.FACTORY, MessageTypes.VOICE);
            parser.register("custom:Gift", CustomMessage.FACTORY, MessageTypes.GIFT);
            parser.register("custom:callVideo", BeesChatCallMessage.parser);
            parser.register("custom:VideoLine", FileMessage.FACTORY, MessageTypes.VIDEO_LINE);
            parser.register("custom:banAnchor", BeesBanAnchorMessage.parser);
            parser.register("custom:serverCall", BeesServerCallMsg.parser);
            parser.register("custom:orderStatus", BeesOrderStatusMsg.parser);
            parser.register("custom:rechargeReminder", BeesRechargeReminderMsg.parser);
            parser.register("custom:turntable", BeesTurntableMsg.parser);
            parser.register("custom:luckyGiftBingo", BeesLuckyGiftBingoMsg.parser);
            parser.register("custom:userLevelUp", BeesUserLevelUpMsg.parser);
            parser.register("custom:giftMatchCard", BeesMatchCardGiftMsg.parser);
            parser.register("custom:globalOnlineMessage", BeesGlobalOnlineMessage.parser);
            parser.register("custom:updateUserType", BeesUserTypeUpdateMsg.parser);
            parser.register("custom:googlePop", BeesGooglePopMsg.parser);
            parser.register("unsupported", BeesUnsupportedMessage.FACTORY, MessageTypes.UNSUPPORTED);
            return unit;
         }
         case 10:
            // Fragment branches build a new instance on every call, never a shared one.
            return new BeesConversationListFragment();
         case 11:
            return new CallHistoryFragment();
         case 12: {
            // Picks the Bees list only while a BeesSession is current, otherwise the other
            // conversation list.
            ArrayList items = BessMsgFragment.ITEMS;
            return BeesSession.current != null ? new BeesConversationListFragment() : new ConversationListFragment();
         }
         case 13: {
            int stable = MainActivity.$stable;
            return new MineFragment();
         }
         case 14: {
            int stable = MainActivity.$stable;
            RefreshBus.INSTANCE.post(RefreshEvent.RELOAD);
            return unit;
         }
         case 15: {
            int stable = MainActivity.$stable;
            return new AnchorFragment();
         }
         case 16:
            return new io.rong.imkit.conversationlist.ConversationListFragment();
         case 17:
            return new CallHistoryFragment();
         case 18:
            return Result.empty();
         case 19: {
            String[] names = RoomDetailActivity.NAMES;
            return new ChannelMediaOptions();
         }
         default: {
            ScopeContext context = ViewModelCoroutineScopeHolder.context;
            return unit;
         }
      }
   }
}
