/*
 * A plain holder of five public strings, with no serialization annotations and no behaviour.
 */
package inc.selsaren.passicon.models.api;

public class WxResData {

	public String mAuthCode;

	public String openid;

	public String access_token;

	public String refresh_token;

	public String unionid;
}
