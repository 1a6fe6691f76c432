package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.models.api.OAuthReq;
import inc.selsaren.passicon.util.AESCrypt;

public abstract class SignInHandler {

    public final FragmentActivity activity;


    public final int signInType;
    public String aesKey;
    public SignInListener signInCallback;
    public AuthCallback signOutCallback;
    public LoginCallback revokeCallback;

    public SignInHandler(FragmentActivity activity, int signInType) {
        this.activity = activity;
        this.signInType = signInType;
    }

    /**
     * Method to get instance of the {@link SignInHandler} class with its implementation according to the type of signIn chosen
     * @param activity - Activity
     * @param signInType - int Type of signIn from {@link AppConstants.LoginType}
     * @return - SignInHandler
     */
    public static SignInHandler getInstance(FragmentActivity activity, int signInType){
        AppLog.debug("SignInType: " + signInType);
        // Any value that is not Kakao, WeChat or passkey falls through to Google sign-in, unknown
        // values included.
        if (signInType == AppConstants.LoginType.KAKAO.getValue()){
            return new KakaoSignIn(activity);
        } else if(signInType == AppConstants.LoginType.WX.getValue()){
            return new WeChatSignIn(activity, AppConstants.LoginType.WX.getValue());
        } else if (signInType == AppConstants.LoginType.PASSIKEY.getValue()){
            return new PasskeyLoginManager(activity);
        } else {
            // Google sign-in requests an ID token for the web client ID plus email and account ID.
            // The options are set on the field after construction.
            GoogleSignIn signIn = new GoogleSignIn(activity, AppConstants.LoginType.GOOGLE.getValue());

            // for googleIdToken
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(activity.getString(StringResources.default_web_client_id))
                    .requestEmail()
                    .requestId()
                    .build();

            signIn.googleSignInOptions = gso;
            return signIn;
        }
    }

    /**
     * Encrypts the appToken using the aesKey
     * @param appToken - value to be encrypted
     * @return The encrypted text
     */
    public final String encryptValue(String appToken) {
        // aesKey is set by generateAESKeyTemp; before any sign-in start it may still be null.
        return AESCrypt.INSTANCE.encryptV2(aesKey, appToken);
    }

    /**
     * Generates an AES key
     * @throws Exception - any exception that occurs
     */
    public void generateAESKeyTemp() throws Exception {
        try {
            aesKey = AESCrypt.INSTANCE.generateKeyTemp();
        } catch (Exception e) {
            // Any failure is rewrapped with a fixed prefix into a plain Exception. aesKey then
            // keeps its previous value.
            throw new Exception(new StringBuilder("Error - Key not generated : ").append(e.getMessage()).toString());
        }
    }

    /**
     * Called on successful signIn through the implementation
     * @param oAuthReq - request to be sent as API Request body
     */
    public void onSignInComplete(@NonNull OAuthReq oAuthReq) {
        // The login response goes to a ResponseDispatcher tagged 10, which also holds this handler
        // and the request.
        ApiClient.getInstance().sendLoginOauth(oAuthReq, new OAuthLoginResultObserver(this, oAuthReq));
    }

    /**
     * Calls the signIn implementation for different types of signIn
     * @param callback - Callback interface for signing in
     * @throws Exception - any exception that occurs when generating AES key
     */
    public void startSignIn(@NonNull SignInListener callback) throws Exception{
        // The key is generated before the callback is stored. If generation throws, the old
        // callback stays and doSignIn is never reached.
        generateAESKeyTemp();
        this.signInCallback = callback;

        doSignIn(signInCallback);
    }

    /**
     * Starts signIn activity
     * @param callback - callback for signIn
     * @throws Exception - any exception that occurs when generating AES key
     */
    public void startSignInActivityForResult(Activity activity, SignInListener callback) throws Exception{
        // Same order as startSignIn: a key failure stops the activity from being started.
        generateAESKeyTemp();
        this.signInCallback = callback;

        // Dispatches to the abstract overload, which takes only the activity.
        startSignInActivityForResult(activity);
    }
    /**
     * Handles the result when it is sent to the activity
     * @param requestCode - request code
     * @param resultCode - result code
     * @param data - data received from the activity
     * @return - boolean
     */
    public abstract boolean handleActivityOnResult(int requestCode, int resultCode, Intent data);

    /**
     * Handles the signOut for different types of signIn
     * @param callback - callback for signingOut
     */
    public void signOut(@NonNull AuthCallback callback){
        signOutCallback = callback;
        // onStart fires before app data is cleared and before the provider-specific sign-out.
        signOutCallback.onStart();
        // App data is reset before the provider call, whatever that call's outcome.
        App.initializeAppData();
        doSignOut(signOutCallback);
    }

    /**
     * Handles the revokeAccess for different types of signIn
     * @param callback - callback for revoking
     */
    public void revokeAccess(@NonNull LoginCallback callback){
        revokeCallback = callback;
        revokeCallback.onStart();
        // As in signOut, app data is cleared before the provider-specific revoke runs.
        App.initializeAppData();
        doRevokeAccess(revokeCallback);
    }

    /**
     * Implements performing signIn for different types of signIn
     * @param callback - callback for signing in
     */
    public abstract void doSignIn(SignInListener callback);

    /**
     * Starts the activity for signIn for different types of signIn
     */
    public abstract void startSignInActivityForResult(Activity activity);

    /**
     * Performs the revoking for different types of signIn
     * @param callback - callback for revoking
     */
    public abstract void doRevokeAccess(LoginCallback callback);

    /**
     * Performs the signOut for different types of signIn
     * @param callback - callback for signing out
     */
    public abstract void doSignOut(AuthCallback callback);

}
