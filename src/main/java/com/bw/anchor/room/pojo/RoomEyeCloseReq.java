/*
 * Mutable request holder that pairs a channel name with an Integer result. The no-argument
 * constructor delegates with both fields null, so either field may stay null until it is set.
 */
package com.bw.anchor.room.pojo;

public final class RoomEyeCloseReq {

    private String channelName;
    private Integer result;


    public RoomEyeCloseReq(String channelName, Integer result) {
        this.channelName = channelName;
        this.result = result;
    }
    public RoomEyeCloseReq() {
        this(null,null);
    }

    public String getChannelName() {
        return this.channelName;
    }
    public Integer getResult() {
        return this.result;
    }
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
    public void setResult(Integer result) {
        this.result = result;
    }
}
