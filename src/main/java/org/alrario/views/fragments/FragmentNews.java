/*
 * Shows news items (Actualite) from the shared cache Constants.responseActualites, either only
 * those of the signed-in user's parish or all of them, and opens ActualiteActivity for a tapped
 * item. Each onResume restyles the two tab buttons and refilters the cached list at once. When
 * online it also starts an AsyncTask that fetches fresh news and refilters on the UI thread when
 * the fetch finishes. The active tab is kept in Constants.selectedActualiteAll, so the choice
 * outlives this fragment instance, and the tapped item reaches the next screen through
 * Constants.selectedActualite. Each display method shows one of three containers (loading, empty,
 * list) and hides the other two.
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
import dev.yvessoro_toolkit.conversion.DateConversion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.alrario.R;
import org.alrario.business.apiManager.calls.NewsCalls;
import org.alrario.business.apiManager.responses.ResponseActualites;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.business.core.ApplicationPreferenceManager;
import org.alrario.business.listeners.RecyclerItemClickListener;
import org.alrario.business.utilities.Constants;
import org.alrario.business.utilities.TextViewClickMovement;
import org.alrario.data.Actualite;
import org.alrario.views.activities.ActualiteActivity;
import org.alrario.views.adapters.NewsAdapter;
import org.alrario.views.custom.CustomTextViewRegular;
import org.alrario.views.custom.SweetAlertBox;

public class FragmentNews extends Fragment implements View.OnClickListener {
    /**
     * Replaced by a new NewsAdapter on every showData call; it is never updated in place.
     */
    NewsAdapter adapter;
    boolean isBackground = false;
    CustomTextViewRegular currentWeek, currentDate, navigation_my_church, navigation_all;
    LinearLayout content_empty, content_loading, content_list;
    CustomTextViewRegular messageText;
    RecyclerView recyclerView;
    /**
     * Mirrors Constants.selectedActualiteAll and is set only by toggleTab; the display code reads
     * the Constants value, not this field.
     */
    boolean navAll = false;
    /**
     * The list the adapter is showing, so tap positions index into it. filterNews replaces it with
     * a new list, or on the all tab with the cached response's own list object. It is empty when
     * nothing matched.
     */
    List<Actualite> filterResult = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_news, container, false);
        // Keeps the soft keyboard hidden whenever this screen is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initializeComponents(view);
        // Records this tab as the current one in the shared Constants.
        Constants.current_tab = R.id.navigation_news;
        return view;
    }

    /**
     * Looks up the views, routes both tab buttons to onClick, writes today's date and installs the
     * item-tap listener. The pattern gives the full weekday name, day number, full month name and
     * four-digit year in the default locale.
     */
    void initializeComponents(View view) {
        navigation_my_church = view.findViewById(R.id.nav_my_church);
        navigation_my_church.setOnClickListener(FragmentNews.this);
        navigation_all = view.findViewById(R.id.nav_all);
        navigation_all.setOnClickListener(FragmentNews.this);
        content_loading = view.findViewById(R.id.content_loading);
        content_empty = view.findViewById(R.id.content_empty);
        content_list = view.findViewById(R.id.content_list);
        messageText = view.findViewById(R.id.text_message);
        currentWeek = view.findViewById(R.id.txt_semaine);
        currentDate = view.findViewById(R.id.txt_date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE d MMMM yyyy");
        String strDate = DateConversion.GetDateNow(simpleDateFormat);
        currentDate.setText(strDate);
        recyclerView = view.findViewById(R.id.recycler_view);
        // A tap takes the item at that position from filterResult when it has entries, and
        // otherwise from the full cached list. The item is stored in Constants.selectedActualite,
        // where ActualiteActivity can read it and showData later uses it to scroll back.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(Constants.context, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position, MotionEvent event) {
                if (filterResult.size() > 0) {
                    Constants.selectedActualite = filterResult.get(position);
                } else {
                    Constants.selectedActualite = Constants.responseActualites.getActualites().get(position);
                }
                startActivity(new Intent(Constants.context, ActualiteActivity.class));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Both branches store the choice in the field and in Constants before restyling, because
     * showSelectedView reads only the Constants value. Clicks from any other view id do nothing.
     */
    private void toggleTab(View v) {
        switch (v.getId()) {
            case R.id.nav_my_church: {
                navAll = false;
                Constants.selectedActualiteAll = navAll;
                showSelectedView();
            }
            break;
            case R.id.nav_all: {
                navAll = true;
                Constants.selectedActualiteAll = navAll;
                showSelectedView();
            }
            break;
        }
    }

    /**
     * The selected tab gets the primary background with white text, and the other tab gets the
     * dark background with black text. For example, with the all tab chosen, nav_all turns primary
     * and white while nav_my_church turns dark and black. Restyling is always followed by a
     * refilter.
     */
    void showSelectedView() {
        if (Constants.selectedActualiteAll) {
            navigation_my_church.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_button_primary_dark_with_left_round));
            navigation_my_church.setTextColor(getResources().getColor(R.color.md_black_1000));
            navigation_all.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_button_primary_with_right_round));
            navigation_all.setTextColor(getResources().getColor(R.color.White));
        } else {
            navigation_my_church.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_button_primary_with_left_round));
            navigation_my_church.setTextColor(getResources().getColor(R.color.White));
            navigation_all.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_button_primary_dark_with_right_round));
            navigation_all.setTextColor(getResources().getColor(R.color.md_black_1000));
        }
        filterNews(Constants.selectedActualiteAll);
    }

    void filterNews(boolean all) {
        // Loading is shown first; showData or emptyMessage then replaces it with the list or the
        // empty state before this method returns.
        content_loading.setVisibility(View.VISIBLE);
        content_empty.setVisibility(View.GONE);
        content_list.setVisibility(View.GONE);
        filterResult = new ArrayList<>();
        // With no cache, or an empty one, filterResult stays empty, so the empty message is shown
        // on either tab.
        if (Constants.responseActualites != null && Constants.responseActualites.getActualites().size() > 0) {
            // Example: ten cached items, three of them with a parish equal to the user's parish
            // ignoring case. The my-parish tab then lists those three and the all tab lists all
            // ten.
            if (!all) {
                for (int i = 0; i < Constants.responseActualites.getActualites().size(); i++) {
                    // Matching is on the parish name, ignoring case; with no user signed in, no
                    // news is of "my parish". A null parish on a news item would throw here.
                    if (Constants.currentConnection.getUser() != null && Constants.responseActualites.getActualites().get(i).getParoisse().equalsIgnoreCase(Constants.currentConnection.getUser().getParoisse())) {
                        filterResult.add(Constants.responseActualites.getActualites().get(i));
                    }
                }
            } else {
                // The all tab uses the cached list itself rather than a copy.
                filterResult = Constants.responseActualites.getActualites();
            }
        }
        if (filterResult.size() > 0) {
            showData(filterResult);
        } else {
            emptyMessage(messageText);
        }
    }

    @Override
    public void onResume() {
        // Shows the stored liturgy label, then renders from the cache straight away so cached news
        // is visible while a fetch is running.
        super.onResume();
        currentWeek.setText(showLiturgie());
        showSelectedView();
        // When online, the refilter happens later, in the task's onPostExecute. The cast requires
        // Constants.context to be an ApplicationActivity, whose getLiturgie is asked for a
        // refresh.
        if (Utilities.isOnline(Constants.context)) {
            fetchNews();
            ((ApplicationActivity) Constants.context).getLiturgie();
        } else {
            // When offline, a non-empty cache is filtered again. With no cache, the connectivity
            // message is shown.
            if (Constants.responseActualites != null && Constants.responseActualites.getActualites().size() > 0) {
                filterNews(Constants.selectedActualiteAll);
            } else {
                content_loading.setVisibility(View.GONE);
                content_empty.setVisibility(View.VISIBLE);
                content_list.setVisibility(View.GONE);
                internetErrorMessage(messageText);
            }
        }
    }

    void fetchNews() {
        // A new task is created on each call, because an AsyncTask instance can be executed only
        // once.
        new AsyncTaskRunnerNews().execute();
    }

    /**
     * Shows the empty container with the connectivity message rendered as HTML.
     * TextViewClickMovement reports clicks on links in that text, and only a link with id "#retry"
     * acts: it checks connectivity again, then either starts a new fetch or shows this message
     * again.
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
                        fetchNews();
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
     * A null error shows the generic error resource rendered as HTML; any other text is shown as
     * given. The "#retry" link behaves as in internetErrorMessage.
     */
    void errorMessage(CustomTextViewRegular textView, CharSequence error) {
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);
        if (error == null) {
            textView.setText(Html.fromHtml(Constants.context.getResources().getString(R.string.message_error)));
        } else {
            textView.setText(error);
        }
        textView.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener() {
            @Override
            public void onLinkClicked(String linkText, TextViewClickMovement.LinkType linkType, String id) {
                if (id.equalsIgnoreCase("#retry")) {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);
                    if (Utilities.isOnline(Constants.context)) {
                        fetchNews();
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
     * Also dismisses the shared SweetAlertBox dialog before showing the empty-news text, which
     * carries the same "#retry" link handling.
     */
    void emptyMessage(CustomTextViewRegular textView) {
        SweetAlertBox.getInstance().dissmissSweetAlert();
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.VISIBLE);
        content_list.setVisibility(View.GONE);
        textView.setText(Html.fromHtml(Constants.context.getResources().getString(R.string.message_empty_news)));
        textView.setMovementMethod(new TextViewClickMovement(new TextViewClickMovement.OnTextViewClickMovementListener() {
            @Override
            public void onLinkClicked(String linkText, TextViewClickMovement.LinkType linkType, String id) {
                if (id.equalsIgnoreCase("#retry")) {
                    content_loading.setVisibility(View.VISIBLE);
                    content_empty.setVisibility(View.GONE);
                    content_list.setVisibility(View.GONE);
                    if (Utilities.isOnline(Constants.context)) {
                        fetchNews();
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

    /* Initiate adapter for showing the news list and scroll back to the selected item */
    void showData(List<Actualite> search) {
        // Each call dismisses the shared alert, builds a new adapter over the given list and
        // installs a one-column grid layout.
        SweetAlertBox.getInstance().dissmissSweetAlert();
        content_loading.setVisibility(View.GONE);
        content_empty.setVisibility(View.GONE);
        content_list.setVisibility(View.VISIBLE);
        adapter = new NewsAdapter(getActivity(), search);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(Constants.context, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The scan keeps the last index whose id matches the selected item's id, ignoring case.
        // For example, if the selected id is at index 4 of 7, the list scrolls to 4. If the item
        // is not in this list, selectedItem stays -1 and the list stays at the top.
        if (Constants.selectedActualite != null && !Constants.selectedActualite.getId().isBlank()) {
            int selectedItem = -1;
            for (int i = 0; i < search.size(); i++) {
                Actualite actualite = search.get(i);
                if (actualite.getId().equalsIgnoreCase(Constants.selectedActualite.getId())) {
                    selectedItem = i;
                }
            }
            if (selectedItem >= 0) {
                recyclerView.scrollToPosition(selectedItem);
            }
        }
    }

    /**
     * Fetch data from api
     */
    class AsyncTaskRunnerNews extends AsyncTask<String, String, String> {
        /**
         * Written by doInBackground on a worker thread and read by onPostExecute on the UI thread.
         * It stays null when the call throws.
         */
        ResponseActualites response;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            // Any exception is printed and swallowed; the String return value is not used by
            // onPostExecute.
            try {
                response = NewsCalls.fetchAll(Constants.context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // A null response shows the generic error, and an error flag shows the empty message.
            // A non-empty result replaces the shared cache and is refiltered. An empty result
            // keeps the previous cache, which is shown if it has items and gives the empty message
            // otherwise.
            if (response != null) {
                if (!response.isError()) {
                    if (response.getActualites().size() > 0) {
                        Constants.responseActualites = response;
                        filterNews(Constants.selectedActualiteAll);
                    } else {
                        if (Constants.responseActualites != null) {
                            if (Constants.responseActualites.getActualites().size() > 0) {
                                filterNews(Constants.selectedActualiteAll);
                            } else {
                                emptyMessage(messageText);
                            }
                        } else {
                            emptyMessage(messageText);
                        }
                    }
                } else {
                    emptyMessage(messageText);
                }
            } else {
                errorMessage(messageText, null);
            }
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

    @Override
    public void onClick(View v) {
        // Both tab buttons register this fragment as their listener, so all clicks go to
        // toggleTab.
        toggleTab(v);
    }

    /**
     * Get current liturgie
     */
    String showLiturgie() {
        // Reads the liturgy label stored in preferences; it starts no network call.
        return ApplicationPreferenceManager.getInstance(Constants.context).getLiturgie();
    }

}
