/*
 * Builds and sends a mass request for a parish. The user picks a request type, a description, and
 * either one date or a start and end date, then the mass slots to order on those days. Each date
 * pick calls showCalendar, which expands the dates into a list of days, matches each day's French
 * weekday against the parish's masses to fill Constants.selectedPeriode, and shows the first day's
 * slots. Tapping a day in the horizontal calendar shows that day's slots, and a slot whose request
 * deadline has passed today is marked closed. sendOrder collects the selected slots;
 * NewOrderThread posts the order, then SendMesseThread posts the slots one after another under the
 * returned order id.
 */
package org.alrario.views.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.yvessoro_toolkit.Utility.Utilities;
import dev.yvessoro_toolkit.conversion.DateConversion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.alrario.R;
import org.alrario.business.apiManager.calls.OrderCalls;
import org.alrario.business.apiManager.params.OrderMesseParams;
import org.alrario.business.apiManager.params.OrderParams;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.business.listeners.RecyclerItemClickListener;
import org.alrario.business.utilities.Constants;
import org.alrario.business.utilities.Utils;
import org.alrario.data.DateRange;
import org.alrario.data.DateSelection;
import org.alrario.data.Messe;
import org.alrario.data.Paroisse;
import org.alrario.data.TypeDemande;
import org.alrario.views.adapters.DateSelectionAdapter;
import org.alrario.views.adapters.MesseHoursAdapter;
import org.alrario.views.custom.CustomEditText;
import org.alrario.views.custom.CustomTextViewRegular;

public class NewOrderActivity extends ApplicationActivity {

    Spinner spinner_type, spinner_period;
    CustomTextViewRegular toolbarTitle,txtStartDate, txtEndDate, txtDate, txtBtnOrder;
    CustomEditText editDescription;
    Activity activity;
    RecyclerView recyclerView, recyclerViewCalendar;
    AutoCompleteTextView autoCompleteParoisse;
    MesseHoursAdapter adapter;
    CardView btnOrder;
    Calendar startCalendar, endCalendar;
    DateSelectionAdapter dateRangeAdapter;
    String strDescription, idparoisse, idutilisateur;
    List<Messe> messes = new ArrayList<>();
    List<Paroisse> paroisses = new ArrayList<>();
    List<DateSelection> dateSelections = new ArrayList<>();
    List<OrderMesseParams> orderMesseParams = new ArrayList<>();
    List<TypeDemande> typeDemandes = new ArrayList<>();
    /**
     * Days covered by the current pick. getDays fills it and getPeriodeHours expands it into
     * slots; a parish or period change resets it.
     */
    List<Date> datesInRange = new ArrayList<>();
    /**
     * Index in orderMesseParams of the next slot SendMesseThread sends. sendOrder resets it to 0
     * and each successful reply moves it up by one.
     */
    int currentIndex = 0;
    /**
     * isPeriodeSelected turns true on the first end-date pick, and from then on a start-date pick
     * also rebuilds the calendar; isPeriodeRange is true while the range option (spinner position
     * 1) is shown.
     */
    boolean isPeriodeSelected = false, isPeriodeRange = false;
    LinearLayout linearHours,linearPeriodDate,linearPeriodRangeDates;
    CardView date_selection, start_date_selection, end_date_selection;
    /**
     * Kept apart from the calendars because getDays moves startCalendar forward a day at a time.
     * The listeners rebuild the calendars from these dates before building the range again.
     */
    Date startDate, endDate;
    /**
     * Both hold dd-MM-yyyy text and become the debut and fin of the order. A single-date pick sets
     * both to the same day.
     */
    String strStartDateSelected, strEndDateSelected;
    /**
     * Built by sendOrder just before NewOrderThread starts, and read by that task's background
     * call.
     */
    OrderParams params;
    /**
     * One entry per day shown in the horizontal calendar, with exactly one marked selected: the
     * first day after getDays, or the tapped day.
     */
    List<DateRange> calendarRangeDates = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        context = NewOrderActivity.this;

