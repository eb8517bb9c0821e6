package org.alrario.business.apiManager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.alrario.business.utilities.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the APIService of the app's API and of the AELF liturgy API, with Gson. The base URLs
 * are Constants.SERVER_URL and Constants.AELF_SERVER_URL unless the system properties
 * alrario.server and alrario.aelf point them elsewhere (the stand-in server on this machine).
 */
public class RetrofitClientBuilder {

    public APIService getDefaultInstance(Context context) {
        // A new APIService is built on every call. A set property replaces the whole base URL, and
        // Retrofit rejects a base URL whose path does not end in "/", so the property value needs
        // that slash too.
        return build(System.getProperty("alrario.server", Constants.SERVER_URL));
    }

    public APIService getAELFInstance(Context context) {
        return build(System.getProperty("alrario.aelf", Constants.AELF_SERVER_URL));
    }

    /**
     * Both instances share this setup and differ only in their base URL.
     */
    private APIService build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks of enqueued calls run on the main thread, as Retrofit does on Android
                // (and not on an OkHttp thread on a plain JVM, under Robolectric).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(APIService.class);
    }
}
