/*
 * Extends TemplateCandidate with three social link strings read from the facebook, instagram and
 * youtube JSON keys.
 */
package inc.selsaren.passicon.models.api.model;

import com.google.gson.annotations.SerializedName;

public class GayoTemplateVO extends TemplateCandidate{

	@SerializedName("facebook")
	public String facebook;

	@SerializedName("instagram")
	public String instagram;

	@SerializedName("youtube")
	public String youtube;

}
