/*
 * Binds a list of Paroisse objects to item_service rows of a RecyclerView, showing each one's name
 * and description and a cover image fetched through Glide from the value of getCover. The holder
 * finds the row's views once when it is created, and onBindViewHolder fills them by position.
 * getItemCount reads the size of the list passed to the constructor, which is kept by reference.
 */
package org.alrario.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import org.alrario.R;
import org.alrario.business.glideModule.GlideApp;
import org.alrario.data.Paroisse;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

public class ParoissesAdapter extends RecyclerView.Adapter<ParoissesAdapter.MyViewHolder> {
    /**
     * Used only to start the Glide requests in onBindViewHolder.
     */
    Context context;
    private List<Paroisse> paroisses;

    /**
     * Looks up the title, description and image views once per inflated row so that rebinding
     * reuses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout linearOrder;

        public ImageView picture;
        public CustomTextViewBold title;
        public CustomTextViewRegular description;

        public MyViewHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.img_item);
            title = view.findViewById(R.id.txt_item_title);
            description = view.findViewById(R.id.txt_item_description);
            linearOrder = view.findViewById(R.id.linearOrder);
        }
    }

    public ParoissesAdapter(Context context, List<Paroisse> paroissesList) {
        this.paroisses = paroissesList;
        this.context = context;
        // Logs the row count under the tag Cantiques. Because size is called here, a null list
        // fails at construction rather than at first layout.
        Log.i("Cantiques", "Adapter nbre "+this.paroisses.size());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Paroisse paroisse = paroisses.get(position);

        holder.title.setText(paroisse.getNom());
        holder.description.setText(paroisse.getDescription());

        // The cover is loaded per row from getCover; the circle crop, applied after centerCrop,
        // replaces it, and the grey shape covers both loading and failure.
        GlideApp.with(context).load(paroisse.getCover()).centerCrop()
                .apply(new RequestOptions().circleCropTransform()).placeholder(R.drawable.background_shape_grey)
                .error(R.drawable.background_shape_grey).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.e("TAG", "Error loading image", e);
                        // Returning false lets Glide show the grey error shape, and the failure is
                        // logged with its exception.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false leaves Glide to set the loaded cover on the ImageView.
                        return false;
                    }

                }).into(holder.picture);


    }


    @Override
    public int getItemCount() {
        // RecyclerView reads this to bound the positions it passes to onBindViewHolder.
        return paroisses.size();
    }
}
