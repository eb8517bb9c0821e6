/*
 * Fetches the feature list by blocking in execute on the calling thread. The result is the parsed
 * body, or null for an error status, or the untouched empty ResponseFeatures if the request
 * throws.
 */
package org.alrario.business.apiManager.calls;

import android.content.Context;

import org.alrario.business.apiManager.APIService;
import org.alrario.business.apiManager.RetrofitClientBuilder;
import org.alrario.business.apiManager.responses.ResponseFeatures;

import retrofit2.Call;
import retrofit2.Response;

public class FeatureCalls {

    public static ResponseFeatures fetchAll(Context context) {

        ResponseFeatures responseFeatures = new ResponseFeatures();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        Call<ResponseFeatures> featureListCall = call.getFeatures();
        Response<ResponseFeatures> featureListResponse;
        try {

            featureListResponse = featureListCall.execute();
            responseFeatures = featureListResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
        }

        return responseFeatures;
    }


}
