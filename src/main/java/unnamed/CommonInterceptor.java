/*
 * An OkHttp interceptor that rebuilds each request with a header named "token", read fresh from
 * SessionIdProvider, before passing it down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds the signed-in anchor's token to every API request.
public final class CommonInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = SessionIdProvider.getToken();
        // With a null or empty token the request goes on without the header.
        if (token != null && token.length() > 0) {
            // header() replaces any existing token header rather than adding a second one.
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }
}
