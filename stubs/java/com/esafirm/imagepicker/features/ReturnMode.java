// Stand-in for the esafirm image picker library, which no registry here serves: it hands on to the system's gallery and camera.
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    NONE, ALL, CAMERA_ONLY, GALLERY_ONLY
}
