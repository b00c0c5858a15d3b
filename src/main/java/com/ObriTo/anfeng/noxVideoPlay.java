/*
 * Plays the video at mVideoPathName in a full-window surface. Playback is prepared when the
 * surface is created, and the position is saved when the surface is destroyed. The activity
 * finishes on completion, on a playback error or on a touch when mIsClickSkip is set. onDestroy
 * releases the player and posts a single native notification to the render thread.
 */
package com.ObriTo.anfeng;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class noxVideoPlay extends Activity implements SurfaceHolder.Callback {
    /**
     * These static fields are set before the activity starts. A mObserverNative value of 0 means
     * no native notification is sent.
     */
    public static int mObserverNative = 0;
    public static String mVideoPathName;    
    /**
     * Read only in onCreate, so changing it afterwards has no effect on a running instance.
     */
    public static boolean mIsClickSkip = false;
          
    public MediaPlayer mVideoPlayer;
    public SurfaceView mVideoView;
    /**
     * Saved in surfaceDestroyed and restored in onPrepared. Zero means start from the beginning.
     */
    public int mVideoPosition;     
    public boolean mVideoIsFinished = false;
     public boolean mVideoViewCreated = false;     

    @Override  
    protected void onCreate( Bundle savedInstanceState ) {  
        super.onCreate( savedInstanceState );
        mVideoView = new SurfaceView( this );
        setContentView( mVideoView );
        
        SurfaceHolder holder = mVideoView.getHolder();
        holder.addCallback( this );
        holder.setKeepScreenOn( true );
        holder.setType( SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS );
        if ( mIsClickSkip ) {
            mVideoView.setOnTouchListener(new View.OnTouchListener() {
                           @Override
                            public boolean onTouch(View v, MotionEvent ev) {
                               finish();                            
                               return true;
                           }
                     });            
        }     
        
        mVideoIsFinished = false;
        mVideoPosition = 0;
        mVideoPlayer = new MediaPlayer();
        mVideoPlayer.setScreenOnWhilePlaying( true );
        mVideoPlayer.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion( MediaPlayer mp ) {
                finish();
            }
        });
        if ( mVideoViewCreated ) {
            surfaceCreated( mVideoView.getHolder() );
        }
        mVideoView.requestFocus();        
    }
     
    public void surfaceChanged(
        SurfaceHolder holder,
        int format,
        int width,
        int height
    ) {
        
    }

    public void surfaceCreated( SurfaceHolder holder) {
        mVideoViewCreated = true;
        // Skips playback after onDestroy has nulled the player or after completion has been
        // reported.
        if ( mVideoPlayer != null && !mVideoIsFinished ) {
            try {
                mVideoPlayer.reset();
                mVideoPlayer.setDataSource( mVideoPathName );
                mVideoPlayer.setDisplay( mVideoView.getHolder() );
                mVideoPlayer.setLooping( false );
                mVideoPlayer.prepare();
                mVideoPlayer.setOnPreparedListener( new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared( MediaPlayer mp ) {
                        // Prevents playback from starting if the surface was destroyed before
                        // preparation finished.
                        if ( mVideoViewCreated ) {
                            if ( mVideoPosition > 0 ) {
                                mVideoPlayer.seekTo( mVideoPosition );
                            }
                            mVideoPlayer.start();
                        }
                    }
                } );
            } catch ( Exception e ) {
                e.printStackTrace();
                // A video that cannot be played ends at once; onDestroy tells the engine.
                finish();
            }
        }
    }
    
    public void surfaceDestroyed( SurfaceHolder holder ) {
        mVideoViewCreated = false;
        if ( mVideoPlayer != null && !mVideoIsFinished ) {
            // For example, if the surface is lost at 12,000 ms, that position is kept. The next
            // surfaceCreated resets and prepares the player again, and onPrepared seeks to 12,000
            // before starting.
            mVideoPosition = mVideoPlayer.getCurrentPosition();
            mVideoPlayer.stop();
        }
    }
        
    @Override
    protected void onDestroy() {
        // The player is nulled after release, so any later surface callback skips it.
        if ( mVideoPlayer != null ) {
            mVideoPlayer.setDisplay( null );
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
        super.onDestroy();
        // Every exit path reaches onDestroy: completion, skip touch, error or Back. The flag is
        // set on the render thread, so the native observer is told at most once per instance.
        noxGameAct.RunOnRenderThread( new Runnable() {
            @Override
            public void run() {
                if ( !mVideoIsFinished ) {
                    mVideoIsFinished = true;
                    if ( mObserverNative != 0 ) {
                        noxGameAct.gInstance.OnVideoPlayCompletedC( mObserverNative );
                    }
                }
            }
        } );
    }

        
}
