package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.bw.anchor.agency.model.AgencyRecordDetailBean;
import com.bw.anchor.call.beauty.pojo.BaseBeautyDetail;
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.anchor.call.beauty.pojo.BeautyTypeDetail;
import com.bw.anchor.call.pojo.AvCallBean;
import com.bw.anchor.call.pojo.BusyNowBean;
import com.bw.anchor.call.pojo.BusyNowRobotBean;
import com.bw.anchor.im.message.AnchorImGoldMessage;
import com.bw.anchor.im.message.AnchorMissCallMsg;
import com.bw.anchor.im.message.AnchorMsgMessage;
import com.bw.anchor.im.message.AnchorNoticeMessage;
import com.bw.anchor.im.message.BanAnchorMessage;
import com.bw.anchor.im.message.CallVideoMessage;
import com.bw.anchor.register.pojo.AuditInfoBean;
import com.bw.anchor.verification.pojo.AnchorAuthInfoBean;
import com.bw.vv.splash.pojo.AppVersionBean;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * One creator serves many Parcelable types and kind picks which one. createFromParcel and newArray
 * must map each kind to the same class. Any kind outside 0..28 builds a CallVideoMessage.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int kind;

    /**
     * The kind is not checked here. An out-of-range value silently falls through to the default
     * branch.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.kind;
        Intent intent = null;
        // Each branch must read fields in exactly the order the matching writer wrote them. A
        // skipped or reordered read shifts every later field.
        switch (i) {
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 0:
                return new ParcelHolder(parcel);
            case 1:
                // The request code comes before the presence flag. A zero flag means no Intent
                // bytes follow, and the intent stays null.
                int readInt = parcel.readInt();
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new f7(intent, readInt);
            */
            case 2:
                // 22 values: seventeen strings, one int, then four strings.
                return new AgencyRecordDetailBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                // This is the nullable Integer encoding used throughout: a flag int where 0 means
                // null, otherwise the value follows. For example, null is written as [0] and 7 as
                // [1, 7].
                return new AnchorAuthInfoBean(parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 4:
                return new AnchorImGoldMessage(parcel);
            case 5:
                return new AnchorMissCallMsg(parcel);
            case 6:
                return new AnchorMsgMessage(parcel);
            case 7:
                return new AnchorNoticeMessage(parcel);
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 8:
                return new ParcelBean(parcel);
            case 9:
                FlagBean flagBean = new FlagBean(parcel);
                // This byte is read after the FlagBean constructor has consumed its own fields.
                // Any nonzero byte means true.
                flagBean.flag = parcel.readByte() != 0;
                return flagBean;
            case 10:
                // The string comes before the int in the parcel, even though the constructor takes
                // the int first. A null string throws NullPointerException.
                String readString = parcel.readString();
                Objects.requireNonNull(readString);
                return new TypedValueBean(parcel.readInt(), readString);
            */
            case 11:
                return new AppVersionBean(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 12:
                return new ParcelBean2(parcel);
            */
            case 13:
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new AuditInfoBean(readString2, readString3, readString4, valueOf, readString5, readString6, valueOf2);
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 14:
                return new ParcelBeanA(parcel);
            case 15:
                return new ParcelBeanB(parcel);
            case 16:
                return new ParcelBeanC(parcel);
            */
            case 17:
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                Integer valueOf3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString13 = parcel.readString();
                Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString21 = parcel.readString();
                return new AvCallBean(readString7, readString8, readString9, readString10, readString11, readString12, valueOf3, readString13, valueOf4, readString21);
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 18:
                return new androidx.fragment.app.b(parcel);
            case 19:
                return new ParcelBeanD(parcel);
            case 20:
                // The parcel values read below replace these starting values. Each Serializable
                // field may come back null, and a value of another type throws ClassCastException.
                BadgeParams badgeParams = new BadgeParams(0);
                badgeParams.alpha = 255;
                badgeParams.number = -2;
                badgeParams.maxCharacterCount = -2;
                badgeParams.maxNumber = -2;
                badgeParams.isVisible = Boolean.TRUE;
                badgeParams.badgeResId = parcel.readInt();
                badgeParams.backgroundColor = (Integer) parcel.readSerializable();
                badgeParams.badgeTextColor = (Integer) parcel.readSerializable();
                badgeParams.badgeTextAppearanceResId = (Integer) parcel.readSerializable();
                badgeParams.badgeShapeAppearanceResId = (Integer) parcel.readSerializable();
                badgeParams.badgeShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                badgeParams.badgeWithTextShapeAppearanceResId = (Integer) parcel.readSerializable();
                badgeParams.badgeWithTextShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                badgeParams.alpha = parcel.readInt();
                badgeParams.text = parcel.readString();
                badgeParams.number = parcel.readInt();
                badgeParams.maxCharacterCount = parcel.readInt();
                badgeParams.maxNumber = parcel.readInt();
                badgeParams.contentDescriptionForText = parcel.readString();
                badgeParams.contentDescriptionNumberless = parcel.readString();
                badgeParams.contentDescriptionQuantityStrings = parcel.readInt();
                badgeParams.badgeGravity = (Integer) parcel.readSerializable();
                badgeParams.badgeHorizontalPadding = (Integer) parcel.readSerializable();
                badgeParams.badgeVerticalPadding = (Integer) parcel.readSerializable();
                badgeParams.horizontalOffsetWithoutText = (Integer) parcel.readSerializable();
                badgeParams.verticalOffsetWithoutText = (Integer) parcel.readSerializable();
                badgeParams.horizontalOffsetWithText = (Integer) parcel.readSerializable();
                badgeParams.verticalOffsetWithText = (Integer) parcel.readSerializable();
                badgeParams.largeFontVerticalOffsetAdjustment = (Integer) parcel.readSerializable();
                badgeParams.additionalHorizontalOffset = (Integer) parcel.readSerializable();
                badgeParams.additionalVerticalOffset = (Integer) parcel.readSerializable();
                badgeParams.isVisible = (Boolean) parcel.readSerializable();
                badgeParams.numberLocale = (Locale) parcel.readSerializable();
                badgeParams.autoAdjustToWithinGrandparentBounds = (Boolean) parcel.readSerializable();
                badgeParams.badgeFixedEdge = (Integer) parcel.readSerializable();
                return badgeParams;
            */
            case 21:
                return new BanAnchorMessage(parcel);
            case 22:
                return new BaseBeautyDetail(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            case 23:
                // Nested objects use the same flag scheme: 0 means null and no object bytes
                // follow.
                BaseBeautyDetail createFromParcel = (BaseBeautyDetail) (parcel.readInt() == 0 ? null : BaseBeautyDetail.CREATOR.createFromParcel(parcel));
                int readInt2 = parcel.readInt();
                BeautyTypeDetail createFromParcel2 = (BeautyTypeDetail) (parcel.readInt() == 0 ? null : BeautyTypeDetail.CREATOR.createFromParcel(parcel));
                int readInt3 = parcel.readInt();
                float readFloat = parcel.readFloat();
                int readInt4 = parcel.readInt();
                String readString14 = parcel.readString();
                int readInt5 = parcel.readInt();
                String readString15 = parcel.readString();
                int readInt8 = parcel.readInt();
                return new BeautyConfigBean(createFromParcel, readInt2, createFromParcel2, readInt3, readFloat, readInt4, readString14, readInt5, readString15, readInt8);
            case 24:
                // 31 values in constructor order, with floats at fixed positions. Int and float
                // both take four bytes, so a swapped read misreads that value without shifting
                // later ones.
                return new BeautyTypeDetail(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt());
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 25:
                return new ParcelBeanE(parcel);
            */
            case 26:
                int readInt6 = parcel.readInt();
                ArrayList robots = null;
                // The layout is a flag, then an element count, then that many robots. Flag 0
                // leaves robots null rather than empty. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    robots = new ArrayList<>(size);
                    for (int index = 0; index != size; index++) {
                        robots.add(BusyNowRobotBean.CREATOR.createFromParcel(parcel));
                    }
                }
                return new BusyNowBean(readInt6, robots);
            case 27:
                Integer valueOf6 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString16 = parcel.readString();
                String readString17 = parcel.readString();
                String readString18 = parcel.readString();
                String readString19 = parcel.readString();
                String readString20 = parcel.readString();
                return new BusyNowRobotBean(valueOf6, readString16, readString17, readString18, readString19, readString20);
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 28:
                // The read order is first, second and third image, then timestamp. The constructor
                // takes the timestamp before the third image, so the argument order differs from
                // the read order on purpose.
                ParcelImage firstImage = (ParcelImage) parcel.readParcelable(ParcelImage.class.getClassLoader());
                ParcelImage secondImage = (ParcelImage) parcel.readParcelable(ParcelImage.class.getClassLoader());
                ParcelImage thirdImage = (ParcelImage) parcel.readParcelable(ParcelImage.class.getClassLoader());
                TimestampParcelable timestamp = (TimestampParcelable) parcel.readParcelable(TimestampParcelable.class.getClassLoader());
                int readInt7 = parcel.readInt();
                return new ImageSetBean(firstImage, secondImage, timestamp, thirdImage, readInt7);
            */
            default:
                return new CallVideoMessage(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // This must stay in step with createFromParcel. The requested length i is passed straight
        // through.
        switch (this.kind) {
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 0:
                return new ParcelHolder[i];
            case 1:
                return new f7[i];
            */
            case 2:
                return new AgencyRecordDetailBean[i];
            case 3:
                return new AnchorAuthInfoBean[i];
            case 4:
                return new AnchorImGoldMessage[i];
            case 5:
                return new AnchorMissCallMsg[i];
            case 6:
                return new AnchorMsgMessage[i];
            case 7:
                return new AnchorNoticeMessage[i];
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 8:
                return new ParcelBean[i];
            case 9:
                return new FlagBean[i];
            case 10:
                return new TypedValueBean[i];
            */
            case 11:
                return new AppVersionBean[i];
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 12:
                return new ParcelBean2[i];
            */
            case 13:
                return new AuditInfoBean[i];
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 14:
                return new ParcelBeanA[i];
            case 15:
                return new ParcelBeanB[i];
            case 16:
                return new ParcelBeanC[i];
            */
            case 17:
                return new AvCallBean[i];
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 18:
                return new androidx.fragment.app.b[i];
            case 19:
                return new ParcelBeanD[i];
            case 20:
                return new BadgeParams[i];
            */
            case 21:
                return new BanAnchorMessage[i];
            case 22:
                return new BaseBeautyDetail[i];
            case 23:
                return new BeautyConfigBean[i];
            case 24:
                return new BeautyTypeDetail[i];
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 25:
                return new ParcelBeanE[i];
            */
            case 26:
                return new BusyNowBean[i];
            case 27:
                return new BusyNowRobotBean[i];
            /* [merged: AndroidX/Material/library internals, not in the build]
            case 28:
                return new ImageSetBean[i];
            */
            default:
                return new CallVideoMessage[i];
        }
    }
}
