package org.alrario.business.core;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.alrario.R;

/**
 * Takes a picture with the camera or picks one from the gallery ("image_picker_option": 0 or 1)
 * and hands its Uri back to the caller with RESULT_OK, or RESULT_CANCELED. The crop and size
 * extras were for a cropping library that this version does not have: the image comes back as
 * it was taken or picked.
 */
public class ImagePickerActivity extends AppCompatActivity {

    /**
     * Callbacks of showImagePickerOptions. The caller decides what each choice launches, typically
     * this activity with the matching option.
     */
    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    /**
     * The request codes double as the "image_picker_option" values checked in onCreate, so they
     * must stay 0 and 1.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 0;
    private static final int REQUEST_GALLERY_IMAGE = 1;
    private Uri cameraImage;

    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        String[] options = {context.getString(R.string.lbl_take_camera_picture), context.getString(R.string.lbl_choose_from_gallery)};
        new AlertDialog.Builder(context)
                .setTitle(R.string.lbl_set_profile_photo)
                .setItems(options, (dialog, which) -> {
                    // which is the index in options: 0 is the camera, any other index the gallery.
                    if (which == 0) {
                        listener.onTakeCameraSelected();
                    } else {
                        listener.onChooseGallerySelected();
                    }
                })
                .create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than 0, including a missing extra read as -1, opens the gallery.
        if (getIntent().getIntExtra("image_picker_option", -1) == REQUEST_IMAGE_CAPTURE) {
            // The camera writes into this new MediaStore entry. Its Uri is kept because a capture
            // with EXTRA_OUTPUT may return no data.
            cameraImage = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImage);
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_GALLERY_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the camera the Uri is the entry made in onCreate, not data's. For the gallery it is
        // data's Uri, or null when data is null.
        Uri image = requestCode == REQUEST_IMAGE_CAPTURE ? cameraImage : data == null ? null : data.getData();
        if (resultCode == RESULT_OK && image != null) {
            // The Uri goes back as the "path" extra, a Parcelable Uri rather than a file path
            // string.
            setResult(RESULT_OK, new Intent().putExtra("path", image));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
