/*
 * Requests the readings for a date and zone asynchronously and relays the parsed Liturgie, or a
 * bare failure signal, to the caller's Callback.
 */
package org.alrario.business.apiManager.calls;

import android.content.Context;

import org.alrario.business.apiManager.APIService;
import org.alrario.business.apiManager.RetrofitClientBuilder;
import org.alrario.data.Liturgie;

import retrofit2.Call;
import retrofit2.Response;

public class LiturgieCalls {

    public interface Callback {
        void onResponse(Liturgie liturgie);
        void onFailure();
    }

    /**
     * Type is used as the zone path segment.
     */
    public static void asynchrone(Context context, String date, String type, Callback callback) {


        // Built with getAELFInstance instead of getDefaultInstance, so this request uses a
        // different client setup from the other calls in this package.
        APIService call = new RetrofitClientBuilder().getAELFInstance(context);
        Call<Liturgie> liturgieCall = call.getLiturgie(date, type);
        liturgieCall.enqueue(new retrofit2.Callback<Liturgie>() {
            @Override
            public void onResponse(Call<Liturgie> call, Response<Liturgie> response) {
                // An error status still arrives here with a null body; only exceptions reach
                // onFailure.
                if (callback != null) {
                    callback.onResponse(response.body());
                }

            }

            @Override
            public void onFailure(Call<Liturgie> call, Throwable t) {
                if (callback != null) {
                    callback.onFailure();
                }

            }
        });

    }


}
