/*
 * Text field that ignores touches and returns focus to the GL view when Back is pressed.
 */
package com.ObriTo.anfeng;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

public class noxEditText extends EditText {
    public noxEditText(Context context) {
        super(context);
    }

    public noxEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public noxEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    
    @Override  
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false without calling super, so taps never move the cursor or focus the field.
        return false;
    }
    
    private noxGLView mGLView;
    
    /**
     * Must be called before any Back key reaches onKeyDown, which uses mGLView without a null
     * check.
     */
    public void setGLView(noxGLView GLView) {
        mGLView = GLView;
    }

    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            mGLView.requestFocus();
        }
        // Returns true for every key, so the key is always consumed even after super handles it.
        return true;
    }
}
