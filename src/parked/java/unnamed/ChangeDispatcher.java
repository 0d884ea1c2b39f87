package unnamed;

import com.ralsario.im.model.UIConversation;
import com.bw.anchor.call.VideoChatWaitActivity;
import com.bw.anchor.im.message.model.VideoCallBean;

import io.rong.imkit.model.UiUserDetail;
import io.rong.imkit.usermanage.friend.apply.ApplyFriendListFragment;
import io.rong.imkit.usermanage.friend.friendlist.FriendListFragment;
import io.rong.imkit.usermanage.friend.my.profile.MyProfileFragment;
import io.rong.imkit.usermanage.friend.search.FriendSearchFragment;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.usermanage.group.application.GroupApplicationsFragment;
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.usermanage.group.grouplist.GroupListFragment;
import io.rong.imkit.usermanage.group.groupsearch.GroupSearchFragment;
import io.rong.imkit.usermanage.group.manage.GroupManagementFragment;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.usermanage.group.nickname.GroupNicknameFragment;
import io.rong.imkit.usermanage.group.remark.GroupRemarkFragment;
import io.rong.imkit.usermanage.group.transfer.GroupTransferFragment;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.UserProfile;

import java.util.List;

public final class ChangeDispatcher implements ChangeListener {
    public final int kind;
    public final Object target;

    public ChangeDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ApplyFriendListFragment.h((ApplyFriendListFragment) this.target, (List) obj);
                break;
            case 1:
                UnreadBadgeHolder holder = (UnreadBadgeHolder) this.target;
                List<UIConversation> list = (List) obj;
                int total = 0;
                for (UIConversation conversation : list) {
                    total += conversation.getUnreadCount();
                }
                holder.unreadTotal = total;
                holder.updateBadge();
                break;
            case 2:
                FriendListFragment.g((FriendListFragment) this.target, (List) obj);
                break;
            case 3:
                FriendSearchFragment.f((FriendSearchFragment) this.target, (List) obj);
                break;
            case 4:
                GroupApplicationsFragment.m((GroupApplicationsFragment) this.target, (List) obj);
                break;
            case 5:
                GroupFollowsFragment.g((GroupFollowsFragment) this.target, (List) obj);
                break;
            case 6:
                GroupListFragment.h((GroupListFragment) this.target, (List) obj);
                break;
            case 7:
                GroupManagementFragment.n((GroupManagementFragment) this.target, (GroupInfo) obj);
                break;
            case 8:
                GroupManagerListFragment.j((GroupManagerListFragment) this.target, (List) obj);
                break;
            case 9:
                GroupNicknameFragment.h((GroupNicknameFragment) this.target, (GroupMemberInfo) obj);
                break;
            case 10:
                GroupRemarkFragment.h((GroupRemarkFragment) this.target, (GroupInfo) obj);
                break;
            case 11:
                GroupSearchFragment.g((GroupSearchFragment) this.target, (List) obj);
                break;
            case 12:
                GroupTransferFragment.i((GroupTransferFragment) this.target, (List) obj);
                break;
            case 13:
                ((ValueCallback) this.target).invoke(obj);
                break;
            case 14:
                MyProfileFragment.g((MyProfileFragment) this.target, (UserProfile) obj);
                break;
            case 15:
                ((MainActivityCallback) this.target).invoke(obj);
                break;
            case 16:
                UserProfileFragment.k((UserProfileFragment) this.target, (UiUserDetail) obj);
                break;
            default:
                VideoChatWaitActivity activity = (VideoChatWaitActivity) this.target;
                VideoCallBean videoCallBean = (VideoCallBean) obj;
                if (!activity.isDestroyed()) {
                    if (RuntimeChecks.areEqual(videoCallBean.getChannel(), activity.channel) && (videoCallBean.isCall() == CallType.END.code() || videoCallBean.isCall() == CallType.REJECT.code() || videoCallBean.isCall() == CallType.END_WAIT_TIME_OUT.code() || videoCallBean.isCall() == CallType.USER_END.code() || videoCallBean.isCall() == CallType.USER_CANCEL.code())) {
                        activity.logEvent("AnchorDealVideoCallBean:" + videoCallBean.isCall());
                        activity.navigateNextPage();
                    } else {
                        String channel = videoCallBean.getChannel();
                        String activityChannel = activity.channel;
                        int call = videoCallBean.isCall();
                        activity.logEvent(StringBuilderUtils.of("AnchorDealVideoCallBean:Fail", channel, " Channel:", activityChannel, " isCall:")
                                .append(call).toString());
                    }
                }
                break;
        }
    }
}
