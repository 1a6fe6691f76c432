package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddToListFunction implements Function1 {
    public final int variant;
    public final ArrayList target;

    public AddToListFunction(int i, ArrayList arrayList) {
        this.variant = i;
        this.target = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                // getClass() throws NullPointerException on null, so a null string never reaches
                // the list.
                str.getClass();
                this.target.add(str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                str2.getClass();
                this.target.add(str2);
                return Unit.INSTANCE;
        }
    }
}
