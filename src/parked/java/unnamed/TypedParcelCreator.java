/*
 * Turns a Parcel back into one of twenty-nine object types, chosen by the fixed kind number given
 * at construction, and builds arrays of the matching type. Kinds 0 to 12 read plain Parcel data in
 * a fixed order, or hand the Parcel to the target type's own constructor. Kinds 13 to 28 and every
 * other value read SafeParcel data instead: a tagged object header, then id-tagged fields in any
 * order. The same kind picks the case in both createFromParcel and newArray, so the two switches
 * must keep the same mapping from numbers to types.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bw.anchor.im.message.VideoLineMessage;
import com.bw.anchor.im.message.model.VideoCallBean;
import com.bw.anchor.income.withdraw.WithdrawInfoBean;
import com.bw.framework.user.model.UserLevel;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several types; {@code kind} selects which type is read and built.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Picks both the layout createFromParcel reads and the element type newArray builds. It is
     * final, so one creator instance always decodes the same type. Values outside 0 to 28,
     * including negative ones, fall to the default branch of each switch.
     */
    public final int kind;

    /**
     * Any int is accepted without a check, because an unmatched kind is still handled by the
     * default branches.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object from the parcel's current position and leaves the position after it, so the
     * caller can go on reading what follows. Plain kinds throw or misread if the writer's field
     * order differs; SafeParcel kinds can tolerate extra or missing fields.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case must consume exactly the bytes its writer produced, or every later read from
        // the same parcel is misaligned.
        switch (this.kind) {
            case 0:
                // All reading for this kind is left to the target type's constructor, so this
                // creator adds no reads of its own.
                return new ParcelPayloadA(parcel);
            case 1: {
                // The constructor gets the parcel first, then two CharSequences are read in turn.
                // That order matters: first must be the earlier of the two values in the stream.
                CharSequencePair value = new CharSequencePair(parcel);
                value.first = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                value.second = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                return value;
            }
            case 2: {
                String text = parcel.readString();
                // Calling getClass on the string throws NullPointerException when the parcel held
                // a null there. This makes the first string required, while the second one, read
                // next, may be null.
                text.getClass();
                String other = parcel.readString();
                // The string array is checked the same way, so a null array fails here instead of
                // inside the collection conversion.
                String[] values = parcel.createStringArray();
                values.getClass();
                // Java evaluates arguments left to right, but here the values are already in
                // locals, so the read order is fixed by the statements above.
                return new StringListHolder(text, other, StringArrayUtil.toStringCollection(values));
            }
            case 3:
                // Arguments are evaluated left to right, so the first long in the parcel becomes
                // the first constructor argument and the second becomes the second.
                return new LongPair(parcel.readLong(), parcel.readLong());
            case 4:
                return new ParcelRecordA(parcel);
            case 5: {
                // Fails fast with NullPointerException if no parcel was passed, before any reads.
                parcel.getClass();
                String x = parcel.readString();
                String y = parcel.readString();
                // Nullable ints are written as a presence flag followed by the value. For example,
                // the ints 1 then 42 give 42 and consume two slots, while a single 0 gives null
                // and consumes one slot, so the reads that follow stay aligned either way.
                Integer z = parcel.readInt() == 0 ? null : parcel.readInt();
                String w = parcel.readString();
                String v = parcel.readString();
                String u = parcel.readString();
                Integer t = parcel.readInt() == 0 ? null : parcel.readInt();
                String s = parcel.readString();
                String r = parcel.readString();
                Integer q = parcel.readInt() == 0 ? null : parcel.readInt();
                // A nullable Boolean uses the same flag scheme: 0 means null; otherwise a second
                // int is read, where 0 means false and any other value means true. The Boolean
                // therefore has three states and takes one or two ints.
                Boolean p = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                Integer o = parcel.readInt() == 0 ? null : parcel.readInt();
                // The twelve values go to the constructor in exactly the order they were read, so
                // this order and the writer's order must change together.
                return new UserLevel(x, y, z, w, v, u, t, s, r, q, p, o);
            }
            case 6: {
                parcel.getClass();
                String a = parcel.readString();
                String b = parcel.readString();
                String c = parcel.readString();
                String d = parcel.readString();
                String e = parcel.readString();
                // This int has no presence flag, so it is always present and never null, unlike
                // the flagged Boolean that follows.
                int f = parcel.readInt();
                String g = parcel.readString();
                String h = parcel.readString();
                // A null-or-boolean flag pair as in kind 5. For example, 1 then 0 yields false,
                // and a lone 0 yields null.
                Boolean i = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
                return new VideoCallBean(a, b, c, d, e, f, g, h, i);
            }
            case 7:
                // Reading is left entirely to the message type's constructor.
                return new VideoLineMessage(parcel);
            case 8: {
                // The four ints are assigned one after another, so the first int read becomes
                // first and the fourth becomes fourth. No null or range checks are made.
                IntQuad quad = new IntQuad();
                quad.first = parcel.readInt();
                quad.second = parcel.readInt();
                quad.third = parcel.readInt();
                quad.fourth = parcel.readInt();
                return quad;
            }
            case 9:
                // As with kinds 0 and 4, reading belongs to the record's own constructor.
                return new ParcelRecordB(parcel);
            case 10:
                return new ParcelRecordC(parcel);
            case 11: {
                parcel.getClass();
                // Unlike kinds 9 and 10, a null parcel is rejected here before the record
                // constructor runs.
                return new ParcelRecordD(parcel);
            }
            case 12: {
                parcel.getClass();
                // Fourteen strings are read in argument order, since Java evaluates arguments left
                // to right. The first string in the parcel therefore fills the first parameter,
                // and any reordering of parameters changes which value lands where.
                return new WithdrawInfoBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                );
            }
            case 13: {
                // Reads the object header and returns the position where this object's data ends.
                // An invalid header makes the reader throw instead of returning.
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Each local holds its default until its field shows up in the stream. A field
                // that never appears keeps 0 or null, and one that appears twice keeps its last
                // value.
                int a = 0;
                Bundle b = null;
                int c = 0;
                // Each pass reads one field header and then consumes that field's data. The
                // position only moves forward, so the loop stops once the object's end is reached.
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // The field id from the low part of the header, not the order of arrival,
                    // decides which local gets the value. The writer may therefore emit fields in
                    // any order.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            a = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            c = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            b = SafeParcelReader.createBundle(parcel, header);
                            break;
                        default:
                            // Unknown ids are skipped by the size stored in their header, so data
                            // from a writer with extra fields still decodes.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws if reading went past the end the header declared, which catches a field
                // whose size does not match its content.
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // The constructor takes field 1, then field 2, then field 3, which is not the
                // declaration order of the locals: c holds field 2 and b holds field 3.
                return new IntBundleHolder(a, c, b);
            }
            case 14: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                int a = 0;
                Intent b = null;
                int c = 0;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            a = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            c = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // The nested Intent is read with the platform Intent creator inside
                            // this field's bounds, and it stays null if field 3 is absent.
                            b = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // As in kind 13, field 2 comes second and the field-3 Intent comes last.
                return new IntIntentHolder(a, c, b);
            }
            case 15: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                long a = 0L;
                String b = null;
                String c = null;
                String d = null;
                String e = null;
                Uri f = null;
                String g = null;
                String h = null;
                ArrayList i = null;
                String j = null;
                String k = null;
                int l = 0;
                // Field 1 fills l, the first constructor argument. The long timestamp-like value a
                // arrives as field 8 but is passed eighth.
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            l = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            b = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            c = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            d = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            e = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            // A Uri field is rebuilt through the platform Uri creator, and stays
                            // null when absent.
                            f = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            g = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            a = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            h = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            // A list of Scope objects. Absence leaves it null, not an empty list.
                            i = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            j = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            k = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // The argument order follows field ids 1 to 12. The long read from field 8 sits
                // between fields 7 and 9.
                return new GoogleSignInAccount(l, b, c, d, e, f, g, a, h, i, j, k);
            }
            case 16: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                int a = 0;
                ArrayList b = null;
                Account c = null;
                boolean d = false;
                boolean e = false;
                boolean f = false;
                String g = null;
                String h = null;
                ArrayList i = null;
                String j = null;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            a = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // Field 2 is a typed list of Scope objects, built with the same
                            // creator call as kind 15.
                            b = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            c = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            d = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            e = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            f = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            g = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            h = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            // A nested typed list whose elements are built through
                            // IntBundleHolder's own creator.
                            i = SafeParcelReader.createTypedList(parcel, header, IntBundleHolder.CREATOR);
                            break;
                        case 10:
                            j = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // The field-9 list is passed through GoogleSignInOptions.M before it reaches the
                // constructor, while every other field is passed as read.
                return new GoogleSignInOptions(a, b, c, d, e, f, g, h, GoogleSignInOptions.M(i), j);
            }
            case 17: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                String a = null;
                ArrayList b = null;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            // Field 1 holds the string list and field 2 the single string, yet the
                            // constructor takes the string first.
                            b = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 2:
                            a = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                return new StringListHolderB(a, b);
            }
            case 18: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                int a = 0;
                zat b = null;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // This nested if chain does the same job as a switch: id 1 is an int, id 2 a
                    // nested object, and any other id is skipped.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            b = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                        }
                    } else {
                        a = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // If either field is missing, the int defaults to 0 and the nested object to null.
                return new IntZatHolder(a, b);
            }
            case 19: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                int a = 0;
                ConnectionResult b = null;
                zav c = null;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            a = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // The nested result object is read with its own creator within field
                            // 2's bounds.
                            b = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            c = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // The arguments follow field ids 1, 2 and 3 in order.
                return new IntResultHolder(a, b, c);
            }
            case 20: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                String a = null;
                String b = null;
                Uri c = null;
                ArrayList d = null;
                String e = null;
                String f = null;
                String g = null;
                String h = null;
                // Only ids 1 to 6, 9 and 10 are read here. Ids 7, 8 or any others go through the
                // skip branch, so their data is dropped.
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            a = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            b = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            c = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            // The token list is built with IdToken's creator, which is the same
                            // type kind 28 decodes.
                            d = SafeParcelReader.createTypedList(parcel, header, IdToken.CREATOR);
                            break;
                        case 5:
                            e = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            f = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            g = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            h = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // The arguments follow the order of the field ids listed in the switch.
                return new Credential(a, b, c, d, e, f, g, h);
            }
            case 21: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                SignInSourceA a = null;
                SignInOptionsPayload b = null;
                String c = null;
                boolean d = false;
                int e = 0;
                BytesAndTextParcel f = null;
                SignInSourceC g = null;
                // Fields 1, 2, 6 and 7 are nested objects read through their own creators, and
                // each stays null if absent.
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            a = SafeParcelReader.createParcelable(parcel, header, SignInSourceA.CREATOR);
                            break;
                        case 2:
                            // Field 2 uses SignInOptionsPayload's creator, the same type this
                            // class builds in its default branch.
                            b = SafeParcelReader.createParcelable(parcel, header, SignInOptionsPayload.CREATOR);
                            break;
                        case 3:
                            c = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            d = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            e = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            f = SafeParcelReader.createParcelable(parcel, header, BytesAndTextParcel.CREATOR);
                            break;
                        case 7:
                            g = SafeParcelReader.createParcelable(parcel, header, SignInSourceC.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // The arguments follow field ids 1 to 7 in order.
                return new BeginSignInRequest(a, b, c, d, e, f, g);
            }
            case 22: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                boolean a = false;
                boolean b = false;
                boolean c = false;
                int d = 0;
                int e = 0;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    // Field 1000 is read like any other id, and the ids do not
                                    // need to be contiguous.
                                    if (fieldId != 1000) {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                    } else {
                                        e = SafeParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    d = SafeParcelReader.readInt(parcel, header);
                                }
                            } else {
                                c = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            b = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        a = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // The argument order does not match the locals: a is field 1, then e from field
                // 1000, then d from field 4, then b and c from fields 2 and 3.
                return new CredentialPickerConfig(a, e, d, b, c);
            }
            case 23: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                // These two strings start empty rather than null, so a request missing field 4 or
                // 8 passes a non-null string.
                String a = "";
                String b = "";
                GoogleSignInAccount c = null;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Only ids 4, 7 and 8 are read, and anything else is skipped.
                    if (fieldId != 4) {
                        if (fieldId != 7) {
                            if (fieldId != 8) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                b = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            c = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        a = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // The constructor takes field 4, then the field-7 account, then field 8.
                return new SignInAccount(a, c, b);
            }
            case 24: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                boolean a = false;
                String[] b = null;
                CredentialPickerConfig c = null;
                CredentialPickerConfig d = null;
                boolean e = false;
                String f = null;
                String g = null;
                boolean h = false;
                int i = 0;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            a = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            // Field 2 is a string array that stays null if absent.
                            b = SafeParcelReader.createStringArray(parcel, header);
                            break;
                        case 3:
                            // Fields 3 and 4 are both nested objects of the same type, and are
                            // told apart only by their field id.
                            c = SafeParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case 4:
                            d = SafeParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case 5:
                            e = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            f = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            g = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            h = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        // Field 1000 fills i, which the constructor takes first.
                        case 1000:
                            i = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // The field-1000 int leads, followed by fields 1 to 8 in id order.
                return new CredentialRequest(i, a, b, c, d, e, f, g, h);
            }
            case 25: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                int a = 0;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Only field 1 matters here, and any other id is skipped, so an empty object
                    // gives 0.
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        a = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                return new GetPhoneNumberHintIntentRequest(a);
            }
            case 26: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                String[] b = null;
                String c = null;
                String d = null;
                boolean e = false;
                boolean f = false;
                boolean g = false;
                CredentialPickerConfig h = null;
                int i = 0;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            // Field 1 is a nested object, but it is passed to the constructor
                            // second, after the field-1000 int.
                            h = SafeParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case 2:
                            e = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            f = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            b = SafeParcelReader.createStringArray(parcel, header);
                            break;
                        case 5:
                            g = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            c = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            d = SafeParcelReader.createString(parcel, header);
                            break;
                        case 1000:
                            i = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // The arguments run: field 1000, field 1, fields 2 and 3, field 4's array, field
                // 5, then fields 6 and 7.
                return new HintRequest(i, h, e, f, b, g, c, d);
            }
            case 27: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                String a = null;
                String b = null;
                String c = null;
                String d = null;
                boolean e = false;
                int f = 0;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            // Four string fields in id order, followed by a boolean and an int,
                            // each defaulting to null, false or 0 when absent.
                            a = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            b = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            c = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            d = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            e = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            f = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // The arguments follow field ids 1 to 6 in order.
                return new GetSignInIntentRequest(a, b, c, d, e, f);
            }
            case 28: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                String a = null;
                String b = null;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Id 1 fills a, id 2 fills b, and everything else is skipped.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            b = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        a = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // Both strings stay null when their fields are absent.
                return new IdToken(a, b);
            }
            // Any kind not matched above lands here, including negative values and values above
            // 28, so an unexpected kind decodes as this type instead of throwing.
            default: {
                int outerEnd = SafeParcelReader.validateObjectHeader(parcel);
                boolean a = false;
                String b = null;
                String c = null;
                boolean d = false;
                String e = null;
                ArrayList f = null;
                boolean g = false;
                while (parcel.dataPosition() < outerEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            a = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            b = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            c = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            d = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            e = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            // Field 6 is a string list that stays null when absent.
                            f = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 7:
                            g = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, outerEnd);
                // The arguments follow field ids 1 to 7 in order.
                return new SignInOptionsPayload(a, b, c, d, e, f, g);
            }
        }
    }

    /**
     * Builds an empty array of the element type that createFromParcel returns for the same kind,
     * so a caller can cast it to that type's array.
     */
    @Override
    public final Object[] newArray(int size) {
        // This mapping must stay case for case with the switch in createFromParcel, or callers get
        // arrays whose element type does not match the objects read.
        switch (this.kind) {
            case 0:
                return new ParcelPayloadA[size];
            case 1:
                return new CharSequencePair[size];
            case 2:
                return new StringListHolder[size];
            case 3:
                return new LongPair[size];
            case 4:
                return new ParcelRecordA[size];
            case 5:
                return new UserLevel[size];
            case 6:
                return new VideoCallBean[size];
            case 7:
                return new VideoLineMessage[size];
            case 8:
                return new IntQuad[size];
            case 9:
                return new ParcelRecordB[size];
            case 10:
                return new ParcelRecordC[size];
            case 11:
                return new ParcelRecordD[size];
            case 12:
                return new WithdrawInfoBean[size];
            case 13:
                return new IntBundleHolder[size];
            case 14:
                return new IntIntentHolder[size];
            case 15:
                return new GoogleSignInAccount[size];
            case 16:
                return new GoogleSignInOptions[size];
            case 17:
                return new StringListHolderB[size];
            case 18:
                return new IntZatHolder[size];
            case 19:
                return new IntResultHolder[size];
            case 20:
                return new Credential[size];
            case 21:
                return new BeginSignInRequest[size];
            case 22:
                return new CredentialPickerConfig[size];
            case 23:
                return new SignInAccount[size];
            case 24:
                return new CredentialRequest[size];
            case 25:
                return new GetPhoneNumberHintIntentRequest[size];
            case 26:
                return new HintRequest[size];
            case 27:
                return new GetSignInIntentRequest[size];
            case 28:
                return new IdToken[size];
            // Matches the default of createFromParcel: any kind outside 0 to 28 gives this element
            // type.
            default:
                return new SignInOptionsPayload[size];
        }
    }
}
