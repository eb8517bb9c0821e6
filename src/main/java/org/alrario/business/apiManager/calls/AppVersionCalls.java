/*
 * Fetches the current app version without blocking. enqueue hands the request to Retrofit, and the
 * anonymous callback relays the outcome to the caller's AppVersionCallbacks.
 */
package org.alrario.business.apiManager.calls;

import android.content.Context;

import org.alrario.business.apiManager.APIService;
import org.alrario.business.apiManager.RetrofitClientBuilder;
import org.alrario.business.apiManager.responses.ResponseAppVersion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppVersionCalls {


    /**
     * onResponse receives the body, which is null when the server answers with an error status;
     * onFailure covers network or parsing exceptions and carries no detail.
     */
    public interface AppVersionCallbacks {
        void onResponse(ResponseAppVersion responseAppVersion);
        void onFailure();
    }





    public static void getAsynchronousCall(Context context, AppVersionCallbacks callbacks) {

        // The callback is held until the reply arrives, so its result always reaches the caller.


        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);


        Call<ResponseAppVersion> callAsyc = call.getCurrentAppVersion();


        callAsyc.enqueue(new Callback<ResponseAppVersion>() {
            @Override
            public void onResponse(Call<ResponseAppVersion> call, Response<ResponseAppVersion> response) {


                // A null callbacks still sends the request; the result is simply dropped.
                if (callbacks != null) {
                    callbacks.onResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseAppVersion> call, Throwable t) {

                if (callbacks != null) {
                    callbacks.onFailure();
                }
            }
        });

    }


}
