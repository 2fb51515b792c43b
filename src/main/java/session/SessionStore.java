package session;

import android.content.Context;
import android.content.SharedPreferences;
import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import java.util.UUID;

/**
 * The app's session, kept in SharedPreferences: the tokens of the logged-in user, the FCM token and
 * device id, the medical-record PIN state, the cached init data and appointment arguments, and the
 * header/splash image URLs of the static "tematik" data. The SHOULD_FORCE_* keys are the ones
 * EkaViewModel.onPreferenceKeyChanged reacts to.
 */
public class SessionStore {
    public static final String PREFS_NAME = "AppSessionCache";
    public static final String SHOULD_FORCE_HOME = "AppSessionCache.SHOULD_FORCE_HOME";
    public static final String SHOULD_FORCE_LOGOUT = "AppSessionCache.SHOULD_FORCE_LOGOUT";
    public static final String SHOULD_FORCE_PIN = "AppSessionCache.SHOULD_FORCE_PIN";
    /** The client id the app identifies itself with (also the WebView's x-cid header). */
    public static final String CLIENT_ID = "app-android";

    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String FCM_TOKEN = "fcm_token";
    private static final String DEVICE_ID = "device_id";
    private static final String PREVIOUS_URL = "previous_url";
    private static final String APPOINTMENT_ARGUMENTS = "appointment_arguments";
    private static final String INIT_JSON = "init_json";
    private static final String PIN = "pin";
    private static final String PIN_REQUIRED = "pin_required";
    private static final String HAS_MEMBERSHIP = "has_membership";
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String PHOTO_URL = "photo_url";
    private static final String LOGO = "logo";
    private static final String HEADER_IMAGE = "header_image";
    private static final String CALL_CENTER_IMAGE = "call_center_image";
    private static final String SPLASH_BACKGROUND = "splash_background";
    private static final String SPLASH_TOP = "splash_top";
    private static final String SPLASH_CENTER = "splash_center";
    private static final String SPLASH_FOOTER = "splash_footer";

    private final SharedPreferences preferences;

