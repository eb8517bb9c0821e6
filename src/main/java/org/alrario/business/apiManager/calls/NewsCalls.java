/*
 * Fetches the news list with one blocking request, so it needs a background thread. A thrown
 * request leaves the empty ResponseActualites in place, while a non-2xx reply yields null.
 */
package org.alrario.business.apiManager.calls;

import android.content.Context;

import org.alrario.business.apiManager.APIService;
import org.alrario.business.apiManager.RetrofitClientBuilder;
import org.alrario.business.apiManager.responses.ResponseActualites;

import retrofit2.Call;
import retrofit2.Response;

public class NewsCalls {

    public static ResponseActualites fetchAll(Context context) {

        ResponseActualites responseActualites = new ResponseActualites();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        Call<ResponseActualites> countryListCall = call.getNews();
        Response<ResponseActualites> countriesListResponse;
        try {

            countriesListResponse = countryListCall.execute();
            responseActualites = countriesListResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
        }

        return responseActualites;
    }


}
