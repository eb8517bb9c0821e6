/*
 * Lists the masses of one day as item_messe rows, each bound to a DateSelection holding its day,
 * hour and its selected and closed flags. A row's tick icon follows its selected flag. A tap on an
 * open row flips that flag on the shared DateSelection object, redraws the row and then calls the
 * hosting NewOrderActivity. Closed rows are dimmed, labelled as closed and ignore taps.
 */
package org.alrario.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.alrario.R;
import org.alrario.data.DateSelection;
import org.alrario.views.activities.NewOrderActivity;
import org.alrario.views.custom.CustomTextViewRegular;

/**
 * The masses of the day chosen in NewOrderActivity. A tap ticks or unticks a mass that is still
 * open and refreshes the demande's total; a closed mass shows as closed.
 */
public class MesseHoursAdapter extends RecyclerView.Adapter<MesseHoursAdapter.MyViewHolder> {

    Context context;
    /**
     * The caller's list, not a copy: the selected flags set here are seen by anyone holding the
     * same objects.
     */
    private List<DateSelection> hours;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomTextViewRegular messeJour, messeHeure;
        public ImageView selectedIcon;

        public MyViewHolder(View view) {
            super(view);
            messeJour = view.findViewById(R.id.messeJour);
            messeHeure = view.findViewById(R.id.messeHeure);
            selectedIcon = view.findViewById(R.id.selectedIcon);
        }
    }

    public MesseHoursAdapter(Context context, List<DateSelection> hoursList) {
        this.hours = hoursList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_messe, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DateSelection hour = hours.get(position);
        holder.messeHeure.setText(hour.getHeure());
        // A closed mass shows the closed label in place of its day; the hour line stays.
        holder.messeJour.setText(hour.isClosed() ? context.getString(R.string.messe_closed) : hour.getJour());
        holder.selectedIcon.setVisibility(hour.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // Alpha is set on every bind, both ways, so a recycled row that was dimmed comes back at
        // full opacity for an open mass.
        holder.itemView.setAlpha(hour.isClosed() ? 0.5f : 1f);
        // The listener is attached on each bind and captures this row's object. The context must
        // be a NewOrderActivity, or the cast below throws ClassCastException on the first tap.
        holder.itemView.setOnClickListener(v -> {
            if (!hour.isClosed()) {
                hour.setSelected(!hour.isSelected());
                // getAdapterPosition() gives the row's current place, which can differ from the
                // position captured at bind time once the list has moved.
                notifyItemChanged(holder.getAdapterPosition());
                ((NewOrderActivity) context).refreshAmount();
            }
        });
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }
}
