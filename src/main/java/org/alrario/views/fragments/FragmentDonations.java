/*
 * Shows the logged-in user's donations in a vertical list, under header views that show today's
 * date and the liturgy text saved in preferences. onResume sends a user who is not logged in to
 * LoginActivity and closes this activity. Otherwise, when online, it starts
 * AsyncTaskRunnerUserDonations and asks the host ApplicationActivity for the liturgy. The task
 * calls DonationCalls.fetchAll with the current user's id and, on the UI thread, caches and shows
 * a non-empty result, falls back to the cached donations on an empty one, or shows an empty or
 * error panel with a retry link. Tapping a row selects the donation, and a tap on its call area
 * also places a call.
 */
package org.alrario.views.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.yvessoro_toolkit.Utility.Utilities;
import dev.yvessoro_toolkit.conversion.DateConversion;

import java.text.SimpleDateFormat;
import java.util.List;

import org.alrario.R;
import org.alrario.business.apiManager.calls.DonationCalls;
import org.alrario.business.apiManager.responses.ResponseDonations;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.business.core.ApplicationPreferenceManager;
import org.alrario.business.listeners.RecyclerItemClickListener;
import org.alrario.business.utilities.Constants;
import org.alrario.business.utilities.PermissionCheck;
import org.alrario.business.utilities.TextViewClickMovement;
import org.alrario.data.Donation;
import org.alrario.views.activities.LoginActivity;
import org.alrario.views.adapters.DonationsAdapter;
import org.alrario.views.custom.CustomTextViewRegular;

public class FragmentDonations extends Fragment
{

    DonationsAdapter adapter;
    RecyclerView recyclerView;
    /**
     * currentWeek shows the saved liturgy text and currentDate today's date; messageText holds the
     * empty-panel messages.
     */
    CustomTextViewRegular messageText, currentWeek, currentDate;

    /**
     * Each message method and showData makes exactly one of these three panels visible and hides
     * the other two.
     */
    LinearLayout content_loading, content_empty, content_list;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The last two arguments ensure LayoutParams are inflated
        // properly.

        View view = inflater.inflate(R.layout.content_home, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        initializeComponents(view);

        // Records the donations tab as the current navigation tab each time this view is created.
        Constants.current_tab = R.id.navigation_donations;

        return view;
    }


    void initializeComponents(View view)
    {
        content_loading = view.findViewById(R.id.content_loading);
        content_empty = view.findViewById(R.id.content_empty);
        content_list = view.findViewById(R.id.content_list);
        messageText = view.findViewById(R.id.text_message);
        currentWeek = view.findViewById(R.id.txt_semaine);
        currentDate = view.findViewById(R.id.txt_date);
        recyclerView = view.findViewById(R.id.recycler_view);

        // The pattern gives the full weekday name, unpadded day, full month name and four-digit
        // year, in the device's default locale.
        SimpleDateFormat out = new SimpleDateFormat("EEEE d MMMM yyyy");
        currentDate.setText(DateConversion.GetDateNow(out));

        // Faire un clic sur les elements de la listes
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity() , recyclerView, new RecyclerItemClickListener.OnItemClickListener()
        {

            @Override
            public void onItemClick(View view, int position, MotionEvent event)
            {
                // The position indexes the cached response's list. This works because showData is
                // only given Constants.responseDonations' list, either right after caching a new
                // response or when falling back to the cache.
                Constants.selectedDonation = Constants.responseDonations.getDons().get(position);

                // Tapping the call area dials the donation contact
                LinearLayout linearLayout = view.findViewById(R.id.linearCall);
                // The call intent is started only when the touch falls inside the row's call area.
                // A tap elsewhere on the row only selects the donation. ACTION_CALL dials at once
                // rather than opening the dialer, and needs the call permission, which is asked
                // for when it is missing.
                if (RecyclerItemClickListener.isViewClicked(linearLayout, event) && PermissionCheck.call(getActivity()))
                {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + Constants.selectedDonation.getContact()));
                    getActivity().startActivity(callIntent);
                }
            }

