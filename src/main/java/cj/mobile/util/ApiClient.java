/*
 * Static helpers that send the SDK's reports and other HTTP calls through OkHttp, with a new
 * client built for each call. reportRequest and recordError only queue records in pendingReports
 * under the request id. reportSuccess, or a direct flushReports call, posts the queued records as
 * JSON arrays, and reportSuccess then posts its own success record. reportInit and reportShow are
 * sent at once as GET requests with query parameters. Only postJsonForResult and getWithCallback
 * hand the outcome back to the caller.
 */
package cj.mobile.util;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import cj.mobile.http.BaseApiClient;

public class ApiClient extends BaseApiClient {
    // Pending reports, keyed by "request" or "error" plus the request id
    public static Map<String, ArrayList<Map<String, Object>>> pendingReports = new HashMap<>();

    public ApiClient() {
    }

    /**
     * Takes both queues for the id out of the map before posting, so each queued record is sent at
     * most once. The request list is posted without a null check. The error list returns early
     * when none is queued.
     */
    public static void flushReports(Context context,String requestId) {
        ArrayList<Map<String, Object>> success = pendingReports.get("request" + requestId);
        pendingReports.remove("request" + requestId);
        postList("https://api.adsdk.example/requests/start", success);
        if (pendingReports.get("error" + requestId) == null) {
            return;
        }
        success = pendingReports.get("error" + requestId);
        pendingReports.remove("error" + requestId);
        postList("https://api.adsdk.example/requests/error", success);
    }

    /**
     * Fire-and-forget GET. The response is discarded.
     */
    public static void reportInit(Context context) {
        String host = "https://api.adsdk.example";
        String scheme = host + "/report/init?appId=";
        String url = scheme +
                DeviceIdUtil.appId +
                "&deviceId=" +
                DeviceIdUtil.getDeviceId(context);
        getAsync(url);
    }

    /**
     * The error list is created on the first error for an id and stored back after each add.
     */
    public static void recordError(Context context, int adType, String plat, String requestId, String advertId, Object errorCode) {
        ArrayList<Map<String, Object>> errorFlow =
                pendingReports.get("error" + requestId);
        if (errorFlow == null) {
            errorFlow = new ArrayList<>();
        }
        Map<String, Object> m = buildReportParams(context, adType, plat, requestId, advertId);
        // errorCode must not be null, or toString throws.
        m.put("errorCode", errorCode.toString());
        errorFlow.add(m);
        pendingReports.put("error" + requestId, errorFlow);
    }

    /**
     * Queued start and error records for the id are posted before the success record, so they
     * reach the server first.
     */
    public static void reportSuccess(Context context, int adType, String plat, String requestId, String advertId) {
        flushReports(context,requestId);
        LogUtil.logInfo("task", requestId);
        Map<String, Object> m = buildReportParams(context, adType, plat, requestId, advertId);
        List<Map<String, Object>> l = new ArrayList<>();
        l.add(m);
        postList("https://api.adsdk.example/requests/success", l);

    }

    /**
     * Queues one request record under "request" + requestId. It is sent only when reportSuccess or
     * flushReports runs for the same id.
     */
    public static void reportRequest(Context context, int adType, String plat, String requestId, String advertId) {
        ArrayList<Map<String, Object>> flow = pendingReports.get("request" + requestId);
        if (flow == null) {
            flow = new ArrayList<>();
        }
        Map<String, Object> m = buildReportParams(context, adType, plat, requestId, advertId);
        flow.add(m);
        pendingReports.put("request" + requestId, flow);
    }

    /**
     * Every value is concatenated into the query string as it is, with no encoding.
     */
    public static void reportShow(Context context, String userId, int adType, String plat, String requestId, String advertId) {
        getAsync("https://api.adsdk.example/report/show?appId=" + DeviceIdUtil.appId + "&requestId=" + requestId + "&adSpotId=" + advertId + "&adType=" + adType + "&plat=" + plat + "&deviceId=" + DeviceIdUtil.getDeviceId(context) + "&userId=" + userId);
    }

