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

import okhttp3.Request;

public final class ImApiHelper
    implements EquivalencePolicy,
        SlotStore,
        ListenerLifecycle,
        TimestampMapper,
        InstanceCreator,
        CodecAdapterFactory,
        DataTransform,
        ResultCallback5,
        MessageInfoSource {

  /**
   * Returns the non-empty "data" string of a JSON response whose "code" is 0 or 200, otherwise
   * null.
   */
  public static final String extractData(String response) {
    int length = response.length();
    Object fallback = null;
    if (length == 0) {
      return null;
    }
    Object result;
    try {
      JsonMap json = JsonTextParser.parse(response).asObject();
      JsonValue codeValue = json.get("code");
      int code;
      if (codeValue != null) {
        code = codeValue.asInt();
      } else {
        code = -1;
      }
      if (code == 0 || code == 200) {
        JsonValue dataValue = json.get("data");
        if (dataValue != null) {
          if (dataValue instanceof JsonNullValue) {
            dataValue = null;
          }
          if (dataValue != null) {
            String data = dataValue.asString();
            result = data;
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
      result = new FailureResult(e);
    }
    return (String) (!(result instanceof FailureResult) ? result : fallback);
  }

  private final void onStepChanged(int step) {}

  private final void onStateChanged(int state) {}

  public static void uploadImFile(
      File file,
      StringCallback callback,
      String fileMediaType,
      String groupId) {
    file.getClass();
    if (file.exists() && file.length() != 0L) {
      ImConfig config = ImConfig.INSTANCE;
      BeesOptions options = ImConfig.options;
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
      if (httpBaseUrl.length() != 0) {
        imFile =
            httpBaseUrl.concat(
                TextMatching.endsWith(httpBaseUrl, "/", false)
                    ? "api/upload/imFile"
                    : "/api/upload/imFile");
      }
      if (imFile.length() == 0) {
        postToMain(new UploadFailureTask(callback, 1));
        return;
      }
      String boundaryText = UUID.randomUUID().toString();
      boundaryText.getClass();
      Utf8Bytes empty = Utf8Bytes.EMPTY;
      Utf8Bytes boundary = Utf8BytesFactory.encode(boundaryText);
      ContentType mixed = MultipartContent.MIXED;
      ArrayList list = new ArrayList<>();
      ContentType form = MultipartContent.FORM;
      form.getClass();
      if (form.type.equals("multipart")) {
        if (groupId != null) {
          if (groupId.length() <= 0) {
            groupId = null;
          }
          if (groupId != null) {
            list.add(FormParts.formData("groupId", null, TextBodies.of(groupId, null)));
          }
        }
        String fileName = file.getName();
        Pattern typePattern = ContentType.TYPE_PATTERN;
        ContentType fileType = ContentTypes.parse(fileMediaType);
        list.add(FormParts.formData("file", fileName, new FileBody(fileType, file, 0)));
        if (!list.isEmpty()) {
          MultipartContent body =
              new MultipartContent(boundary, form, CollectionUtil.toImmutableList(list));
          HttpRequestBuilder post = new HttpRequestBuilder();
          post.url(imFile);
          post.method("POST", body);
          for (Map.Entry entry : (Set<Map.Entry>) HeaderStore.headers().entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (key.length() > 0 && value.length() > 0) {
              post.addHeader(key, value);
            }
          }
          file.getName();
          file.length();
          HttpClient client = (HttpClient) ClientHolder.client.getValue();
          Request request = post.build();
          client.getClass();
          new HttpCall(client, request, false).enqueue(new UploadResponseHandler(29, callback));
          return;
        }
        Logger2.error("Multipart body must have at least one part.");
        return;
      }
      ErrorHelper.raiseWith(form, "multipart != ");
      return;
    }
    postToMain(new UploadFailureTask(callback, 0));
  }

  public ImApiHelper(int kind) {
    this.kind = kind;
  }

  public static ImApiHelper sharedInstance;

  public final int kind;

  public static synchronized void ensureInstance() {
    if (sharedInstance == null) {
      sharedInstance = new ImApiHelper(0);
    }
  }

  public static final ImApiHelper structuralPolicy = new ImApiHelper(2);

  public static final ImApiHelper referentialPolicy = new ImApiHelper(3);

  public static void postToMain(UiTask run) {
    new Handler(Looper.getMainLooper()).post(new IndexedRunnable(5, run));
  }

  @Override
  public SlotRange createSlot(int slotsBegin, int slotsEnd) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setSnapshot(SnapshotState composer) {
    throw new UnsupportedOperationException();
  }

  @Override
  public MessageSchemaInfo infoFor(Class messageType) {
    throw new IllegalStateException("This should never be called.");
  }

  @Override
  public Object apply(Object value) {
    return (byte[]) value;
  }

  @Override
  public boolean supports(Class cls) {
    return false;
  }

  public synchronized CampaignTracker getTracker(Context context) {
    if (CampaignTracker.fallbackInstance == null) {
      CampaignTracker.fallbackInstance = new CampaignTracker(context);
    }
    CampaignTracker campaignTracker = CampaignTracker.fallbackInstance;
    if (campaignTracker != null) {
      return campaignTracker;
    } else {
      RuntimeChecks.uninitializedProperty("spUtils");
      throw null;
    }
  }

  @Override
  public void removeListener(StartStopListener listener) {}

  @Override
  public long adjustTime(long pts) {
    return pts;
  }

  @Override
  public CodecAdapter createAdapter(CodecConfig configuration) throws IOException {
    if (AndroidUtil.sdkInt >= 23) {
      if (AndroidUtil.sdkInt >= 31) {
        int trackType = MimeTypeUtils.trackTypeOf(configuration.format.sampleMimeType);
        "Creating an asynchronous MediaCodec adapter for track type "
            .concat(AndroidUtil.trackTypeName(trackType));
        ThreadSafeLog.syncLogLock();
        return new AnalyticsLogger(trackType).createAdapter(configuration);
      }
    }
    return new MediaHelper().createAdapter(configuration);
  }

  @Override
  public void addListener(StartStopListener listener) {
    listener.onStart();
  }

  @Override
  public boolean equivalent(Object a, Object b) {
    return RuntimeChecks.valuesEqual(a, b);
  }

  @Override
  public void onFail(int errorCode) {
    int kind = this.kind;
  }

  @Override
  public void onSuccess(Object data) {
    switch (kind) {
      case 10: {
        String value = (String) data;
        return;
      }
      default: {
        String value = (String) data;
        return;
      }
    }
  }

  @Override
  public Object construct() {
    return new LinkedHashSet<>();
  }

  @Override
  public void release() {
    throw new UnsupportedOperationException();
  }

  @Override
  public String toString() {
    switch (kind) {
      case 2:
        return "StructuralEqualityPolicy";
    }
    return super.toString();
  }
}
