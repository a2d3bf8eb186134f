// Stand-in for the edit-text view under its obfuscated name whose input connection commits
// content (it receives the content through ViewCompat.performReceiveContent).
package n;

import android.content.Context;
import android.widget.EditText;

public class r_2 extends EditText {
    public r_2(Context context) {
        super(context);
    }
}