    /**
     * Fields shared by every queued or posted report record. adType is stored as a string.
     */
    public static Map<String, Object> buildReportParams(Context context, int adType, String plat, String requestId, String advertId) {
        Map<String, Object> m = new HashMap<>();
        m.put("adSpotId", advertId);
        m.put("adType", adType + "");
        m.put("requestId", requestId);
        m.put("appId", DeviceIdUtil.appId);
        m.put("deviceId", DeviceIdUtil.getDeviceId(context));
        m.put("plat", plat);
        return m;
    }

    /**
     * Adds appId and eid to the caller's own map before sending. Fire-and-forget: failures are
     * ignored and the response is closed.
     */
    public static void postJson(Context context, String url, Map<String, Object> paramsMap) {
        OkHttpClient mOkHttpClient = createHttpClient();
        //新建一个请求对象
        //获取RequestBody内容
        paramsMap.put("appId", DeviceIdUtil.appId);
        paramsMap.put("eid", DeviceIdUtil.getDeviceId(context));
        JSONObject info = new JSONObject(paramsMap);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), info.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("token", "YOUR_API_TOKEN").build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    public static void postJsonForResult(Context context, String url, Map<String, Object> paramsMap, final HttpCallback callback) {
        // 地址无效时按请求失败回调，不在调用线程抛异常
        if (HttpUrl.parse(url) == null) {
            callback.onFailure(new IOException("invalid url: " + url));
            return;
        }
        OkHttpClient mOkHttpClient = createHttpClient();
        //新建一个请求对象
        //获取RequestBody内容
        paramsMap.put("deviceId", DeviceIdUtil.getDeviceId(context));
        JSONObject info = new JSONObject(paramsMap);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), info.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("token", "YOUR_API_TOKEN").build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and the callback runs on OkHttp's thread. The response is
                // closed only after the callback returns.
                callback.onSuccess(response.body().string());
                response.close();
            }
        });
    }

    /**
     * The response is closed only so its connection is released.
     */
    public static void getAsync(String url) {
        OkHttpClient mOkHttpClient = createHttpClient();
        //新建一个请求对象
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    public static void getWithCallback(String url, final HttpCallback callback) {
        OkHttpClient mOkHttpClient = createHttpClient();
        //新建一个请求对象
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body string reaches the callback on OkHttp's thread.
                callback.onSuccess(response.body().string());
            }
        });
    }

    /**
     * Every call gets its own client and its own pool, holding up to 20 idle connections for 15
     * seconds, with a 5-second connect timeout. The interceptor passes an unchanged copy of each
     * request.
     */
    public static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request()
                                .newBuilder()
                                .build();
                        return chain.proceed(request);
                    }
                })
                //其他配置
                .connectionPool(new ConnectionPool(20, 15, TimeUnit.SECONDS))
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Posts any list as a JSON array, with the token header taken from DeviceIdUtil.getApiToken.
     * ReportCallback receives the outcome.
     */
    public static void postList(String url, List<?> o) {
        OkHttpClient mOkHttpClient = createHttpClient();

        //新建一个请求对象

        JSONArray info = new JSONArray(o);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), info.toString());
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("token", DeviceIdUtil.getApiToken()).build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new ReportCallback());
    }

    /**
     * Unlike the other helpers, an instance method. It posts the reward fields as one JSON object
     * with no token header, and the outcome is only logged.
     */
    public void reportReward(long timestamp, String adv_id, String user_id, String extend, String request_id, String sign) {
        OkHttpClient mOkHttpClient = createHttpClient();
        //新建一个请求对象

        Map<String, Object> data = new HashMap<>();
        data.put("adv_id", adv_id);
        data.put("user_id", user_id);
        data.put("request_id", request_id);
        data.put("extend", extend);
        data.put("timestamp", timestamp);
        data.put("sign", sign);

        JSONObject info = new JSONObject(data);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), info.toString());
        Request request = new Request.Builder()
                .url("https://api.adsdk.example/ad/reward/callback")
                .post(requestBody)
                .build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.logVerbose("reward-service", "网络请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.logVerbose("reward-service", response.body().string());
            }
        });
    }
}
