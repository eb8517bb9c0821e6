/*
 * Binds each Feature to an item_feature card showing its label, its description and a cover image
 * loaded by Glide. The adapter only displays the cards; it sets no click listener.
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
import org.alrario.business.glideModule.GlideApp;
import org.alrario.data.Feature;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

/**
 * The feature grid of the home tab; FragmentHome handles the taps.
 */
public class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.MyViewHolder> {

    Context context;
    /**
     * Held by reference; changes to the list show only after the adapter is notified.
     */
    private List<Feature> features;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public CustomTextViewBold categoryName;
        public CustomTextViewRegular txtPrestations;

        public MyViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.cover);
            categoryName = view.findViewById(R.id.categoryName);
            txtPrestations = view.findViewById(R.id.txtPrestations);
        }
    }

    public FeaturesAdapter(Context context, List<Feature> featuresList) {
        this.features = featuresList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_feature, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Feature feature = features.get(position);
        holder.categoryName.setText(feature.getLibelle());
        holder.txtPrestations.setText(feature.getDescription());
        // The cover is cropped to fill the image view; the grey shape shows while the image loads
        // and stays if the load fails. The adapter's context is passed to Glide, which ties the
        // request's lifetime to it.
        GlideApp.with(context).load(feature.getCover()).centerCrop()
                .placeholder(R.drawable.background_shape_grey)
                .error(R.drawable.background_shape_grey).into(holder.cover);
    }

    @Override
    public int getItemCount() {
        return features.size();
    }
}
