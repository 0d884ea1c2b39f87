/*
 * Lets one class stand in for many zero-argument lambdas: the id fixed at construction picks a
 * branch on every invoke. Branches that build something, such as the result of the logger's
 * create, an HTTP client or a fragment, make a new object on each call. The other branches act on
 * BeesChatClient's static socket, dispatcher and connection state, or on MessageParser, and return
 * Unit. This class caches nothing between calls, so invoking the same instance twice repeats the
 * whole branch.
 */
package unnamed;

import com.google.gson.JsonObject;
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
import com.bw.anchor.agency.AgencyActivity;
import com.bw.anchor.MainActivity;
import com.bw.anchor.bees.BeesConversationListFragment;
import com.bw.anchor.message.CallHistoryFragment;
import com.ralsario.im.ui.message.BessMsgFragment;

import java.util.ArrayList;
import com.bw.anchor.mine.AnchorFragment;
import com.bw.anchor.mine.MineFragment;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.framework.net.model.Result;

import io.agora.rtc2.ChannelMediaOptions;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * Single Function0 whose result depends only on $id$: the API service (1), the Bees IM client's jobs
 * (3 to 9), message-page fragments (10, 11, 12, 16, 17), the home's tabs (13, 15) and the first commit's small
 * cases 0, 14, 18 and 19 (nothing creates them); any other id does nothing.
 */
public final class LazyFactoryDispatcher implements Function0 {
   /**
    * Fixed at construction and read on every invoke; ids with no case, such as 2 and 14, or any
    * value above 19, reach the default branch and only return Unit.
    */
   public final int $id$;

   public LazyFactoryDispatcher(int id) {
      this.$id$ = id;
   }

   @Override
   public final Object invoke() {
      int id = this.$id$;
      // Shared return value for the branches that exist only for their side effects.
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0: {
            int stable = AgencyActivity.staticState;
            return unit;
         }
         case 1:
            // Calls create again on every invoke and casts the result to AnchorApi.
            return (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
         case 3: {
            // Each invoke builds a separate client: 15 seconds to connect, and 60 seconds each for
            // writes and reads.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeout(15L, timeUnit);
            builder.writeTimeout(60L, timeUnit);
            builder.readTimeout(60L, timeUnit);
            return builder.build();
         }
         case 4: {
            ImSession socket = BeesChatClient.socket;
            // The heartbeat has three outcomes. With no socket yet, it queues InitTask(13) if a
            // dispatcher exists. With a socket that is not connected, it only formats the current
            // state and discards the text. With a connected socket, it sends a ping.
            if (socket == null) {
               SdkScheduler executor = BeesChatClient.dispatcher;
               if (executor != null) {
                  executor.submit(new InitTask(13));
               }
            } else if (!socket.isConnected()) {
               Objects.toString(BeesChatClient.state.get());
            } else {
               String clientWsId = socket.sessionId;
               JsonObject json = new JsonObject();
               json.addProperty("type", "ping");
               Boolean persist = Boolean.FALSE;
               json.addProperty("persist", persist);
               // Two separate random UUIDs are generated, so requestId and clientMsgId never share
               // a value within one ping.
               json.addProperty("requestId", UUID.randomUUID().toString());
               json.addProperty("clientMsgId", UUID.randomUUID().toString());
               // When the session has no id yet, the clientWsId key is left out of the JSON
               // entirely rather than sent as null.
               if (clientWsId != null) {
                  json.addProperty("clientWsId", clientWsId);
               }
               // Boxed as a Long so the Number overload of addProperty is used; the value is
               // milliseconds since the epoch.
               Long timestamp = System.currentTimeMillis();
               json.addProperty("timestamp", timestamp);
               String text = json.toString();
               socket.send(text);
            }
            return unit;
         }
         case 5: {
            SdkScheduler executor = BeesChatClient.dispatcher;
            // With no dispatcher the task is dropped without any error; the same holds in case 6.
            if (executor != null) {
               executor.submit(new InitTask(12));
            }
            return unit;
         }
         case 6: {
            SdkScheduler executor = BeesChatClient.dispatcher;
            if (executor != null) {
               executor.submit(new InitTask(11));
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
            // The NETWORK_UNAVAILABLE state is only set when the client is not signed out and not
            // kicked offline. This keeps those two states from being overwritten by a network
            // loss.
            if (state.get() != ConnectionState.SIGN_OUT && state.get() != ConnectionState.KICKED_OFFLINE_BY_OTHER_CLIENT) {
               BeesChatClient client = BeesChatClient.INSTANCE;
               BeesChatClient.setState(ConnectionState.NETWORK_UNAVAILABLE);
            }
            return unit;
         }
         case 9: {
            MessageParser parser = MessageParser.INSTANCE;
            // Built-in kinds are registered with a factory plus a MessageTypes constant, while
            // each custom key is registered with its message class's parser only.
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
            // Cases 10 and 12 build the same fragment class, and cases 11 and 17 build the same
            // class too; case 12 only adds a read of extraTabs, which it discards.
            return new BeesConversationListFragment();
         case 11:
            return new CallHistoryFragment();
         case 12: {
            ArrayList items = BessMsgFragment.extraTabs;
            return new BeesConversationListFragment();
         }
         case 13: {
            int stable = MainActivity.$stable;
            return new MineFragment();
         }
         case 15: {
            int stable = MainActivity.$stable;
            return new AnchorFragment();
         }
         case 16:
            // Builds a different conversation-list fragment class from the one in cases 10 and 12.
            return new io.rong.imkit.conversationlist.ConversationListFragment();
         case 17:
            return new CallHistoryFragment();
         case 18:
            return new Result();
         case 19: {
            // The permissions array is read and dropped; only the new default ChannelMediaOptions
            // is returned.
            String[] names = RoomDetailActivity.permissions;
            return new ChannelMediaOptions();
         }
         default:
            return unit;
      }
   }
}
