/*
 * Holds the request body for face-recognition interval data: a channel name, a list of integers in
 * dataJson, and a start and an end trace time. Every field is nullable and mutable through plain
 * getters and setters. The no-argument constructor passes mask 15 to the masked constructor, which
 * nulls every argument, so an empty request can be built first and filled by setters later.
 */
package com.bw.anchor.call.pojo;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 人脸识别区间数据的请求体
 */
public final class FaceRecognitionReq {

    private String channelName;

    /**
     * The getter hands back this same list object, so edits made through it show up in the
     * request.
     */
    private ArrayList<Integer> dataJson;

    /**
     * Boxed Long so that either trace time can be absent (null); nothing checks that start comes
     * before end.
     */
    private Long startTraceTime;

    private Long endTraceTime;

    public FaceRecognitionReq(String channelName, ArrayList<Integer> dataJson, Long startTraceTime, Long endTraceTime) {
        this.channelName = channelName;
        this.dataJson = dataJson;
        this.startTraceTime = startTraceTime;
        this.endTraceTime = endTraceTime;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final ArrayList<Integer> getDataJson() {
        return this.dataJson;
    }

    public final Long getStartTraceTime() {
        return this.startTraceTime;
    }

    public final Long getEndTraceTime() {
        return this.endTraceTime;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final void setDataJson(ArrayList<Integer> dataJson) {
        this.dataJson = dataJson;
    }

    public final void setEndTraceTime(Long endTraceTime) {
        this.endTraceTime = endTraceTime;
    }

    public final void setStartTraceTime(Long startTraceTime) {
        this.startTraceTime = startTraceTime;
    }

    public FaceRecognitionReq() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Each set bit of mask swaps one argument for null: 1 channelName, 2 dataJson, 4
     * startTraceTime, 8 endTraceTime. For example, mask 6 keeps channelName and endTraceTime and
     * nulls the other two. marker is never read.
     */
    public FaceRecognitionReq(String channelName, ArrayList dataJson, Long startTraceTime, Long endTraceTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : channelName, (mask & 2) != 0 ? null : dataJson, (mask & 4) != 0 ? null : startTraceTime, (mask & 8) != 0 ? null : endTraceTime);
    }

}
