/*
 * Extends TemplateCandidate with contest profile data. Awards, charm points, education and hobbies
 * are JSON string arrays read as lists, and the rest are single values including three social
 * links.
 */
package inc.selsaren.passicon.models.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MissKoreaTemplateVO extends TemplateCandidate {

	/**
	 * Each list field is null when its key is missing and empty when the array is empty.
	 */
	@SerializedName("awards")
	public List<String> awards;

	@SerializedName("birth_date")
	public String birthDate;

	@SerializedName("charm")
	public List<String> charm;

	@SerializedName("contest_dt")
	public String contestDt;

	@SerializedName("contest_name")
	public String contestName;

	@SerializedName("contest_year")
	public String contestYear;

	@SerializedName("education")
	public List<String> education;

	/**
	 * A boxed Integer, so an absent participation_number stays null.
	 */
	@SerializedName("participation_number")
	public Integer participationNumber;

	@SerializedName("physical_info")
	public String physicalInfo;

	@SerializedName("hobby")
	public List<String> hobby;

	@SerializedName("facebook")
	public String facebook;

	@SerializedName("instagram")
	public String instagram;

	@SerializedName("youtube")
	public String youtube;

}
