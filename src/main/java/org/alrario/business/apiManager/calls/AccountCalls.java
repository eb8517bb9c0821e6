/*
 * Runs the login and account-creation requests synchronously. Each method builds a client, maps a
 * params object onto APIService arguments, blocks in execute and hands back the parsed body.
 * Because execute blocks, both methods must be called off the Android main thread.
 */
package org.alrario.business.apiManager.calls;

import android.content.Context;

import org.alrario.business.apiManager.APIService;
import org.alrario.business.apiManager.RetrofitClientBuilder;
import org.alrario.business.apiManager.params.AccountCreationParams;
import org.alrario.business.apiManager.params.LoginParams;
import org.alrario.business.apiManager.responses.ResponseMessage;
import org.alrario.business.apiManager.responses.ResponseUser;

import retrofit2.Call;
import retrofit2.Response;

public class AccountCalls {

    /**
     * Returns the server body, or null if the request throws or the body is absent, for example
     * on a non-2xx status.
     */
    public static ResponseUser login(Context context, LoginParams loginParams) {

        // This placeholder is always overwritten: by the body on a reply, or by null in the catch.
        ResponseUser responseUser = new ResponseUser();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        Call<ResponseUser> loginCall = call.login(loginParams.getPhone(), loginParams.getPassword());
        Response<ResponseUser> loginResponse;
        try {

            // Blocks until the server replies; I/O failures and a network call made on the main
            // thread both land in the catch below.
            loginResponse = loginCall.execute();
            responseUser = loginResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
            responseUser = null;
        }

        return responseUser;
    }




    /**
     * Same contract as login: null on exception or on an error status.
     */
    public static ResponseMessage create(Context context, AccountCreationParams creationParams) {

        ResponseMessage responseAccountcreated = new ResponseMessage();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        // Arguments must follow APIService.createAccount's parameter order exactly, since every
        // one is a String and a swap would not fail to compile.
        Call<ResponseMessage> createAccountCall = call.createAccount(
                creationParams.getNom(), creationParams.getContact(),
                creationParams.getEmail(), creationParams.getPassword(),
                creationParams.getGenre(), creationParams.getCover(),
                creationParams.getStatutPro(), creationParams.getStatutReligieux(),
                creationParams.getStatutMatri(), creationParams.getPushID(),
                creationParams.getIdpays(), creationParams.getIdparoisse()
        );
        Response<ResponseMessage> createResponse;
        try {

            createResponse = createAccountCall.execute();
            responseAccountcreated = createResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
            responseAccountcreated = null;
        }

        return responseAccountcreated;
    }


}
