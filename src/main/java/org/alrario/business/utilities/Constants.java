/*
 * Holds process-wide static state shared across screens: server base addresses, login status and
 * the push id, the latest API responses and the items the user has selected, two Handlers, the
 * current tab and date selections, plus fixed time, font and splash values. Most fields are plain
 * mutable statics, so whichever code writes one last decides what every reader sees. All of them
 * return to these initial values when the process starts again.
 */
package org.alrario.business.utilities;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import org.alrario.R;
import org.alrario.business.apiManager.responses.ResponseActualites;
import org.alrario.business.apiManager.responses.ResponseCountries;
import org.alrario.business.apiManager.responses.ResponseDonations;
import org.alrario.business.apiManager.responses.ResponseFeatures;
import org.alrario.business.apiManager.responses.ResponseMessage;
import org.alrario.business.apiManager.responses.ResponseOrderMessage;
import org.alrario.business.apiManager.responses.ResponseOrders;
import org.alrario.business.apiManager.responses.ResponseParoisses;
import org.alrario.business.apiManager.responses.ResponseTypesDemande;
import org.alrario.business.apiManager.responses.ResponseUser;
import org.alrario.data.Actualite;
import org.alrario.data.DateSelection;
import org.alrario.data.Donation;
import org.alrario.data.Order;
import org.alrario.data.Paroisse;

/**
 * All the constants declare here.
 */
public class Constants {

    public final static String SERVER_URL = "https://api.church-service.example/v1/";
    public final static String AELF_SERVER_URL = "https://api.aelf.org/v1/";
    public final static String url = "https://api.church-service.example/cgu.php";

    public static Boolean logged = false;
    public static String push_id = "";
    /**
     * Starts as an empty ResponseUser rather than null, so readers can dereference it before any
     * login response has been stored.
     */
    public static ResponseUser currentConnection = new ResponseUser();
    public static ResponseMessage responseMessage;
    public static ResponseOrderMessage responseOrderMessage;
    public static ResponseParoisses responseParoisses;
    public static ResponseTypesDemande responseTypesDemande;
    public static ResponseOrders responseOrders;
    public static ResponseDonations responseDonations;
    public static ResponseCountries responseCountries;
    public static ResponseFeatures responseFeatures;
    public static ResponseParoisses responseAllParoisses;
    public static ResponseActualites responseActualites;
    public static Order selectedOrder = null;
    public static Donation selectedDonation = null;
    public static Actualite selectedActualite;
    public static Paroisse selectedParoisse;
    public static boolean selectedActualiteAll = false;
    public static String api_key = "";
    public static String current_location = "";
    /**
     * A Handler built with no Looper argument binds to the looper of the thread that first loads
     * this class, which is also handlerHome's case. That first access must therefore happen on a
     * thread with a Looper, normally the main thread, or the constructor throws.
     */
    public static Handler handler=new Handler();
    public static boolean requestLocation = false;
    public static Context context;
    public static long back_press;
    public static Handler handlerHome=new Handler();
    /**
     * Starts on the home navigation item id from the generated resources.
     */
    public static int current_tab = R.id.navigation_home;

    public static List<DateSelection> selectedPeriode = new ArrayList<>();
    public static List<DateSelection> currentDay = new ArrayList<>();

    //Time
    public static final int MINUTE_MILLIS = 60 * 1000; // 60 * 1000 milliseconds
    /**
     * Each unit builds on the previous one: 60 * 60,000 = 3,600,000 ms per hour, and 24 of those
     * gives 86,400,000 ms per day, which still fits in an int (max about 2.1 billion).
     */
    public static final int HOUR_MILLIS = 60 * MINUTE_MILLIS; // 60 * MINUTE
    public static final int DAY_MILLIS = 24 * HOUR_MILLIS; // 24 * HOUR
    public static final int SECOND_MILLIS = 1000; // 1000 milliseconds



    //Fonts
    public static final String FONT_UBUNTU = "ubuntu";
    public static final String FONT_SF_UI_DISPLAY = "sf-ui-display";

    //Splash
    public static final int SPLASH_TIME_OUT = 3000;

}
