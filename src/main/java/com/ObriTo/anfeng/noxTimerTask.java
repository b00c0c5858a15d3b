/*
 * CountDownTimer whose finish is handled by native code. Ticks do nothing, and mData holds an int
 * for the native side to set and read.
 */
package com.ObriTo.anfeng;

import android.os.CountDownTimer;

public class noxTimerTask extends CountDownTimer {
    private int mData = 0;
    
    public noxTimerTask ( 
        long how_long,
        long period
    ) {
        super( how_long, period );
    }
    
    public void onTick ( long left )  {
                
    }
    
    /**
     * Called once when the countdown ends. Stop cancels the countdown and prevents this call.
     */
    public native void onFinish();
    
    public void SetData ( int data ) {
        mData = data;
    }  
    
    public int GetData ( ) {
        return mData;
    }  
    
    public void Start (  ) {
        start();
    }
    
    public void Stop (  ) {
        cancel();
    }
    
}
