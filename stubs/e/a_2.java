// Stand-in for androidx.activity.result.ActivityResult under its obfuscated name: d is the result
// code; result is the real ActivityResult it was made from.
package e;

import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final int d;
    public final ActivityResult result;

    public a_2(ActivityResult result) {
        this.result = result;
        this.d = result.getResultCode();
    }
}
