// Stand-in for Google UMP's FormError. The stand-in never fails, so none is made.
package com.google.android.ump;

public class FormError {

    private FormError() {
    }
}
