/*
 * Receives forwarded activity results: request code, result code and returned data.
 */
package com.ObriTo.anfeng;

import android.content.Intent;

public interface noxActivityResultObserver {
    void OnActivityResult(int requestCode, int resultCode, Intent data);
}
