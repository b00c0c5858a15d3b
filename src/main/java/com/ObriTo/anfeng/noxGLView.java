/*
 * OpenGL ES 2 surface that acts as its own renderer. Each renderer callback runs on the GL thread
 * and forwards directly to a native method. The native layer also supplies the input connection.
 */
package com.ObriTo.anfeng;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class noxGLView extends GLSurfaceView implements GLSurfaceView.Renderer {       
    public noxGLView(Context context) {
        super(context);
        
        // Must come before setRenderer, since GLSurfaceView rejects a version change after the
        // renderer is set.
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Focus comes back here from the text field (Back, HideTextEntryDialog).
        setFocusableInTouchMode(true);
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        onSurfaceCreatedC();
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        onSurfaceChangedC(width, height);
    }
    
    public void onDrawFrame(GL10 gl) {
        onDrawFrameC();
    }

    public native void onSurfaceCreatedC();
    
    public native void onSurfaceChangedC(int width, int height);
 
    public native void onDrawFrameC();
    
    @Override
    public boolean onCheckIsTextEditor() {
        return false;
    }
    
    /**
     * Native code builds the InputConnection and fills outAttrs.
     */
    @Override
    public native InputConnection onCreateInputConnection(EditorInfo outAttrs);
    
}
