// Stand-in for the maker's base library (com.viterbi.common): the network layer behind
// BaseCommonPresenter.mApiWrapper. Each request is an OkHttp call run when the Observable is
// subscribed; a non-2xx answer is an APIException. When the system property assistant.api is
// set, every request goes to that base, keeping its own path and query.
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.viterbi.common.entitys.APIException;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiWrapper {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
            .build();
    private final Gson gson = new Gson();

    /** GET; the JSON answer as Gson's untyped tree (maps, lists, strings, numbers). */
    public Observable<Object> commonRequest_get_object(String url) {
        return json(new Request.Builder().url(url).build());
    }

    /** POST of jsonBody as JSON; the JSON answer as Gson's untyped tree. */
    public Observable<Object> commonRequest_post_object(String url, Object jsonBody) {
        return json(post(url, jsonBody));
    }

    /** POST of jsonBody as JSON; the answer's body, read in full. */
    public Observable<ResponseBody> commonRequest_post_responseBody(String url, Map jsonBody) {
        return body(post(url, jsonBody));
    }

    /** GET; the answer's body, read in full. */
    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return body(new Request.Builder().url(url).build());
    }

    private Request post(String url, Object jsonBody) {
        return new Request.Builder().url(url).post(RequestBody.create(JSON, gson.toJson(jsonBody))).build();
    }

    private Observable<Object> json(Request request) {
        return body(request).map(body -> {
            Object result = gson.fromJson(body.string(), Object.class);
            if (result == null) {
                throw new APIException("Empty answer from " + request.url().encodedPath());
            }
            return result;
        });
    }

    private Observable<ResponseBody> body(Request request) {
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new APIException("HTTP " + response.code() + " " + response.message());
                }
                // read here, on the io thread, so callers on the main thread touch no socket
                return ResponseBody.create(body.contentType(), body.bytes());
            }
        });
    }

    private static Request redirect(Request request) {
        String api = System.getProperty("assistant.api");
        if (api == null || api.isEmpty()) {
            return request;
        }
        HttpUrl base = HttpUrl.get(api);
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return request.newBuilder().url(url).build();
    }
}
