/*
 * One callback class serves three FloatingMenuService events, picked by the type given at
 * construction. Type 0 takes an incoming IM message. A calling video-call message with a channel
 * shows the call icon, hides the status text and posts a task with the menu view for 5000 ms
 * later. A missed-call message clears the on-call status. Type 1 clears that status directly, and
 * any other type only refreshes the menu view. Every branch returns UnitValue.UNIT.
 */
package unnamed;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bw.anchor.floatmenu.FloatingMenuService;
import com.bw.anchor.im.message.AnchorMissCallMsg;
import com.bw.anchor.im.message.CallVideoMessage;
import com.bw.anchor.im.message.model.VideoCallBean;
import com.bw.framework.user.model.User;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public final class FloatingMenuEventHandler implements ConversationCallback {
   public final int type;

   public final FloatingMenuService service;

   public FloatingMenuEventHandler(FloatingMenuService floatingMenuService, int i)  {
      this.type = i;
      this.service = floatingMenuService;
   }

   @Override
   public final Object invoke(Object obj) {
      FloatingMenuView menuView;
      switch(this.type) {
         case 0:
            Message message = (Message) obj;
            int i = FloatingMenuService.INITIAL_VALUE;
            if(message.getContent() instanceof CallVideoMessage) {
               MessageContent content = message.getContent();
               content.getClass();
               VideoCallBean data = ((CallVideoMessage) content).getData();
               // The service's menu view is read once here. With no view, the call message is
               // ignored.
               if(data != null && data.isCall() == CallType.CALL.getValue() && !TextUtils.isEmpty(data.getChannel()) && (menuView = service.menuView) != null) {
                  FloatingMenuBinding binding = menuView.binding;
                  ((AppCompatImageView) binding.callIcon).setVisibility(0);
                  ((AppCompatTextView) binding.statusText).setVisibility(8);
                  UiHandler.postDelayed(5000L, new LazyInitializer(4, menuView));
               }
            } else if(message.getContent() instanceof AnchorMissCallMsg) {
               User userC = SessionIdProvider.getCurrentUser();
               // On-call status is cleared to "0" only when there is no stored user or the user is
               // not a LIVE anchor type.
               if(userC == null || userC.getAnchorType() != AnchorType.LIVE.getValue()) {
                  User userC2 = SessionIdProvider.getCurrentUser();
                  if(userC2 != null) {
                     userC2.setOncallStatus("0");
                  }
                  SessionIdProvider.saveUser(userC2);
                  FloatingMenuView menuView2 = service.menuView;
                  if(menuView2 != null) {
                     // The refresh runs after saveUser, whether or not a user existed.
                     menuView2.refresh();
                  }
               }
            }
            return UnitValue.UNIT;
         case 1:
            int i2 = FloatingMenuService.INITIAL_VALUE;
            User userC3 = SessionIdProvider.getCurrentUser();
            if(userC3 == null || userC3.getAnchorType() != AnchorType.LIVE.getValue()) {
               User userC4 = SessionIdProvider.getCurrentUser();
               if(userC4 != null) {
                  userC4.setOncallStatus("0");
               }
               SessionIdProvider.saveUser(userC4);
               FloatingMenuView menuView3 = service.menuView;
               if(menuView3 != null) {
                  menuView3.refresh();
               }
            }
            return UnitValue.UNIT;
         default:
            // The cast throws ClassCastException for a non-Boolean argument. The value itself does
            // not change the outcome, and the view refreshes either way.
            Boolean flag = (Boolean) obj;
            FloatingMenuView menuView4 = service.menuView;
            if(menuView4 != null) {
               menuView4.refresh();
            }
            return UnitValue.UNIT;
      }
   }
}
