/*
 * Binds each Messe of a parish to the same item_messe layout used for choosing masses, showing
 * only its date and hour. The rows are read-only: the tick icon is removed and no listener is set.
 */
package org.alrario.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.alrario.R;
import org.alrario.data.Messe;
import org.alrario.views.custom.CustomTextViewRegular;

/**
 * The masses of a parish's profile: day and hour.
 */
public class MessesAdapter extends RecyclerView.Adapter<MessesAdapter.MyViewHolder> {

    Context context;
    private List<Messe> messes;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CustomTextViewRegular messeJour, messeHeure;

        public MyViewHolder(View view) {
            super(view);
            messeJour = view.findViewById(R.id.messeJour);
            messeHeure = view.findViewById(R.id.messeHeure);
            // Done once per holder, since the icon never shows here; GONE rather than INVISIBLE,
            // so its space is reclaimed.
            view.findViewById(R.id.selectedIcon).setVisibility(View.GONE);
        }
    }

    public MessesAdapter(Context context, List<Messe> messesList) {
        this.messes = messesList;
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
        Messe messe = messes.get(position);
        // The day line shows the mass's date string as it comes, without reformatting.
        holder.messeJour.setText(messe.getDate());
        holder.messeHeure.setText(messe.getHeure());
    }

    @Override
    public int getItemCount() {
        return messes.size();
    }
}
