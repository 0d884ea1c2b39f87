/*
 * Builds and reads chat message content held as Gson JSON objects. The create methods write a
 * "type" field and leave out empty path fields. The parse methods check the type through
 * getContentType and read fields through getStringField, which treats missing, JSON null,
 * non-primitive and empty values alike as null. Each parser returns null when the content carries
 * nothing usable, and Gson exceptions are caught and turned into null. getDisplayText runs the
 * content through these parsers in a fixed order to pick a one-line preview, and localizedString
 * resolves that text through BeesChatClient.appContext.
 */
package unnamed;

import android.content.Context;

import com.ralsario.im.message.model.ChatCallContent;
import com.ralsario.im.message.model.GiftDetail;
import com.ralsario.im.message.model.GiftInfo;
import com.ralsario.im.message.model.ImageInfo;
import com.ralsario.im.message.model.TextInfo;
import com.ralsario.im.message.model.VideoLineContent;
import com.ralsario.im.message.model.VoiceInfo;
import com.ralsario.im.model.BeesMessage;
import com.cLive.video.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public abstract class BeesMessageParser {

    /**
     * One shared Gson instance is used by every parser that maps a whole object or string: call,
     * video line and gift detail.
     */
    public static final Gson gson = new Gson();

    /**
     * An empty URL or path is left out rather than written as "", and parseImageInfo reads a
     * missing field back as "", so both forms read the same. If both are empty, the object holds
     * only "type", which parseImageInfo rejects.
     */
    public static JsonObject createImageContent(String imageUrl, String localPath) {
        JsonObject content = new JsonObject();
        content.addProperty("type", "image");
        if (imageUrl.length() > 0) {
            content.addProperty("imageUrl", imageUrl);
        }

        if (localPath.length() > 0) {
            content.addProperty("localPath", localPath);
        }

        return content;
    }

    public static JsonObject createTextContent(String text) {
        JsonObject content = new JsonObject();
        content.addProperty("type", "text");
        content.addProperty("text", text);
        return content;
    }

    /**
     * The same rule applies to the URL and path as in createImageContent. The duration floor
     * matches the one parseVoiceInfo applies on read, so a value of 0 or -3 is written and read
     * back as 1.
     */
    public static JsonObject createVoiceContent(int duration, String voiceUrl, String localPath) {
        JsonObject content = new JsonObject();
        content.addProperty("type", "voice");
        if (voiceUrl.length() > 0) {
            content.addProperty("voiceUrl", voiceUrl);
        }

        if (localPath.length() > 0) {
            content.addProperty("localPath", localPath);
        }

        // Durations below one second are stored as one second.
        Integer durationValue = duration < 1 ? 1 : duration;
        content.add("duration", new JsonPrimitive(durationValue));
        return content;
    }

    /**
     * Only a JSON object whose type is "custom:callVideo" is mapped. A Gson exception is caught,
     * wrapped in Failure and turned into null. A result whose channel, token and userId are all
     * empty is also discarded, so callers can treat null as "not a usable call".
     */
    public static ChatCallContent parseCallVideo(JsonElement content) {
        if (content instanceof JsonObject && Intrinsics.areEqual(getContentType(content), "custom:callVideo")) {
            Object result;
            try {
                result = (ChatCallContent) gson.fromJson(content, ChatCallContent.class);
            } catch (Throwable throwable) {
                result = new Failure(throwable);
            }
            ChatCallContent parsed = (ChatCallContent) (result instanceof Failure ? null : result);
            return parsed != null && (parsed.getChannel().length() > 0 || parsed.getToken().length() > 0
                    || parsed.getUserId().length() > 0) ? parsed : null;
        }
        return null;
    }

    /**
     * Primitives, arrays and null have no type and give null. An empty "type" string also gives
     * null, through getStringField.
     */
    public static String getContentType(JsonElement content) {
        return !(content instanceof JsonObject) ? null : getStringField((JsonObject) content, "type");
    }

    /**
     * The display text is the first non-empty value among text, content, body and title. The raw
     * "videoCallBeanJson" string is kept as it is and, when non-empty, is also decoded into a
     * GiftDetail. The method returns null when there is neither text nor a decoded detail.
     */
    public static GiftInfo parseGiftInfo(JsonElement content) {
        if (content instanceof JsonObject && isGiftType(getContentType(content))) {
            JsonObject record = (JsonObject) content;
            String text = getStringField(record, "text");
            if (text == null) {
                text = getStringField(record, "content");
                if (text == null) {
                    text = getStringField(record, "body");
                    if (text == null) {
                        text = getStringField(record, "title");
                        if (text == null) {
                            text = "";
                        }
                    }
                }
            }

            String detailJson = getStringField(record, "videoCallBeanJson");
            if (detailJson == null) {
                detailJson = "";
            }

            String giftJson = detailJson.length() > 0 ? detailJson : null;
            GiftDetail detail;
            if (giftJson != null) {
                Object result;
                try {
                    result = (GiftDetail) gson.fromJson(giftJson, GiftDetail.class);
                } catch (Throwable throwable) {
                    result = new Failure(throwable);
                }

                // Malformed JSON leaves detail null, but detailJson still holds the raw string
                // that is passed to GiftInfo.
                detail = (GiftDetail) (result instanceof Failure ? null : result);
            } else {
                detail = null;
            }

            if (text.length() != 0 || detail != null) {
                if (text.length() == 0) {
                    // Without a text, the gift's tips and name are shown instead.
                    String tips = detail != null ? detail.getTips() : null;
                    if (tips == null) {
                        tips = "";
                    }
                    String giftName = detail != null ? detail.getGiftName() : null;
                    // A missing tips or name counts as "". For example, tips "Sent " with name
                    // "Rose" gives "Sent Rose", and tips "Sent " with no name gives "Sent ".
                    text = tips.concat(giftName != null ? giftName : "");
                }

                return new GiftInfo(text, detailJson, detail);
            }
        }

        return null;
    }

    /**
     * The type field is not checked here, so getDisplayText tests for "image" before it calls this
     * method.
     */
    public static ImageInfo parseImageInfo(JsonElement content) {
        if (content instanceof JsonObject) {
            JsonObject record = (JsonObject) content;
            String imageUrl = getStringField(record, "imageUrl");
            if (imageUrl == null) {
                imageUrl = "";
            }

            String localPath = getStringField(record, "localPath");
            if (localPath == null) {
                localPath = "";
            }

            return imageUrl.length() == 0 && localPath.length() == 0 ? null : new ImageInfo(imageUrl, localPath);
        } else {
            return null;
        }
    }

    /**
     * A null type matches none of the names, so the result is false.
     */
    public static boolean isGiftType(String type) {
        return Intrinsics.areEqual(type, "custom:Gift") || Intrinsics.areEqual(type, "custom:Gift") || Intrinsics.areEqual(type, "BeesGiftMessage") || Intrinsics.areEqual(type, "GiftMessage");
    }

    /**
     * Returns the field's string form only for a JSON primitive that is non-empty. Missing fields,
     * JSON null, arrays, objects and "" all give null. Numbers and booleans come back as text, so
     * 5 becomes "5".
     */
    public static String getStringField(JsonObject json, String key) {
        String result;
        found:
        {
            JsonElement value = json.get(key);
            if (value != null && !(value instanceof JsonNull) && value instanceof JsonPrimitive) {
                String text = value.getAsString();
                result = text;
                if (text.length() > 0) {
                    break found;
                }
            }

            result = null;
        }

        return result;
    }

    /**
     * Resolves the element in this order. A primitive gives its string. An array gives its JSON
     * text. An object gives its "content" field, as a string if that field is a primitive and as
     * JSON otherwise. An object without "content" is re-serialized without "type", so
     * {"type":"x","a":1} becomes {"a":1}. Null, JsonNull, and an object that holds only "type" or
     * nothing all give "".
     */
    public static String extractText(JsonElement element) {
        if (element != null && !(element instanceof JsonNull)) {
            if (element instanceof JsonPrimitive) {
                return element.getAsString();
            } else {
                JsonObject jsonObj = element instanceof JsonObject ? (JsonObject) element : null;
                if (jsonObj == null) {
                    return element.toString();
                } else {
                    JsonElement contentElement = jsonObj.get("content");
                    if (contentElement != null && !(contentElement instanceof JsonNull)) {
                        return contentElement instanceof JsonPrimitive ? contentElement.getAsString() : contentElement.toString();
                    } else {
                        // Serialize every field except "type".
                        JsonObject copy = new JsonObject();
                        Set entries = jsonObj.entrySet();
                        // Matching entries are collected first and then added to the copy in their
                        // original order.
                        ArrayList list = new ArrayList();

                        for (Object entry : entries) {
                            if (!Intrinsics.areEqual(((Map.Entry) entry).getKey(), "type")) {
                                list.add(entry);
                            }
                        }

                        for (Object item : list) {
                            Map.Entry entry = (Map.Entry) item;
                            String key = (String) entry.getKey();
                            copy.add(key, (JsonElement) entry.getValue());
                        }

                        String text = copy.toString();
                        // "{}" means the object had no field besides "type", so control falls
                        // through to the empty result.
                        if (!Intrinsics.areEqual(text, "{}")) {
                            return text;
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * A known type gets its bracketed label only when the matching parser also accepts the
     * content. Otherwise control falls to the later checks. Plain text is returned when the type
     * is null, empty or "text" and parseTextInfo found text. Every other case is labelled by
     * message.getType(): kick, broadcast or unsupported.
     */
    public static String getDisplayText(BeesMessage message) {
        String contentType = getContentType(message.getContent());
        TextInfo textInfo = parseTextInfo(message.getContent());
        if (Intrinsics.areEqual(contentType, "image") && parseImageInfo(message.getContent()) != null) {
            return localizedString(R.string.bees_image_message, "[Image]");
        } else if (Intrinsics.areEqual(contentType, "voice") && parseVoiceInfo(message.getContent()) != null) {
            return localizedString(R.string.bees_voice_message, "[Voice]");
        } else if (isGiftType(contentType) && parseGiftInfo(message.getContent()) != null) {
            return localizedString(R.string.bees_gift_message, "[Gift]");
        } else if (Intrinsics.areEqual(contentType, "custom:callVideo") && parseCallVideo(message.getContent()) != null) {
            return localizedString(R.string.bees_call_message, "[Video Call]");
        } else if (Intrinsics.areEqual(contentType, "custom:VideoLine") && parseVideoLine(message.getContent()) != null) {
            return localizedString(R.string.bees_call_message, "[Video Call]");
        } else if (contentType != null && contentType.length() != 0 && !contentType.equals("text") || textInfo == null) {
            if (Intrinsics.areEqual(message.getType(), "kick")) {
                return localizedString(R.string.bees_kicked_offline_message, "[System] You have been signed out.");
            } else if (Intrinsics.areEqual(message.getType(), "broadcast")) {
                String text = textInfo != null ? textInfo.getText() : null;
                // prefixed is only the English fallback. The resource format receives rawText as
                // its single argument, and missing text is passed as "".
                String prefixed = "[System Broadcast] ".concat(text == null ? "" : text);
                String rawText = textInfo != null ? textInfo.getText() : null;
                return localizedString(R.string.bees_system_broadcast_format, prefixed, rawText != null ? rawText : "");
            } else {
                return localizedString(R.string.bees_unsupported_message, "This message type is not supported. Please update the app.");
            }
        } else {
            // textInfo cannot be null here, because the condition above catches a null textInfo.
            return textInfo.getText();
        }
    }

    /**
     * With no app context, the fallback is returned as it is and never formatted. The args are
     * passed to getString only when there are some, so a call without args reads the resource as
     * it stands.
     */
    public static String localizedString(int resId, String fallback, Object... args) {
        BeesChatClient client = BeesChatClient.INSTANCE;
        Context appContext = BeesChatClient.appContext;
        if (appContext == null) {
            return fallback;
        } else {
            String text;
            if (args.length == 0) {
                text = appContext.getString(resId);
            } else {
                text = appContext.getString(resId, Arrays.copyOf(args, args.length));
            }

            return text;
        }
    }

    /**
     * Works like getStringField, but it accepts any element and returns "" instead of null, for
     * example for a non-object or an empty field.
     */
    public static String getStringValue(JsonElement content, String key) {
        String value;
        found:
        {
            JsonObject record;
            if (content instanceof JsonObject) {
                record = (JsonObject) content;
            } else {
                record = null;
            }

            if (record != null) {
                value = getStringField(record, key);
                if (value != null) {
                    break found;
                }
            }

            value = "";
        }

        return value;
    }

    /**
     * A primitive gives its string if that string is non-empty. An object gives the first
     * non-empty value among text, body and title; its "content" field is not read here. Arrays,
     * JsonNull and null all give null.
     */
    public static TextInfo parseTextInfo(JsonElement content) {
        if (content != null && !(content instanceof JsonNull)) {
            if (content instanceof JsonPrimitive) {
                String value = content.getAsString();
                String text = value.length() > 0 ? value : null;
                return text != null ? new TextInfo(text) : null;
            } else if (!(content instanceof JsonObject)) {
                return null;
            } else {
                JsonObject record = (JsonObject) content;
                String text = getStringField(record, "text");
                if (text == null) {
                    String body = getStringField(record, "body");
                    if (body != null) {
                        text = body;
                    } else {
                        String title = getStringField(record, "title");
                        if (title == null) {
                            return null;
                        }

                        text = title;
                    }
                }

                return new TextInfo(text);
            }
        } else {
            return null;
        }
    }

    /**
     * Follows the same steps as parseCallVideo for type "custom:VideoLine", but only a non-empty
     * content field is needed to keep the result.
     */
    public static VideoLineContent parseVideoLine(JsonElement content) {
        if (content instanceof JsonObject && Intrinsics.areEqual(getContentType(content), "custom:VideoLine")) {
            Object result;
            try {
                result = (VideoLineContent) gson.fromJson(content, VideoLineContent.class);
            } catch (Throwable throwable) {
                result = new Failure(throwable);
            }

            VideoLineContent parsed = (VideoLineContent) (result instanceof Failure ? null : result);
            return parsed != null && parsed.getContent().length() > 0 ? parsed : null;
        } else {
            return null;
        }
    }

    /**
     * Either a URL or a local path is required. Duration is read only from a primitive, and a
     * value that cannot be read as a number falls back to 0. Any result is then raised to at least
     * 1, so "abc" gives 1 and 2.7 truncates to 2.
     */
    public static VoiceInfo parseVoiceInfo(JsonElement content) {
        if (content instanceof JsonObject) {
            JsonObject record = (JsonObject) content;
            String voiceUrl = getStringField(record, "voiceUrl");
            if (voiceUrl == null) {
                voiceUrl = "";
            }

            String localPath = getStringField(record, "localPath");
            if (localPath == null) {
                localPath = "";
            }

            if (voiceUrl.length() != 0 || localPath.length() != 0) {
                JsonElement durationElement = record.get("duration");
                int duration = 0;
                if (durationElement instanceof JsonPrimitive) {
                    Object result;
                    try {
                        result = durationElement.getAsNumber().intValue();
                    } catch (Throwable throwable) {
                        result = new Failure(throwable);
                    }
                    duration = ((Number) (result instanceof Failure ? Integer.valueOf(0) : result)).intValue();
                }
                return new VoiceInfo(voiceUrl, localPath, duration < 1 ? 1 : duration);
            }
        }
        return null;
    }
}
