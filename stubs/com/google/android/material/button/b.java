// Stand-in for an R8-renamed internal class of the Material library build the app shipped (no such class in the
// published library): only the members unnamed/ClickDispatcher and unnamed/ButtonClickForwarder use.
package com.google.android.material.button;

import android.app.Dialog;

public class b {
    public static int u;
    public Dialog o;

    public void l() {
    }
}
