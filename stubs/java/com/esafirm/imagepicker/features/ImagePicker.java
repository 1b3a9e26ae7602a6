// Stand-in for the esafirm image picker library, which no registry here serves: it hands on to the system's gallery and camera.
package com.esafirm.imagepicker.features;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;

/**
 * Starts ImagePickerActivity from a fragment: gallery (single pick) or camera only. The result
 * comes back to the fragment's onActivityResult; getFirstImageOrNull reads it.
 */
public class ImagePicker {
    public static final int RC_IMAGE_PICKER = 553;
    static final String EXTRA_CAMERA_ONLY = "cameraOnly";
    static final String EXTRA_SELECTED_IMAGES = "selectedImages";

    private final Fragment fragment;

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    public static CameraOnly cameraOnly() {
        return new CameraOnly();
    }

    public ImagePicker returnMode(ReturnMode returnMode) {
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker single() {
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        return this;
    }

    public ImagePicker toolbarDoneButtonText(String text) {
        return this;
    }

    public void start(int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ImagePickerActivity.class), requestCode);
    }

    /**
     * The first image of a picker result; null for any other activity result.
     */
    @SuppressWarnings("unchecked")
    public static Image getFirstImageOrNull(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_SELECTED_IMAGES)) {
            return null;
        }
        ArrayList<Image> images = (ArrayList<Image>) data.getSerializableExtra(EXTRA_SELECTED_IMAGES);
        return images == null || images.isEmpty() ? null : images.get(0);
    }

    public static class CameraOnly {
        public void start(Fragment fragment) {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), ImagePickerActivity.class)
                    .putExtra(EXTRA_CAMERA_ONLY, true), RC_IMAGE_PICKER);
        }
    }
}
