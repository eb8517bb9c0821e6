/*
 * Loads parish lists three ways. Lookups by commune and by coordinates use blocking calls, and the
 * lookup by country uses an enqueued call that reports to the nested Callback. The blocking pair
 * return the parsed body, or null after an error status, or the empty default object when the
 * request throws. Callers must therefore handle both a null and an empty result.
 */
package org.alrario.business.apiManager.calls;

import android.content.Context;

import org.alrario.business.apiManager.APIService;
import org.alrario.business.apiManager.RetrofitClientBuilder;
import org.alrario.business.apiManager.responses.ResponseParoisses;

import retrofit2.Call;
import retrofit2.Response;

public class ChurchCalls {

    public static ResponseParoisses fetchByCommune(Context context, String idcommune) {

        // Returned unchanged only if execute throws; an error status replaces it with null
        // instead.
        ResponseParoisses responseParoissesList = new ResponseParoisses();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        Call<ResponseParoisses> paroissesListCall = call.getParoissesByCommune(idcommune);
        Response<ResponseParoisses> paroissesListResponse;
        try {

            paroissesListResponse = paroissesListCall.execute();
            responseParoissesList = paroissesListResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
        }

        return responseParoissesList;
    }


    /**
     * Same flow as fetchByCommune; the coordinates string goes into the URL path in whatever form
     * the caller built it.
     */
    public static ResponseParoisses fetchNear(Context context, String coordonnees) {

        ResponseParoisses responseParoissesList = new ResponseParoisses();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        Call<ResponseParoisses> paroissesListCall = call.getParoissesNear(coordonnees);
        Response<ResponseParoisses> paroissesListResponse;
        try {

            paroissesListResponse = paroissesListCall.execute();
            responseParoissesList = paroissesListResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
        }

        return responseParoissesList;
    }


    /**
     * onResponse fires for any HTTP reply, including error statuses whose body is null; onFailure
     * fires only for exceptions, such as having no network.
     */
    public interface Callback {
        void onResponse(ResponseParoisses responseParoisses);
        void onFailure();
    }

    /**
     * Calls back once the reply arrives.
     */
    public static void asynchrone(Context context, String idpays, Callback callback) {


        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        Call<ResponseParoisses> paroissesListCall = call.getParoissesByCountry(idpays);
        paroissesListCall.enqueue(new retrofit2.Callback<ResponseParoisses>() {

            @Override
            public void onResponse(Call<ResponseParoisses> call, Response<ResponseParoisses> response) {

                if (callback != null) {
                    callback.onResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseParoisses> call, Throwable t) {

                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }


}
