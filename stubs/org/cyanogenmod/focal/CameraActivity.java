// Stand-in for the panorama camera app's capture screen (org.cyanogenmod.focal, not served): there is
// no camera here, so it returns no picture (RESULT_CANCELED) and closes. (A picture would come back in
// the result extra "MESSAGE" as its path or URI.)
package org.cyanogenmod.focal;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
