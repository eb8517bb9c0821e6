/*
 * Abstract base activity that gives its subclasses shared helpers: SQLite storage of users and
 * credentials, screen launches, account and update dialogs, image picking and device location.
 * Each database helper calls openDBConnection first, so sql is fresh before use. Location requests
 * check permissions and providers, read the last known fix and, when none exists, fall back to one
 * fresh high-accuracy reading; either path stores "lat;lng" in preferences, and the runnable r
 * repeats the lookup every ten seconds. Many helpers read the context field, which this class
 * never assigns, so a subclass has to set it before calling them.
 */
package org.alrario.business.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dev.yvessoro_toolkit.Utility.Utilities;
import dev.yvessoro_toolkit.conversion.DateConversion;

import istat.android.data.access.sqlite.SQLite;
import istat.android.data.access.sqlite.SQLiteSelect;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.alrario.R;
import org.alrario.business.apiManager.calls.AppVersionCalls;
import org.alrario.business.apiManager.calls.CountryCalls;
import org.alrario.business.apiManager.calls.LiturgieCalls;
import org.alrario.business.apiManager.calls.OrderCalls;
import org.alrario.business.apiManager.responses.ResponseAppVersion;
import org.alrario.business.apiManager.responses.ResponseCountries;
import org.alrario.business.apiManager.responses.ResponseOrders;
import org.alrario.business.apiManager.responses.ResponseParoisses;
import org.alrario.business.apiManager.responses.ResponseTypesDemande;
import org.alrario.business.apiManager.responses.ResponseUser;
import org.alrario.business.utilities.AppUtils;
import org.alrario.business.utilities.Constants;
import org.alrario.business.utilities.Utils;
import org.alrario.data.AppVersion;
import org.alrario.data.Commune;
import org.alrario.data.Country;
import org.alrario.data.Liturgie;
import org.alrario.data.Order;
import org.alrario.data.Paroisse;
import org.alrario.data.User;
import org.alrario.data.UserCredentials;
import org.alrario.data.Ville;
import org.alrario.views.activities.LoginActivity;
import org.alrario.views.activities.MainActivity;
import org.alrario.views.activities.MapsActivity;
import org.alrario.views.activities.NewOrderActivity;
import org.alrario.views.activities.RegisterActivity;
import org.alrario.views.custom.CustomEditText;
import org.alrario.views.custom.CustomTextViewRegular;
import org.alrario.views.custom.SweetAlertBox;

public abstract class ApplicationActivity extends AppCompatActivity {

    /**
     * Read by the dialogs, network checks, location calls and async tasks; it stays null until a
     * subclass assigns it.
     */
    protected Context context;
    protected Country selectedCountry;
    protected Commune selectedCommune;
    protected Ville selectedVille;
    protected Paroisse selectedParoisse;
    protected Order selectedOrder;
    protected ProgressDialog pDialog;
    /**
     * Filled by getPreferenceManager; code that uses prefManager without calling that method first
     * depends on an earlier call having set it.
     */
    protected ApplicationPreferenceManager prefManager;

    protected Calendar calendar = Calendar.getInstance();
    protected String idpays = "";
    protected String genre = "";
    protected String statutPro = "";
    protected String statutR  = "";
    protected String idparoisse = "";
    protected String paiement = "";

    /**
     * Start empty; fillSpinner can bind any of these lists to a Spinner.
     */
    protected List<String> dataCountries = new ArrayList<>();
    protected List<String> dataVilles = new ArrayList<>();
    protected List<String> dataGroupe = new ArrayList<>();
    protected List<String> dataCommunes = new ArrayList<>();
    protected List<String> dataStatutPros = new ArrayList<>();
    protected List<String> dataGender = new ArrayList<>();
    protected List<String> dataPeriod = new ArrayList<>();
    protected List<String> dataStatutReligieux = new ArrayList<>();
    protected List<String> dataStatutMatri = new ArrayList<>();
    protected List<String> dataParoisses = new ArrayList<>();
    protected List<String> dataMesses = new ArrayList<>();
    protected List<String> dataTypes = new ArrayList<>();


    protected FusedLocationProviderClient mFusedLocationClient;
    /**
     * Request code shared by requestPermissions and requestCallPermission;
     * onRequestPermissionsResult reacts only to this code.
     */
    protected int PERMISSION_ID = 44;
    /**
     * Set from AppUtils by checkUpdates and getCurrentVersion, then compared by code with the
     * version the server returns.
     */
    protected AppVersion localVersion;


