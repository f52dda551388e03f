// Stand-in for android.viewbinding.ViewBinding (Android Gradle plugin's view binding runtime; not served on Maven Central).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
