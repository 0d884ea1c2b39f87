/*
 * Immutable holder for an app update's description text, optional force-update value and download
 * link, made Parcelable so it can pass between Android components. The getters return the
 * constructor's values unchanged, and writeToParcel flattens them in a fixed order.
 */
package com.bw.vv.splash.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;

public final class AppVersionBean implements Parcelable {

    private final String updateContent;
    private final Integer isForceUpdate;
    private final String downloadLink;

    public static final Parcelable.Creator<AppVersionBean> CREATOR = new ParcelCreator(11);

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getDownloadLink() {
        return this.downloadLink;
    }

    public final String getUpdateContent() {
        return this.updateContent;
    }

    public final Integer isForceUpdate() {
        return this.isForceUpdate;
    }

    public AppVersionBean(String updateContent, Integer isForceUpdate, String downloadLink) {
        this.updateContent = updateContent;
        this.isForceUpdate = isForceUpdate;
        this.downloadLink = downloadLink;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out as string, flagged integer, string, and whatever reads this parcel must
        // consume them in exactly that order.
        parcel.writeString(this.updateContent);
        Integer num = this.isForceUpdate;
        // A leading 0/1 marks whether the nullable value follows
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num);
        }
        parcel.writeString(this.downloadLink);
    }
}