        idutilisateur = String.valueOf(Constants.currentConnection.getUser().getId());
        idparoisse = Constants.selectedParoisse.getId();
        selectedParoisse = Constants.selectedParoisse;
        // selectedParoisse must be assigned before initializeComponents, which writes its name
        // into the parish field; getPeriodeHours later reads its masses.
        initializeToolbar();
        initializeComponents();
    }


    @Override
    protected void onResume() {
        super.onResume();
        getPreferenceManager(context);
    }

    // Initialize Toolbar
    private void initializeToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("AlraRio");
        toolbarTitle.setGravity(Gravity.CENTER_VERTICAL);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back button, and the superclass still gets the item
        // afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }



    void initializeComponents(){
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        recyclerView = findViewById(R.id.recycler_view);
        recyclerViewCalendar = findViewById(R.id.recycler_view_dateRange);
        linearHours = findViewById(R.id.linearHours);
        linearPeriodDate = findViewById(R.id.periodDate);
        linearPeriodRangeDates = findViewById(R.id.periodRangeDates);
        spinner_period = findViewById(R.id.spinner_period);
        // The position of these two entries drives spinner_period's listener: 0 shows the
        // single-date panel and 1 shows the start/end panel.
        dataPeriod.clear();
        dataPeriod.add("Demande ponctuelle");
        dataPeriod.add("Demande en chaine");
        fillSpinner(context,dataPeriod,spinner_period);


        editDescription = findViewById(R.id.editDescription);
        txtDate = findViewById(R.id.txtDate);
        txtStartDate = findViewById(R.id.txtStartDate);
        txtEndDate = findViewById(R.id.txtEndDate);
        spinner_type = findViewById(R.id.spinner_type_demande);
        autoCompleteParoisse = findViewById(R.id.autoCompleteParoisse);

        // The parish list of the field is only there when the country's parishes were fetched.
        paroisses = Constants.responseAllParoisses != null ? Constants.responseAllParoisses.getParoisses() : null;
        // The field starts with the current parish written as "nom - quartier", the same form as
        // each suggestion, so the click handler's indexOf can find it.
        autoCompleteParoisse.setText(selectedParoisse.getNom()+" - "+selectedParoisse.getQuartier());

        if (paroisses != null && paroisses.size() > 0) {
            for (Paroisse paroisse : paroisses) {
                dataParoisses.add(paroisse.getNom()+" - "+paroisse.getQuartier());
            }

            if (dataParoisses != null && dataParoisses.size() > 0) {

                ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, dataParoisses);
                autoCompleteParoisse.setThreshold(1);//will start working from first character
                autoCompleteParoisse.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView

                autoCompleteParoisse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Looks up the chosen text in dataParoisses and uses that index in
                        // responseAllParoisses, so both lists must keep the same order. With
                        // duplicate "nom - quartier" texts, the first match wins.
                        int currentPosition = dataParoisses.indexOf(autoCompleteParoisse.getText().toString().trim());
                        Constants.selectedParoisse = Constants.responseAllParoisses.getParoisses().get(currentPosition);
                        selectedParoisse = Constants.selectedParoisse;

                        if(isPeriodeRange){
                            txtStartDate.setText("Date de début");
                            txtEndDate.setText("Date de fin");
                        }else{
                            txtDate.setText("Sélectionnez la date");
                        }
                            // The slots come from the parish's masses, so a parish change drops
                            // the computed period, the shown day and the day list, hides both
                            // lists, and requires a new date pick.
                            Constants.selectedPeriode = new ArrayList<>();
                            Constants.currentDay = new ArrayList<>();
                            datesInRange = new ArrayList<>();
                            linearHours.setVisibility(View.GONE);
                            recyclerViewCalendar.setVisibility(View.GONE);
                            startCalendar = Calendar.getInstance();
                            endCalendar = Calendar.getInstance();
                            isPeriodeSelected = false;

                    }

                });

            }
        }

        // Spinner positions map one-to-one onto this list; the type listener, refreshAmount and
        // sendOrder all index it with the spinner's position.
        typeDemandes = Constants.responseTypesDemande.getTypesDemande();

        if (typeDemandes != null && typeDemandes.size() > 0) {
            for (TypeDemande typeDemande : typeDemandes) {
                dataTypes.add(typeDemande.getLibelle());
            }

            if (dataTypes != null && dataTypes.size() > 0) {
                fillSpinner(context,dataTypes,spinner_type);
            }
        }

        spinner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each type selection replaces whatever description was typed with the type's
                // getModele text.
                TypeDemande typeDemande = Constants.responseTypesDemande.getTypesDemande().get(position);
                editDescription.setText(typeDemande.getModele());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinner_period.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Both branches clear the same period state; they differ only in which date panel
                // is shown and which labels go back to their placeholder text.
                if (position == 0) {
                    isPeriodeRange = false;
                    linearPeriodDate.setVisibility(View.VISIBLE);
                    linearPeriodRangeDates.setVisibility(View.GONE);
                    txtStartDate.setText("Date de début");
                    txtEndDate.setText("Date de fin");
                    Constants.selectedPeriode = new ArrayList<>();
                    Constants.currentDay = new ArrayList<>();
                    datesInRange = new ArrayList<>();
                    linearHours.setVisibility(View.GONE);
                    recyclerViewCalendar.setVisibility(View.GONE);
                    startCalendar = Calendar.getInstance();
                    endCalendar = Calendar.getInstance();
                    isPeriodeSelected = false;
                } else if (position == 1) {
                    isPeriodeRange = true;
                    linearPeriodDate.setVisibility(View.GONE);
                    linearPeriodRangeDates.setVisibility(View.VISIBLE);
                    txtDate.setText("Sélectionnez la date");
                    Constants.selectedPeriode = new ArrayList<>();
                    Constants.currentDay = new ArrayList<>();
                    datesInRange = new ArrayList<>();
                    linearHours.setVisibility(View.GONE);
                    recyclerViewCalendar.setVisibility(View.GONE);
                    startCalendar = Calendar.getInstance();
                    endCalendar = Calendar.getInstance();
                    isPeriodeSelected = false;
                }
                linearHours.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Single-date pick: the start and end text are the same day, and passing startCalendar as
        // both bounds makes getDays produce just that one day.
        final DatePickerDialog.OnDateSetListener dateListener = (view, year, monthOfYear, dayOfMonth) -> {
            startCalendar.set(Calendar.YEAR, year);
            startCalendar.set(Calendar.MONTH, monthOfYear);
            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // The dd-MM-yyyy text is shown and sent; the yyyy-MM-dd text is only used to parse
            // startDate back through DateConversion.
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String formattedDate = inputFormat.format(startCalendar.getTime());
            strEndDateSelected = strStartDateSelected = formattedDate;
            txtDate.setText(formattedDate);
            startDate = DateConversion.stringToDate(outputFormat.format(startCalendar.getTime()),DateConversion.formatterMysqlShort);
            showCalendar(startCalendar, startCalendar);
        };

        final DatePickerDialog.OnDateSetListener startDateListener = (view, year, monthOfYear, dayOfMonth) -> {
            startCalendar.set(Calendar.YEAR, year);
            startCalendar.set(Calendar.MONTH, monthOfYear);
            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String formattedDate = inputFormat.format(startCalendar.getTime());
            strStartDateSelected = formattedDate;
            txtStartDate.setText(formattedDate);
            startDate = DateConversion.stringToDate(outputFormat.format(startCalendar.getTime()),DateConversion.formatterMysqlShort);

            // Until an end date has been picked there is no range to show. Afterwards, endCalendar
            // is rebuilt from endDate before the new range is built.
            if(isPeriodeSelected) {
                endCalendar = Utils.toCalendar(endDate);
                showCalendar(startCalendar, endCalendar);
            }
        };

        final DatePickerDialog.OnDateSetListener endDateListener = (view, year, monthOfYear, dayOfMonth) -> {
            endCalendar.set(Calendar.YEAR, year);
            endCalendar.set(Calendar.MONTH, monthOfYear);
            endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String formattedDate = inputFormat.format(endCalendar.getTime());
            strEndDateSelected = formattedDate;
            txtEndDate.setText(formattedDate);
            endDate = DateConversion.stringToDate(outputFormat.format(endCalendar.getTime()),DateConversion.formatterMysqlShort);

            // The first end pick uses startCalendar as it stands. Later picks rebuild
            // startCalendar from startDate, because the previous getDays moved it forward to the
            // old end day.
            if(isPeriodeSelected) {
                startCalendar = Utils.toCalendar(startDate);
            }else{
                isPeriodeSelected = true;
            }

            showCalendar(startCalendar, endCalendar);

        };


        start_date_selection = findViewById(R.id.start_date_selection);
        start_date_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dp = new DatePickerDialog(NewOrderActivity.this, startDateListener,
                        startCalendar.get(Calendar.YEAR),
                        startCalendar.get(Calendar.MONTH),
                        startCalendar.get(Calendar.DAY_OF_MONTH));
                // The picker's minimum is the current moment, so past days cannot be chosen. The
                // same limit is applied to the end and single-date pickers.
                long newTime = Calendar.getInstance().getTimeInMillis();
                dp.getDatePicker().setMinDate(newTime);
                dp.show();
            }
        });

        end_date_selection = findViewById(R.id.end_date_selection);
        end_date_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dp = new DatePickerDialog(NewOrderActivity.this, endDateListener,
                        endCalendar.get(Calendar.YEAR),
                        endCalendar.get(Calendar.MONTH),
                        endCalendar.get(Calendar.DAY_OF_MONTH));
                long newTime = Calendar.getInstance().getTimeInMillis();
                dp.getDatePicker().setMinDate(newTime);
                dp.show();
            }
        });

        date_selection = findViewById(R.id.date_selection);
        date_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dp = new DatePickerDialog(NewOrderActivity.this, dateListener,
                        startCalendar.get(Calendar.YEAR),
                        startCalendar.get(Calendar.MONTH),
                        startCalendar.get(Calendar.DAY_OF_MONTH));
                long newTime = Calendar.getInstance().getTimeInMillis();
                dp.getDatePicker().setMinDate(newTime);
                dp.show();
            }
        });


        recyclerViewCalendar.addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerViewCalendar, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, MotionEvent event) {

                // Marks only the tapped day as selected, rebuilds the calendar adapter, then shows
                // that day's slots from the computed period.
                if(calendarRangeDates.size() > 0) {

                    for(int i = 0; i < calendarRangeDates.size(); i++){
                        boolean isSelected = false;
                        if(i == position){isSelected = true;}
                        calendarRangeDates.get(i).setSelected(isSelected);
                    }
                    showCalendar(calendarRangeDates);
                }
                recyclerViewCalendar.scrollToPosition(position);
                Date date = calendarRangeDates.get(position).getDate();
                getCurrentDayHours(date,Constants.selectedPeriode);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        txtBtnOrder = findViewById(R.id.txtbtnOrder);
        // Shows the starting total from whatever Constants.selectedPeriode holds at this point.
        refreshAmount();
        btnOrder = findViewById(R.id.btnOrder);
        btnOrder.setOnClickListener(v -> {
            sendOrder();
        });
    }




    void showCalendar(Calendar startDate, Calendar endDate){
        // The first day is read before getDays runs, because getDays moves this calendar forward
        // to the end day.
        Date currentDate = startDate.getTime();
        getDays(startDate, endDate);
        getCurrentDayHours(currentDate,Constants.selectedPeriode);
    }


    void getDays(Calendar startDate,Calendar endDate){

        datesInRange.clear();

        // Example: a start on day D at 14:00:05 and an end on D+2 at 14:00:00 give D and D+1 from
        // the loop. D+2 at 14:00:05 is not before the end, so the check below adds the end day.
        // With the times swapped, the loop reaches D+2 itself.
        if (endDate.after(startDate)) {
            while (startDate.before(endDate)) {
                Date result = startDate.getTime();
                datesInRange.add(result);
                startDate.add(Calendar.DATE, 1);
            }

            // Days are compared as dd-MM-yyyy text, so the end day is added only if the loop did
            // not already reach it, whatever the times of day.
            boolean status = false;
            for (Date mSelectedDate : datesInRange) {
                SimpleDateFormat mFormatMysqlShort = new SimpleDateFormat("dd-MM-yyyy", Locale.FRANCE);
                if(mFormatMysqlShort.format(mSelectedDate).equalsIgnoreCase(mFormatMysqlShort.format(endDate.getTime()))){
                    status = true;
                }
            }

            if(!status){
                Date result = endDate.getTime();
                datesInRange.add(result);
            }
        } else {
            // An end equal to or before the start gives a single day, the start.
            Date result = startDate.getTime();
            datesInRange.add(result);
        }

        // Both branches above add at least one date, so this block always runs.
        if(datesInRange.size() > 0){

            calendarRangeDates.clear();
            boolean isSelected = false;

            for (Date currentDate : datesInRange) {
                DateRange calendarDate = new DateRange();
                calendarDate.setDate(currentDate);
                // Only the first day starts selected, which matches showCalendar showing the first
                // day's slots right after this.
                if(!isSelected){calendarDate.setSelected(true); isSelected = true;}else{calendarDate.setSelected(false);}
                calendarRangeDates.add(calendarDate);
            }
            showCalendar(calendarRangeDates);

            // The period is rebuilt with every slot unselected, so picks made on an earlier range
            // are dropped.
            Constants.selectedPeriode = getPeriodeHours(datesInRange);
        }
    }

    @Override
    protected void updateLabel(Calendar myCalendar, CustomEditText editText) {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.FRANCE);
        editText.setText(sdf.format(myCalendar.getTime()));
    }

        // New Order
    void sendOrder(){

        strDescription = editDescription.getText().toString();

        // Nothing is sent without a description, without a computed period or without a selected slot.
        if (!formFilled() || Constants.selectedPeriode.size() <= 0) {return;}

        int itemSelected  = 0;
        orderMesseParams.clear();
        // The send chain starts from the first collected slot.
        currentIndex = 0;

        // One request per selected slot, holding the mass id and its dd-MM-yyyy day. Together they
        // also give the count sent as the period.
        for (DateSelection dateSelection: Constants.selectedPeriode) {
            if(dateSelection.isSelected()){itemSelected++;
                OrderMesseParams orderMesseParam = new OrderMesseParams();
                orderMesseParam.setIdmesse(dateSelection.getIdMesse());
                orderMesseParam.setJour(dateSelection.getJour());
                orderMesseParams.add(orderMesseParam);
            }
        }
        // With a period but no slot ticked, nothing happens and no message is shown.
        if (itemSelected == 0) {return;}

        if (!Utilities.isOnline(context)) {
            Utilities.Dialog(context,
                    getResources().getString(R.string.auth_title),
                    getResources().getString(R.string.error_connectivity),
                    getResources().getString(R.string.app_dialog_close),
                    R.mipmap.ic_launcher,
                    null,
                    getResources().getColor(R.color.colorPrimary));

            return;
        }

        params = new OrderParams();
        params.setDescription(strDescription);
        // The order itself carries no mass id; each slot is posted afterwards by SendMesseThread
        // with the returned order id.
        params.setIdmesse("");
        params.setDebut(strStartDateSelected);
        params.setFin(strEndDateSelected);
        params.setIdprix(typeDemandes.get(spinner_type.getSelectedItemPosition()).getIdprix());
        // Sends the number of selected slots, not a date span: three ticked slots give "3".
        params.setPeriode(String.valueOf(itemSelected));
        params.setIdtype(String.valueOf(typeDemandes.get(spinner_type.getSelectedItemPosition()).getId()));
        params.setIduser(String.valueOf(Constants.currentConnection.getUser().getId()));
        params.setIdparoisse(selectedParoisse.getId());
        new NewOrderThread().execute();
    }

    boolean formFilled(){
        // Only an exactly empty text fails; a description of spaces passes.
        if(strDescription.equalsIgnoreCase("")){editDescription.setError(getResources().getString(R.string.error_no_data_entered));}
        return (!strDescription.equalsIgnoreCase(""));
    }



    /**
     * Used as the dialog action once every slot has been sent; it opens the main activity.
     */
    Runnable goToHome(){
        return new Runnable() {
            @Override
            public void run() {
                launchMainActivity(context);
            }
        };
    }


    /**
     * A new two-column adapter is built on each call, and the slot list and its section are made
     * visible.
     */
    void showHours(List<DateSelection> lists){
        adapter = new MesseHoursAdapter(context, lists);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        linearHours.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the horizontal day list with a new adapter each time, so selection changes show up.
     */
    void showCalendar(List<DateRange> lists){
        dateRangeAdapter = new DateSelectionAdapter(context, lists);
        RecyclerView.LayoutManager layoutLinearManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        recyclerViewCalendar.setLayoutManager(layoutLinearManager);
        recyclerViewCalendar.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCalendar.setAdapter(dateRangeAdapter);
        recyclerViewCalendar.setVisibility(View.VISIBLE);
    }

    public void refreshAmount(){
        // The total is the number of selected slots times the selected type's price: 3 slots at
        // "2000" give "Total : 6000 FCFA". getPrix must be integer text or parseInt throws.
        if(Constants.selectedPeriode.size() > 0) {
            int prix = 0;
            for (DateSelection dateSelection: Constants.selectedPeriode) {
                if(dateSelection.isSelected()){
                    prix = prix + Integer.parseInt(typeDemandes.get(spinner_type.getSelectedItemPosition()).getPrix());
                }
            }
            txtBtnOrder.setText(String.format(Locale.FRANCE,"Total : %d FCFA",prix));
        }else{
            txtBtnOrder.setText("Total : 0 FCFA");
        }
    }





    /**
     * Each day yields one unselected slot per parish mass whose getDate equals that day's weekday
     * name. A range holding one Sunday, against a parish with two Sunday masses, gives two slots
     * for that Sunday.
     */
    List<DateSelection> getPeriodeHours(List<Date> lists){

        List<DateSelection> currentDay = new ArrayList<>();
        // The weekday name is formatted in French, whatever the device's language, as Messe.getDate
        // holds it; case is ignored.
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEEE", Locale.FRENCH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.FRENCH);

        for (Date date: lists) {

            // Jour en français
            String jour = DateConversion.DateToString(date,inputFormat);
            String currentDate = outputFormat.format(date);
            Log.i("Alrario Jours --> ", currentDate);

            // Masses are matched by weekday only, so every such day in the range gets the same set
            // of masses.
            for (Messe messe: NewOrderActivity.this.selectedParoisse.getMesses()) {

                DateSelection dateSelection = new DateSelection();
                // Jour en français
                if(messe.getDate().equalsIgnoreCase(jour)){
                    dateSelection.setIdMesse(messe.getId());
                    dateSelection.setHeure(messe.getHeure());
                    dateSelection.setJour(currentDate);
                    dateSelection.setFinDemande(messe.getFinDemande());
                    dateSelection.setSelected(false);
                    currentDay.add(dateSelection);
                }
            }
        }

        return currentDay;
    }


    /**
     * Keeps the slots whose day equals currentDate. Because these are the same objects as in the
     * period list, a closed mark set here stays on them.
     */
    void  getCurrentDayHours(Date currentDate, List<DateSelection> lists){

        List<DateSelection> currentDay = new ArrayList<>();
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy",Locale.FRENCH);
        String dateToCheck = DateConversion.DateToString(currentDate,outputFormat);
        String dateNow = DateConversion.GetDateNow(outputFormat);

        final Calendar c = Calendar.getInstance();
        int currentHour = c.get(Calendar.HOUR_OF_DAY);
        int currentMinute = c.get(Calendar.MINUTE);

        for (DateSelection dateSelection: lists) {
            if(dateSelection.getJour().equalsIgnoreCase(dateToCheck)) {
                // finDemande must hold hour and minute around an "h": "18h30" gives 18 and 30.
                // Without the "h", hours[1] does not exist.
                String[] hours = dateSelection.getFinDemande().split("h");
                int deadlineHour = Integer.parseInt(hours[0]);
                int deadlineMinute = Integer.parseInt(hours[1]);
                // trié les messes qui sont closes avant de les affichées
                if(dateToCheck.equalsIgnoreCase(dateNow)){
                    // Closure is strict: with a 18h30 deadline, 18:30 still leaves the slot open
                    // and 18:31 closes it. This code only sets the mark, never clears it.
                    if(currentHour > deadlineHour || (currentHour == deadlineHour && currentMinute > deadlineMinute)){
                        dateSelection.setClosed(true);
                    }

                }
                // Entries already added, as judged by DateSelection.equals, are not listed twice.
                if(!currentDay.contains(dateSelection)){currentDay.add(dateSelection);}
            }
        }

        // With no slot that day, only the slot list is hidden and the hours section keeps its
        // current visibility.
        if(currentDay.size() > 0) {
            Constants.currentDay.clear();
            Constants.currentDay = currentDay;
            showHours(Constants.currentDay);
        }else{
            recyclerView.setVisibility(View.GONE);
        }
    }


    /** Closes the progress and shows why the demande was not sent. */
    void sendFailed(String message) {
        pDialog.dismiss();
        Utilities.Dialog(context,
                getResources().getString(R.string.new_order),
                message,
                getResources().getString(R.string.app_dialog_close),
                R.mipmap.ic_launcher,
                null,
                getResources().getColor(R.color.colorPrimary));
    }


    /**
     * First step of sending: posts the order fields in params. The progress dialog it opens stays
     * up through the whole SendMesseThread chain and is closed at the end or by sendFailed.
     */
    class NewOrderThread extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            pDialog.setMessage(getResources().getString(R.string.text_new_order));
            pDialog.setIndeterminate(false);
            pDialog.setIcon(R.mipmap.ic_launcher);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                // Any exception leaves null, as OrderCalls.send does when the call fails, and
                // onPostExecute then shows the error dialog.
                Constants.responseOrderMessage = OrderCalls.send(context,params);
            } catch (Exception e) {
                e.printStackTrace();
                Constants.responseOrderMessage = null;
            }

            return null;
        }

        @Override
        protected void onPostExecute(String jsonResponse) {

            NewOrderActivity.this.runOnUiThread(() -> {

                if (Constants.responseOrderMessage != null) {
                    if(!Constants.responseOrderMessage.getError()) {

                        // Each collected slot gets the order id from the reply before any slot is
                        // posted.
                        for(int i = 0 ; i < orderMesseParams.size(); i++) {
                            orderMesseParams.get(i).setIddemande(Constants.responseOrderMessage.getIdorder());
                        }
                        new SendMesseThread().execute();
                    } else {
                        sendFailed(Constants.responseOrderMessage.getMessage());
                    }

                } else {
                    sendFailed(getResources().getString(R.string.error_message));
                }

            });
        }
    }


    /**
     * Posts the slot at currentIndex. Each success starts a new instance for the next slot, so
     * slots go out one at a time in collection order.
     */
    class SendMesseThread extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                Constants.responseMessage = OrderCalls.sendMesse(context,orderMesseParams.get(currentIndex));
            } catch (Exception e) {
                e.printStackTrace();
                Constants.responseMessage = null;
            }

            return null;
        }

        @Override
        protected void onPostExecute(String jsonResponse) {

            NewOrderActivity.this.runOnUiThread(() -> {

                if (Constants.responseMessage != null) {

                    if(!Constants.responseMessage.getError()){
                        // currentIndex only moves forward after a successful reply. On an error
                        // reply or a failed call, nothing further is sent and the error is shown.
                        currentIndex++;

                        // After the last slot, the order reply's message is shown, with a button
                        // that leads to the main activity.
                        if(orderMesseParams.size() == currentIndex) {
                            pDialog.dismiss();
                            Utilities.Dialog(context,
                                    getResources().getString(R.string.new_order),
                                    Constants.responseOrderMessage.getMessage(),
                                    "Poursuivre",
                                    R.mipmap.ic_launcher,
                                    goToHome(),
                                    getResources().getColor(R.color.colorPrimary));
                        }else{
                            new SendMesseThread().execute();
                        }
                    } else {
                        sendFailed(Constants.responseMessage.getMessage());
                    }

                } else {
                    sendFailed(getResources().getString(R.string.error_message));
                }

            });
        }
    }


}
