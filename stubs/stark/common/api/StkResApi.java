// Stand-in for the resource API's client: real HTTP requests in the background, answers parsed with
// gson and handed to the callback on the main thread while its owner lives. The system property
// stk.api.host replaces the host http://api.example (the resource server stand-in sets it).
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    public static final String HOST_PROPERTY = "stk.api.host";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /** withExtra asks the server for each resource's extra data, parsed into extraClass. */
    public static <E> void getTagResourceListWithExtraData(LifecycleOwner owner, String url, Map<String, String> params,
            boolean withExtra, Class<E> extraClass, ReqCallback<? super List<StkResBean<E>>> callback) {
        params.put("extra", String.valueOf(withExtra));
        Type bean = TypeToken.getParameterized(StkResBean.class, extraClass).getType();
        request(owner, url, params, TypeToken.getParameterized(List.class, bean).getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params,
            ReqCallback<? super List<StkTagResBean>> callback) {
        request(owner, url, params, TypeToken.getParameterized(List.class, StkTagResBean.class).getType(), callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> params, Type type,
            ReqCallback<? super T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                T data = fetch(url, params, type);
                main.post(() -> deliver(owner, () -> callback.onResult(true, "OK", data)));
            } catch (Exception e) {
                main.post(() -> deliver(owner, () -> callback.onResult(false, e.toString(), null)));
            }
        });
    }

    private static <T> T fetch(String url, Map<String, String> params, Type type) throws IOException {
        StringBuilder address = new StringBuilder(url.replace("http://api.example", System.getProperty(HOST_PROPERTY, "http://api.example")));
        params.forEach((key, value) -> address.append(address.indexOf("?") < 0 ? '?' : '&').append(key).append('=').append(value));
        HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode() + " " + address);
        }
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }

    private static void deliver(LifecycleOwner owner, Runnable result) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            result.run();
        }
    }
}