            @Override
            public void onLongClick(View view, int position)
            {

            }
        }));
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Reads the liturgy text from preferences again on every resume, before the liturgy
        // request is made.
        currentWeek.setText(showLiturgie());

        // Without a login the screen is not shown at all. The login screen opens and this activity
        // finishes, so Back does not return here.
        if (Constants.logged)
        {
            if (Utilities.isOnline(getActivity()))
            {
                // Donations are fetched on every resume, and no cached list is shown first.
                fetchDonations();
                ((ApplicationActivity)Constants.context).getLiturgie();
            }
            else
            {
                content_loading.setVisibility(View.GONE);
                content_empty.setVisibility(View.VISIBLE);
                content_list.setVisibility(View.GONE);
                internetErrorMessage(messageText);
            }
        }
        else{
            Intent intent = new Intent(Constants.context, LoginActivity.class);
            startActivity(intent);
            getActivity().finish();
        }

    }


    void internetErrorMessage(final CustomTextViewRegular text)
    {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);

        // The connectivity text holds a link; only a click whose code is #retry is acted on.
        text.setText(Html.fromHtml(getResources().getString(R.string.message_error_connectivity)));
        text.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener()
        {
            @Override
            public void onLinkClicked(String content, TextViewClickMovement.LinkType type, String code)
            {
                // Retry here checks connectivity only and then fetches again, switching to the
                // loading panel until the result arrives.
                if (code.equalsIgnoreCase("#retry"))
                {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);


                    if (Utilities.isOnline(Constants.context))
                    {
                        fetchDonations();
                    }
                    else
                    {
                        content_loading.setVisibility(View.GONE);
                        content_empty.setVisibility(View.VISIBLE);
                        content_list.setVisibility(View.GONE);
                        // Rebuilding the connectivity message also reinstalls this link handler,
                        // so retry can be tapped again.
                        internetErrorMessage(messageText);
                    }
                }
            }

            @Override
            public void onLongClick(String content)
            {

            }
        }, Constants.context));
    }

    /**
     * Always shows the generic error string. onPostExecute calls it both for an error flag and for
     * a missing response.
     */
    void errorMessage(final CustomTextViewRegular text)
    {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);

        text.setText(Html.fromHtml(Constants.context.getResources().getString(R.string.message_error)));
        text.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener()
        {
            @Override
            public void onLinkClicked(String content, TextViewClickMovement.LinkType type, String code)
            {
                if (code.equalsIgnoreCase("#retry"))
                {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);

                    if (Utilities.isOnline(Constants.context))
                    {
                        fetchDonations();
                    }
                    else
                    {
                        content_loading.setVisibility(View.GONE);
                        content_empty.setVisibility(View.VISIBLE);
                        content_list.setVisibility(View.GONE);
                        internetErrorMessage(messageText);
                    }
                }
            }

            @Override
            public void onLongClick(String url)
            {

            }
        }, Constants.context));
    }

    /**
     * Shown only when the server returns no donations and no cached donations are left to fall
     * back on.
     */
    void emptyMessage(final CustomTextViewRegular text)
    {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);

        text.setText(Html.fromHtml(Constants.context.getResources().getString(R.string.message_empty_donations)));
        text.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener()
        {
            @Override
            public void onLinkClicked(String content, TextViewClickMovement.LinkType type, String code)
            {
                if (code.equalsIgnoreCase("#retry"))
                {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);

                    if (Utilities.isOnline(Constants.context))
                    {
                        fetchDonations();
                    }
                    else
                    {
                        content_loading.setVisibility(View.GONE);
                        content_empty.setVisibility(View.VISIBLE);
                        content_list.setVisibility(View.GONE);
                        internetErrorMessage(messageText);
                    }
                }
            }

            @Override
            public void onLongClick(String content)
            {

            }
        }, Constants.context));
    }




    void fetchDonations()
    {
        new AsyncTaskRunnerUserDonations().execute();
    }


    /**
     * LinearLayoutManager lays rows out vertically by default; a new adapter replaces the old one
     * on each call.
     */
    void showData(List<Donation> donations)
    {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.GONE);
        content_list.setVisibility(View.VISIBLE);

        adapter = new DonationsAdapter(Constants.context, donations);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Constants.context);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }




    String showLiturgie()
    {
        // Returns the liturgy text kept by the shared preference manager.
        return ApplicationPreferenceManager.getInstance(Constants.context).getLiturgie();
    }



    class AsyncTaskRunnerUserDonations extends AsyncTask<String, String, String>
    {
        ResponseDonations response;

        @Override
        protected String doInBackground(String... params)
        {
            try
            {
                // The user id is passed as a String. Any exception is only printed and leaves
                // response null, which onPostExecute shows as the generic error.
                response = DonationCalls.fetchAll(Constants.context, String.valueOf(Constants.currentConnection.getUser().getId()));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPreExecute()
        {
        }

        @Override
        protected void onPostExecute(String result)
        {
            // Every fetch is visible here: a failure always replaces the list with a message, even
            // when cached donations exist.
            if (response != null)
            {
                if (!response.isError())
                {
                    if (response.getDons().size() > 0)
                    {
                        // A non-empty donation list clears the cached donations before the new ones
                        // are cached and shown.
                        if (Constants.responseDonations != null)
                        {
                            Constants.responseDonations.getDons().clear();
                        }

                        Constants.responseDonations = response;
                        showData(response.getDons());
                    }
                    else
                    {
                        // An empty donation result still shows the previously cached donations,
                        // if any. Otherwise it falls through to the empty message.
                        if (Constants.responseDonations != null)
                        {
                            if (Constants.responseDonations.getDons().size() > 0)
                            {
                                showData(Constants.responseDonations.getDons());
                            }
                            else
                            {
                                emptyMessage(messageText);
                            }
                        }else{
                            emptyMessage(messageText);
                        }
                    }
                }
                else
                {
                    // An error flag from the server gives the generic error text.
                    errorMessage(messageText);
                }
            }
            else
            {
                errorMessage(messageText);
            }
        }


        @Override
        protected void onProgressUpdate(String... msg)
        {

        }

    }
}
