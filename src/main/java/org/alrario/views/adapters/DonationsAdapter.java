/*
 * Binds each Donation to an item_donation row: parish name as title, a "DON-" reference, the
 * amount in FCFA, the destination group, the status and the date, all as text taken straight from
 * the object. The holder also looks up the linearCall area, but this adapter sets no listener on
 * it or on the row.
 */
package org.alrario.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.alrario.R;
import org.alrario.data.Donation;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

/**
 * The user's donations; a tap on a row's linearCall area calls the parish (FragmentDonations).
 */
public class DonationsAdapter extends RecyclerView.Adapter<DonationsAdapter.MyViewHolder> {

    Context context;
    private List<Donation> donations;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so code holding the view holder can reach the call area; nothing in this adapter
         * reacts to a tap on it.
         */
        public LinearLayout linearCall;
        public CustomTextViewBold title, order_id, donation_price;
        public CustomTextViewRegular donation_destination, donation_statut, donation_date;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            order_id = view.findViewById(R.id.order_id);
            donation_price = view.findViewById(R.id.donation_price);
            donation_destination = view.findViewById(R.id.donation_destination);
            donation_statut = view.findViewById(R.id.donation_statut);
            donation_date = view.findViewById(R.id.donation_date);
            linearCall = view.findViewById(R.id.linearCall);
        }
    }

    public DonationsAdapter(Context context, List<Donation> donationsList) {
        this.donations = donationsList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_donation, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Donation donation = donations.get(position);
        holder.title.setText(donation.getParoisse());
        // The reference is the donation id after a fixed prefix, e.g. id 42 gives "DON-42".
        holder.order_id.setText("DON-" + donation.getId());
        // The amount is shown as it comes, followed by the currency, e.g. 5000 becomes "5000
        // FCFA"; there is no grouping or rounding.
        holder.donation_price.setText(donation.getMontant() + " FCFA");
        // The destination line is the group the donation went to, while the title line above is
        // the parish.
        holder.donation_destination.setText(donation.getGroupe());
        holder.donation_statut.setText(donation.getStatut());
        holder.donation_date.setText(donation.getDate());
    }

    @Override
    public int getItemCount() {
        return donations.size();
    }
}
