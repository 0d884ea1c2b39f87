/*
 * Adapts a Retrofit callback for Result<R> bodies to a ResultCallback5. It reports success only
 * when a parsed body has code 200 and otherwise reports a numeric failure code. Transport failures
 * map to NETWORK_ERROR, and responses without a body fall back to the error body's code field or
 * to API_ERR_OTHER.
 */
package com.bw.framework.net;

import com.bw.framework.net.model.Result;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ErrorCode;
import unnamed.ResultCallback5;

public class CallBackWrapper<R> implements Callback<Result<R>> {
    private ResultCallback5<R> mCallBack;

    public CallBackWrapper(ResultCallback5<R> resultCallback5) {
        this.mCallBack = resultCallback5;
    }

    @Override
    public void onFailure(Call<Result<R>> reportTask, Throwable throwable) {
        String requestUrl = reportTask.request().url().toString();
        if (throwable != null) {
            throwable.getMessage();
        }
        this.mCallBack.onFail(ErrorCode.NETWORK_ERROR.code);
    }

    @Override
    public void onResponse(Call<Result<R>> reportTask, Response<Result<R>> response) {
        Result<R> resultBody = response.body();
        if (resultBody != null) {
            int code = resultBody.code;
            if (code == 200) {
                this.mCallBack.onSuccess(resultBody.data);
            } else {
                this.mCallBack.onFail(code);
            }
            reportTask.request().url();
            return;
        }
        reportTask.request().url();
        // Retrofit leaves body() null for unsuccessful statuses, so the error body is parsed as
        // JSON: {"code":401} gives onFail(401), an object without code gives API_ERR_OTHER, and
        // unreadable or non-JSON text ends in the catch with API_ERR_OTHER.
        if (response.errorBody() != null) {
            try {
                this.mCallBack.onFail(new JSONObject(response.errorBody().string()).optInt("code", ErrorCode.API_ERR_OTHER.code));
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                this.mCallBack.onFail(ErrorCode.API_ERR_OTHER.code);
            }
            return;
        }
        this.mCallBack.onFail(ErrorCode.API_ERR_OTHER.code);
    }
}
