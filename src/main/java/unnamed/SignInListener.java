package unnamed;

import inc.selsaren.passicon.models.api.OAuthRes;

/** Callback of SignInHandler.startSignIn: a result code (10 and 11 signed in, negative refused) and the server's result. */
public interface SignInListener {
    void onStart();

    void onComplete(int code, OAuthRes.Result result);
}
