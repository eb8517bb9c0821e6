/*
 * Creates, lists and pays donations by running one APIService request per method on the calling
 * thread. Each method builds its own client, executes once and returns the response body; nothing
 * is cached between calls.
 */
package org.alrario.business.apiManager.calls;

import android.content.Context;

import org.alrario.business.apiManager.APIService;
import org.alrario.business.apiManager.RetrofitClientBuilder;
import org.alrario.business.apiManager.params.DonationParams;
import org.alrario.business.apiManager.responses.ResponseDonations;
import org.alrario.business.apiManager.responses.ResponseMessage;
import org.alrario.business.apiManager.responses.ResponseOrderMessage;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Blocking donation calls; each catches every exception: send then returns null, the others
 * their default object.
 */
public class DonationCalls {

    public static ResponseOrderMessage send(Context context, DonationParams donationParams) {

        // Overwritten on every path that returns normally, so send never returns this empty
        // object.
        ResponseOrderMessage responseDonationcreated = new ResponseOrderMessage();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        // Values are passed as strings in the order newDonation declares: commentaire, montant,
        // idgroupe, iduser.
        Call<ResponseOrderMessage> donationCreationCall = call.newDonation(
                donationParams.getCommentaire(),
                donationParams.getMontant(),
                donationParams.getIdgroupe(),
                donationParams.getIduser()
        );
        Response<ResponseOrderMessage> createdResponse;
        try {

            createdResponse = donationCreationCall.execute();
            // Null here means the server answered without a usable body, as after a network
            // exception.
            responseDonationcreated = createdResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
            responseDonationcreated = null;
        }

        return responseDonationcreated;
    }


    public static ResponseDonations fetchAll(Context context, String userId) {

        // Unlike send, the catch keeps this default, so a thrown request yields an empty
        // ResponseDonations while an error status yields null.
        ResponseDonations responseDonations = new ResponseDonations();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        Call<ResponseDonations> donationCall = call.getUserDonations(userId);
        Response<ResponseDonations> donationsResponse;

        try {

            donationsResponse = donationCall.execute();
            responseDonations = donationsResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
        }

        return responseDonations;
    }


    public static ResponseMessage pay(Context context, String donationId) {

        ResponseMessage paymentResponse = new ResponseMessage();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        // The id fills the iddon form field of don/pay; the result follows the same
        // default-or-null rule as fetchAll.
        Call<ResponseMessage> donationPaymentCall = call.paymentDonation(donationId);
        Response<ResponseMessage> paymentResponseResponse;

        try {

            paymentResponseResponse = donationPaymentCall.execute();
            paymentResponse = paymentResponseResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
        }

        return paymentResponse;
    }


}