    /**
     * Replaced on each openDBConnection; if opening throws, it keeps its previous value, which is
     * null before the first success.
     */
    SQLite.SQL sql;



    /**
     * Receives the single update that requestNewLocationData asks for, when the last known
     * location was null.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {

        @Override

        public void onLocationResult(LocationResult locationResult) {

            Location mLastLocation = locationResult.getLastLocation();
            // Sets prefManager before it is used, so this path works even if nothing else has
            // loaded the preferences yet.
            getPreferenceManager(context);
            // Stores latitude and longitude joined by a semicolon, for example 5.35 and -4.02
            // become "5.35;-4.02"; unlike the last-location path, Constants.current_location is
            // not updated here.
            prefManager.saveLocation(mLastLocation.getLatitude()+";"+mLastLocation.getLongitude());

        }

    };


    /**
     * Keeps what getInstance returns in prefManager and also returns it, so callers can use either
     * the result or the field.
     */
    protected ApplicationPreferenceManager getPreferenceManager(Context context) {
        prefManager = ApplicationPreferenceManager.getInstance(context);
        return prefManager;
    }





    /**
     * Reopens the connection and inserts the response object as a row in the database named by
     * ApplicationDefault.EXTRA_DB_NAME.
     */
    protected void saveUser(ResponseUser user) {
        openDBConnection();

        sql.insert(user).execute();
    }

    protected List<ResponseUser> getUserList() {
        openDBConnection();
        // Rows come back in descending id order.
        SQLiteSelect sqliteSelect = (SQLiteSelect) sql.select(ResponseUser.class).orderByDesc("id");
        return sqliteSelect.execute();
    }

    protected void removeUser(ResponseUser note) {
        openDBConnection();
        // Deletes by the object's id, so only getId matters on the argument.
        sql.deleteById(ResponseUser.class, note.getId());
    }

