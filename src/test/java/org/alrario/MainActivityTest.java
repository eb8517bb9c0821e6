package org.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.alrario.business.core.ApplicationPreferenceManager;
import org.alrario.views.activities.MainActivity;
import org.alrario.views.fragments.FragmentNews;
import org.junit.Test;

public class MainActivityTest extends AppTestCase {

    @Test
    public void opensOnHomeWithDateWeekAndFeatures() {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        waitFor("the feature grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        assertFalse(text(main, R.id.txt_date).isEmpty());
        String week = ApplicationPreferenceManager.getInstance(main).getLiturgie();
        assertTrue(week, week.contains("semaine") || week.startsWith("Temps") || week.equals("Pentecôte"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.content_list).getVisibility());
    }
}
