// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not on Maven Central):
// a small key-value store. Defaults come from an XML resource of <entry><key/><value/></entry> items.
// The server is a local file: fetchAndActivate reads the key=value lines (java.util.Properties) of the file
// that the system property "firebase.remote_config.file" names, and activates them over the defaults; with
// no such file it activates the defaults. A getter returns the activated value, else the default, else the
// type's static default ("", false, 0).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("1|true|t|yes|y|on", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("0|false|f|no|n|off|", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with the entries of the given XML resource. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        XmlResourceParser xml = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = xml.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = xml.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null) {
                            read.put(key, value == null ? "" : value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        } finally {
            xml.close();
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches the server values from the file named by the system property "firebase.remote_config.file" and
     * activates them over the defaults; the result is whether that changed the activated values.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>(defaults);
        String file = System.getProperty("firebase.remote_config.file");
        if (file != null) {
            Properties server = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                server.load(in);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
            for (String key : server.stringPropertyNames()) {
                fetched.put(key, server.getProperty(key));
            }
        }
        boolean changed = !activated.equals(fetched);
        activated.clear();
        activated.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        Boolean value = find(key, s -> TRUE.matcher(s).matches() ? Boolean.TRUE
                : FALSE.matcher(s).matches() ? Boolean.FALSE : null);
        return value != null && value;
    }

    public long getLong(String key) {
        Long value = find(key, Long::valueOf);
        return value == null ? 0L : value;
    }

    public double getDouble(String key) {
        Double value = find(key, Double::valueOf);
        return value == null ? 0.0 : value;
    }

    /** The first of the activated and default values of key that parses, or null. */
    private synchronized <T> T find(String key, Function<String, T> parse) {
        for (Map<String, String> source : Arrays.asList(activated, defaults)) {
            String value = source.get(key);
            if (value == null) {
                continue;
            }
            try {
                T parsed = parse.apply(value.trim());
                if (parsed != null) {
                    return parsed;
                }
            } catch (NumberFormatException e) {
                // not of this type: try the next source
            }
        }
        return null;
    }
}
