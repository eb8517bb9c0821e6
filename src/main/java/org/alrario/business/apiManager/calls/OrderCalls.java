/*
 * Wraps the order requests: listing order types, creating an order, recording a messe for an
 * order, listing a user's orders and paying one. Every method blocks in execute and returns the
 * response body. send and sendMesse turn an exception into null. types, fetchAll and pay return
 * their fresh empty object instead, so only those three can return a non-null object after a
 * network failure.
 */
package org.alrario.business.apiManager.calls;

import android.content.Context;

import org.alrario.business.apiManager.APIService;
import org.alrario.business.apiManager.RetrofitClientBuilder;
import org.alrario.business.apiManager.params.OrderMesseParams;
import org.alrario.business.apiManager.params.OrderParams;
import org.alrario.business.apiManager.responses.ResponseMessage;
import org.alrario.business.apiManager.responses.ResponseOrderMessage;
import org.alrario.business.apiManager.responses.ResponseOrders;
import org.alrario.business.apiManager.responses.ResponseTypesDemande;

import retrofit2.Call;
import retrofit2.Response;

public class OrderCalls {


    public static ResponseTypesDemande types(Context context) {

        // Kept only when execute throws; an error status replaces it with null, so callers must
        // check for both.
        ResponseTypesDemande responseTypesDemande = new ResponseTypesDemande();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        Call<ResponseTypesDemande> typesListCall = call.getTypesDemande();
        Response<ResponseTypesDemande> typesListResponse;
        try {

            typesListResponse = typesListCall.execute();
            responseTypesDemande = typesListResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
        }

        return responseTypesDemande;
    }


    public static ResponseOrderMessage send(Context context, OrderParams orderParams) {

        // Discarded on every normal path: send returns either the body or null.
        ResponseOrderMessage responseOrdercreated = new ResponseOrderMessage();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        // Each getter is passed in APIService.newOrder's parameter order; getIdmesse feeds the
        // field whose interface parameter is named messeId.
        Call<ResponseOrderMessage> orderCreationCall = call.newOrder(
                orderParams.getDescription(),
                orderParams.getPeriode(),
                orderParams.getDebut(),
                orderParams.getFin(),
                orderParams.getIdtype(),
                orderParams.getIduser(),
                orderParams.getIdmesse(),
                orderParams.getIdprix(),
                orderParams.getIdparoisse()
        );
        Response<ResponseOrderMessage> createdResponse;
        try {

            createdResponse = orderCreationCall.execute();
            responseOrdercreated = createdResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
            responseOrdercreated = null;
        }

        return responseOrdercreated;
    }


    /**
     * Sends jour, iddemande and idmesse to demande/messe; like send, it returns null rather than
     * its placeholder when the request throws.
     */
    public static ResponseMessage sendMesse(Context context, OrderMesseParams messeParams) {

        ResponseMessage orderSended = new ResponseMessage();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        Call<ResponseMessage> messeCall = call.addOrderMesse(
                messeParams.getJour(),
                messeParams.getIddemande(),
                messeParams.getIdmesse()
        );
        Response<ResponseMessage> sendMesseResponse;
        try {

            sendMesseResponse = messeCall.execute();
            orderSended = sendMesseResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
            orderSended = null;
        }

        return orderSended;
    }


    /**
     * Returns the body for the given user id, the empty default if execute throws, or null after
     * an error status.
     */
    public static ResponseOrders fetchAll(Context context, String userId) {

        ResponseOrders responseOrders = new ResponseOrders();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        Call<ResponseOrders> orderListCall = call.getUserOrders(userId);
        Response<ResponseOrders> userOrdersResponse;

        try {

            userOrdersResponse = orderListCall.execute();
            responseOrders = userOrdersResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
        }

        return responseOrders;
    }


    /**
     * Posts the order id as iddemande to demande/pay and blocks for the reply; it follows the same
     * default-or-null rule as fetchAll.
     */
    public static ResponseMessage pay(Context context, String orderId) {

        ResponseMessage paymentResponse = new ResponseMessage();
        APIService call = new RetrofitClientBuilder().getDefaultInstance(context);

        Call<ResponseMessage> orderPaymentCall = call.payment(orderId);
        Response<ResponseMessage> paymentResponseResponse;

        try {

            paymentResponseResponse = orderPaymentCall.execute();
            paymentResponse = paymentResponseResponse.body();

        }

        catch (Exception e){

            e.printStackTrace();
        }

        return paymentResponse;
    }


}
