// Stand-in for the RongCloud push SDK (io.rong.push.PushType): the push channels a raw payload can come from.
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, GOOGLE_FCM, GOOGLE_GCM, MEIZU, VIVO, OPPO, HONOR;

    public String getName() {
        return name();
    }
}
