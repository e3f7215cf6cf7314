/*
 * Builds a player_api.php URL from the session, the action and its parameter pairs, then downloads
 * and parses the reply on a shared background thread. Each call gets its own LiveData, which is
 * posted once with the parsed value or the fallback. list turns a JSONArray into model objects
 * through a constructor reference such as MoviesModel::new.
 */
package com.velvenor.app.data.remote;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import core.tv.app.data.local.session.LoginSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server's player API, asked with the session's URL, user and password. Requests and JSON
 * parsing run off the main thread; the result is posted to the returned LiveData.
 */
public final class PlayerApi {
    public interface Parser<T> {
        T parse(String body) throws Exception;
    }

    public interface Item<T> {
        T from(JSONObject json);
    }

    /**
     * There is a single thread, so at most one request runs at a time and results are posted in
     * the order requests were queued.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private PlayerApi() {
    }

    /**
     * Asks for an action with its parameters (name, value pairs); a failed request gives the
     * parser's answer to "[]".
     */
    public static <T> LiveData<T> load(LoginSession session, Parser<T> parser, String action, String... params) {
        Uri.Builder uri = Uri.parse(session.getServerUrl() + "/player_api.php").buildUpon()
                .appendQueryParameter("username", session.getUsername())
                .appendQueryParameter("password", session.getPassword())
                .appendQueryParameter("action", action);
        // Params are read as pairs, and the loop stops before an unpaired last element. A pair
        // with a null value is skipped, so a null category sends no category_id at all.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                uri.appendQueryParameter(params[i], params[i + 1]);
            }
        }
        String url = uri.build().toString();
        MutableLiveData<T> result = new MutableLiveData<>();
        executor.execute(() -> {
            T value;
            try {
                value = parser.parse(get(url));
            } catch (Exception e) {
                Log.w("PlayerApi", url + " failed", e);
                // The fallback parse lets list-returning parsers yield an empty list. A parser
                // that cannot read "[]", such as TrailerViewModel's JSONObject parser, yields null
                // instead.
                try {
                    value = parser.parse("[]");
                } catch (Exception impossible) {
                    value = null;
                }
            }
            result.postValue(value);
        });
        return result;
    }

    /**
     * Each object of the array as an item.
     */
    public static <T> List<T> list(JSONArray array, Item<T> item) throws JSONException {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Throws JSONException if an element is not an object; inside load, that sends the
            // whole request to the fallback.
            list.add(item.from(array.getJSONObject(i)));
        }
        return list;
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws for an HTTP error status, which load also treats as a failure.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
