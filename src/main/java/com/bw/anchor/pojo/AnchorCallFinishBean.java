/*
 * Immutable record of a finished call's figures: call time, income, a time flag and three amounts
 * kept as strings. The constructor sets every field once and nothing is null-checked, so any
 * getter may return null.
 */
package com.bw.anchor.pojo;

public final class AnchorCallFinishBean {

    private final String callDiamond;
    private final Long callTime;
    private final String faceDeduction;
    private final String giftDiamond;
    private final String income;
    private final Integer timeFlag;

    /**
     * Parameter order differs from field order (callTime, income, timeFlag, then the three
     * amounts), so positional callers must follow this signature.
     */
    public AnchorCallFinishBean(Long callTime, String income, Integer timeFlag, String callDiamond, String giftDiamond, String faceDeduction) {
        this.callTime = callTime;
        this.income = income;
        this.timeFlag = timeFlag;
        this.callDiamond = callDiamond;
        this.giftDiamond = giftDiamond;
        this.faceDeduction = faceDeduction;
    }

    public final String getCallDiamond() {
        return this.callDiamond;
    }

    public final Long getCallTime() {
        return this.callTime;
    }

    public final String getFaceDeduction() {
        return this.faceDeduction;
    }

    public final String getGiftDiamond() {
        return this.giftDiamond;
    }

    public final String getIncome() {
        return this.income;
    }

    public final Integer getTimeFlag() {
        return this.timeFlag;
    }
}
