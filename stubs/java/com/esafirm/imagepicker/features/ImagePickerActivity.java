// Stand-in for the esafirm image picker library, which no registry here serves: it hands on to the system's gallery and camera.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Asks the system for a picture (gallery: ACTION_GET_CONTENT image/*; camera:
 * ACTION_IMAGE_CAPTURE), copies it into a file of the app, and returns that file as an Image.
 */
public class ImagePickerActivity extends Activity {
    private static final int RC_SYSTEM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        if (getIntent().getBooleanExtra(ImagePicker.EXTRA_CAMERA_ONLY, false)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        startActivityForResult(intent, RC_SYSTEM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = null;
        if (requestCode == RC_SYSTEM && resultCode == RESULT_OK && data != null) {
            file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            try {
                if (data.getData() != null) {
                    copy(data.getData(), file);
                } else if (data.getParcelableExtra("data") instanceof Bitmap) {
                    // The camera gives its picture back as a thumbnail when no output file is asked.
                    try (OutputStream out = new FileOutputStream(file)) {
                        ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 95, out);
                    }
                } else {
                    file = null;
                }
            } catch (IOException e) {
                file = null;
            }
        }
        if (file == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<Image> images = new ArrayList<>();
            images.add(new Image(file.getAbsolutePath()));
            setResult(RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_SELECTED_IMAGES, images));
        }
        finish();
    }

    private void copy(Uri uri, File file) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
