package unnamed;

import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.framework.net.CallBackWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The users this anchor has blocked, as the block list last loaded them; lists leave out their records.
// refresh reloads the list (api/blacklistDetail/list), published on getBlockListLiveData; the report, block and removal answers (HeartBeatHolder 11, TypedWrapper 10) call it.
public final class BlockList {
    public static final BlockList INSTANCE = new BlockList();
    private final List<BlackUserBean> blockedUsers = new CopyOnWriteArrayList<>();
    private final BaseWrapper<ArrayList<BlackUserBean>> liveData = new BaseWrapper<>();

    public List<BlackUserBean> getBlockedUsers() {
        return blockedUsers;
    }

    public BaseWrapper<ArrayList<BlackUserBean>> getBlockListLiveData() {
        return liveData;
    }

    public void refresh() {
        LoggerHolder.logger.create(AnchorApi.class).getBlacklist().enqueue(new CallBackWrapper<>(new ResultCallback5<ArrayList<BlackUserBean>>() {
            @Override
            public void onSuccess(ArrayList<BlackUserBean> list) {
                blockedUsers.clear();
                if (list != null) blockedUsers.addAll(list);
                // Retrofit answers on the main looper (LoggerHolder), so the list is published at once.
                liveData.setValue(new ArrayList<>(blockedUsers));
            }

            @Override
            public void onFail(int errorCode) {
            }
        }));
    }
}
