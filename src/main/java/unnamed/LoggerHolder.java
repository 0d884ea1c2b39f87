package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class LoggerHolder {
   public static final Retrofit logger;

   static {
      String name = Config.NAME;
      // Created once, at class load, from Config.NAME.
      logger = create(name);
   }

   // The app's one API client: OkHttp with the common header interceptor and 10 second timeouts, Gson
   // bodies, and MutableLiveData return types through UrlAdapterFactory. Call and suspend methods use
   // Retrofit's own adapters, answering on the main looper as Retrofit's Android platform does on a device.
   // The base URL gets a trailing "/" when it lacks one.
   public static Retrofit create(String baseUrl) {
      if (!baseUrl.endsWith("/")) {
         baseUrl = baseUrl.concat("/");
      }
      OkHttpClient client = new OkHttpClient.Builder()
              .addInterceptor(new CommonInterceptor())
              .connectTimeout(10L, TimeUnit.SECONDS)
              .readTimeout(10L, TimeUnit.SECONDS)
              .writeTimeout(10L, TimeUnit.SECONDS)
              .build();
      return new Retrofit.Builder()
              .baseUrl(baseUrl)
              .client(client)
              .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
              .addConverterFactory(GsonConverterFactory.create())
              .addCallAdapterFactory(new UrlAdapterFactory())
              .build();
   }
}