    /**
     * Called at the start of every database helper; a failure is only printed, and the helper then
     * runs its query on whatever sql holds.
     */
    void openDBConnection() {
        try {
            this.sql = SQLite.fromConnection(ApplicationDefault.EXTRA_DB_NAME);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void saveCredentials(UserCredentials user) {
        openDBConnection();
        sql.insert(user).execute();
    }

    protected List<UserCredentials> getcredentialsList() {
        openDBConnection();
        // Newest first, matching getUserList.
        SQLiteSelect sqliteSelect = (SQLiteSelect) sql.select(UserCredentials.class).orderByDesc("id");
        return sqliteSelect.execute();
    }

    protected void removeCredentials(UserCredentials note) {
        openDBConnection();
        sql.deleteById(UserCredentials.class, note.getId());
    }


    /**
     * The value goes straight to setStatusBarColor, which takes a color value rather than a
     * resource id, so pass an already resolved color.
     */
    protected void changeStatusBarColor(int colorRes) {


        Window window = this.getWindow();

        // let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(colorRes);
    }













    /**
     * Does nothing when view is null; otherwise it hides the soft keyboard for that view's window.
     */
    protected void hideKeyboard(Context activity, View view) {

        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.
                    getSystemService(Context.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }










//----------------------------------------------------------------------------------------------------------------------------------------------
//                                                              INTENTS
//----------------------------------------------------------------------------------------------------------------------------------------------


    protected void launchLoginActivity(Context context){
        // The given context only names the target class; the launch goes through this activity,
        // and the current screen stays on the back stack.
        Intent intent = new Intent(context, LoginActivity.class);
        startActivity(intent);
    }

    protected void launchRegisterActivity(Context context){
        Intent intent = new Intent(context, RegisterActivity.class);
        startActivity(intent);
    }


    protected void launchMapActivity(Context context){
        Intent intent = new Intent(context, MapsActivity.class);
        startActivity(intent);
    }

    protected void launchMainActivity(Context context){
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
    }

    protected void launchNewOrderActivity(Context context){
        Intent intent = new Intent(context, NewOrderActivity.class);
        startActivity(intent);
    }


    /**
     * Deletes every stored credential and then resets the cached session data in Constants. The
     * list is fetched again on each pass of the loop, so it is walked from its end: removing the
     * last entry leaves the indexes of the others in place.
     */
    protected void logout(Context context){
        if(getcredentialsList().size() > 0){
            for(int i = getcredentialsList().size() - 1 ; i >= 0 ; i--){
                removeCredentials(getcredentialsList().get(i));
            }
        }
        // Cached session objects are replaced with new empty instances rather than null;
        // Constants.responseCountries is left as it is.
        Constants.responseTypesDemande = new ResponseTypesDemande();
        Constants.currentConnection = new ResponseUser();
        Constants.responseOrders = new ResponseOrders();
        Constants.responseParoisses = new ResponseParoisses();
        // Login is opened without finishing this activity.
        launchLoginActivity(context);
    }


    protected void checkUpdates(){
        // Fetched here and fetched again inside getCurrentVersion.
        localVersion = AppUtils.getApplicationVersionName();
        // Only contacts the server when online; getCurrentVersion checks connectivity again on its
        // own.
        if (Utilities.isOnline(context)) {
            getCurrentVersion();
        }
    }

    public void getLiturgie(){
        if ((Utilities.isOnline(context))) {
            // Today's date as year, month and day separated by dashes, the form passed to the
            // liturgy call together with the region string "afrique".
            String date = DateConversion.GetDateNow(new SimpleDateFormat("yyyy-MM-dd"));
            LiturgieCalls.asynchrone(context, date, "afrique", new LiturgieCalls.Callback() {
                @Override
                public void onResponse(Liturgie liturgie) {
                    // Only the first line of the informations is saved; a failure or an empty
                    // reply leaves the previously saved text in place.
                    if (liturgie != null && liturgie.getInformations() != null) {
                        getPreferenceManager(context);
                        prefManager.saveLiturgie(liturgie.getInformations().getLigne1());
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    /**
     * Returns whatever getLiturgie last saved, which may be from an earlier fetch when the device
     * was offline since.
     */
    protected String showLiturgie(){
      getPreferenceManager(context);
       return prefManager.getLiturgie();
    }

    /**
     * Shows the update prompt; type is compared with equalsIgnoreCase, so it must not be null.
     */
    public void showAppUpdateNotificationDialog(Context context, String releaseNote, String type) {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(context);


        // With cancelling off, back or an outside tap cannot close the dialog, only its buttons
        // can.
        builder.setCancelable(false);

        builder.setIcon(getResources().getDrawable(R.drawable.ic_playstore));
        builder.setTitle("Nouvelle mise à jour");

        // The release note is treated as HTML, so tags in it are rendered rather than shown as
        // text.
        builder.setMessage(Utils.formatFromHtml(releaseNote));

        builder.setPositiveButton("Mettre à jour", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Utils.redirectToPlayStore(context);

            }
        });

        // Only a "mineure" type, in any letter case, adds the later button; any other type leaves
        // the update button as the single way out.
        if(type.equalsIgnoreCase("mineure")){
            builder.setNegativeButton("Plus tard", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }

        AlertDialog dialog = builder.create();
        dialog.show();

    }






    /**
     * Inner class, so it reaches context of the enclosing activity; the fetch runs off the main
     * thread and the result is applied on it.
     */
    public class GetBackgroundCountriesAsyncTask extends AsyncTask<Void, Void, Void> {
        ResponseCountries responseCountries;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... voids) {
            responseCountries = CountryCalls.fetchAll(context);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A failed, null or empty reply leaves the previously cached country list untouched.
            if (responseCountries != null && !responseCountries.isError() && responseCountries.getCountries() != null && responseCountries.getCountries().size() > 0) {
                Constants.responseCountries = responseCountries;
            }
        }
    }

    /**
     * Same pattern as the country task, using the request types from OrderCalls.
     */
    public class GetBackgroundTypeDemandeAsyncTask extends AsyncTask<Void, Void, Void> {
        ResponseTypesDemande responseTypesDemande;



        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... voids) {
            responseTypesDemande = OrderCalls.types(context);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The cached types change only when the reply has no error and at least one entry.
            if (responseTypesDemande != null && !responseTypesDemande.isError() && responseTypesDemande.getTypesDemande() != null && responseTypesDemande.getTypesDemande().size() > 0) {
                Constants.responseTypesDemande = responseTypesDemande;
            }
        }
    }


    /**
     * Binds the list through an ArrayAdapter with the platform's simple layouts; the adapter uses
     * the list passed in, so later changes to it need notifyDataSetChanged on the adapter to show.
     */
    protected void fillSpinner(Context context, List<String> data, Spinner spinner) {

        ArrayAdapter dataAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, data);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner

        spinner.setAdapter(dataAdapter);

    }

    protected void updateLabel(Calendar calendar, CustomEditText date) {
        Date rightNow = calendar.getTime();
        // Two-digit day, two-digit month and four-digit year separated by dashes, using the French
        // locale.
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd-MM-yyyy", Locale.FRANCE);
        date.setText(simpleDate.format(rightNow));
    }


    /**
     * Shows a read-only summary of the user; the update button opens showUpdateAccountDialog with
     * the same user.
     */
    protected void showAccountDialog(final Context context, User user) {


        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_for_account, null);
        alertDialog.setView(dialoglayout);

        CustomTextViewRegular close_title = dialoglayout.findViewById(R.id.dialog_title);
        close_title.setText("Mon compte");


        CustomTextViewRegular summaryInfos = dialoglayout.findViewById(R.id.summaryInfos);
        // The contact joins the dialling code and the number with no separator, for example "225"
        // and "0701" become "2250701".
        summaryInfos.setText(String.format("%s\n" +
                "Pays : %s\n" +
                "Contact : %s\n" +
                "Email : %s\n" +
                "Paroisse : %s", user.getNom(), user.getPays(), user.getIndicatif()+user.getPhone(), user.getEmail(), user.getParoisse()));

        alertDialog.setPositiveButton(R.string.action_update, (dialogInterface, i) -> {
            showUpdateAccountDialog(context,user);
        });

        alertDialog.setNegativeButton(R.string.app_dialog_close, (dialogInterface, i) -> {
        });


        AlertDialog dialog = alertDialog.create();
        dialog.show();

    }

    /**
     * Pre-fills the edit dialog from the user; the phone is shown greyed out and cannot be edited.
     */
    protected void showUpdateAccountDialog(final Context context, User user) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_for_account_update, null);

        alertDialog.setView(dialoglayout);

        CustomEditText lastname = dialoglayout.findViewById(R.id.lastname);
        CustomEditText firstname = dialoglayout.findViewById(R.id.firstname);
        CustomEditText phone = dialoglayout.findViewById(R.id.phone);

        lastname.setText(user.getNom());
        // Same joined dialling code and number as in the summary dialog.
        phone.setText(user.getIndicatif()+user.getPhone());
        phone.setEnabled(false);
        phone.setTextColor(getResources().getColor(R.color.md_blue_grey_300));


        alertDialog.setPositiveButton(R.string.auth_apply_title, (dialogInterface, i) -> {

            if (Utilities.isOnline(context)) {

                // When online, only the trimmed last name is copied onto the user in
                // Constants.currentConnection; the user argument is not changed and nothing here
                // sends or saves it.
                Constants.currentConnection.getUser().setNom(lastname.getText().toString().trim());

            } else {

                // Offline, an error dialog is shown and no field is changed.
                Utilities.Dialog(context, "Informations", getResources().getString(R.string.message_error_connectivity),
                        getResources().getString(R.string.app_dialog_close), R.mipmap.ic_launcher, null, getResources().getColor(R.color.colorPrimary));

            }

        });

        alertDialog.setNegativeButton(R.string.app_dialog_cancel, (dialogInterface, i) -> {
        });


        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }


    /**
     * Asks for camera and storage access through Dexter; the picker appears only when both are
     * granted.
     */
    public void pickImg(boolean isUser) // true = square crop, false = 16:9
    {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    // Both checks run independently; a permanent denial of either permission leads
                    // to the settings dialog instead of the picker.
                    showImagePickerOptions(isUser);
                }

                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    // show alert dialog navigating to Settings
                    showSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues the request straight away without showing any explanation first.
                token.continuePermissionRequest();
            }
        }).check();

    }

    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */
    private void showSettingsDialog() {
        // Built with the context field, so that field has to be set before a permanent denial
        // reaches this point.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Grant Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        // The dialog is cancelled before the settings screen opens, so it is not left showing
        // behind it.
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();

    }


    /**
     * open setting screen
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // Request code 101 is separate from REQUEST_IMAGE and PERMISSION_ID, but nothing in this
        // class handles its result.
        startActivityForResult(intent, 101);
    }

    public void showImagePickerOptions(boolean isUser) // true = square crop, false = 16:9
    {
        // Lets the user choose camera or gallery and passes isUser through to the matching launch
        // method.
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchCameraIntent(isUser);
            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent(isUser);
            }
        });
    }

    private void launchCameraIntent(boolean isUser) // true = square crop, false = 16:9
    {
        // The camera path locks the ratio only for user pictures (1:1); other pictures get 16:9
        // with the ratio left unlocked.
        Intent intent = new Intent(context, ImagePickerActivity.class);
        // 0 = take a picture with the camera
        intent.putExtra("image_picker_option", 0);

        // setting aspect ratio
        if (isUser) {
            intent.putExtra("lock_aspect_ratio", true);
            intent.putExtra("aspect_ratio_x", 1); // 16x9, 1x1, 3:4, 3:2
            intent.putExtra("aspect_ratio_Y", 1);
        }
        else {
            intent.putExtra("lock_aspect_ratio", false);
            intent.putExtra("aspect_ratio_x", 16); // 16x9, 1x1, 3:4, 3:2
            intent.putExtra("aspect_ratio_Y", 9);
        }

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        // Camera results are capped at 1000 by 1000 pixels; the gallery path sets no such cap.
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, REQUEST_IMAGE);
    }

    private void launchGalleryIntent(boolean isUser) // true = square crop, false = 16:9
    {
        // The gallery path always locks the ratio, 1:1 for user pictures and 16:9 otherwise.
        Intent intent = new Intent(context, ImagePickerActivity.class);
        // 1 = pick an image from the gallery
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        if (isUser) {
            intent.putExtra("aspect_ratio_x", 1); // 16x9, 1x1, 3:4, 3:2
            intent.putExtra("aspect_ratio_Y", 1);
        }
        else {
            intent.putExtra("aspect_ratio_x", 16); // 16x9, 1x1, 3:4, 3:2
            intent.putExtra("aspect_ratio_Y", 9);
        }


        // Both launch methods use REQUEST_IMAGE, so the result handler cannot tell camera from
        // gallery by request code alone.
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Value 6, the request code for both image picker launches; the result is handled outside this
     * class.
     */
    public static final int REQUEST_IMAGE = 6;



    /**
     * The flag is unboxed, so a null Boolean throws; when it is false, only the client is created
     * and nothing is requested.
     */
    @SuppressLint("MissingPermission")
    protected void getLastLocation(Boolean requestLocation) {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        if (requestLocation) {
            if (checkPermissions()) {
                // With permissions granted but both GPS and network providers off, nothing happens
                // and no message is shown.
                if (isLocationEnabled()) {

                    mFusedLocationClient.getLastLocation().addOnCompleteListener(
                            new OnCompleteListener<Location>() {
                                @SuppressLint("SuspiciousIndentation")
                                @Override
                                public void onComplete(@NonNull Task<Location> task) {
                                    // The last known fix can be null when the device has none
                                    // cached; the code then asks for one fresh reading, which
                                    // lands in mLocationCallback.
                                    Location location = task.getResult();
                                    if (location == null) {
                                        requestNewLocationData();
                                    } else {

                                        // Uses prefManager without calling getPreferenceManager,
                                        // so it depends on an earlier call having set the field.
                                        prefManager.saveLocation(location.getLatitude() + ";" + location.getLongitude());

                                        // Reads the value back from preferences, so
                                        // Constants.current_location holds the same "lat;lng"
                                        // text.
                                        Constants.current_location = prefManager.getLocation();
                                    }
                                }
                            }
                    );
                }

            } else {
                requestPermissions();
            }
        }

    }



    /**
     * Same steps as getLastLocation, but public so code outside the subclass can start a lookup.
     */
    @SuppressLint("MissingPermission")
    public void getUserLocation(Boolean requestLocation) {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        if (requestLocation) {
            if (checkPermissions()) {
                if (isLocationEnabled()) {

                    mFusedLocationClient.getLastLocation().addOnCompleteListener(
                            new OnCompleteListener<Location>() {
                                @SuppressLint("SuspiciousIndentation")
                                @Override
                                public void onComplete(@NonNull Task<Location> task) {
                                    Location location = task.getResult();
                                    if (location == null) {
                                        requestNewLocationData();
                                    } else {

                                        prefManager.saveLocation(location.getLatitude() + ";" + location.getLongitude());

                                        Constants.current_location = prefManager.getLocation();
                                    }
                                }
                            }
                    );
                }

            } else {
                requestPermissions();
            }
        }

    }
    /**
     * Each run looks up the location and posts itself again after 10000 ms on Constants.handler,
     * so posting it once starts a repeating loop that stops only when r is removed from that
     * handler.
     */
    protected Runnable r = new Runnable() {

        @Override
        public void run() {
            getLastLocation(Constants.requestLocation);
            // Constants.requestLocation is read on each tick, so setting it false stops the
            // lookups but not the ten-second reposting.
            Constants.handler.postDelayed(r, 10000);
        }
    };

    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        // Initializing LocationRequest
        // object with appropriate methods
        LocationRequest mLocationRequest = new LocationRequest();
        // High accuracy is requested because this path runs only when no fix is cached.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Interval values are in milliseconds; with one update only, they barely matter.
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        // Exactly one update is delivered, so the callback does not keep running and no removal is
        // needed.
        mLocationRequest.setNumUpdates(1);

        // setting LocationRequest
        // on FusedLocationClient
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // Updates are delivered on the looper of the calling thread; Looper.myLooper() returns
        // null on a thread that has none.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                mLocationCallback,
                Looper.myLooper());
    }

    /**
     * Both coarse and fine location must be granted; having only one counts as not granted.
     */
    private boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkCallPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        // Asks for both location permissions and CALL_PHONE together, all under PERMISSION_ID.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CALL_PHONE}, PERMISSION_ID);
    }

    private void requestCallPermission() {
        // Shares PERMISSION_ID, so a grant here also reaches onRequestPermissionsResult and starts
        // a location lookup.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_ID);
    }

    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either GPS or the network provider being on is enough.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        if (requestCode == PERMISSION_ID) {

            // Only the first result is checked, which is coarse location for requestPermissions;
            // getLastLocation then runs its own full permission check before reading anything.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation(Constants.requestLocation);
            }
        }
    }

    /**
     * The toolbar_title argument is overwritten by findViewById, so the view passed in is ignored
     * and the caller's variable is not updated; the layout needs both R.id.toolbar and
     * R.id.toolbar_title.
     */
    protected void initializeToolbar(CustomTextViewRegular toolbar_title, String title, boolean home){

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The back icon is set even when home is false; home only controls whether the up button
        // is shown.
        toolbar.setNavigationIcon(R.drawable.ic_back);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(home);

        }
        toolbar_title = findViewById(R.id.toolbar_title);

        toolbar_title.setText(title);
        toolbar_title.setGravity(Gravity.CENTER_VERTICAL);

    }


    /**
     * Reads the local version, then asks the server for the current one and prompts when the two
     * differ.
     */
    protected void getCurrentVersion(){
        localVersion = AppUtils.getApplicationVersionName();
        if (Utilities.isOnline(context)) {
            AppVersionCalls.getAsynchronousCall(context, new AppVersionCalls.AppVersionCallbacks() {
                @Override
                public void onResponse(ResponseAppVersion response) {
                    // The SweetAlertBox is dismissed before the reply is checked, so it closes
                    // even when the reply is an error.
                    SweetAlertBox.getInstance().dissmissSweetAlert();
                    if (response != null && !response.isError() && response.getAppVersions() != null) {
                        // Any difference in code triggers the prompt, not only a higher server
                        // code; for example a local code "12" against a server code "11" still
                        // shows the dialog.
                        if (!localVersion.getCode().equalsIgnoreCase(response.getAppVersions().getCode())) {
                            Log.i("MAJ", "----> new version code :" + response.getAppVersions().getCode());
                            showAppUpdateNotificationDialog(context, response.getAppVersions().getDescription(),response.getAppVersions().getType());
                        }

                    }

                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    /**
     * Reads versionName from PackageManager for this app's own package, separate from the AppUtils
     * version used by the update check.
     */
    protected String getVersionName() {
        PackageManager pm =  getApplicationContext().getPackageManager();
        String packageName = getApplicationContext().getPackageName();
        int flags = 0;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // packageInfo stays null if getPackageInfo throws, and this line dereferences it.
        return packageInfo.versionName;
    }

}
