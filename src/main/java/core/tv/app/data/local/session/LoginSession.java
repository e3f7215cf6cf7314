/*
 * Stores the login and the time zone in one private preferences file. The file is opened once and
 * kept in a static field shared by every instance. Writes use apply, so a value can be read back
 * at once even though it reaches disk later.
 */
package core.tv.app.data.local.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in session: server URL, user, password and the chosen time zone. The preferences
 * also hold "CurrentTime", the time the guide is centred on.
 */
public class LoginSession {
    /**
     * The first constructor call sets this, and later instances reuse it.
     */
    public static SharedPreferences sharedPreferences;

    public LoginSession(Context context) {
        if (sharedPreferences == null) {
            // The application context keeps the static reference from holding on to an activity.
            sharedPreferences = context.getApplicationContext().getSharedPreferences("login_session", Context.MODE_PRIVATE);
        }
    }

    public void save(String serverUrl, String username, String password) {
        sharedPreferences.edit()
                .putString("server_url", serverUrl)
                .putString("username", username)
                .putString("password", password)
                .apply();
    }

    public String getServerUrl() {
        // Each getter returns null when its key was never saved.
        return sharedPreferences.getString("server_url", null);
    }

    public String getUsername() {
        return sharedPreferences.getString("username", null);
    }

    public String getPassword() {
        return sharedPreferences.getString("password", null);
    }

    public String getTimeZone() {
        return sharedPreferences.getString("time_zone", null);
    }

    public void setTimeZone(String timeZone) {
        sharedPreferences.edit().putString("time_zone", timeZone).apply();
    }
}
