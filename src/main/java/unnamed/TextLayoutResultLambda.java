package unnamed;

import org.jetbrains.annotations.Nullable;

public final class TextLayoutResultLambda extends cs8 implements p17 {
    public final n8e owner;

    @Override
    @Nullable
    public final r8g invoke() {
        return this.owner.e.getTextLayoutResult();
    }

    public TextLayoutResultLambda(n8e owner) {
        super(0);
        this.owner = owner;
    }
}
