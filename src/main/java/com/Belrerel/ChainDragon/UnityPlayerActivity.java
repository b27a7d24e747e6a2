/*
 * Shows a single full-screen SurfaceView as the game's screen, tagged with an id and a content
 * description so it can be found and announced.
 */
package com.Belrerel.ChainDragon;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView view = new SurfaceView(this);
        // The id lets code holding this activity fetch the view with findViewById.
        view.setId(R.id.unitySurfaceView);
        view.setContentDescription(getString(R.string.game_view_content_description));
        setContentView(view);
    }
}
