// Stand-in for the esafirm image picker library, which no registry here serves: it hands on to the system's gallery and camera.
package com.esafirm.imagepicker.model;

import java.io.Serializable;

/**
 * A picked image, as a file on this device.
 */
public class Image implements Serializable {
    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
