// Stand-in for two androidx.core classes the decompiled code names alike: InputContentInfoCompat
// (field e, its implementation) and the ContentInfoCompat builder of API 31 (clip and source).
package u3;

import android.content.ClipData;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class d_2 extends f {
    public final w3.i e;

    public d_2(InputContentInfoCompat info) {
        this.e = new w3.i(info);
    }

    public d_2(ClipData clip, int source) {
        this.e = null;
        super.e = clip;
        this.f = source;
    }
}
