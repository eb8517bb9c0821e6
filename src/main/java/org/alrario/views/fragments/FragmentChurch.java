/*
 * Shows parishes near the stored location in a two-column grid, switching among three panels:
 * loading, message, and list. onResume shows any cached parishes from Constants.responseParoisses
 * at once and refreshes them silently; with no cache it fetches with the loading panel up, or
 * shows a location or connectivity message. It then starts the 30 second refresh runnable on
 * Constants.handlerHome, which onPause removes. Each fetch runs AsyncTaskRunnerParoisses:
 * ChurchCalls.fetchNear runs off the UI thread, and the result is cached and shown, or turned into
 * a message. Tapping a grid cell stores that parish in Constants.selectedParoisse and opens
 * ProfileParoisseActivity.
 */
package org.alrario.views.fragments;

import android.app.Fragment;
import android.content.Intent;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.yvessoro_toolkit.Utility.Utilities;

import java.util.List;

import org.alrario.R;
import org.alrario.business.apiManager.calls.ChurchCalls;
import org.alrario.business.apiManager.responses.ResponseParoisses;
import org.alrario.business.listeners.RecyclerItemClickListener;
import org.alrario.business.utilities.Constants;
import org.alrario.business.utilities.TextViewClickMovement;
import org.alrario.data.Paroisse;
import org.alrario.views.activities.ProfileParoisseActivity;
import org.alrario.views.adapters.ParoissesAdapter;
import org.alrario.views.custom.CustomTextViewRegular;
import org.alrario.views.custom.SweetAlertBox;

public class FragmentChurch extends Fragment
{

    /**
     * Rebuilt on every showData call rather than updated in place.
     */
    ParoissesAdapter adapter;
    RecyclerView recyclerView;
    CustomTextViewRegular messageText;

    /**
     * Set before a silent refresh. While it is true, an empty, failed or missing response leaves
     * the list on screen instead of swapping in a message. Every response resets it to false.
     */
    boolean isBackground = false;

    /**
     * Each message method and showData makes exactly one of these three panels visible and hides
     * the other two. The retry links switch to the loading panel until a result or a message
     * replaces it.
     */
    LinearLayout content_loading, content_empty, content_list;

