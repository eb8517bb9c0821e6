/*
 * Tests four app services under Robolectric. The OneSignal handlers are fed pushes through the
 * stub's simulate methods, and logged() checks what they wrote to the captured log. An image
 * picked from the gallery travels from MainActivity's options dialog through ImagePickerActivity
 * and back as a URI. The permission check must ask for the contacts. Payments made through the
 * order and donation calls must change the statut the server returns.
 */
package org.alrario;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_CONTACTS;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.onesignal.OneSignal;

import java.util.Arrays;
import java.util.List;

import org.alrario.business.apiManager.calls.DonationCalls;
import org.alrario.business.apiManager.calls.OrderCalls;
import org.alrario.business.apiManager.params.DonationParams;
import org.alrario.business.core.ImagePickerActivity;
import org.alrario.business.utilities.PermissionCheck;
import org.alrario.views.activities.MainActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Push notifications, the image picker, the payment calls and the permission requests. */
public class ServicesTest extends AppTestCase {

    /**
     * Compares whole messages exactly, whatever their tag or level, so a partial line does not
     * count.
     */
    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(text));
    }

    @Test
    public void registeredHandlersLogTheNotificationsCustomKey() throws Exception {
        // The stub drops a push when no receive handler was registered, so this assertion also
        // fails if the app never set one up.
        OneSignal.notificationReceived(new JSONObject("{\"customkey\":\"messe-42\"}"));
        assertTrue(logged("customkey set with value: messe-42"));
        // A non-null action id makes the action ActionTaken, which is why the button id is
        // expected in the log as well as the key.
        OneSignal.notificationOpened(new JSONObject("{\"customkey\":\"don-7\"}"), "voir");
        assertTrue(logged("customkey set with value: don-7"));
        assertTrue(logged("Button pressed with id: voir"));
    }

    @Test
    public void galleryPickHandsTheImageBack() {
        MainActivity main = start(MainActivity.class);
        main.showImagePickerOptions(true);
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // Taps the second entry of the options dialog; the assertion below shows it is passed on
        // as option 1 in the picker's intent.
        shadowOf(options.getListView()).performItemClick(1);
        // Lets the click's posted work run so the started intent is recorded.
        idle();
        Intent picker = nextIntent();
        assertEquals(1, picker.getIntExtra("image_picker_option", -1));

        // Starts the picker with the very intent MainActivity sent; setup() runs it through to
        // resumed, and on the way it fires an ACTION_PICK intent.
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class, picker).setup().get();
        Intent pick = nextIntent();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri image = Uri.parse("content://media/external/images/media/12");
        // Answers that pick as the gallery would; the picker must return the URI under "path" with
        // RESULT_OK and finish.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(image, shadowOf(activity).getResultIntent().getParcelableExtra("path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void askingForAllPermissionsAsksForTheContactsToo() {
        MainActivity main = start(MainActivity.class);
        // Leaves the two contacts permissions ungranted, so the check returns false and asks for
        // what is missing.
        shadowOf(main).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CALL_PHONE);
        assertFalse(PermissionCheck.readAndWriteAll(main));
        List<String> asked = Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.contains(READ_CONTACTS) && asked.contains(WRITE_CONTACTS));
    }

    @Test
    public void paymentsChangeTheStatus() {
        // A fresh account, so the single demande and don made here are the only ones, and get(0)
        // is the right item.
        String userId = String.valueOf(logIn(newAccount("1")).getUser().getId());
        TabsTest.sendDemande(userId);
        // Each fetchAll asks the server again, so each status read reflects the latest payment.
        String demande = OrderCalls.fetchAll(context(), userId).getDemandes().get(0).getId();
        assertEquals("En attente de paiement", OrderCalls.fetchAll(context(), userId).getDemandes().get(0).getStatut());
        OrderCalls.pay(context(), demande);
        assertEquals("Payé", OrderCalls.fetchAll(context(), userId).getDemandes().get(0).getStatut());

        DonationParams don = new DonationParams();
        don.setCommentaire("Merci");
        don.setMontant("1000");
        don.setIdgroupe("11");
        don.setIduser(userId);
        // send() returns the order id that pay() needs.
        String id = DonationCalls.send(context(), don).getIdorder();
        DonationCalls.pay(context(), id);
        assertEquals("Payé", DonationCalls.fetchAll(context(), userId).getDons().get(0).getStatut());
    }
}
