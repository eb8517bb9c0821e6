/*
 * Shows one news item read from Constants.selectedActualite, which must be set before this screen
 * starts because every field here reads it without a check. onCreate sets the layout, toolbar and
 * context, then initializeComponents fills the date, parish, title, description and cover image
 * and wires a share button that sends the item's title and description as plain text.
 */
package org.alrario.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.alrario.R;
import org.alrario.business.core.ApplicationActivity;
import org.alrario.business.utilities.AppUtils;
import org.alrario.business.utilities.Constants;
import org.alrario.views.custom.CustomTextViewBold;
import org.alrario.views.custom.CustomTextViewRegular;

/**
 * Page d'affichage d'une actualité seule
 */

public class ActualiteActivity extends ApplicationActivity {

    LinearLayout share;
    CustomTextViewRegular toolbarTitle, txt_date, txt_paroisse, txt_details;
    CustomTextViewBold txt_title;
    ImageView picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actualite);
        changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
        initializeToolbar(toolbarTitle, "Actualité", true);
        // context is assigned before initializeComponents because the cover loader at the end of
        // that method receives it.
        context = ActualiteActivity.this;
        initializeComponents();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow acts like the back key, and the call still falls through to the
        // superclass afterwards.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initializeComponents() {
        txt_date = findViewById(R.id.txt_date);
        txt_date.setText(Constants.selectedActualite.getDate());
        txt_paroisse = findViewById(R.id.txt_paroisse);
        txt_paroisse.setText(Constants.selectedActualite.getParoisse());
        // The selected state lets a TextView scroll its text as a marquee when its layout enables
        // that, which suits long parish names.
        txt_paroisse.setSelected(true);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText(Constants.selectedActualite.getLibelle());
        txt_details = findViewById(R.id.txt_details);
        txt_details.setText(Constants.selectedActualite.getDescription());
        picture = findViewById(R.id.img_item);

        share = findViewById(R.id.linearShare);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type text/plain lets the system offer any app that accepts
                // shared text. The body is the title, a blank line, the description, a blank line
                // and an invitation to download the app.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,
                        Constants.selectedActualite.getLibelle()+"\n\n"+Constants.selectedActualite.getDescription()+"\n\nTélécharger l'application AlraRio");
                intent.setType("text/plain");
                startActivity(intent);
            }
        });
        AppUtils.showNewsCover(context, Constants.selectedActualite.getCover(), picture);
    }
}