    public SessionStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SessionStore(Context context) {
        this(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    private String read(String key, String fallback) {
        String value = preferences.getString(key, fallback);
        return value == null ? fallback : value;
    }

    private void write(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    // Tokens

    public String getAccessToken() {
        return read(ACCESS_TOKEN, "");
    }

    /** The access token, as the deep-link handler names it. */
    public String accessToken() {
        return getAccessToken();
    }

    /** The access token (a JWT), as the screens that read its claims name it. */
    public String getToken() {
        return getAccessToken();
    }

    public void saveAccessToken(String token) {
        write(ACCESS_TOKEN, token);
    }

    public String getRefreshToken() {
        return read(REFRESH_TOKEN, "");
    }

    public void saveRefreshToken(String token) {
        write(REFRESH_TOKEN, token);
    }

    public boolean isLoggedIn() {
        return !getAccessToken().trim().isEmpty();
    }

    public boolean isGuest() {
        return !isLoggedIn();
    }

    private String claim(String name) {
        String token = getAccessToken();
        if (token.trim().isEmpty()) return "";
        try {
            Claim claim = new JWT(token).getClaim(name);
            String value = claim.asString();
            return value == null ? "" : value;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public String getUserName() {
        return claim("name");
    }

    public String getEmail() {
        return claim("email");
    }

    public String getClientId() {
        return CLIENT_ID;
    }

    /** A random id made on first use and kept for the installation. */
    public String getDeviceId() {
        String id = preferences.getString(DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            write(DEVICE_ID, id);
        }
        return id;
    }

    public void savePreviousUrl(String url) {
        write(PREVIOUS_URL, url);
    }

    public String getPreviousUrl() {
        return preferences.getString(PREVIOUS_URL, null);
    }

    // FCM token

    public void saveFcmToken(String token) {
        write(FCM_TOKEN, token);
    }

    /** The saved FCM token, or "empty" when there is none. */
    public String getSavedFcmToken() {
        return read(FCM_TOKEN, "empty");
    }

    /** The saved FCM token, or "" when there is none. */
    public String getFcmToken() {
        return read(FCM_TOKEN, "");
    }

    // Medical-record PIN and membership

    public void savePin(String pinToken) {
        write(PIN, pinToken);
    }

    public void setPinRequired(boolean required) {
        preferences.edit().putBoolean(PIN_REQUIRED, required).apply();
    }

    /** Medical records are restricted while a PIN is required and none has been entered. */
    public boolean isRestricted() {
        return preferences.getBoolean(PIN_REQUIRED, false) && read(PIN, "").isEmpty();
    }

    public void setHasMembership(boolean hasMembership) {
        preferences.edit().putBoolean(HAS_MEMBERSHIP, hasMembership).apply();
    }

    // Session-state flags (written by whoever forces the change, read by EkaViewModel)

    public boolean shouldForceHome() {
        return preferences.getBoolean(SHOULD_FORCE_HOME, false);
    }

    public boolean shouldForceLogout() {
        return preferences.getBoolean(SHOULD_FORCE_LOGOUT, false);
    }

    public boolean shouldForcePin() {
        return preferences.getBoolean(SHOULD_FORCE_PIN, false);
    }

    /** A logged-in request was answered 401: EkaViewModel ends the session. */
    public void forceLogout() {
        preferences.edit().putBoolean(SHOULD_FORCE_LOGOUT, true).apply();
    }

    /** A medical-record request was refused for want of the records PIN: EkaViewModel checks it. */
    public void forcePin() {
        preferences.edit().putBoolean(SHOULD_FORCE_PIN, true).apply();
    }

    public void clearForcePin() {
        preferences.edit().remove(SHOULD_FORCE_PIN).apply();
    }

    /** Ends the session: tokens, PIN and the force flags go; device id, FCM token and images stay. */
    public void invalidate() {
        preferences.edit()
                .remove(ACCESS_TOKEN).remove(REFRESH_TOKEN).remove(PIN).remove(PIN_REQUIRED)
                .remove(HAS_MEMBERSHIP).remove(SHOULD_FORCE_HOME).remove(SHOULD_FORCE_LOGOUT)
                .remove(SHOULD_FORCE_PIN)
                .apply();
    }

    public void clear() {
        invalidate();
    }

    public void clearSession() {
        invalidate();
    }

    // Cached data

    public void saveInitJson(String json) {
        write(INIT_JSON, json);
    }

    /** Saves the appointment arguments (JSON) of a booking in progress. */
    public void save(String appointmentArgumentsJson) {
        write(APPOINTMENT_ARGUMENTS, appointmentArgumentsJson);
    }

    public String getAppointmentArgumentsJson() {
        return preferences.getString(APPOINTMENT_ARGUMENTS, null);
    }

    /** The saved appointment arguments, as the update-password screen names them. */
    public String appointmentArgumentsJson() {
        return getAppointmentArgumentsJson();
    }

    // Intro and images

    public boolean isFirstLaunch() {
        return preferences.getBoolean(FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        preferences.edit().putBoolean(FIRST_LAUNCH, firstLaunch).apply();
    }

    public String getPhotoUrl() {
        return read(PHOTO_URL, "");
    }

    public void setLogoUrl(String url) {
        write(LOGO, url);
    }

    public String getLogoUrl() {
        return read(LOGO, "");
    }

    public void setHeaderImage(String url) {
        write(HEADER_IMAGE, url);
    }

    public String getHeaderImage() {
        return read(HEADER_IMAGE, "");
    }

    public void setCallCenterImage(String url) {
        write(CALL_CENTER_IMAGE, url);
    }

    public String getCallCenterImage() {
        return read(CALL_CENTER_IMAGE, "");
    }

    public void setSplashBackground(String url) {
        write(SPLASH_BACKGROUND, url);
    }

    public String getSplashBgUrl() {
        return read(SPLASH_BACKGROUND, "");
    }

    public void setSplashTopImage(String url) {
        write(SPLASH_TOP, url);
    }

    public String getSplashTopUrl() {
        return read(SPLASH_TOP, "");
    }

    public void setSplashCenterImage(String url) {
        write(SPLASH_CENTER, url);
    }

    public String getEkaLogoUrl() {
        return read(SPLASH_CENTER, "");
    }

    public void setSplashFooterImage(String url) {
        write(SPLASH_FOOTER, url);
    }

    public String getSplashBottomUrl() {
        return read(SPLASH_FOOTER, "");
    }
}
