// Stand-in for CRED's NeoPOP PopFrameLayout (no registry serves it): the view as the app's layouts and bindings use it,
// constructors only, drawn as its plain parent.
package club.cred.neopop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PopFrameLayout extends FrameLayout {
    public PopFrameLayout(Context context) {
        super(context);
    }

    public PopFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
