// Stand-in for androidx.activity.result.ActivityResultLauncher under its obfuscated name: J is
// launch.
package e;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

public final class b_2 {
    public final ActivityResultLauncher<Intent> launcher;

    public b_2(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public void J(Intent intent) {
        launcher.launch(intent);
    }
}
