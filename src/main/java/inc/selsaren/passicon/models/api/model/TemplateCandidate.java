/*
 * Gson model with name and description, plus three String codes and a source-only annotation for
 * template kinds.
 */
package inc.selsaren.passicon.models.api.model;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.gson.annotations.SerializedName;

public class TemplateCandidate implements Serializable {

    /**
     * The codes are Strings, so "000" keeps its leading zeros and is not equal to "0"; compare
     * them with equals.
     */
    public static final String TEMPLATE_DEFAULT = "000";
    public static final String TEMPLATE_MISSKOREA = "100";
    public static final String TEMPLATE_GAYO = "200";

    /**
     * SOURCE retention means the compiler drops TemplateType, so it never exists at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TemplateType {
    }

    @SerializedName("description")
    public String description;

    @SerializedName("name")
    public String name;

}
