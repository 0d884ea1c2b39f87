/*
 * Retrofit asks get about each service method; a LiveData or MutableLiveData return type gets an
 * adapter that wraps the Call in a CallLiveData, which is both the LiveData and the Call's
 * callback.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bw.framework.net.model.Result;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

// Lets service methods return a MutableLiveData: the call runs when the LiveData first becomes active and
// posts one value. A Result-typed call posts a failed Result (NETWORK_ERROR, the error body's code or
// API_ERR_OTHER) instead of nothing, so observers always hear back; other types post null on failure.
public final class UrlAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw != MutableLiveData.class && raw != LiveData.class) {
            // Returning null lets Retrofit try its other adapter factories for any other return
            // type.
            return null;
        }
        // The first type argument, e.g. Result<User> for MutableLiveData<Result<User>>, is the
        // type Retrofit converts the body to.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        boolean isResult = getRawType(bodyType) == Result.class;
        return new CallAdapter<Object, LiveData<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public LiveData<Object> adapt(Call<Object> call) {
                return new CallLiveData(call, isResult);
            }
        };
    }

    static final class CallLiveData extends MutableLiveData<Object> implements Callback<Object> {
        private final Call<Object> call;
        private final boolean isResult;
        private final AtomicBoolean started = new AtomicBoolean(false);

        CallLiveData(Call<Object> call, boolean isResult) {
            this.call = call;
            this.isResult = isResult;
        }

        @Override
        protected void onActive() {
            // The flag makes the call enqueue only on the first activation; later observers get
            // the posted value instead of a rerun of the call.
            if (started.compareAndSet(false, true)) {
                call.enqueue(this);
            }
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            // A null body with a Result type means an error status or an empty body, which goes on
            // to error-body parsing.
            if (response.body() != null || !isResult) {
                postValue(response.body());
                return;
            }
            int code = ErrorCode.API_ERR_OTHER.code;
            try {
                if (response.errorBody() != null) {
                    // For example, an error body {"code":401} gives a Result with code 401; a body
                    // without code, or one that fails to parse, keeps API_ERR_OTHER.
                    code = new JSONObject(response.errorBody().string()).optInt("code", code);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            postValue(new Result<>(code));
        }

        @Override
        public void onFailure(Call<Object> call, Throwable throwable) {
            // postValue is called from Retrofit's callback thread and delivers the value on the
            // main thread.
            postValue(isResult ? new Result<>(ErrorCode.NETWORK_ERROR.code) : null);
        }
    }
}
