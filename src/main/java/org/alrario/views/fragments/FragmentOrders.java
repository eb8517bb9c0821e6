/*
 * Lists the signed-in user's requests (Order items) held in the shared cache
 * Constants.responseOrders, and lets a tap on a row's call area dial that request's contact.
 * onResume sends a user who is not logged in to LoginActivity and finishes the host activity. For
 * a logged-in user who is online it starts an AsyncTask that fetches the requests for that user's
 * id; offline, it shows a connectivity message with a retry link. A non-empty result replaces the
 * shared cache and a new adapter is built, while an empty result falls back to the previous cache.
 * Each display method shows one of three containers (loading, empty, list) and hides the other
 * two.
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
import org.alrario.business.apiManager.calls.OrderCalls;
import org.alrario.business.apiManager.responses.ResponseOrders;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.business.core.ApplicationPreferenceManager;
import org.alrario.business.listeners.RecyclerItemClickListener;
import org.alrario.business.utilities.Constants;
import org.alrario.business.utilities.PermissionCheck;
import org.alrario.business.utilities.TextViewClickMovement;
import org.alrario.data.Order;
import org.alrario.views.activities.LoginActivity;
import org.alrario.views.adapters.OrdersAdapter;
import org.alrario.views.custom.CustomTextViewRegular;

public class FragmentOrders extends Fragment {
    OrdersAdapter adapter;
    CustomTextViewRegular currentWeek, currentDate;
    LinearLayout content_empty, content_loading, content_list;
    CustomTextViewRegular messageText;
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_home, container, false);
        // Keeps the soft keyboard hidden whenever this screen is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initializeComponents(view);
        // Records the requests tab as the current one in the shared Constants.
        Constants.current_tab = R.id.navigation_requests;
        return view;
    }

    /**
     * Initialize Views
     */
    void initializeComponents(View view) {
        content_loading = view.findViewById(R.id.content_loading);
        content_empty = view.findViewById(R.id.content_empty);
        content_list = view.findViewById(R.id.content_list);
        messageText = view.findViewById(R.id.text_message);
        currentWeek = view.findViewById(R.id.txt_semaine);
        currentDate = view.findViewById(R.id.txt_date);
        // The date line shows the full weekday name, day number, full month name and four-digit
        // year in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE d MMMM yyyy");
        String strDate = DateConversion.GetDateNow(simpleDateFormat);
        currentDate.setText(strDate);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position, MotionEvent event) {
                // Every tap records the tapped order from the shared cache by position, whether or
                // not the call area was hit.
                Constants.selectedOrder = Constants.responseOrders.getDemandes().get(position);
                LinearLayout linear_call = view.findViewById(R.id.linearCall);
                // The call starts only when the touch falls inside the row's linearCall view and
                // PermissionCheck.call returns true. The contact is appended to a "tel:" URI.
                if (RecyclerItemClickListener.isViewClicked(linear_call, event) && PermissionCheck.call(getActivity())) {
                    // ACTION_CALL dials straight away and needs the phone-call permission, which
                    // is asked for when it is missing.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + Constants.selectedOrder.getContact()));
                    getActivity().startActivity(callIntent);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The liturgy label is set before the login check, so it is filled in even on the path
        // that leaves for login.
        currentWeek.setText(showLiturgie());
        // A logged-in user who is online gets a fetch plus a liturgy refresh through the host
        // activity; the cast requires Constants.context to be an ApplicationActivity. When
        // offline, nothing from the cache is shown, only the connectivity message.
        if (Constants.logged) {
            if (Utilities.isOnline(getActivity())) {
                fetchOrders();
                ((ApplicationActivity) Constants.context).getLiturgie();
            } else {
                content_loading.setVisibility(View.GONE);
                content_empty.setVisibility(View.VISIBLE);
                content_list.setVisibility(View.GONE);
                internetErrorMessage(messageText);
            }
        } else {
            // Finishing the host activity keeps Back from returning to this screen from the login
            // screen.
            startActivity(new Intent(Constants.context, LoginActivity.class));
            getActivity().finish();
        }
    }

    /**
     * Shows the connectivity message rendered as HTML. Only a link with id "#retry" acts: it
     * checks connectivity again, then refetches or shows this message again.
     */
    void internetErrorMessage(CustomTextViewRegular textView) {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);
        textView.setText(Html.fromHtml(getResources().getString(R.string.message_error_connectivity)));
        textView.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener() {
            @Override
            public void onLinkClicked(String linkText, TextViewClickMovement.LinkType linkType, String id) {
                if (id.equalsIgnoreCase("#retry")) {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);
                    if (Utilities.isOnline(Constants.context)) {
                        fetchOrders();
                    } else {
                        content_loading.setVisibility(View.GONE);
                        content_empty.setVisibility(View.VISIBLE);
                        content_list.setVisibility(View.GONE);
                        internetErrorMessage(messageText);
                    }
                }
            }

            @Override
            public void onLongClick(String text) {

            }
        }, Constants.context));
    }

    /**
     * Always shows the generic error resource, with the same "#retry" link handling as
     * internetErrorMessage.
     */
    void errorMessage(CustomTextViewRegular textView) {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);
        textView.setText(Html.fromHtml(Constants.context.getResources().getString(R.string.message_error)));
        textView.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener() {
            @Override
            public void onLinkClicked(String linkText, TextViewClickMovement.LinkType linkType, String id) {
                if (id.equalsIgnoreCase("#retry")) {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);
                    if (Utilities.isOnline(Constants.context)) {
                        fetchOrders();
                    } else {
                        content_loading.setVisibility(View.GONE);
                        content_empty.setVisibility(View.VISIBLE);
                        content_list.setVisibility(View.GONE);
                        internetErrorMessage(messageText);
                    }
                }
            }

            @Override
            public void onLongClick(String text) {

            }
        }, Constants.context));
    }

    /**
     * Shows the empty-requests text with the same "#retry" link handling; unlike the news screen,
     * no alert dialog is dismissed here.
     */
    void emptyMessage(CustomTextViewRegular textView) {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);
        textView.setText(Html.fromHtml(Constants.context.getResources().getString(R.string.message_empty_orders)));
        textView.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener() {
            @Override
            public void onLinkClicked(String linkText, TextViewClickMovement.LinkType linkType, String id) {
                if (id.equalsIgnoreCase("#retry")) {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);
                    if (Utilities.isOnline(Constants.context)) {
                        fetchOrders();
                    } else {
                        content_loading.setVisibility(View.GONE);
                        content_empty.setVisibility(View.VISIBLE);
                        content_list.setVisibility(View.GONE);
                        internetErrorMessage(messageText);
                    }
                }
            }

            @Override
            public void onLongClick(String text) {

            }
        }, Constants.context));
    }

    /**
     * Fetch data from api
     */
    class AsyncTaskRunnerUserOrders extends AsyncTask<String, String, String> {
        /**
         * Written on the worker thread and read in onPostExecute; it stays null when the fetch or
         * the lookup of the user's id throws.
         */
        ResponseOrders response;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The user id is converted with String.valueOf and sent as the request parameter.
                // A missing connection or user throws inside the try block, which leaves response
                // null.
                response = OrderCalls.fetchAll(Constants.context, String.valueOf(Constants.currentConnection.getUser().getId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (response != null) {
                if (!response.isError()) {
                    // A non-empty result replaces the cache and is shown at once.
                    if (response.getDemandes().size() > 0) {
                        if (Constants.responseOrders != null) {
                            // Empties the previous response's list in place before it is replaced,
                            // so anything still holding that same list object sees it empty.
                            Constants.responseOrders.getDemandes().clear();
                        }
                        Constants.responseOrders = response;
                        showData(response.getDemandes());
                    } else {
                        // An empty result keeps showing the previous cache if it has items, and
                        // shows the empty message otherwise.
                        if (Constants.responseOrders != null) {
                            if (Constants.responseOrders.getDemandes().size() > 0) {
                                showData(Constants.responseOrders.getDemandes());
                            } else {
                                emptyMessage(messageText);
                            }
                        } else {
                            emptyMessage(messageText);
                        }
                    }
                } else {
                    // An error flag, like a null response (a failed call), shows the generic error.
                    errorMessage(messageText);
                }
            } else {
                errorMessage(messageText);
            }
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

    void fetchOrders() {
        // A new task is created per call, because an AsyncTask instance can be executed only once.
        new AsyncTaskRunnerUserOrders().execute();
    }

    /**
     * Initialize adapter for showing the list of orders
     */
    void showData(List<Order> search) {
        // Builds a new adapter and a vertical linear layout on each call; no earlier scroll
        // position is restored.
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.GONE);
        content_list.setVisibility(View.VISIBLE);
        adapter = new OrdersAdapter(Constants.context, search);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Constants.context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Get current week's liturgy
     */
    String showLiturgie() {
        // Reads the stored liturgy label from preferences; no network call is made here.
        return ApplicationPreferenceManager.getInstance(Constants.context).getLiturgie();
    }

}
