/*
 * Value holding an impression id and three URL lists for the viewable, not-viewable and
 * undetermined cases. It provides field-by-field equality, hashing and a readable toString.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ViewableImpression {
    public final String id;
    public final List notViewableUrls;
    public final List viewUndeterminedUrls;
    public final List viewableUrls;

    /**
     * Constructor order is id, viewable, not viewable, undetermined, which differs from the field
     * declaration order above; positional calls must follow this signature.
     */
    public ViewableImpression(String id, List viewableUrls, List notViewableUrls, List viewUndeterminedUrls) {
        super();
        this.id = id;
        this.viewableUrls = viewableUrls;
        this.notViewableUrls = notViewableUrls;
        this.viewUndeterminedUrls = viewUndeterminedUrls;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof ViewableImpression)) {
                return false;
            }
            ViewableImpression impression = (ViewableImpression) obj;
            // Fields are compared in order with null-safe equality, so two null ids count as
            // equal. Anything that is not a ViewableImpression, including null, is never equal.
            if (!Intrinsics.areEqual(this.id, impression.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.viewableUrls, impression.viewableUrls)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notViewableUrls, impression.notViewableUrls)) {
                return false;
            }
            return Intrinsics.areEqual(this.viewUndeterminedUrls, impression.viewUndeterminedUrls);
        }
    }



    @Override
    public int hashCode() {

        int hashCode;
        String id = this.id;
        // A null id contributes 0. The id hash is multiplied by 31 and folded with the viewable
        // and not-viewable lists through HashHelper.accumulate, then the undetermined list's hash
        // is added.
        if (id == null) {
            hashCode = 0;
        } else {
            hashCode = id.hashCode();
        }
        int result = HashHelper.accumulate(HashHelper.accumulate(hashCode * 31, 31, this.viewableUrls), 31, this.notViewableUrls);
        return this.viewUndeterminedUrls.hashCode() + result;
    }

    @Override
    public String toString() {

        String id = this.id;
        List viewUrls = this.viewableUrls;
        List notUrls = this.notViewableUrls;
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append("ViewableImpression(id=")
                .append(id)
                .append(", viewableUrls=")
                .append(viewUrls)
                .append(", notViewableUrls=")
                .append(notUrls)
                .append(", viewUndeterminedUrls=")
                .append(this.viewUndeterminedUrls)
                .append(")")
                .toString();
    }
}
