package org.alrario;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.alrario.views.activities.MainActivity;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: runs the launcher, MainActivity, against the stand-in server and writes
 * a PNG of the home tab once the feature grid has loaded (mvn -q test -Dtest=Launch).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTestCase {

    @Test
    public void start() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        // The grid fills after the features answer; drawing before the adapter has rows would
        // capture an empty home tab.
        waitFor("the feature grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        View screen = main.getWindow().getDecorView();
        // The decor view must already be laid out, since Bitmap.createBitmap throws on a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Resolved against the working directory, so the file lands in target of the directory the
        // test is run from.
        File png = new File("target/alrario-home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("MainActivity's home tab: " + png);
    }
}