    // Refreshes the nearby parishes in the background every 30 seconds
    protected Runnable r = new Runnable()
    {
        @Override
        public void run()
        {
            // When offline or when no location is stored, the tick does nothing but still reposts
            // itself, so refreshes resume once both conditions hold.
            if (Utilities.isOnline(Constants.context))
            {
                if(!Constants.current_location.isEmpty()){
                    isBackground = true;
                    fetchParoisses();
                }
            }

            // The runnable reposts itself; onResume starts it and onPause removes it, so one
            // 30 second chain runs while the screen shows.
            Constants.handlerHome.postDelayed(r, 30000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // The last two arguments ensure LayoutParams are inflated
        // properly.

        View view = inflater.inflate(R.layout.content_home, container, false);

        // Keeps the soft keyboard hidden while this screen is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must run before onResume, which reads the panels and messageText looked up here.
        initializeComponents(view);

        return view;
    }


    void initializeComponents(View view)
    {
        content_loading = view.findViewById(R.id.content_loading);
        content_empty = view.findViewById(R.id.content_empty);
        content_list = view.findViewById(R.id.content_list);
        messageText = view.findViewById(R.id.text_message);
        recyclerView = view.findViewById(R.id.recycler_view);

        // Faire un clic sur les elements de la listes
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(Constants.context, recyclerView, new RecyclerItemClickListener.OnItemClickListener()
        {

            @Override
            public void onItemClick(View view, int position, MotionEvent event)
            {
                // The position indexes the cached response's list. This works because every
                // showData call gets Constants.responseParoisses' list, either directly or right
                // after the new response is cached.
                Constants.selectedParoisse = Constants.responseParoisses.getParoisses().get(position);
                Intent intent = new Intent(Constants.context, ProfileParoisseActivity.class);
                startActivity(intent);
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

        // With a non-empty cache the list is shown immediately and any refresh runs silently, so a
        // failed refresh keeps the list. Without a cache the fetch is a visible one whose failure
        // shows a message.
        if (Constants.responseParoisses != null && Constants.responseParoisses.getParoisses().size() > 0)
        {
            showData(Constants.responseParoisses.getParoisses());

            if (Utilities.isOnline(Constants.context))
            {
                if(!Constants.current_location.isEmpty()){
                    isBackground = true;
                    fetchParoisses();
                }
            }
        }
        else
        {
            if (Utilities.isOnline(Constants.context))
            {
                if (!Constants.current_location.isEmpty())
                {
                    fetchParoisses();
                }else{
                    // No location yet means no request is made; the message panel shows the GPS
                    // error text with its retry link.
                    errorMessage(messageText, Html.fromHtml(Constants.context.getResources().getString(R.string.gps_message_error)));
                }
            }
            else
            {
                content_loading.setVisibility(View.GONE);
                content_empty.setVisibility(View.VISIBLE);
                content_list.setVisibility(View.GONE);
                internetErrorMessage(messageText);
            }
        }

        // The first refresh tick comes 30 seconds after resume, because resume itself has just
        // fetched or shown cached data.
        Constants.handlerHome.postDelayed(r, 30000);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops the refresh chain so no fetch is started while the fragment is paused.
        Constants.handlerHome.removeCallbacks(r);
    }



    void fetchParoisses()
    {
        // A fresh task is built for every fetch because an AsyncTask instance can only be executed
        // once.
        new AsyncTaskRunnerParoisses().execute();
    }


    void internetErrorMessage(final CustomTextViewRegular text)
    {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);

        // The connectivity text holds a link, and the movement method reports link clicks with
        // their code. Only the code #retry is acted on.
        text.setText(Html.fromHtml(getResources().getString(R.string.message_error_connectivity)));
        text.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener()
        {
            @Override
            public void onLinkClicked(String content, TextViewClickMovement.LinkType type, String code)
            {
                // Retry repeats the same checks as a first load: connectivity, then a stored
                // location, and only then a fetch. A check that fails puts a message back on
                // screen instead.
                if (code.equalsIgnoreCase("#retry"))
                {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);


                    if (Utilities.isOnline(Constants.context))
                    {
                        if(!Constants.current_location.isEmpty())
                            fetchParoisses();
                        else{
                            errorMessage(messageText, Html.fromHtml(Constants.context.getResources().getString(R.string.gps_message_error)));
                        }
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

    void errorMessage(final CustomTextViewRegular text, CharSequence message)
    {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);

        // A null message selects the generic error string; onPostExecute passes null when no
        // response came back at all.
        if (message == null)
        {
            text.setText(Html.fromHtml(Constants.context.getResources().getString(R.string.message_error)));
        }else{
            text.setText(message);
        }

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
                        if(!Constants.current_location.isEmpty())
                            fetchParoisses();
                        else{
                            // A missing location replaces this panel's text with the GPS error,
                            // which carries its own retry link.
                            errorMessage(messageText, Html.fromHtml(Constants.context.getResources().getString(R.string.gps_message_error)));
                        }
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

    void emptyMessage(final CustomTextViewRegular text)
    {
        // Closes any SweetAlertBox dialog still open before the empty panel appears.
        SweetAlertBox.getInstance().dissmissSweetAlert();

        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);

        // Used both when the server returns no parishes and when it reports an error.
        text.setText(Html.fromHtml(Constants.context.getResources().getString(R.string.message_empty_services)));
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
                        if(!Constants.current_location.isEmpty())
                            fetchParoisses();
                        else{
                            errorMessage(messageText, Html.fromHtml(Constants.context.getResources().getString(R.string.gps_message_error)));
                        }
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



    void showData(List<Paroisse> paroisses)
    {
        // Closes any SweetAlertBox dialog still open before the list appears.
        SweetAlertBox.getInstance().dissmissSweetAlert();

        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.GONE);
        content_list.setVisibility(View.VISIBLE);

        adapter = new ParoissesAdapter(Constants.context, paroisses);

        // Two columns, so for example five parishes fill three rows, the last holding one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(Constants.context, 2);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }






    class AsyncTaskRunnerParoisses extends AsyncTask<String, String, String>
    {
        ResponseParoisses response;

        @Override
        protected String doInBackground(String... params)
        {
            try
            {
                // The stored location separates its parts with ";" while the call receives them
                // separated by "," (a;b becomes a,b). Any exception is only printed and leaves
                // response null, which onPostExecute treats as a failed fetch.
                response = ChurchCalls.fetchNear(Constants.context, Constants.current_location.replace(";", ","));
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
            // Outcomes: a non-empty list is cached and shown. An empty list or an error flag gives
            // the empty message, and no response gives the generic error. Each message appears
            // only for a non-silent fetch.
            if (response != null)
            {
                if (!response.isError())
                {
                    if (response.getParoisses().size() > 0)
                    {
                        Constants.responseParoisses = response;
                        showData(response.getParoisses());
                    }
                    else
                    {
                        if (!isBackground)
                        {
                            emptyMessage(messageText);
                        }
                    }
                }
                else
                {
                    if (!isBackground)
                    {
                        emptyMessage(messageText);
                    }
                }
            }
            else
            {
                if (!isBackground)
                {
                    errorMessage(messageText, null);
                }
            }
            // Reset after every outcome so the next fetch is visible unless a caller sets the flag
            // again.
            isBackground = false;
        }


        @Override
        protected void onProgressUpdate(String... msg)
        {

        }

    }
}
