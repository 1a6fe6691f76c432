/*
 * Named float property that reads and writes a view's translation Z through lih. The Object
 * overloads cast to View, so any other type throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class TranslationZProperty2 extends cv4 {
    public TranslationZProperty2(String str) {
        super(str);
    }

    @Override
    public float getValue(Object object) {
        return getValue((View) object);
    }

    @Override
    public void setValue(Object object, float value) {
        setValue((View) object, value);
    }

    public float getValue(View view) {
        return lih.getTranslationZ(view);
    }

    public void setValue(View view, float value) {
        lih.setTranslationZ(view, value);
    }
}
