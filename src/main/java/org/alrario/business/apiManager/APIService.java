/*
 * Declares the HTTP endpoints that the calls classes use, as a Retrofit interface;
 * RetrofitClientBuilder turns it into an implementation whose relative paths resolve against that
 * client's base URL. Each method only builds a Call, and nothing is sent until a caller runs
 * execute or enqueue on it. GET methods put their arguments in the URL path. POST methods send
 * theirs as a form-encoded body keyed by the annotation strings.
 */
package org.alrario.business.apiManager;

import org.alrario.business.apiManager.responses.ResponseActualites;
import org.alrario.business.apiManager.responses.ResponseAppVersion;
import org.alrario.business.apiManager.responses.ResponseCountries;
import org.alrario.business.apiManager.responses.ResponseDonations;
import org.alrario.business.apiManager.responses.ResponseFeatures;
import org.alrario.business.apiManager.responses.ResponseMessage;
import org.alrario.business.apiManager.responses.ResponseOrderMessage;
import org.alrario.business.apiManager.responses.ResponseOrders;
import org.alrario.business.apiManager.responses.ResponseParoisses;
import org.alrario.business.apiManager.responses.ResponseTypesDemande;
import org.alrario.business.apiManager.responses.ResponseUser;
import org.alrario.data.Liturgie;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface APIService {

    @GET("news")
    Call<ResponseActualites> getNews();

    @GET("version/current")
    Call<ResponseAppVersion> getCurrentAppVersion();

    @GET("country/list")
    Call<ResponseCountries> getCountries();

    @FormUrlEncoded
    @POST("don/add")
    Call<ResponseOrderMessage> newDonation(
            @Field("commentaire") String commentaire,
            @Field("montant") String montant,
            @Field("idgroupe") String idgroupe,
            @Field("iduser") String iduser);

    /**
     * The user id fills the {id} segment and is URL-encoded by Retrofit; a null value makes
     * Retrofit throw while building the request.
     */
    @GET("demandes/{id}")
    Call<ResponseOrders> getUserOrders(@Path("id") String userID);

    @GET("demande/types")
    Call<ResponseTypesDemande> getTypesDemande();

    @FormUrlEncoded
    @POST("demande/messe")
    Call<ResponseMessage> addOrderMesse(
            @Field("jour") String jour,
            @Field("iddemande") String iddemande,
            @Field("idmesse") String idmesse);

    /**
     * A field passed as null is left out of the form body by Retrofit rather than sent empty.
     */
    @FormUrlEncoded
    @POST("demande/add")
    Call<ResponseOrderMessage> newOrder(
            @Field("description") String description,
            @Field("periode") String periode,
            @Field("debut") String debut,
            @Field("fin") String fin,
            @Field("idtype") String idtype,
            @Field("iduser") String iduser,
            @Field("idmesse") String messeId,
            @Field("idprix") String idprix,
            @Field("idparoisse") String idparoisse);

    @FormUrlEncoded
    @POST("demande/pay")
    Call<ResponseMessage> payment(@Field("iddemande") String iddemande);

    @GET("dons/{id}")
    Call<ResponseDonations> getUserDonations(@Path("id") String userID);

    @FormUrlEncoded
    @POST("don/pay")
    Call<ResponseMessage> paymentDonation(@Field("iddon") String iddon);


    @FormUrlEncoded
    @POST("account/login")
    Call<ResponseUser> login(
            @Field("contact") String phone,
            @Field("password") String password
    );

    /**
     * All twelve arguments are Strings matched by position, so swapping two still compiles but
     * sends values under the wrong field names; AccountCalls.create must keep this order.
     */
    @FormUrlEncoded
    @POST("account/create")
    Call<ResponseMessage> createAccount(
            @Field("nom") String nom,
            @Field("contact") String phone,
            @Field("email") String email,
            @Field("password") String password,
            @Field("genre") String genre,
            @Field("cover") String cover,
            @Field("statutPro") String statutPro,
            @Field("statutReligieux") String statutReligieux,
            @Field("statutMatri") String statutMatri,
            @Field("pushID") String pushID,
            @Field("idpays") String idpays,
            @Field("idparoisse") String idparoisse
    );

    @GET("paroisses-bycommune/{idcommune}")
    Call<ResponseParoisses> getParoissesByCommune(@Path("idcommune") String idcommune);

    @GET("paroisses-near/{coordonnees}")
    Call<ResponseParoisses> getParoissesNear(@Path("coordonnees") String coords);

    @GET("paroisses-bycountry/{idpays}")
    Call<ResponseParoisses> getParoissesByCountry(@Path("idpays") String idpays);

    /**
     * The reply parses straight into Liturgie rather than a Response wrapper class, and
     * LiturgieCalls runs it through a different client instance.
     */
    @GET("lectures/{date}/{zone}")
    Call<Liturgie> getLiturgie(@Path("date") String date, @Path("zone") String zone);

    @GET("features")
    Call<ResponseFeatures> getFeatures();
}
