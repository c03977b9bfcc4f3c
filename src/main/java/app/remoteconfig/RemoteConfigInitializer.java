/*
 * Shared factory that returns the app's Firebase Remote Config instance after applying fetch
 * settings and in-app defaults to it. RemoteConfigSettingsInit fills a settings builder, and the
 * built settings are set on the instance. The defaults come from the remote_config_defaults XML
 * resource.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.firebase.ktx.Firebase;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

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

public final class RemoteConfigInitializer extends Lambda implements Function0 {
    public static final RemoteConfigInitializer INSTANCE = new RemoteConfigInitializer();

    public RemoteConfigInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        RemoteConfigSettingsInit init = RemoteConfigSettingsInit.INSTANCE;
        Intrinsics.checkNotNullParameter(init, "init");
        FirebaseRemoteConfigSettings.Builder configBuilder = new FirebaseRemoteConfigSettings.Builder();
        init.invoke(configBuilder);
        FirebaseRemoteConfigSettings settings = configBuilder.build();
        Intrinsics.checkNotNullParameter(Firebase.INSTANCE, "<this>");
        // getRemoteConfig returns the default FirebaseApp's shared instance, so every call
        // configures the same object.
        FirebaseRemoteConfig values = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(values, "getInstance()");
        // Both setters return Tasks that are not awaited here, so the instance can be returned
        // before the settings and defaults take effect.
        values.setConfigSettingsAsync(settings);
        values.setDefaultsAsync(R.xml.remote_config_defaults);
        return values;
    }
}
