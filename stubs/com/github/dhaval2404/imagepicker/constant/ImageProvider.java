/*
 * Stand-in for the image picker library (not served by any registry here): the image sources the
 * app offers.
 */
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    CAMERA,
    GALLERY
}
