package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.emoji2.text.c0_2;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import textcap.addtextonphoto.picture.texteditor.R;

/**
 * Shared singleton that lazily builds the default FirebaseRemoteConfig. Each invoke() repeats the
 * settings and defaults work.
 */
public final class RemoteConfigInitializer extends Lambda implements Function0 {
    public static final RemoteConfigInitializer INSTANCE = new RemoteConfigInitializer();

    public RemoteConfigInitializer() {
        super(0);
    }

    /**
     * Settings are applied on a background task that is not awaited. Defaults are parsed from
     * R.xml.remote_config_defaults on the calling thread.
     */
    @Override
    public final Object invoke() {
        RemoteConfigSettingsInit init = RemoteConfigSettingsInit.INSTANCE;
        Intrinsics.checkNotNullParameter(init, "init");
        FirebaseRemoteConfigSettings.Builder configBuilder = new FirebaseRemoteConfigSettings.Builder();
        init.invoke(configBuilder);
        c0_2 settings = new c0_2(configBuilder);
        Intrinsics.checkNotNullParameter(p8.a_2.a, "<this>");
        FirebaseRemoteConfig values = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault();
        Intrinsics.checkNotNullExpressionValue(values, "getInstance()");
        com.airbnb.lottie.h_2 listener = new com.airbnb.lottie.h_2(4, values, settings);
        Executor executor = values.c;
        // The returned task is dropped, so the config is returned before these settings are
        // applied.
        Tasks.call(executor, listener);
        Context context = values.a;
        // Reads the <entry><key/><value/></entry> pairs of the defaults XML
        HashMap map = new HashMap();
        try {
            Resources resources = context.getResources();
            // With no resources, no defaults are read. An empty map still goes through the
            // container build below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                String tagName = null;
                String entryKey = null;
                String entryValue = null;
                // Event codes are the XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG, 3
                // END_TAG, 4 TEXT.
                int eventType = xml.getEventType();
                while (true) {
                    if (eventType == 1) {
                        break;
                    } else if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // An entry is kept only if both key and value text were seen; otherwise it
                        // is dropped with a warning. A repeated key overwrites the earlier value
                        // in the map.
                        if (xml.getName().equals("entry")) {
                            if (entryKey == null || entryValue == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                map.put(entryKey, entryValue);
                            }
                            entryKey = null;
                            entryValue = null;
                        }
                        // Clearing the tag on every end tag keeps whitespace between tags from
                        // being read as key or value text.
                        tagName = null;
                    } else if (eventType == 4) {
                        if (tagName != null) {
                            // 65535 marks an unknown tag. The hash compare only narrows the
                            // choice; equals() decides.
                            char tagKind = 65535;
                            int hashCode = tagName.hashCode();
                            if (hashCode != 106079) {
                                if (hashCode == 111972721 && tagName.equals("value")) {
                                    tagKind = 1;
                                }
                            } else if (tagName.equals("key")) {
                                tagKind = 0;
                            }
                            if (tagKind != 0) {
                                if (tagKind != 1) {
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                } else {
                                    entryValue = xml.getText();
                                }
                            } else {
                                entryKey = xml.getText();
                            }
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error stops reading, but entries collected before it are still used as
            // defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        s8.g_2 defaults;
        try {
            Date defaultsFetchTime = s8.g_2.h;
            s8.f_2 containerBuilder = new s8.f_2(0);
            // Every default is stored as a string, because only element text is read.
            containerBuilder.a = new JSONObject(map);
            defaults = containerBuilder.a();
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            // If the map cannot become JSON, the config is returned with no defaults set. The
            // forResult task is discarded.
            Tasks.forResult(null);
            return values;
        }
        // Defaults are stored asynchronously, so early reads may not see them yet.
        values.f.c(defaults).p(p7.i_2.INSTANCE, new h7.b_2(0));
        return values;
    }
}
