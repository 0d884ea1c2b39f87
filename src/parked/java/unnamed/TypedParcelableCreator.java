/*
 * Decodes Android Parcel data into one of many value classes, with the class and wire layout
 * chosen by the int type given at construction, which is the only state an instance holds. A
 * caller hands createFromParcel a parcel positioned at an object's start. Most branches then
 * validate a SafeParcel header, loop over tagged fields into local defaults, confirm that the
 * payload ended exactly where announced, and only then construct the result. Branches 16 and 20 to
 * 26 instead read a presence flag and a byte count, parse the bytes as a message, and return null
 * when the flag is not positive or parsing fails. newArray supplies the typed arrays that are used
 * when a run of these objects is read.
 */
package unnamed;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion$UnsupportedProtocolException;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.internal.cast_tv.zzht;

import java.util.ArrayList;

/**
 * Single Parcelable.Creator shared by many classes. The type value picks which class
 * createFromParcel reads and which array newArray builds, so both switches must map each type to
 * the same class.
 */
public final class TypedParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. Values 0 to 28 have their own branch, and any other value falls to
     * the default branch, which reads a RegisterRequest.
     */
    public final int type;

    /**
     * Accepts any int without a check. Because type is final and is the only field, an instance
     * decodes one layout for its whole life, and a separate instance is needed for each type.
     */
    public TypedParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object for the configured type. Most branches use the SafeParcel layout: an object
     * header, then tagged fields in any order, each starting with a header int that carries the
     * field id and its payload size. Branches 13, 16, 20 to 26 and 28 read their own layouts
     * instead.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The type decides the wire layout. A parcel written for one type and read with another
        // either throws or returns a wrong object, because nothing here checks the type.
        switch (type) {
            // Builds an AccountChangeEventsResponse from an int in field 1 and a list in field 2.
            // Unlike branches 1 to 10, this branch reads field 1 instead of skipping it.
            case 0: {
                // dataEnd is the position just past this object's payload. For example, a payload
                // that starts at 108 with size 40 gives 148. Every field of this object must be
                // read before that position.
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                // These defaults are what an empty payload returns. For example, a header that
                // announces size 0 at position 108 gives dataEnd 108, the loop body never runs,
                // and the result is AccountChangeEventsResponse(0, null).
                int version = 0;
                ArrayList events = null;
                // Fields may arrive in any order. A field id that appears twice is read twice, and
                // the later value overwrites the earlier one.
                while (parcel.dataPosition() < dataEnd) {
                    // readHeader consumes the four-byte header int, so the reader chosen in the
                    // switch below starts on the field's payload and not on its header.
                    int header = SafeParcelReader.readHeader(parcel);
                    // The field id is the low 16 bits of the header. For example, header
                    // 0x00080005 is field 5 with an 8-byte payload.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // Each list element is decoded through AccountChangeEvent.CREATOR
                            // inside field 2's payload. An exception thrown while decoding any
                            // element propagates out of createFromParcel, so no response is built.
                            events = SafeParcelReader.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
                            break;
                        default:
                            // Unknown ids are skipped by their encoded size, so a writer that adds
                            // new fields can still be read here. Removing this skip would leave
                            // the position inside the unknown payload.
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Throws if the loop stopped anywhere other than exactly at dataEnd, for example
                // when a field overran the object. A malformed parcel therefore fails here and
                // never builds a half-read object.
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // Absent fields keep their defaults: version stays 0 and events stays null. The
                // constructor must accept both.
                return new AccountChangeEventsResponse(version, events);
            }

            // Field ids start at 2, so a field 1 from the writer lands in the default branch and
            // is skipped. The same holds for every branch below whose first id is 2.
            case 1: {
                // Builds a TimeRange from three longs and two strings in fields 2 to 6. For
                // example, a payload holding only field 2 = 1000 and field 3 = 5000 gives
                // TimeRange(1000, 5000, null, null, 0).
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                // The long defaults are 0, so a duration that was never sent cannot be told apart
                // from an explicit duration of 0.
                long startTime = 0L;
                long endTime = 0L;
                long duration = 0L;
                String id = null;
                String label = null;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            startTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            endTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            id = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            label = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            // duration has the highest id here, so it is passed last, after label,
                            // even though it is declared third among the locals.
                            duration = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // Constructor order follows the field ids (2 to 6), not the order of the local
                // declarations. Keep the two in step when adding fields.
                return new TimeRange(startTime, endTime, id, label, duration);
            }

            // Builds a MediaSessionState from a bundle, a long array, a string, a nested
            // CaptionStyle and two optional flags in fields 2 to 7. For example, a payload holding
            // only field 6 = true yields a wrapped null bundle, a null array, null text and style,
            // firstFlag true and secondFlag null.
            case 2: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                long[] longValues = null;
                String text = null;
                CaptionStyle captionStyle = null;
                // Boolean objects stay null when the field is absent. This keeps "not sent" apart
                // from false, unlike the primitive booleans used in other branches.
                Boolean firstFlag = null;
                Boolean secondFlag = null;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            bundle = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 3:
                            // The array keeps the length it was written with. A missing field 3
                            // leaves longValues null, not an empty array.
                            longValues = SafeParcelReader.createLongArray(parcel, header);
                            break;
                        case 4:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            // The nested style is decoded by CaptionStyle.CREATOR from field 5's
                            // payload and stays null when field 5 is absent.
                            captionStyle = SafeParcelReader.createParcelable(parcel, header, CaptionStyle.CREATOR);
                            break;
                        case 6:
                            firstFlag = SafeParcelReader.readBooleanObject(parcel, header);
                            break;
                        case 7:
                            secondFlag = SafeParcelReader.readBooleanObject(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // The bundle is wrapped even when field 2 was absent, so the wrapper may hold
                // null.
                return new MediaSessionState(new BundleWrapper(bundle), longValues, text, captionStyle, firstFlag, secondFlag);
            }

            // Builds a MediaStatus from up to twelve fields with ids 2 to 13: two nested objects,
            // an optional autoplay flag, a position, a rate, track ids, custom data, four
            // credential strings and a request id.
            case 3: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                double rate = 0.0;
                long position = 0L;
                long requestId = 0L;
                MediaInfo mediaInfo = null;
                QueueItem queueItem = null;
                // autoplay is a Boolean object, so a missing field 4 reaches the constructor as
                // null, while position, rate and requestId are primitives and fall back to 0.
                Boolean autoplay = null;
                long[] trackIds = null;
                String customData = null;
                String credentials = null;
                String credentialsType = null;
                String extraCredentials = null;
                String extraCredentialsType = null;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            // A nested parcelable occupies exactly its own field payload. After it
                            // is read, the loop resumes at the next field header.
                            mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            queueItem = SafeParcelReader.createParcelable(parcel, header, QueueItem.CREATOR);
                            break;
                        case 4:
                            autoplay = SafeParcelReader.readBooleanObject(parcel, header);
                            break;
                        case 5:
                            position = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            // rate is the only double in this branch. For example, a field 6
                            // holding 1.5 sets rate to 1.5, and a parcel that lacks field 6 passes
                            // 0.0.
                            rate = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 7:
                            trackIds = SafeParcelReader.createLongArray(parcel, header);
                            break;
                        case 8:
                            // customData stays a plain string while the loop runs and is converted
                            // only after the end check, so a payload that fails ensureAtEnd never
                            // reaches CustomDataParser.
                            customData = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            credentials = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            credentialsType = SafeParcelReader.createString(parcel, header);
                            break;
                        case 11:
                            extraCredentials = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            extraCredentialsType = SafeParcelReader.createString(parcel, header);
                            break;
                        case 13:
                            // requestId carries the highest id, 13, so it is the last constructor
                            // argument even though it is declared third among the locals.
                            requestId = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // Only customData is converted before construction; the credential strings are
                // passed through as read. The arguments follow the field ids from 2 through 13.
                return new MediaStatus(mediaInfo, queueItem, autoplay, position, rate, trackIds,
                        CustomDataParser.parse(customData), credentials, credentialsType, extraCredentials,
                        extraCredentialsType, requestId);
            }

            // Builds a MediaMetadataSet from a list of WebImage objects, a bundle and an int. For
            // example, a payload holding only field 4 with value 3 yields MediaMetadataSet(null,
            // null, 3).
            case 4: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList images = null;
                Bundle extras = null;
                int count = 0;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            images = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
                            break;
                        case 3:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 4:
                            count = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                return new MediaMetadataSet(images, extras, count);
            }

            // Reads a MediaQueue from fields 2 to 6. sections is a list whose elements are decoded
            // by MediaMetadataSet.CREATOR, and images is a list decoded by WebImage.CREATOR.
            case 5: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                int queueType = 0;
                String title = null;
                ArrayList sections = null;
                ArrayList images = null;
                double duration = 0.0;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            queueType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            title = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            sections = SafeParcelReader.createTypedList(parcel, header, MediaMetadataSet.CREATOR);
                            break;
                        case 5:
                            images = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
                            break;
                        case 6:
                            duration = SafeParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // The object is built only after ensureAtEnd has passed, so a malformed parcel
                // never yields a partly filled MediaQueue.
                MediaQueue mediaQueue = new MediaQueue();
                // Each value is set directly on the new object, so anything not sent keeps the
                // local default chosen above, such as type 0, duration 0.0 and null lists.
                mediaQueue.type = queueType;
                mediaQueue.title = title;
                mediaQueue.sections = sections;
                mediaQueue.images = images;
                mediaQueue.duration = duration;
                return mediaQueue;
            }

            // Builds a QueueItem from ten fields with ids 2 to 11. Field 6 carries a whole
            // MediaQueue, which itself holds lists, so one QueueItem payload can span several
            // nested objects, all inside this dataEnd.
            case 6: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                String id = null;
                String entity = null;
                int queueType = 0;
                String name = null;
                MediaQueue mediaQueue = null;
                int repeatMode = 0;
                ArrayList items = null;
                int startIndex = 0;
                long startTime = 0L;
                // shuffle is a primitive boolean, so a missing field 11 and an explicit false give
                // the same result.
                boolean shuffle = false;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            id = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            entity = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            queueType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            mediaQueue = SafeParcelReader.createParcelable(parcel, header, MediaQueue.CREATOR);
                            break;
                        case 7:
                            repeatMode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            // Each list element is read through StreamSegment.CREATOR, and the
                            // list stays null when field 8 is absent.
                            items = SafeParcelReader.createTypedList(parcel, header, StreamSegment.CREATOR);
                            break;
                        case 9:
                            startIndex = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            // startTime is read as a long here, whereas branch 7 reads its
                            // startTime field with readDouble.
                            startTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 11:
                            shuffle = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // As with MediaQueue, the fields are assigned only after the whole payload has
                // been checked.
                QueueItem queueItem = new QueueItem();
                queueItem.id = id;
                queueItem.entity = entity;
                queueItem.queueType = queueType;
                queueItem.name = name;
                queueItem.queue = mediaQueue;
                queueItem.repeatMode = repeatMode;
                queueItem.items = items;
                queueItem.startIndex = startIndex;
                queueItem.startTime = startTime;
                queueItem.shuffle = shuffle;
                return queueItem;
            }

            // Builds a StreamSegment from eight fields with ids 2 to 9: a nested MediaInfo, an int
            // item id, an autoplay flag, three doubles, track ids and a custom data string.
            case 7: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                double startTime = 0.0;
                double playbackDuration = 0.0;
                double preloadTime = 0.0;
                MediaInfo mediaInfo = null;
                long[] trackIds = null;
                String customData = null;
                int itemId = 0;
                // autoplay is a primitive boolean here, unlike the Boolean object in branch 3, so
                // an absent field 4 reads as false rather than null.
                boolean autoplay = false;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            itemId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            autoplay = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            // The three doubles go to the constructor in field order 5, 6, 7. For
                            // example, field 5 = 10.0 and field 7 = 2.5 give startTime 10.0,
                            // playbackDuration 0.0 and preloadTime 2.5.
                            startTime = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 6:
                            playbackDuration = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 7:
                            preloadTime = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 8:
                            trackIds = SafeParcelReader.createLongArray(parcel, header);
                            break;
                        case 9:
                            customData = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // Here customData is passed as the raw string. Unlike branches 3, 9 and 14, it is
                // not run through CustomDataParser.
                return new StreamSegment(mediaInfo, itemId, autoplay, startTime, playbackDuration, preloadTime, trackIds, customData);
            }

            // Builds a MediaStatusUpdate from the largest field set in this class, ids 2 to 22,
            // which mixes primitives, a long array, a string, a list of StreamSegment objects and
            // four nested objects.
            case 8: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                double playbackRate = 0.0;
                double volume = 0.0;
                long sessionId = 0L;
                long position = 0L;
                long supportedCommands = 0L;
                MediaInfo mediaInfo = null;
                long[] activeTrackIds = null;
                String customData = null;
                ArrayList items = null;
                TimeRange timeRange = null;
                VersionInfo versionInfo = null;
                MediaRequestInfo requestInfo = null;
                QueueItem queueItem = null;
                int currentItemId = 0;
                int playerState = 0;
                int idleReason = 0;
                // muted and playingAd are primitive booleans and every int here defaults to 0, so
                // an absent field cannot be told apart from a zero or false value. Only the
                // object-typed locals stay null when missing.
                boolean muted = false;
                int loadingItemId = 0;
                int preloadedItemId = 0;
                int repeatMode = 0;
                boolean playingAd = false;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            sessionId = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            currentItemId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            playbackRate = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 6:
                            playerState = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            idleReason = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            // position and supportedCommands are read as longs, while playbackRate
                            // and volume are read as doubles, so the reader used for each id must
                            // match the type the writer stored under it.
                            position = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            supportedCommands = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            volume = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 11:
                            muted = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            activeTrackIds = SafeParcelReader.createLongArray(parcel, header);
                            break;
                        case 13:
                            loadingItemId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            preloadedItemId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 15:
                            customData = SafeParcelReader.createString(parcel, header);
                            break;
                        case 16:
                            repeatMode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 17:
                            // A nested list, and fields 19 to 22 below are nested objects. Each
                            // one consumes only its own payload, so their order in the parcel does
                            // not matter.
                            items = SafeParcelReader.createTypedList(parcel, header, StreamSegment.CREATOR);
                            break;
                        case 18:
                            playingAd = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            // Fields 19 to 22 stay null when absent, so the constructor can
                            // receive any of the four nested objects as null.
                            timeRange = SafeParcelReader.createParcelable(parcel, header, TimeRange.CREATOR);
                            break;
                        case 20:
                            versionInfo = SafeParcelReader.createParcelable(parcel, header, VersionInfo.CREATOR);
                            break;
                        case 21:
                            requestInfo = SafeParcelReader.createParcelable(parcel, header, MediaRequestInfo.CREATOR);
                            break;
                        case 22:
                            queueItem = SafeParcelReader.createParcelable(parcel, header, QueueItem.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // The 21 arguments follow field ids 2 through 22 in order. customData is again
                // passed as the raw string.
                return new MediaStatusUpdate(mediaInfo,
                        sessionId, currentItemId, playbackRate, playerState, idleReason, position, supportedCommands, volume, muted,
                        activeTrackIds, loadingItemId, preloadedItemId, customData, repeatMode, items, playingAd,
                        timeRange, versionInfo, requestInfo, queueItem);
            }

            // Builds a MediaTrack from nine fields with ids 2 to 10. For example, a payload with
            // field 2 = 7, field 3 = 1 and field 7 = "en" gives trackId 7, trackType 1, language
            // "en", subtype 0 and null for each other object argument.
            case 9: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                long trackId = 0L;
                String contentId = null;
                String contentType = null;
                String name = null;
                String language = null;
                ArrayList<String> roles = null;
                String customData = null;
                int trackType = 0;
                int subtype = 0;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            trackId = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            trackType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            contentId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            contentType = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            language = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            subtype = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            // createStringList returns an ArrayList<String> read from field 9's
                            // payload. It is the only list of plain strings in this class.
                            roles = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 10:
                            customData = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // Absent string fields stay null and absent ints stay 0. roles is a list of
                // strings and stays null when field 9 is missing.
                return new MediaTrack(trackId, trackType, contentId, contentType, name, language, subtype, roles,
                        CustomDataParser.parse(customData));
            }

            // Builds a ConnectionInfo from a bundle, an int status and two optional Integers in
            // fields 2 to 5. For example, field 3 = 2 with field 5 = 0 gives status 2, firstValue
            // null and secondValue 0.
            case 10: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                int status = 0;
                // Integer objects stay null when absent, which sets them apart from an explicit 0.
                // status, being a primitive, defaults to 0.
                Integer firstValue = null;
                Integer secondValue = null;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            bundle = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 3:
                            status = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            firstValue = SafeParcelReader.readIntegerObject(parcel, header);
                            break;
                        case 5:
                            secondValue = SafeParcelReader.readIntegerObject(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                return new ConnectionInfo(new BundleWrapper(bundle), status, firstValue, secondValue);
            }

            // Builds an AuthRequest from fields 1 to 8. Ids here start at 1, so field 1 is the
            // first long and is read rather than skipped.
            case 11: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                long firstTime = 0L;
                long secondTime = 0L;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                Bundle extras = null;
                String fourthText = null;
                boolean enabled = false;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            firstTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            secondTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            // enabled is a primitive boolean, so a missing field 3 becomes false.
                            // For example, field 1 = 100, field 2 = 200 and a bundle in field 7
                            // give AuthRequest(100, 200, false, null, null, null, bundle, null).
                            enabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 8:
                            fourthText = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // enabled is field 3, so it is the third constructor argument, even though it is
                // declared after the strings.
                return new AuthRequest(firstTime, secondTime, enabled, firstText, secondText, thirdText, extras, fourthText);
            }

            // Builds an ActivityResult2 from an int, a string and an Intent in fields 1 to 3. The
            // Intent is decoded by the platform's Intent.CREATOR from field 3's payload and stays
            // null when absent.
            case 12: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                int resultCode = 0;
                String text = null;
                Intent intent = null;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            resultCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                return new ActivityResult2(resultCode, text, intent);
            }

            // Hand-written layout with no SafeParcel framing. The constructor reads straight from
            // the parcel, and whatever it reads decides where the next object starts.
            case 13:
                // No SafeParcel header is read, so this type has no dataEnd and no ensureAtEnd
                // check, and a mismatch between writer and reader is not detected in this method.
                return new CustomParcelable(parcel);

            // Builds a StatusHolder from a nested MediaStatus in field 2 and a custom data string
            // in field 3. The nested value is decoded by MediaStatus.CREATOR within field 2's own
            // payload, so its inner fields never mix with field 3.
            case 14: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                MediaStatus mediaStatus = null;
                String customData = null;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            mediaStatus = SafeParcelReader.createParcelable(parcel, header, MediaStatus.CREATOR);
                            break;
                        case 3:
                            customData = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // customData is converted before it is stored, as in branch 3.
                return new StatusHolder(mediaStatus, CustomDataParser.parse(customData));
            }

            // Builds a CaptionStyle from ids 2 to 13: a float scale, seven ints for colors, edge
            // and window settings, a font family string, two more ints and a custom data string.
            case 15: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                String fontFamily = null;
                String customData = null;
                // fontScale is the only float read in this class. The color and type ints are
                // passed on as written, with no range check, so for example a foregroundColor
                // field holding -1 reaches the constructor as -1.
                float fontScale = 0.0F;
                int foregroundColor = 0;
                int backgroundColor = 0;
                int edgeType = 0;
                int edgeColor = 0;
                int windowType = 0;
                int windowColor = 0;
                int windowCornerRadius = 0;
                int fontGenericFamily = 0;
                int fontStyle = 0;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            fontScale = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 3:
                            foregroundColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            backgroundColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            edgeType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            edgeColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            windowType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            windowColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            windowCornerRadius = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            fontFamily = SafeParcelReader.createString(parcel, header);
                            break;
                        case 11:
                            fontGenericFamily = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            fontStyle = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            customData = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // The twelve arguments follow field ids 2 through 13. fontScale stays 0.0 when
                // field 2 is absent.
                return new CaptionStyle(fontScale, foregroundColor, backgroundColor, edgeType, edgeColor, windowType,
                        windowColor, windowCornerRadius, fontFamily, fontGenericFamily, fontStyle, customData);
            }

            // Custom layout: an int presence flag, then an int byte count, then the byte array. A
            // flag of 0 or below returns null and reads nothing more.
            case 16: {
                // The result starts as null and is replaced only when a positive flag is followed
                // by bytes that parse.
                MessageWrapper messageWrapper = null;
                // The flag is read before anything else. A flag of 0 consumes only these four
                // bytes, so the caller's next read starts right after it.
                if (parcel.readInt() > 0) {
                    // The buffer is sized from the count just read. A negative count throws
                    // NegativeArraySizeException. For example, flag 1 and count 5 read a 5-byte
                    // message.
                    byte[] bytes = new byte[parcel.readInt()];
                    // Parcel.readByteArray compares the length stored in the parcel with the
                    // buffer length and throws on a mismatch, so the writer must store the same
                    // count here.
                    parcel.readByteArray(bytes);
                    // In the stream the length appears twice: once as the count just read to size
                    // the buffer, and again as the length that readByteArray reads before the
                    // bytes. For example, a 5-byte message is laid out as the flag, 5, 5, then the
                    // five bytes.
                    try {
                        ParserRegistry registry = ParserRegistry.DEFAULT;
                        ProtoSchema schema = ProtoSchema.INSTANCE;
                        // SettingsMessage.parseFrom turns the bytes into a message using
                        // ParserRegistry.DEFAULT. The wrapper is created only after parsing
                        // returns.
                        SettingsMessage settingsMessage = SettingsMessage.parseFrom(bytes, ParserRegistry.DEFAULT);
                        messageWrapper = new MessageWrapper(settingsMessage);
                    } catch (zzht e) {
                        messageWrapper = null;
                    }
                }
                // Null comes back both for a flag of 0 or below and for bytes that fail to parse,
                // and the result alone does not tell the two cases apart.
                return messageWrapper;
            }

            case 17: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                String adTagUrl = null;
                String adsResponse = null;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            adTagUrl = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            adsResponse = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                return new VastAdsRequest(adTagUrl, adsResponse);
            }

            case 18: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                int major = 0;
                int minor = 0;
                int patch = 0;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            major = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            minor = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            patch = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                return new VersionInfo(major, minor, patch);
            }

            case 19: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                PointF[] points = null;
                int count = 0;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            // Each element is read through PointF.CREATOR. count is stored as
                            // written and is kept separate from the array length.
                            points = SafeParcelReader.createTypedArray(parcel, header, PointF.CREATOR);
                            break;
                        case 3:
                            count = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                return new PointCollection(points, count);
            }

            // Same presence flag, count and bytes layout as branch 16. Only the message parser and
            // the holder differ.
            case 20: {
                ExtraMessageHolder extraMessageHolder = null;
                // A positive flag means a count and bytes follow; any other flag returns null
                // after reading only the flag.
                if (parcel.readInt() > 0) {
                    byte[] bytes = new byte[parcel.readInt()];
                    parcel.readByteArray(bytes);
                    try {
                        ParserRegistry registry = ParserRegistry.DEFAULT;
                        ProtoSchema schema = ProtoSchema.INSTANCE;
                        // ExtensionMessageParser.parseFrom decodes the bytes, and the holder is
                        // built from the parsed message only when no zzht is thrown.
                        ExtensionMessageParser message = ExtensionMessageParser.parseFrom(bytes, ParserRegistry.DEFAULT);
                        extraMessageHolder = new ExtraMessageHolder(message);
                    } catch (zzht e) {
                        extraMessageHolder = null;
                    }
                }
                return extraMessageHolder;
            }

            // Same layout and null rules as branch 16.
            case 21: {
                AudioMessageHolder audioMessageHolder = null;
                // As in the branches above, the byte count read here sizes the buffer before any
                // message bytes are read.
                if (parcel.readInt() > 0) {
                    byte[] bytes = new byte[parcel.readInt()];
                    parcel.readByteArray(bytes);
                    try {
                        ParserRegistry registry = ParserRegistry.DEFAULT;
                        ProtoSchema schema = ProtoSchema.INSTANCE;
                        // AudioMessageParser.parseFrom decodes the bytes, and the result is
                        // wrapped in an AudioMessageHolder only if parsing completes.
                        AudioMessageParser message = AudioMessageParser.parseFrom(bytes, ParserRegistry.DEFAULT);
                        audioMessageHolder = new AudioMessageHolder(message);
                    } catch (zzht e) {
                        audioMessageHolder = null;
                    }
                }
                // Returns null both when the flag is not positive and when parsing threw zzht.
                return audioMessageHolder;
            }

            // Same layout and null rules as branch 16.
            case 22: {
                StreamMessageHolder streamMessageHolder = null;
                // The flag and count are consumed here whether or not the message later parses,
                // which keeps the parcel position consistent for the caller.
                if (parcel.readInt() > 0) {
                    byte[] bytes = new byte[parcel.readInt()];
                    parcel.readByteArray(bytes);
                    try {
                        ParserRegistry registry = ParserRegistry.DEFAULT;
                        ProtoSchema schema = ProtoSchema.INSTANCE;
                        // StreamMessageParser.parseFrom decodes the bytes, and a
                        // StreamMessageHolder is created around the parsed message.
                        StreamMessageParser message = StreamMessageParser.parseFrom(bytes, ParserRegistry.DEFAULT);
                        streamMessageHolder = new StreamMessageHolder(message);
                    } catch (zzht e) {
                        streamMessageHolder = null;
                    }
                }
                return streamMessageHolder;
            }

            // Same layout and null rules as branch 16.
            case 23: {
                ContainerMessageHolder containerMessageHolder = null;
                // A flag of 0 or below skips the count and the bytes entirely, so nothing after
                // the flag belongs to this object.
                if (parcel.readInt() > 0) {
                    byte[] bytes = new byte[parcel.readInt()];
                    parcel.readByteArray(bytes);
                    try {
                        ParserRegistry registry = ParserRegistry.DEFAULT;
                        ProtoSchema schema = ProtoSchema.INSTANCE;
                        // ContainerMessageParser.parseFrom decodes the bytes. A zzht from it
                        // leaves containerMessageHolder null instead of propagating.
                        ContainerMessageParser message = ContainerMessageParser.parseFrom(bytes, ParserRegistry.DEFAULT);
                        containerMessageHolder = new ContainerMessageHolder(message);
                    } catch (zzht e) {
                        containerMessageHolder = null;
                    }
                }
                return containerMessageHolder;
            }

            // Same layout and null rules as branch 16.
            case 24: {
                DataMessageHolder dataMessageHolder = null;
                // The buffer length comes from the count in the parcel, so a count of 0 gives an
                // empty array that is still passed to the parser.
                if (parcel.readInt() > 0) {
                    byte[] bytes = new byte[parcel.readInt()];
                    parcel.readByteArray(bytes);
                    try {
                        ParserRegistry registry = ParserRegistry.DEFAULT;
                        ProtoSchema schema = ProtoSchema.INSTANCE;
                        // SecureMessageParser.parseFrom decodes the bytes, and the parsed message
                        // is stored in a DataMessageHolder.
                        SecureMessageParser message = SecureMessageParser.parseFrom(bytes, ParserRegistry.DEFAULT);
                        dataMessageHolder = new DataMessageHolder(message);
                    } catch (zzht e) {
                        dataMessageHolder = null;
                    }
                }
                return dataMessageHolder;
            }

            // Same layout and null rules as branch 16.
            case 25: {
                TrackMessageHolder trackMessageHolder = null;
                // The same flag check guards this branch; only a positive flag leads to reading
                // the count and the bytes.
                if (parcel.readInt() > 0) {
                    byte[] bytes = new byte[parcel.readInt()];
                    parcel.readByteArray(bytes);
                    try {
                        ParserRegistry registry = ParserRegistry.DEFAULT;
                        ProtoSchema schema = ProtoSchema.INSTANCE;
                        // TrackMessageParser.parseFrom decodes the bytes, and only a successful
                        // parse produces a TrackMessageHolder.
                        TrackMessageParser message = TrackMessageParser.parseFrom(bytes, ParserRegistry.DEFAULT);
                        trackMessageHolder = new TrackMessageHolder(message);
                    } catch (zzht e) {
                        trackMessageHolder = null;
                    }
                }
                return trackMessageHolder;
            }

            // Same layout and null rules as branch 16.
            case 26: {
                PolicyMessageHolder policyMessageHolder = null;
                // As in the other message branches, the flag, count and bytes are consumed before
                // parsing starts.
                if (parcel.readInt() > 0) {
                    byte[] bytes = new byte[parcel.readInt()];
                    parcel.readByteArray(bytes);
                    try {
                        ParserRegistry registry = ParserRegistry.DEFAULT;
                        ProtoSchema schema = ProtoSchema.INSTANCE;
                        // PolicyMessageParser.parseFrom decodes the bytes. On zzht the holder
                        // stays null and the method returns null for this object.
                        PolicyMessageParser message = PolicyMessageParser.parseFrom(bytes, ParserRegistry.DEFAULT);
                        policyMessageHolder = new PolicyMessageHolder(message);
                    } catch (zzht e) {
                        policyMessageHolder = null;
                    }
                }
                return policyMessageHolder;
            }

            // Builds an ImageRequest from a bundle in field 2 and a list of Integer objects in
            // field 3. For example, a field 3 list holding 64 and 128 gives sizes [64, 128].
            case 27: {
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                ArrayList<Integer> sizes = null;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            bundle = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 3:
                            sizes = SafeParcelReader.createIntegerList(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                // The bundle is wrapped even when field 2 was absent. sizes stays null when field
                // 3 is missing.
                return new ImageRequest(new BundleWrapper(bundle), sizes);
            }

            // Custom layout: a single string naming the protocol, with no SafeParcel header.
            case 28: {
                // readString returns the string stored at this position, or null if null was
                // written, and the value goes straight to U2fProtocol.fromString.
                String protocolName = parcel.readString();
                Object u2fProtocol = null;
                try {
                    u2fProtocol = U2fProtocol.fromString(protocolName);
                } catch (ProtocolVersion$UnsupportedProtocolException e) {
                    // The unsupported-protocol error is logged and swallowed, so the caller
                    // receives null instead of an exception.
                    Logger2.error(e);
                }
                return u2fProtocol;
            }

            // Also reached for every type outside 0 to 28, so an unexpected type is always read as
            // a RegisterRequest.
            default: {
                // Builds a RegisterRequest from fields 1 to 4: an int, a version string, a
                // challenge byte array and an app id string. For example, field 1 = 1 and field 2
                // holding some string s, with no other fields, give RegisterRequest(1, s, null,
                // null).
                int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String version = null;
                byte[] challenge = null;
                String appId = null;
                while (parcel.dataPosition() < dataEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            version = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            // The challenge stays null when field 3 is absent. versionCode stays 0
                            // when field 1 is absent.
                            challenge = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            appId = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataEnd);
                return new RegisterRequest(versionCode, version, challenge, appId);
            }
        }
    }

    /**
     * Must return an array of the same class that createFromParcel builds for this type. With a
     * mismatched array type, storing the read objects throws ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size) {
        // The returned array holds only nulls until the caller stores objects in it, and a
        // negative size throws NegativeArraySizeException.
        switch (type) {
            case 0:
                return new AccountChangeEventsResponse[size];
            case 1:
                return new TimeRange[size];
            case 2:
                return new MediaSessionState[size];
            case 3:
                return new MediaStatus[size];
            case 4:
                return new MediaMetadataSet[size];
            case 5:
                return new MediaQueue[size];
            case 6:
                return new QueueItem[size];
            case 7:
                return new StreamSegment[size];
            case 8:
                return new MediaStatusUpdate[size];
            case 9:
                return new MediaTrack[size];
            case 10:
                return new ConnectionInfo[size];
            case 11:
                return new AuthRequest[size];
            case 12:
                return new ActivityResult2[size];
            case 13:
                return new CustomParcelable[size];
            case 14:
                return new StatusHolder[size];
            case 15:
                return new CaptionStyle[size];
            case 16:
                // The message branches can return null from createFromParcel, and a null fits in
                // any of these object arrays, so such entries are stored without error.
                return new MessageWrapper[size];
            case 17:
                return new VastAdsRequest[size];
            case 18:
                return new VersionInfo[size];
            case 19:
                return new PointCollection[size];
            case 20:
                return new ExtraMessageHolder[size];
            case 21:
                return new AudioMessageHolder[size];
            case 22:
                return new StreamMessageHolder[size];
            case 23:
                return new ContainerMessageHolder[size];
            case 24:
                return new DataMessageHolder[size];
            case 25:
                return new TrackMessageHolder[size];
            case 26:
                return new PolicyMessageHolder[size];
            case 27:
                return new ImageRequest[size];
            case 28:
                return new U2fProtocol[size];
            // Matches the default branch of createFromParcel, so types outside 0 to 28 get
            // RegisterRequest arrays.
            default:
                return new RegisterRequest[size];
        }
    }
}
