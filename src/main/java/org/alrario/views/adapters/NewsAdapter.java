/*
 * Binds each Actualite to an item_news row: title, text, parish and the raw date string, plus a
 * badge with the day number and the French short month taken from that same date, and a cover
 * image drawn by AppUtils.showNewsCover. The badge is filled only when the date string converts to
 * a Date.
 */
package org.alrario.views.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dev.yvessoro_toolkit.conversion.DateConversion;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.alrario.R;
import org.alrario.business.utilities.AppUtils;
import org.alrario.data.Actualite;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

/**
 * The news list: cover, title, text, parish, and the date with its day and month apart.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {

    /**
     * An Activity, not just a Context, because it is what is handed to AppUtils.showNewsCover for
     * the cover.
     */
    Activity activity;
    private List<Actualite> actualites;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public CustomTextViewBold title, day, month;
        public CustomTextViewRegular text, paroisse, date;

        public MyViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.news_cover);
            title = view.findViewById(R.id.txt_item_title);
            text = view.findViewById(R.id.txt_item_description);
            paroisse = view.findViewById(R.id.txt_paroisse);
            date = view.findViewById(R.id.txt_date);
            day = view.findViewById(R.id.day);
            month = view.findViewById(R.id.month);
        }
    }

    public NewsAdapter(Activity activity, List<Actualite> actualitesList) {
        this.actualites = actualitesList;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Actualite actualite = actualites.get(position);
        holder.title.setText(actualite.getLibelle());
        holder.text.setText(actualite.getDescription());
        holder.paroisse.setText(actualite.getParoisse());
        // The full date string is shown unchanged; only the badge below works on the parsed value.
        holder.date.setText(actualite.getDate());
        // The date comes as "yyyy-MM-dd"; the badge shows its day and short month.
        Date date = DateConversion.stringToDate(actualite.getDate(), DateConversion.formatterMysqlShort);
        // When the conversion gives null, the day and month views are not set on this bind.
        if (date != null) {
            // The day is zero-padded to two digits and the month uses the French short form, so
            // the 3rd shows as 03 over the short French name of its month.
            holder.day.setText(new SimpleDateFormat("dd", Locale.FRENCH).format(date));
            holder.month.setText(new SimpleDateFormat("MMM", Locale.FRENCH).format(date));
        }
        // Called on every bind, so a recycled row's cover is redrawn for the current item.
        AppUtils.showNewsCover(activity, actualite.getCover(), holder.cover);
    }

    @Override
    public int getItemCount() {
        return actualites.size();
    }
}
