/*
 * Routes one callback value to a FragmentManager. The index chosen at construction decides how the
 * value is cast and which manager method receives it, and every branch acts only when the
 * manager's I() returns true.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class FragmentConfigConsumer implements Consumer{
    public final int index;
    public final FragmentManager fragmentManager;

    public FragmentConfigConsumer(FragmentManager manager,int index) {
        this.index =index;
        fragmentManager=manager;
    }


    @Override
    public final void accept( Object p1) {
        // A value of the wrong type for the index throws ClassCastException. Index 3, and any
        // value other than 0 to 2, takes the picture-in-picture branch.
        switch (index) {
            case 0: {
                Configuration configuration =(Configuration)p1;
                if(fragmentManager.I()) {
                    fragmentManager.i(false, configuration);
                }

            }
            break;
            case 1: {
                Integer level =(Integer)p1;
                // Example: index 1 with level 80 calls m(false), and any other level does nothing.
                // level is unboxed, so it must be non-null.
                if(fragmentManager.I()&&level.intValue()== 80) {
                    fragmentManager.m(false);
                }

            }
            break;
            case 2:
                MultiWindowModeChangedInfo info=(MultiWindowModeChangedInfo)p1;
                if(fragmentManager.I()) {
                    fragmentManager.n(info.isInMultiWindowMode(), false);

                }

                break;
            default: {
                PictureInPictureModeChangedInfo pipInfo = (PictureInPictureModeChangedInfo) p1;
                if (fragmentManager.I()) {
                    fragmentManager.s(pipInfo.isInPictureInPictureMode(), false);
                }
            }
        }
    }
}
