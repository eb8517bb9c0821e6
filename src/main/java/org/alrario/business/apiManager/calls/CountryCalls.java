/*
 * Fetches the country list with a blocking call, so it must run off the main thread. It returns
 * the parsed body, or null when the server answers with an error status, or an empty
 * ResponseCountries when the request throws.
 */
package org.alrario.business.apiManager.calls;

import android.content.Context;

import org.alrario.business.apiManager.APIService;
import org.alrario.business.apiManager.RetrofitClientBuilder;
import org.alrario.business.apiManager.responses.ResponseCountries;

import retrofit2.Call;
import retrofit2.Response;

public class CountryCalls {

    public static ResponseCountries fetchAll(Context context) {

        ResponseCountries responseCountries = new ResponseCountries();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        Call<ResponseCountries> countryListCall = call.getCountries();
        Response<ResponseCountries> countriesListResponse;
        try {

            countriesListResponse = countryListCall.execute();
            responseCountries = countriesListResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
        }

        return responseCountries;
    }


}
