/*
 * Binds a list of DateRange items to a horizontal strip of day cells: each cell shows the French
 * short weekday, the two-digit day of the month and the French short month, with a marker shown
 * only under the item whose selected flag is set. The list is held by reference, so whoever
 * changes the selection flags must notify the adapter before the marker moves.
 */
package org.alrario.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.alrario.R;
import org.alrario.data.DateRange;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

/**
 * The day strip of NewOrderActivity: weekday, day number and month, the shown day marked.
 */
public class DateSelectionAdapter extends RecyclerView.Adapter<DateSelectionAdapter.MyViewHolder> {

    Context context;
    private List<DateRange> dates;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomTextViewRegular dateDay, dateMonth;
        public CustomTextViewBold dateDayNumber;
        public View currentDate;

        public MyViewHolder(View view) {
            super(view);
            dateDay = view.findViewById(R.id.dateDay);
            dateDayNumber = view.findViewById(R.id.dateDayNumber);
            dateMonth = view.findViewById(R.id.dateMonth);
            currentDate = view.findViewById(R.id.currentDate);
        }
    }

    public DateSelectionAdapter(Context context, List<DateRange> datesList) {
        // The caller's list is kept as is, not copied.
        this.dates = datesList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_date, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DateRange date = dates.get(position);
        // The French locale is fixed, so the labels stay French whatever the device language; a
        // new formatter is made for every bind.
        holder.dateDay.setText(new SimpleDateFormat("EEE", Locale.FRENCH).format(date.getDate()));
        // "dd" zero-pads the day, so the 5th shows as 05.
        holder.dateDayNumber.setText(new SimpleDateFormat("dd", Locale.FRENCH).format(date.getDate()));
        holder.dateMonth.setText(new SimpleDateFormat("MMM", Locale.FRENCH).format(date.getDate()));
        // INVISIBLE rather than GONE, so the marker keeps its space and the cells keep the same
        // height as the selection moves.
        holder.currentDate.setVisibility(date.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }
}
