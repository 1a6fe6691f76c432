/*
 * Creates items from an ItemSource in one of three ways chosen by kind: 0 looks the item up with
 * ItemSource.itemAt, 1 wraps the source and index in a new SourceItem, and any other value uses
 * ItemSource.entryAt.
 */
package unnamed;

public final class VariantFactory extends AbstractItemFactory {
    public final int kind;
    public final ItemSource source;

    public VariantFactory(ItemSource source, int kind) {
        super(source);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object createItem(int index) {
        ItemSource itemSource;
        switch (this.kind) {
            case 0:
                itemSource = this.source;
                return ItemSource.itemAt(itemSource, index);
            case 1:
                itemSource = this.source;
                return new SourceItem(itemSource, index);
            default:
                itemSource = this.source;
                return ItemSource.entryAt(itemSource, index);
        }
    }
}
