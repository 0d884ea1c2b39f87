/*
 * Carries a BundleWrapper's JSON together with a StatusHolder across a Parcel in the SafeParcel
 * format. Two payloads are equal when JsonUtils judges their JSON objects equivalent and their
 * StatusHolder values are equal. The hash combines the StatusHolder with the JSON's string form.
 * Writing first refreshes the public extras Bundle from the JSON, so extras reflects the latest
 * write rather than construction.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.util.JsonUtils;

import org.json.JSONObject;

/**
 * Parcelable wrapper for a {@link BundleWrapper} payload.
 */
public final class JsonPayload extends AbstractSafeParcelable {

    /**
     * Instances are rebuilt from a Parcel by an IndexedParcelCreator constructed with 15.
     */
    public static final Parcelable.Creator<JsonPayload> CREATOR = new IndexedParcelCreator(15);

    /**
     * Stays null until writeToParcel fills it.
     */
    public Bundle extras;
    public final BundleWrapper json;
    public final StatusHolder parcelableValue;

    /**
     * Creates a new JSON payload with a parcelable value.
     */
    public JsonPayload(BundleWrapper json, StatusHolder parcelableValue) {
        this.json = json;
        this.parcelableValue = parcelableValue;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof JsonPayload)) {
            return false;
        }

        JsonPayload that = (JsonPayload) object;

        if (!JsonUtils.areJsonValuesEquivalent(
                (JSONObject) this.json.jsonObject,
                (JSONObject) that.json.jsonObject)) {
            return false;
        }

        return Objects.equal(this.parcelableValue, that.parcelableValue);
    }

    @Override
    public final int hashCode() {

        String jsonString = String.valueOf((JSONObject) this.json.jsonObject);

        return Objects.hashCode(this.parcelableValue, jsonString);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        // Converted on every write, so changes made to the wrapped JSON after construction are
        // included.
        this.extras = this.json.toBundle();

        int header =
                SafeParcelWriter.beginObjectHeader(dest);

        // A reader has to use the same field ids 2 and 3. The false arguments mean a null value is
        // omitted rather than written as a null entry.
        SafeParcelWriter.writeBundle(dest, 2, this.extras, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.parcelableValue, flags, false);

        // Back-patches the object's total length into the header reserved by beginObjectHeader.
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
