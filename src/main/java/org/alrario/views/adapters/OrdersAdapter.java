/*
 * Binds a list of Order objects to rows of a RecyclerView. RecyclerView calls onCreateViewHolder
 * to inflate an item_order row and wrap it in a MyViewHolder, which looks up its child views once.
 * onBindViewHolder then copies one order's text fields into those views and starts an image load
 * for the row. getItemCount reports the size of the list given to the constructor, which the
 * adapter keeps by reference rather than copying.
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
import org.alrario.data.Order;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.MyViewHolder> {
    /**
     * Used to start the Glide request for each row in onBindViewHolder.
     */
    Context context;
    /**
     * This is the caller's own list, so later changes to it show up only after the caller notifies
     * the adapter. It must not be null, since getItemCount calls size on it.
     */
    private List<Order> orders;

    /**
     * Caches the row's child views so that rebinding a recycled row skips the findViewById
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout linearCall;

        public ImageView picture;
        public CustomTextViewBold title;
        public CustomTextViewBold order_id;
        public CustomTextViewBold order_price;
        public CustomTextViewRegular order_price_details;
        public CustomTextViewRegular order_statut;
        public CustomTextViewRegular order_periode;
        public CustomTextViewRegular order_start;
        public CustomTextViewRegular order_end;
        public CustomTextViewRegular order_intention;

        public MyViewHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.img_item);
            title = view.findViewById(R.id.title);
            order_id = view.findViewById(R.id.order_id);
            order_price = view.findViewById(R.id.order_price);
            order_price_details = view.findViewById(R.id.order_price_details);
            order_statut = view.findViewById(R.id.order_statut);
            order_periode = view.findViewById(R.id.order_periode);
            order_start = view.findViewById(R.id.order_start);
            order_end = view.findViewById(R.id.order_end);
            order_intention = view.findViewById(R.id.order_intention);
            linearCall = view.findViewById(R.id.linearCall);
        }
    }

    public OrdersAdapter(Context context, List<Order> ordersList) {
        this.orders = ordersList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // RecyclerView only passes positions from 0 to getItemCount() - 1, so the get stays in
        // range as long as the list is not changed without a notify.
        Order order = orders.get(position);

        // Every row loads the same bundled drawable rather than an image taken from the order. The
        // grey shape shows while the load runs and again if it fails.
        GlideApp.with(context).load(R.drawable.sermon).centerCrop()
                .apply(new RequestOptions().circleCropTransform()).placeholder(R.drawable.background_shape_grey)
                .error(R.drawable.background_shape_grey).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.e("TAG", "Error loading image", e);
                        // Returning false lets Glide go on to put the error drawable into the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false leaves Glide to set the loaded drawable on the ImageView
                        // itself.
                        return false;
                    }

                }).into(holder.picture);
        holder.title.setText(order.getParoisse());
        // The id is shown with a prefix, so an order whose getId gives 42 reads DMD-42.
        holder.order_id.setText("DMD-"+order.getId());
        holder.order_price.setText(order.getPrix());
        holder.order_statut.setText(order.getStatut());
        holder.order_price_details.setText(order.getType());
        holder.order_periode.setText(order.getPeriode());
        holder.order_start.setText(order.getStartAt());
        holder.order_end.setText(order.getEndAt());
        holder.order_intention.setText(order.getIntention());



    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

}
