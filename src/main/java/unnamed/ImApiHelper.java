/*
 * Talks to the chat service over HTTP through two static helpers. extractData pulls the success
 * payload out of a JSON reply. uploadImFile posts a file as a multipart form to the upload path
 * under the base URL from BeesChatClient's options. Problems found before a request is built are
 * reported to the callback on the main thread through postToMain, and the sent request's outcome
 * goes to UploadResponseHandler. A lazily created shared instance is also kept.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralsario.im.model.BeesOptions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class ImApiHelper {

  /**
   * Returns the non-empty "data" string of a JSON response whose "code" is 0 or 200, otherwise
   * null.
   */
  public static final String extractData(String response) {
    // The response must be non-null. An empty string returns null before any parsing.
    int length = response.length();
    Object fallback = null;
    if (length == 0) {
      return null;
    }
    Object result;
    try {
      JsonObject json = JsonParser.parseString(response).getAsJsonObject();
      JsonElement codeValue = json.get("code");
      int code;
      if (codeValue != null) {
        code = codeValue.getAsInt();
      } else {
        // A missing code becomes -1, so it fails the 0/200 check.
        code = -1;
      }
      if (code == 0 || code == 200) {
        JsonElement dataValue = json.get("data");
        if (dataValue != null) {
          if (dataValue.isJsonNull()) {
            dataValue = null;
          }
          if (dataValue != null) {
            String data = dataValue.getAsString();
            result = data;
            // An empty data string is treated like absent data. For example,
            // {"code":200,"data":""} gives null, and {"code":0,"data":"abc"} gives "abc".
            if (result == null || data.length() <= 0) {
              result = null;
            }
          } else {
            result = null;
          }
        } else {
          result = null;
        }
      } else {
        result = null;
      }
    } catch (Throwable e) {
      // Invalid JSON, a non-object root, a non-numeric code or a non-primitive data value throws
      // and lands here.
      result = new kotlin.Result.Failure(e);
    }
    // The failure marker never reaches the caller, because it is swapped for the null fallback.
    return (String) (!(result instanceof kotlin.Result.Failure) ? result : fallback);
  }

  public static void uploadImFile(
      File file,
      StringCallback callback,
      String fileMediaType,
      String groupId) {
    file.getClass();
    // A missing or zero-length file never reaches the network and is reported as "empty file".
    if (file.exists() && file.length() != 0L) {
      BeesOptions options = BeesChatClient.INSTANCE.getOptions();
      String httpBaseUrl;
      if (options != null) {
        httpBaseUrl = options.getHttpBaseUrl();
      } else {
        httpBaseUrl = null;
      }
      String imFile = "";
      if (httpBaseUrl == null) {
        httpBaseUrl = "";
      }
      // A base without a trailing slash gets "/api/upload/imFile" appended and one with it gets
      // "api/upload/imFile", so exactly one slash separates them.
      if (httpBaseUrl.length() != 0) {
        imFile =
            httpBaseUrl.concat(
                httpBaseUrl.endsWith("/")
                    ? "api/upload/imFile"
                    : "/api/upload/imFile");
      }
      // Missing options or an empty base URL leave imFile empty, and the callback gets "no upload
      // url" instead of a request.
      if (imFile.length() == 0) {
        postToMain(() -> callback.onError("no upload url"));
        return;
      }
      MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
      // The groupId part is added only for a non-null, non-empty value.
      if (groupId != null) {
          if (groupId.length() <= 0) {
            groupId = null;
          }
          if (groupId != null) {
            form.addFormDataPart("groupId", groupId);
          }
      }
      String fileName = file.getName();
      // The part uses the file's own name and a media type parsed from fileMediaType.
      form.addFormDataPart("file", fileName, RequestBody.create(MediaType.parse(fileMediaType), file));
      Request.Builder post = new Request.Builder().url(imFile).post(form.build());
      // A new client carrying CommonInterceptor is built for every upload.
      OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonInterceptor()).build();
      // enqueue sends the call asynchronously, and the handler made with 29 and the callback
      // receives its outcome.
      client.newCall(post.build()).enqueue(new UploadResponseHandler(29, callback));
      return;
    }
    postToMain(() -> callback.onError("empty file"));
  }

  public ImApiHelper(int kind) {
    this.kind = kind;
  }

  public static ImApiHelper sharedInstance;

  public final int kind;

  /**
   * Being synchronized means concurrent first calls create only one instance, whose kind is 0.
   */
  public static synchronized void ensureInstance() {
    if (sharedInstance == null) {
      sharedInstance = new ImApiHelper(0);
    }
  }

  /**
   * Posting to the main looper makes callbacks run on the UI thread, whatever thread calls this.
   */
  public static void postToMain(Runnable run) {
    new Handler(Looper.getMainLooper()).post(run);
  }
}
